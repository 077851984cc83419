/*
 * Loads one offline-payment order by its id, shows the amount due, a countdown and, for each
 * sub-order, bank details plus a grid of uploaded payment-voucher images, then submits the voucher
 * ids to pay. Album picks flow from the adapter's select listener into `showSelectImage`, where
 * each image is uploaded and prepended to the tapped item's `picList`. That method and the confirm
 * step depend on a blank `PicBean` kept as the last entry of every list. `position` is shared
 * state: the select listener writes it and the upload callbacks read it. `takeMediaManager` must
 * be built in `initActivityResult` before any image selection.
 */
package com.draletia.quanyaotong.business.activity.cart

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import com.google.gson.Gson
import com.draletia.quanyaotong.business.activity.common.PaySuccessActivity
import com.draletia.quanyaotong.business.activity.common.ShowPicActivity
import com.draletia.quanyaotong.business.activity.my.MyOrderActivity
import com.draletia.quanyaotong.business.activity.my.OrderDetailActivity
import com.draletia.quanyaotong.business.adapters.UploadPayImgAdapter
import com.draletia.quanyaotong.business.entities.OfflineOrder
import com.draletia.quanyaotong.business.entities.OrderParam
import com.draletia.quanyaotong.business.entities.PicBean
import com.draletia.quanyaotong.business.requests.ApiRequest
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.http.HttpObserver
import com.draletia.quanyaotong.core.http.response.BaseResponse
import com.draletia.quanyaotong.core.util.TakeMediaManager
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.databinding.ActivityUploadPayImgBinding
import com.draletia.quanyaotong.databinding.ItemUploadPayImgBinding
import java.io.Serializable

class UploadPayImgActivity : BaseActivity<ActivityUploadPayImgBinding>() {
    private var orderId = ""
    /**
     * Adapter index of the item whose image slot was last tapped; the upload callbacks read it
     * when each result arrives, not when the picker opened.
     */
    var position = -1
    /**
     * Created on each successful load and cancelled in onDestroy.
     */
    private var timer: CountDownTimer? = null

    /**
     * 返回时是否跳转到订单页面
     */
    private var needToDetail = true

    /**
     * 是否是多级订单支付
     */
    private var isMultiOrder = false

    lateinit var adapter: UploadPayImgAdapter
    private lateinit var takeMediaManager: TakeMediaManager
    private lateinit var clipboardManager: ClipboardManager

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, which is still sent as order_id.
        orderId = intent.getStringExtra("order_id") ?: ""
        needToDetail = intent.getBooleanExtra(KEY_NEED_TO_DETAIL, true)
        binding.inTitle.tvToolbarTitle.text = "订单支付"
        initRv()

        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun initData() {
        getData()
    }

