/*
 * Lists invite products from the server and opens the detail screen for the one tapped. initView
 * builds the adapter before initData fetches, so the success callback always has an adapter to
 * fill. A response with null data leaves the list as it was. A tapped item is passed whole to
 * InviteDetailActivity as the "data" extra, which that screen reads back with
 * getSerializableExtra.
 */
package com.draletia.quanyaotong.business.activity.my

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.entities.InviteFriendBean
import com.draletia.quanyaotong.business.requests.ApiRequest
import com.draletia.quanyaotong.component.recyclerview.RvBindingAdapter
import com.draletia.quanyaotong.component.recyclerview.RvBindingHolder
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.glide.ImageHelper
import com.draletia.quanyaotong.core.http.HttpObserver
import com.draletia.quanyaotong.core.http.response.BaseResponse
import com.draletia.quanyaotong.core.util.DensityUtil
import com.draletia.quanyaotong.databinding.ActivityInviteFriendBinding
import com.draletia.quanyaotong.databinding.ItemInviteFriendBinding

/**
 * 邀请好友
 */
class InviteFriendActivity : BaseActivity<ActivityInviteFriendBinding>() {

    /**
     * Created in initRv; both the request callback and the click handler rely on it being set
     * first.
     */
    private lateinit var adapter: RvBindingAdapter<ItemInviteFriendBinding, InviteFriendBean>

    override fun initView(savedInstanceState: Bundle?) {
        binding.inTitle.tvToolbarTitle.text = getString(R.string.invite_friend)
        initRv()
    }

    override fun initData() {
        getInviteProduct()
    }

    private fun initRv() {
        adapter = object : RvBindingAdapter<ItemInviteFriendBinding, InviteFriendBean>(mContext) {
            override fun bindData(holder: RvBindingHolder<ItemInviteFriendBinding>, t: InviteFriendBean) {
                ImageHelper.displayBanner(mContext, holder.binding.image, t.listPic)
                val lp = holder.binding.image.layoutParams as ViewGroup.MarginLayoutParams
                // Only the first row gets a 5dp top gap. The else branch resets it because holders
                // are reused, and a recycled holder that once showed row 0 would otherwise keep
                // the margin.
                if (holder.adapterPosition == 0) {
                    lp.topMargin = DensityUtil.dp2px(mContext, 5f)
                } else {
                    lp.topMargin = 0
                }
                holder.binding.image.layoutParams = lp
            }

        }
        binding.rv.adapter = adapter
        adapter.setListener {
            it.setOnClickListener(it.binding.image) {
                // The position is read at click time, so it matches the row's current place in the
                // list. The cast assumes the list holds InviteFriendBean items.
                val detail = adapter.list[it.adapterPosition] as InviteFriendBean
                val intent = Intent(mContext, InviteDetailActivity::class.java)
                    .putExtra("data", detail)
                startActivity(intent)
            }
        }
    }

    private fun getInviteProduct() {
        showLoadingDialog(true)
        ApiRequest.getInviteProduct(this, object : HttpObserver<BaseResponse<List<InviteFriendBean>>>() {
            override fun onSuccess(response: BaseResponse<List<InviteFriendBean>>) {
                response.data?.let {
                    // replaceAll swaps in the whole list, so a repeat fetch does not append
                    // duplicates.
                    adapter.replaceAll(it)
                }

            }

            override fun onFinished() {
                dismissLoadingDialog()
            }
        })

    }
}
