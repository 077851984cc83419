/*
 * Shows the payment voucher images passed in through the intent as a horizontal pager with a
 * "current/total" counter, and decides from the payment and order status codes whether to show a
 * re-upload button and a rejection reason. initView reads every extra before initRv runs, because
 * the adapter and the counter both use the voucher list. The only action is the re-upload button,
 * which opens the upload screen with the same order id.
 */
package com.draletia.quanyaotong.business.activity.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.draletia.quanyaotong.business.activity.cart.UploadPayImgActivity
import com.draletia.quanyaotong.business.entities.OrderDetailEntity
import com.draletia.quanyaotong.component.recyclerview.RvBindingAdapter
import com.draletia.quanyaotong.component.recyclerview.RvBindingHolder
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.glide.ImageHelper
import com.draletia.quanyaotong.databinding.ActivitySeeVoucherBinding
import com.draletia.quanyaotong.databinding.RecyclerItemShowVoucherImgBinding

class SeeVoucherActivity : BaseActivity<ActivitySeeVoucherBinding>() {
    /**
     * 支付状态（status）
     * 订单状态（order_status）
     */
    private var status: Int = 0
    private var orderStatus = 0
    private lateinit var reason: String
    private lateinit var orderId: String
    private lateinit var data: ArrayList<OrderDetailEntity.DataBean.Voucher>
    private lateinit var adapter: RvBindingAdapter<RecyclerItemShowVoucherImgBinding, OrderDetailEntity.DataBean.Voucher>
    private lateinit var layoutManager: LinearLayoutManager

    override fun initView(savedInstanceState: Bundle?) {
        orderId = intent.getStringExtra("order_id")?:""
        status = intent.getIntExtra("status",0)
        orderStatus = intent.getIntExtra("order_status",0)
        reason = intent.getStringExtra("reason")?:""
        // The cast is unchecked, and as? also gives null when the extra is missing or is not an
        // ArrayList. In both cases the screen falls back to an empty list, so the adapter and the
        // counter never see null.
        data = intent.getSerializableExtra("img") as? ArrayList<OrderDetailEntity.DataBean.Voucher>?:ArrayList()
        binding.inTitle.tvToolbarTitle.text = "支付凭证"
        initRv()
        // Only status 0 and 2 are handled. Any other value leaves the button and the reason text
        // at the visibility set in the layout.
        when(status){
            0->{
                if (orderStatus == 104){
                    binding.btnUploadAgain.visibility = View.VISIBLE
                }
            }
            2->{
                if (orderStatus == 101){
                    binding.btnUploadAgain.visibility = View.VISIBLE
                }
                binding.tvReason.visibility = View.VISIBLE
                // An empty reason extra still shows the prefix text, followed by nothing.
                binding.tvReason.text = "线下支付审核不通过："+reason
            }
        }
    }

    private fun initRv() {
        adapter = object : RvBindingAdapter<RecyclerItemShowVoucherImgBinding, OrderDetailEntity.DataBean.Voucher>(mContext){
            override fun bindData(
                holder: RvBindingHolder<RecyclerItemShowVoucherImgBinding>,
                t: OrderDetailEntity.DataBean.Voucher
            ) {
                ImageHelper.display(mContext,holder.binding.photoview,t.full_path)
            }
        }
        adapter.replaceAll(data)
        // Snapping makes each fling settle on a single image, so the first visible position is the
        // image the user sees.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerview)
        binding.recyclerview.adapter = adapter
        layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        binding.recyclerview.layoutManager = layoutManager
        // The counter changes only when the list scrolls, so before the first scroll the text view
        // keeps whatever the layout holds.
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // For example, with 5 vouchers and the third one snapped into view, the first
                // visible position is 2, so the text reads "3/5".
                binding.tvNum.text = "${firstVisibleItemPosition+1}/${data.size}"
            }
        })
    }

    override fun initListener() {
        super.initListener()
        binding.btnUploadAgain.setOnClickListener {
            startActivity(Intent(mContext,UploadPayImgActivity::class.java).apply {
                putExtra("order_id",orderId)
                // Passes the order id from the starting intent and sets the flag to false.
                putExtra("KEY_NEED_TO_DETAIL",false)
            })

        }
    }

    override fun initData() {
    }

}
