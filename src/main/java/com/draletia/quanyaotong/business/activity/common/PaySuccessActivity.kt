/*
 * Shows the result screen after an order payment and routes the user onward from it. Receiver
 * details arrive first through launch extras and are then replaced by the order record that
 * payRedirect returns, which also decides the success or failure text, the order-type flag and an
 * optional promotional dialog. A separate banner request fills the top image, and tapping it
 * records a view before it navigates according to the banner's jump fields. The fields flag,
 * status and order_id are shared between the network callbacks and the click listeners, so the
 * buttons act on whatever the latest server reply stored.
 */
package com.draletia.quanyaotong.business.activity.common

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import com.umeng.analytics.MobclickAgent
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity
import com.draletia.quanyaotong.business.activity.home.BringStockCenterActivity
import com.draletia.quanyaotong.business.activity.home.HotSelectionActivity
import com.draletia.quanyaotong.business.activity.home.RecentWorkActivity
import com.draletia.quanyaotong.business.activity.home.SkuActivity
import com.draletia.quanyaotong.business.activity.my.MyOrderActivity
import com.draletia.quanyaotong.business.activity.my.OrderDetailActivity
import com.draletia.quanyaotong.business.activity.shop.ShopDetailActivity
import com.draletia.quanyaotong.business.dialogs.GlobalAdDialog
import com.draletia.quanyaotong.business.entities.HomeEntity108
import com.draletia.quanyaotong.business.entities.OrderPayEntity
import com.draletia.quanyaotong.business.entities.PayResultEntity
import com.draletia.quanyaotong.business.requests.HomeRequest
import com.draletia.quanyaotong.business.requests.ShopRequest
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.databinding.ActivityPaySuccessBinding

import org.json.JSONException
import org.json.JSONObject

class PaySuccessActivity : BaseActivity<ActivityPaySuccessBinding>(){
    private var type : String? = "1"
    private var json_address : String? = ""
    private var order_id : String? = ""
    private var address : OrderPayEntity.DataBean.AddressBean? = null
    private var addressPay : PayResultEntity.DataBean.OrderAddressBean? = null
    /**
     * Set to true when the server reports is_merge_type 2, and it sends the order button to the
     * order list instead of a single order's detail.
     */
    private var flag = false
    /**
     * Starts at 1, matching the success value, so the order button behaves as after a success
     * until the server replies.
     */
    private var status = 1
    /**
     * Holds the layout's original success image so it can be restored after a failure icon has
     * replaced it.
     */
    private var successIcon : Drawable? = null


    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra falls back to "1", and the address and order id extras below fall back
        // to an empty string, so later code never sees null for them.
        type = intent.getStringExtra("type")
        if (null == type) {
            type = "1"
        }
        json_address = intent.getStringExtra("json_address")
        if (null == json_address)
            json_address = ""
        order_id = intent.getStringExtra("order_id")
        if (null == order_id)
            order_id = ""
        // The safe cast yields null when the extra is absent or of another type, and the matching
        // display block is then skipped.
        address = intent.getSerializableExtra("address") as? OrderPayEntity.DataBean.AddressBean
        addressPay = intent.getSerializableExtra("address_pay") as? PayResultEntity.DataBean.OrderAddressBean