    private fun initRv() {
        adapter = UploadPayImgAdapter(mContext)
        binding.recyclerView.adapter = adapter
        // The adapter reports how many entries the tapped item holds; the position is stored
        // before the picker opens so the upload callbacks know which item to fill.
        adapter.setSelectImgListener { imgNum, position ->
            this@UploadPayImgActivity.position = position
            showSelectImage(imgNum)
        }
        adapter.setImageClickListener {
            startActivity(Intent(mContext, ShowPicActivity::class.java).apply {
                putExtra("data", arrayListOf(it) as Serializable)
            })
        }
        adapter.setListener { holder ->
            holder.setOnClickListener((holder.binding as ItemUploadPayImgBinding).tvCopy) {
                // The row position is read at click time, so the copied details match the item
                // currently bound to this holder.
                val bean = adapter.list[holder.bindingAdapterPosition]
                // 复制开户信息
                val content = "${bean.account_name} ${bean.open_bank} ${bean.account_number}"
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, content))
                ToastUtil.toastShortPositive("复制成功")
            }
        }
    }

    private fun getData() {
        showLoadingDialog(true)
        // The params map is shared with submit, so it is cleared before order_id is set.
        clearParamsMap()
        httpParamsMap["order_id"] = orderId
        ApiRequest.getOfflineOrder(
            this,
            httpParamsMap,
            object : HttpObserver<BaseResponse<OfflineOrder>>() {
                override fun onFinished() {
                    dismissLoadingDialog()
                }

                override fun onSuccess(response: BaseResponse<OfflineOrder>) {
                    val data = response.data
                    if (null != data) {
                        binding.tvAmount.text = "¥${data.pay_amount}"
                        // 已上传过凭证时改为凭证更改
                        if (data.order_info.isNotEmpty() && data.order_info.first().confirm_payment_pic.isNotEmpty()) {
                            binding.inTitle.tvToolbarTitle.text = "凭证更改"
                            adapter.notifyPic = true
                        }

                        // Adds a blank placeholder to the end of every list; submit skips this
                        // last entry and needs at least one real image before it.
                        data.order_info.forEach {
                            it.picList.add(PicBean())
                        }
                        adapter.replaceAll(data.order_info)

                        // due_pay_time is in seconds and the timer uses milliseconds, ticking once
                        // per second; e.g. 3725 shows about 01:02:05 on the first tick.
                        timer = object : CountDownTimer(data.due_pay_time * 1000, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                formatTime(millisUntilFinished / 1000)
                            }

                            override fun onFinish() {
                            }
                        }
                        timer!!.start()
                        // A merge type of 2 makes finishSelf open the order list instead of a
                        // single order's detail.
                        isMultiOrder = data.is_merge_type == 2
                    }
                }
            })
    }

    /**
     * Splits seconds into h:m:s with two-digit zero padding; e.g. 3725 gives 1 hour, 125 left,
     * then 2 minutes, 5 left, so "01:02:05". Hours of 100 or more print in full.
     */
    fun formatTime(sec: Long) {
        var hour = 0
        var minute = 0
        var second = 0
        var seconds = sec
        if (seconds >= 3600) {
            hour = (seconds / 3600).toInt()
            seconds %= 3600
        }
        if (seconds >= 60) {
            minute = (seconds / 60).toInt()
            seconds %= 60
        }
        if (seconds > 0) {
            second = seconds.toInt()
        }
        val strHour = if (hour < 10) "0$hour" else hour.toString()
        val strMinute = if (minute < 10) "0$minute" else minute.toString()
        val strSecond = if (second < 10) "0$second" else second.toString()
        binding.tvTime.text = "$strHour:$strMinute:$strSecond"
    }

    private fun showSelectImage(imgNum: Int) {
        // At an imgNum of 6 no picker opens; otherwise the album may return up to 6 - imgNum
        // images, e.g. 4 when imgNum is 2.
        if (imgNum != 6) {
            takeMediaManager.takeCallBackListener = { result ->
                binding.btnConfirm.postDelayed({
                    showLoadingDialog(false)
                    // Counts finished requests, successful or not, so the dialog closes and the
                    // item redraws once, after the last upload ends.
                    var requestNum = 0
                    result.forEach {
                        ApiRequest.uploadImg(
                            this,
                            it,
                            object : HttpObserver<BaseResponse<PicBean>>() {
                                override fun onFinished() {
                                    requestNum++
                                    if (requestNum == result.size) {
                                        dismissLoadingDialog()
                                        adapter.notifyItemChanged(position)
                                    }
                                }

                                override fun onSuccess(response: BaseResponse<PicBean>) {
                                    response.data?.let {
                                        // Inserting at index 0 keeps the placeholder last; images
                                        // appear in the order their uploads finish, not the order
                                        // they were picked.
                                        adapter.list[position].picList.add(0, it
                                        )
                                    }
                                }
                            })
                    }
                }, 100)
            }
            takeMediaManager.takeAlbumPhoto(6 - imgNum)
        } else {
            ToastUtil.toastShortNegative("最多上传5张图片")
        }
    }

    private fun submit() {
        // b stays true only if every item has at least two entries, one real image plus the
        // placeholder; return@forEach moves to the next element without stopping the loop.
        var b = true
        adapter.list.forEach {
            if (it.picList.size < 2) {
                b = false
                return@forEach
            }
        }

        if (!b) {
            ToastUtil.toastShortNegative("请先上传汇款凭证")
            return
        }

        val param = mutableListOf<OrderParam>()
        adapter.list.forEach {
            val json = OrderParam()
            json.order_id = it.id
            val builder = StringBuilder()
            // Every id except the placeholder's is appended with a trailing comma, e.g. "11,12,".
            it.picList.forEachIndexed { index, i ->
                if (index != it.picList.lastIndex)
                    builder.append(i.id).append(",")
            }
            // Cutting at lastIndex drops the trailing comma: "11,12," has lastIndex 5, which gives
            // "11,12".
            json.pic_path_id = builder.toString().substring(0, builder.lastIndex)
            param.add(json)
        }
        showLoadingDialog(true)
        clearParamsMap()
        // All sub-orders go in a single request as a JSON array under order_info.
        httpParamsMap["order_info"] = Gson().toJson(param)
        ApiRequest.offlinePay(
            this,
            httpParamsMap,
            object : HttpObserver<BaseResponse<Any>>() {
                override fun onFinished() {
                    dismissLoadingDialog()
                }

                override fun onSuccess(response: BaseResponse<Any>) {
                    // Posts a "finish" event for any subscribers, then opens the success page with
                    // type "2" and closes this screen.
                    YEventBuses.post(YEventBuses.Event("finish"))
                    val intent = Intent(mContext, PaySuccessActivity::class.java)
                    intent.putExtra("type", "2")
                    intent.putExtra("order_id", orderId)
                    startActivity(intent)
                    finish()
                }
            })
    }

    /**
     * When needToDetail is set, opens the order list (tab 1) for merged orders or the single
     * order's detail, then finishes.
     */
    private fun finishSelf() {
        if (needToDetail) {
            val intent: Intent
            if (isMultiOrder) {
                intent = Intent(mContext, MyOrderActivity::class.java)
                intent.putExtra("type", 1)
            } else {
                intent = Intent(mContext, OrderDetailActivity::class.java)
                intent.putExtra("order_id", orderId)
            }
            startActivity(intent)
        }

        finish()
    }

    override fun onBackPressed() {
        // The default back handling runs first, then finishSelf may open the order page.
        super.onBackPressed()
        finishSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its ticks no longer write to the view after destruction.
        timer?.cancel()
    }

    /**
     * Registers the media picker with the result registry and lifecycle; the lateinit field is
     * used by showSelectImage.
     */
    override fun initActivityResult() {
        takeMediaManager = TakeMediaManager(
            this,
            activityResultRegistry
        )
        lifecycle.addObserver(takeMediaManager)
    }

    companion object {
        const val KEY_NEED_TO_DETAIL = "KEY_NEED_TO_DETAIL"
    }

    override fun initListener() {
        super.initListener()
        // Confirm runs the voucher check and submits.
        binding.btnConfirm.setOnClickListener { submit() }
    }
}
