/*
 * Shows one invite product passed in the intent under "data", sizes its poster to the screen
 * width, and lets the user share an invite link. initView reads the bean and starts the poster
 * load. initData then asks the server for the share URL using the bean's id. The button listener
 * builds the share payload from that URL and the bean's share fields. shareUrl stays empty until
 * the request succeeds, so a tap before then builds the payload with an empty link.
 */
package com.draletia.quanyaotong.business.activity.my

import android.graphics.Bitmap
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.draletia.quanyaotong.business.entities.InviteFriendBean
import com.draletia.quanyaotong.business.requests.ApiRequest
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.http.HttpObserver
import com.draletia.quanyaotong.core.http.response.BaseResponse
import com.draletia.quanyaotong.core.util.ScreenUtil
import com.draletia.quanyaotong.core.util.ShareUtil
import com.draletia.quanyaotong.databinding.ActivityInviteDetailBinding

class InviteDetailActivity : BaseActivity<ActivityInviteDetailBinding>() {

    private var detail: InviteFriendBean? = null

    private var shareUrl = ""

    override fun initView(savedInstanceState: Bundle?) {
        // A missing or wrong-typed extra leaves detail null, and every later read uses safe calls,
        // so the title, poster and share fields then come out null.
        detail = intent.getSerializableExtra("data") as? InviteFriendBean
        binding.inTitle.tvToolbarTitle.text = detail?.productName
        Glide.with(mContext)
            .asBitmap()
            .load(detail?.posterPic)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val height = resource.height
                    val width = resource.width
                    val screenWidth = ScreenUtil.getScreenWidth(mContext)
                    // Keeps the aspect ratio at full screen width: an 800x1200 bitmap on a 1080px
                    // screen gives 1080*1200/800 = 1620px. Multiplying before the integer division
                    // keeps precision until the last step.
                    val h = screenWidth * height / width
                    val lp = binding.sdv.layoutParams
                    lp.height = h
                    binding.sdv.layoutParams = lp

                    // The loaded bitmap is used only for its size, and the view then loads the
                    // image again by URL.
                    binding.sdv.setImageURI(detail?.posterPic)
                }
            })
    }

    override fun initData() {
        getInviteUrl()
    }

    private fun getInviteUrl() {
        showLoadingDialog(true)
        // With detail null, detail?.id.toString() sends the text "null" rather than leaving the
        // key out.
        httpParamsMap["invite_friends_id"] = detail?.id.toString()
        ApiRequest.getInviteUrl(this, httpParamsMap, object : HttpObserver<BaseResponse<String>>() {
            override fun onSuccess(response: BaseResponse<String>) {
                response.data?.let {
                    shareUrl = it
                }
            }

            override fun onFinished() {
                dismissLoadingDialog()
            }
        })

    }

    /**
     * 分享内容
     */
    override fun initListener() {
        super.initListener()
        binding.btnInvite.setOnClickListener {
            val umWeb = UMWeb(shareUrl).apply {
                title = detail?.shareTitle
                description = detail?.shareSubTitle
                // A thumbnail is attached only when a share picture URL is present.
                if (detail?.sharePic.isNullOrEmpty().not()) {
                    setThumb(UMImage(mContext, detail?.sharePic))
                }
            }
            ShareUtil.shareBoard(this, umWeb, ShareUtil.Platform.ALL, "TYPE_INVITE", detail?.id?.toString())
        }
    }


}