        // The result label and icon stay hidden until getAddress learns the real payment status,
        // so the screen never shows a guessed outcome.
        binding.tvType.visibility = View.INVISIBLE
        binding.ivHint.visibility = View.INVISIBLE
        successIcon = binding.ivHint.drawable
        // The three address sources are applied in order, and each later non-empty one overwrites
        // the earlier text, so json_address wins over address_pay, which wins over address. All
        // three are overwritten again once the server reply arrives.
        if (null != address) {
            binding.tvName.text = address?.receiver

            binding.tvPhone.text = address?.phone

            // The parts are joined with single spaces, so province "A", city "B", district "C" and
            // street "D" display as "A B C D".
            binding.tvAddress.text = address?.province_name + " " + address?.city_name + " " +
                    address?.district_name + " " + address?.address

        }
        if (null != addressPay) {
            binding.tvName.text = addressPay?.receiver

            binding.tvPhone.text = addressPay?.phone

            binding.tvAddress.text = addressPay?.province_name + " " + addressPay?.city_name + " " +
                    addressPay?.district_name + " " + addressPay?.address

        }
        // Only a non-empty string is parsed. A malformed string, or one missing any of the six
        // keys, throws JSONException, which is logged and leaves the earlier text in place.
        if (json_address!!.isNotEmpty()) {
            try {
                val obj = JSONObject(json_address!!)
                binding.tvName.text = obj.getString("receiver")
                binding.tvPhone.text = obj.getString("phone")
                binding.tvAddress.text = obj.getString("province_name") + " " + obj.getString("city_name") + " " +
                        obj.getString("district_name") + " " + obj.getString("address")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun initData() {
        // Both requests start together and finish in any order, and each one writes only to its
        // own views.
        getAddress()
        getBanner()
    }

    /**
     * Fetches the payment result for order_id, then fills the address, the status label and icon,
     * and the flag and status fields that the order button reads later.
     */
    private fun getAddress(){
        ShopRequest.payRedirect(order_id).compose(DoTransform.applyScheduler(this, false))
            .compose(this.bindToLifecycle<PayResultEntity>())
            .subscribe(object : HttpSubscriber<PayResultEntity>(this) {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(entity: PayResultEntity) {
                    if (null != entity.data) {
                        val address = entity.data!!.order_address
                        // The ivGg view is shown only when the reply's sy_status check is true.
                        binding.ivGg.visibility = if (entity.data!!.isSy_status()) View.VISIBLE else View.GONE
                        binding.tvName.text = address?.receiver
                        binding.tvPhone.text = address?.phone
                        binding.tvAddress.text = address?.province_name + " " + address?.city_name + " " +
                                address?.district_name + " " + address?.address
                        flag = entity.data!!.is_merge_type == 2
                        binding.tvType.visibility = View.VISIBLE
                        binding.ivHint.visibility = View.VISIBLE

                        // Any status other than 1 is treated as a failure, including values the
                        // client does not otherwise handle.
                        status = entity.data?.statusX!!
                        if (status == 1) {
                            binding.tvType.text = "支付成功"
                            binding.ivHint.setImageDrawable(successIcon)
                        } else {
                            binding.tvType.text = "支付失败"
                            // Failure swaps the icon; success restores the image from the
                            // layout.
                            binding.ivHint.setImageResource(R.mipmap.ic_pay_sb1)
                        }

                        val jump_img = entity.data?.jump_img
                        val jump_url = entity.data?.jump_url
                        //弹窗
                        if (jump_img.isNullOrEmpty() || jump_url.isNullOrEmpty()) {
                            return
                        }
                        GlobalAdDialog(mContext,jump_img,jump_url,1)
                            .show()
                    }
                }

                override fun onFail(msg: String) {
                    ToastUtil.toastShortNegative(msg)
                }
            })
    }

    /**
     * Requests banners for position "2" and shows only the first entry of app_pay_result_top. An
     * empty or missing list hides the image, and a failed request leaves the view as the layout
     * defined it.
     */
    private fun getBanner(){
        HomeRequest.banner("2").compose(DoTransform.applyScheduler(this, false))
            .compose(this.bindToLifecycle<HomeEntity108>())
            .subscribe(object : HttpSubscriber<HomeEntity108>(this) {
                override fun onSuccess(entity: HomeEntity108) {
                    if (!entity.data?.app_pay_result_top.isNullOrEmpty()){
                        binding.sdv.visibility = View.VISIBLE
                        binding.sdv.setImageURI(entity.data!!.app_pay_result_top.first().pic.full_path)
                        // The click handler reads the list again when tapped, rather than keeping
                        // the item it displayed.
                        binding.sdv.setOnClickListener {
                            addView(entity.data?.app_pay_result_top!!.first())
                        }
                    }else{
                        binding.sdv.visibility = View.GONE
                    }
                }

                override fun onFail(msg: String?) {
                }

            })
    }

    /**
     * Reports a view of the banner, then navigates in both the success and the failure callback,
     * so a failed report never blocks the jump. A null item does nothing.
     */
    fun addView(item : HomeEntity108.DataBean.BannerBean?){
        if (item != null) {
            HomeRequest.addView(item.id.toString())
                .compose(DoTransform.applyScheduler(this, false))
                .compose(this.bindToLifecycle<BaseEntity>())
                .subscribe(object : HttpSubscriber<BaseEntity>(this) {

                    override fun onSuccess(entity: BaseEntity) {
                        goTo(item)
                    }

                    override fun onFail(msg: String) {
                        goTo(item)
                    }
                })
        }
    }

    fun goTo(item : HomeEntity108.DataBean.BannerBean){
        // A jump_type of 0 opens item.url in a web screen, choosing the titled one when
        // is_show_title is 1. It does nothing if the url is empty. Any other jump_type uses
        // jump_gone, and values outside 1 to 7 do nothing.
        if (item.jump_type == 0){
            if (!item.url.isNullOrEmpty()){
                var intent : Intent
                if (item.is_show_title == 1){
                    intent = Intent(mContext, WebTitleActivity::class.java)
                }else{
                    intent = Intent(mContext, WebNoTitleActivity::class.java)
                }
                intent.apply {
                    putExtra("url", item.url)
                    startActivity(intent)
                }
            }
        }else {
            when(item.jump_gone){
                1 -> {
                    // Each jump_gone case logs its own analytics event key before it navigates.
                    MobclickAgent.onEvent(this, "lqzx")
                    startActivity(BringStockCenterActivity::class.java)
                }
                2 -> {
                    MobclickAgent.onEvent(this, "ptrx")
                    val intent = Intent(mContext, HotSelectionActivity::class.java)
                    intent.putExtra("title", "平台热销")
                    intent.putExtra("type", "platform_hot")
                    startActivity(intent)
                }
                3 -> {
                    MobclickAgent.onEvent(this, "jxtm")
                    val intent = Intent(mContext, RecentWorkActivity::class.java)
                    intent.putExtra("title", "近效特卖")
                    startActivity(intent)
                }
                4 -> {
                    MobclickAgent.onEvent(this, "ppdp")
                    // Instead of opening a screen, this case posts the "dianpu" event for another
                    // component to handle and closes this one.
                    YEventBuses.post(YEventBuses.Event("dianpu"))
                    finish()
                }
                5 -> {
                    var intent = Intent(mContext, ShopDetailActivity::class.java)
                    intent.putExtra("store_id", item.jump_data?.store_id)
                    startActivity(intent)
                }
                6 -> {
                    var intent = Intent(mContext, GoodsDetailActivity::class.java)
                    intent.putExtra("goods_id", item.jump_data?.goods_id)
                    startActivity(intent)
                }
                7 -> {
                    var intent = Intent(mContext, SkuActivity::class.java)
                    // The goods_standard_id is passed under the goods_id key as a string. If
                    // jump_data is null, the template turns that into the text "null".
                    intent.putExtra("goods_id", "${item.jump_data?.goods_standard_id}")
                    startActivity(intent)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new launch. Only order_id is read again here, so
        // the address extras from the first launch stay on screen until getAddress overwrites
        // them.
        setIntent(intent)
        order_id = intent?.getStringExtra("order_id")
        if (null == order_id)
            order_id = ""
        getAddress()
    }

    override fun initListener() {
        super.initListener()
        binding.tvDd.setOnClickListener {
            val intent: Intent
            // For a merged order, the button opens the order list with tab type 2 after a success
            // and type 1 otherwise. For any other order, it opens the detail of order_id.
            if (flag) {
                intent = Intent(mContext, MyOrderActivity::class.java)
                if (status == 1) {
                    intent.putExtra("type", 2)
                } else {
                    intent.putExtra("type", 1)
                }
            } else {
                intent = Intent(mContext, OrderDetailActivity::class.java)
                intent.putExtra("order_id", order_id)
            }
            startActivity(intent)
        }

        binding.tvGg.setOnClickListener {
            // Posts the "Home" event and closes this screen, leaving navigation to whoever handles
            // that event.
            YEventBuses.post(YEventBuses.Event("Home"))
            finish()
        }
    }
}
