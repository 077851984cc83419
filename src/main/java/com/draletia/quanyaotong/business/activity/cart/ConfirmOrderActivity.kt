/*
 * Shows the order-confirmation screen for either a set of cart items or one free-freight goods
 * purchase, and takes it through pricing, placing the order and paying. initData loads the user's
 * qualification status, the confirm info and the remark tags. setInfoData then fills the store
 * rows, preselects coupons and the pay type, and seeds storeCouponList. Each change to a store
 * coupon, the platform coupon or the pay type calls getConfirmAmount, whose result merges new
 * per-store amounts into the adapter. placeOrder sends the choices, handlePlaceOrder routes by
 * response code and order status, and pay dispatches to WeChat, Alipay, a browser link, a QR page
 * or the success screen.
 */
package com.draletia.quanyaotong.business.activity.cart

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.core.content.ContextCompat
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.alipay.PayResult
import com.draletia.quanyaotong.business.activity.common.PaySuccessActivity
import com.draletia.quanyaotong.business.activity.my.AlterAddressActivity
import com.draletia.quanyaotong.business.activity.my.InvoiceEditActivity
import com.draletia.quanyaotong.business.activity.my.InvoiceManagementActivity
import com.draletia.quanyaotong.business.activity.my.MyOrderActivity
import com.draletia.quanyaotong.business.activity.my.OrderDetailActivity
import com.draletia.quanyaotong.business.activity.shop.ChatActivity
import com.draletia.quanyaotong.business.adapters.ConfirmOrderAdapter
import com.draletia.quanyaotong.business.dialogs.BeiZhuDialog
import com.draletia.quanyaotong.business.dialogs.OrderYhqDialog
import com.draletia.quanyaotong.business.dialogs.PayAnotherDialog
import com.draletia.quanyaotong.business.dialogs.PayDialog
import com.draletia.quanyaotong.business.dialogs.PayResultDialog
import com.draletia.quanyaotong.business.dialogs.PayTypeDialog
import com.draletia.quanyaotong.business.dialogs.ProductListDialog
import com.draletia.quanyaotong.business.dialogs.ServiceDialog
import com.draletia.quanyaotong.business.dialogs.UnusualDialog
import com.draletia.quanyaotong.business.dialogs.WJFLDialog
import com.draletia.quanyaotong.business.entities.ConfirmAmount
import com.draletia.quanyaotong.business.entities.ConfirmOrder
import com.draletia.quanyaotong.business.entities.GoodsBean
import com.draletia.quanyaotong.business.entities.InvoiceEntivity
import com.draletia.quanyaotong.business.entities.OrderPayEntity
import com.draletia.quanyaotong.business.entities.PayListEntity
import com.draletia.quanyaotong.business.entities.PlaceOrderResult
import com.draletia.quanyaotong.business.entities.Store
import com.draletia.quanyaotong.business.entities.StoreCoupon
import com.draletia.quanyaotong.business.entities.UserEntity
import com.draletia.quanyaotong.business.requests.ApiRequest
import com.draletia.quanyaotong.business.requests.MyRequest
import com.draletia.quanyaotong.business.requests.ShopRequest
import com.draletia.quanyaotong.business.util.ImUtil
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpObserver
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.http.response.BaseResponse
import com.draletia.quanyaotong.core.util.SPUtil
import com.draletia.quanyaotong.core.util.TextStringUtils
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.core.util.YSPUtils
import com.draletia.quanyaotong.databinding.ActivityConfirmOrderBinding
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Objects

/**
 *    desc   : 确认订单
 */
class ConfirmOrderActivity : BaseActivity<ActivityConfirmOrderBinding>() {

   /**
    * idStr is sent as cart_ids in cart mode and as goods_id in free-freight mode. Both fields
    * become empty when the extra is missing.
    */
   private var idStr = ""
   /**
    * Sent as number only in free-freight mode.
    */
   private var num = ""

   /**
    * Set once in initView. Every request method branches on it to pick the cart or free-freight
    * endpoint and its parameters.
    */
   private var isSingleFreeFreight = false
   /**
    * Latest confirm-info response. It stays null until getConfirmInfo succeeds, so the platform
    * coupon click handler returns early before then. setAmountData writes the new platform coupon
    * amount back into it.
    */
   private var confirmOrderData:ConfirmOrder? = null

   /**
    * Copied from the user info's qualification_auth. The address click handler offers address
    * editing only when it is not 4, and shows a ServiceDialog otherwise.
    */
   @JvmField
   var qualificationAuth = 0

   /**
    * Selected pay type key, taken from the first offered pay type or from PayTypeDialog. The value
    * 2 keeps only coupons of stores with offline_use_coupon and sends no platform coupon. With 2,
    * placing the order opens UploadPayImgActivity instead of a payment dialog.
    */
   private var payType = 1
   /**
    * Chosen platform coupon id, 0 until setInfoData picks the first platform coupon. It is sent as
    * platform_coupon_id only when payType is not 2; otherwise "0" is sent.
    */
   private var platformCouponId = 0
   /**
    * Set only after a WeChat pay request has been sent. From then on onResume sends the user to
    * the order pages through payCancelJump.
    */
   private var isToWeiXin = false
   /**
    * Sent as accept_invoice, either "1" or "0". It is set from the confirm info's invoice and then
    * follows switch1.
    */
   private var acceptEInvoice = ""


   lateinit var adapter : ConfirmOrderAdapter
   /**
    * Filled by handlePlaceOrder from the place-order response. pay, payCancelJump and MyHandler
    * read it, the last through its weak reference to the activity.
    */
   @JvmField
   var orderId = ""
   /**
    * Holds at most one entry per store with a chosen coupon, keyed by store_id as text.
    * setInfoData rebuilds it, and the store coupon dialog adds, updates or removes entries.
    * getConfirmAmount serializes it with Gson for coupon_list.
    */
   private val storeCouponList = ArrayList<StoreCoupon>()
   /**
    * Remark tags appended by getRemark and handed to each BeiZhuDialog.
    */
   private val tagList = ArrayList<String>()
   /**
    * Missing string extras become empty strings, and a missing flag means cart mode.
    */
   override fun initView(savedInstanceState: Bundle?) {
      idStr = intent.getStringExtra(KEY_IDS) ?: ""
      num = intent.getStringExtra(KEY_NUM) ?: ""
      isSingleFreeFreight = intent.getBooleanExtra(KEY_SINGLE_FREE_FREIGHT,false)
      binding.inTitle.tvToolbarTitle.text = "确认订单"

      initRv()
   }

   /**
    * Starts three independent requests. Only getConfirmInfo fills the screen; the other two feed
    * qualificationAuth and tagList.
    */
   override fun initData() {
      getUserInfo()
      getConfirmInfo()
      getRemark()
   }

   private fun initRv() {
      adapter = ConfirmOrderAdapter(mContext)
      binding.recyclerview.adapter = adapter
      // Each click handler looks up its store by bindingAdapterPosition at tap time, so it acts on
      // the row's current data rather than the data at bind time.
      adapter.setListener { holder ->
         holder.setOnClickListener(holder.binding.tvNum) {
            val store = adapter.list[holder.bindingAdapterPosition] as Store
            ProductListDialog(this, store).show()
         }
         holder.setOnClickListener(holder.binding.tvYh) {
            val store = adapter.list[holder.bindingAdapterPosition] as Store
            // The amount shown in the dialog falls back to "0.00" when the store has no
            // stat_amount yet.
            val tvOrderYhq = store.stat_amount?.store_coupon_amount ?: "0.00"
            val orderYhqDialog = OrderYhqDialog(this, store.coupon_list, store.selectedCouponId, tvOrderYhq)
            orderYhqDialog.setOnItemOnSelect {
               store.selectedCouponId = it
               // Finds this store's entry in storeCouponList. A non-zero pick overwrites its
               // coupon_id and zero removes the entry. Breaking right after remove stops the loop
               // before it iterates the list it just changed.
               var isChange = false
               for (item in storeCouponList) {
                  if (item.store_id == store.store_id.toString()) {
                     if (it != 0) {
                        item.coupon_id = "$it"
                     } else {
                        storeCouponList.remove(item)
                     }
                     isChange = true
                     break
                  }
               }
               // An entry is added only when the store had none and a real coupon was picked. For
               // example, store 12 with no entry picking coupon 5 adds ("12", "5"), while picking
               // 0 adds nothing.
               if (it != 0 && !isChange) {
                  storeCouponList.add(StoreCoupon(store.store_id.toString(), "$it"))
               }
               // The row is redrawn first, then the server is asked for new totals that include
               // the changed coupon.
               adapter.notifyItemChanged(holder.bindingAdapterPosition)
               getConfirmAmount()
            }
            orderYhqDialog.show()
         }
         holder.setOnClickListener(holder.binding.tvWjflHint) {
            val store = adapter.list[holder.bindingAdapterPosition] as Store
            // Either value may be null when the store has no stat_amount.
            WJFLDialog(this, store.stat_amount?.control_rebate, store.stat_amount?.control_gross_profit).show()
         }
         holder.setOnClickListener(holder.binding.ivService) {
            val store = adapter.list[holder.bindingAdapterPosition] as Store
            // Both service icons behave the same way, and taps do nothing when member_id is 0.
            if (store.member_id != 0) {
               toChat("${store.member_id}")
            }
         }
         holder.setOnClickListener(holder.binding.ivService2) {
            val store = adapter.list[holder.bindingAdapterPosition] as Store
            if (store.member_id != 0) {
               toChat("${store.member_id}")
            }
         }

         holder.setOnClickListener(holder.binding.clBz) {
            // A dialog is built on every tap, using the tapped store's message. Its
            // listener is set on every tap, so the result goes to the store just tapped.
            commentDialog = BeiZhuDialog(this, tagList, (adapter.list[holder.bindingAdapterPosition] as Store).message)
            commentDialog?.setClickListener { text1: String?, text2: String? ->
               val store = adapter.list[holder.bindingAdapterPosition] as Store
               // Joins the two dialog texts: only text2 when text1 is empty, only text1 when text2
               // is empty, otherwise both with a semicolon. For example, "A" and "B" give "A;B".
               store.message = if (text1.isNullOrEmpty()) {
                  text2.toString()
               } else {
                  if (text2.isNullOrEmpty()) {
                     text1
                  } else {
                     "$text1;$text2"
                  }
               }
               adapter.notifyItemChanged(holder.bindingAdapterPosition)
            }
            commentDialog?.show()
         }
      }
   }


   /**
    * Shows a non-cancelable loading dialog while the store's IM account is resolved, then opens
    * ChatActivity with that account as KEY_TARGET_ID. The loading dialog is hidden in onFinished.
    */
   private fun toChat(memberId: String) {
      showLoadingDialog(false)
      ImUtil.getShopImAccount(this, memberId, object : ImUtil.ImAccountCallback {
         override fun onSuccess(account: String) {
            val intent = Intent(mContext, ChatActivity::class.java)
            intent.putExtra("KEY_TARGET_ID", account)
            startActivity(intent)
         }

         override fun onFinished() {
            dismissLoadingDialog()
         }
      })
   }

   /**
    * Only qualification_auth is kept from the user info, and failures appear as a toast.
    */
   private fun getUserInfo() {
      MyRequest.userInfo()
         .compose(DoTransform.applyScheduler(this, false))
         .compose(bindToLifecycle())
         .subscribe(object : HttpSubscriber<UserEntity>(this) {
            override fun onSuccess(entity: UserEntity) {
               val data = entity.data
               if (data != null) {
                  qualificationAuth = data.qualification_auth
               }
            }

            override fun onFail(msg: String) {
               ToastUtil.toastShortNegative(msg)
            }
         })
   }

   private var commentDialog: BeiZhuDialog? = null

   private fun getRemark() {
      // Failures and empty data leave tagList unchanged, so BeiZhuDialog just gets fewer tags.
      ApiRequest.outOfStockRemark(this, object : HttpObserver < BaseResponse<List<String>>>() {
         override fun onSuccess(response: BaseResponse<List<String>>) {
            val data = response.data
            if (data != null) {
               tagList.addAll(data)
            }
         }

         override fun onFinished() {}
      })
   }

   /**
    * Both branches clear httpParamsMap first, because getConfirmAmount and placeOrder fill the
    * same map.
    */
   private fun getConfirmInfo() {
      if (!isSingleFreeFreight) {
         clearParamsMap()
         httpParamsMap["cart_ids"] = idStr
         ApiRequest.getConfirmInfo(this, httpParamsMap, object : HttpObserver<BaseResponse<ConfirmOrder>>() {
            override fun onSuccess(response: BaseResponse<ConfirmOrder>) {
               val data = response.data
               if (data != null) {
                  setInfoData(data)
               }
            }

            // Without confirm info there is nothing to show, so the screen posts "suanxin" and
            // closes.
            override fun onFailure() {
               YEventBuses.post(YEventBuses.Event("suanxin"))
               finish()
            }

            override fun onFinished() {}
         })
      } else {
         clearParamsMap()
         httpParamsMap["goods_id"] = idStr
         httpParamsMap["number"] = num
         ApiRequest.getConfirmInfoFreeFreight(this, httpParamsMap, object : HttpObserver<BaseResponse<ConfirmOrder>>() {
            override fun onSuccess(response: BaseResponse<ConfirmOrder>) {
               val data = response.data
               if (data != null) {
                  setInfoData(data)
               }
            }

            override fun onFailure() {
               YEventBuses.post(YEventBuses.Event("suanxin"))
               finish()
            }

            override fun onFinished() {}
         })
      }
   }

   /**
    * Rebuilds the screen state from a confirm-info response. It runs on the first load and again
    * on each "suanxin", "updateGoods" or "genggaiaddress" event.
    */
   private fun setInfoData(data: ConfirmOrder) {
      confirmOrderData = data
      // Cleared before re-seeding so a reload does not keep coupon choices from the previous
      // response.
      storeCouponList.clear()
      if (!data.store_list.isNullOrEmpty()) {
         for (store in data.store_list) {
            if (!store.product_list.isNullOrEmpty()) {
               val goodsList = ArrayList<GoodsBean>()
               for (product in store.product_list) {
                  if (!product.items.isNullOrEmpty()) {
                     // Each goods item is stamped with its product group's type before all groups
                     // are flattened into the store's goodsList.
                     for (item in product.items) item.type = product.type
                     goodsList.addAll(product.items)
                  }
               }
               store.goodsList = goodsList
            }
            if (!store.coupon_list.isNullOrEmpty()) {
               // Preselects each store's first coupon and records it, so amount requests and
               // placeOrder use it until the user changes it.
               store.selectedCouponId = store.coupon_list.first().coupon_id
               storeCouponList.add(StoreCoupon(store.store_id.toString(),"${store.selectedCouponId}"))
            }
         }
      }

      if (!data.pay_type.isNullOrEmpty()) {
         // The first offered pay type becomes the default. payType stays 1 when no pay type is
         // offered.
         payType = data.pay_type.first().key
         binding.tvPayType.text = data.pay_type.first().value
      }

      // Only shown here. getConfirmAmount later shows or hides it for each pay type.
      if (payType == 2) {
         binding.tvUseHint.visibility = View.VISIBLE
      }

      if (data.invoice?.accept_elec_invoice == 1) {
         acceptEInvoice = "1"
         binding.switch1.isChecked = true
      } else {
         acceptEInvoice = "0"
         binding.switch1.isChecked = false
      }

      if (data.address != null) {
         binding.inAddress.tvName.text = data.address.receiver
         binding.inAddress.tvPhone.text = data.address.mobile
         binding.inAddress.tvAddress.text = data.address.address
      }

      if (data.platform_coupon_list.isNullOrEmpty()) {
         binding.tvPtyh.isEnabled = false
         binding.tvPtyh.text = "无可使用优惠券"
      } else {
         // The entry's enabled state is recomputed only when the payable amount is exactly zero.
         // It is then enabled only if a non-zero platform coupon amount exists.
         if (data.stat_amount?.pay_amount?.toFloat() == 0f) {
            binding.tvPtyh.isEnabled = !data.stat_amount.platform_coupon_amount.isNullOrEmpty() && data.stat_amount.platform_coupon_amount.toFloat() != 0f
         }
         // The span bounds are 2 and the amount length plus 3. For "5.00" the text is "已减¥5.00"
         // and the bounds are 2 and 7, the end of the text.
         val s = "已减¥" + (data.stat_amount?.platform_coupon_amount ?: "")
         TextStringUtils.setSpanTextView(binding.tvPtyh, s, TextStringUtils.SpanColorHolder(2,
            ((data.stat_amount?.platform_coupon_amount ?: "").length + 2 + 1), ContextCompat.getColor(mContext, R.color.tv_F82A35)))
         platformCouponId = data.platform_coupon_list.first().coupon_id
      }

      // Invoice type 1 shows the ordinary VAT label. Any other value, including a missing invoice,
      // shows the special VAT label.
      binding.tvFple.text = if (data.invoice?.type == 1) "增值税普通发票" else "增值税专用发票"

      binding.tvTotalPrice.text = "¥" + data.stat_amount?.pay_amount
      val pay = "¥" + data.stat_amount?.freight
      // The span runs from 0 to the text length minus the length of the "¥freight" suffix, so only
      // the part before the freight gets tv_444444.
      val text = "共" + data.stat_amount?.product_count + "个品种,含运费" + pay
      TextStringUtils.setSpanTextView(binding.tvTotalNum, text, TextStringUtils.SpanColorHolder(0, text.length - pay.length, ContextCompat.getColor(mContext, R.color.tv_444444)))
      adapter.setPayType(payType)
      // The adapter gets the new store list only after every store's goodsList and
      // selectedCouponId have been set above.
      adapter.replaceAll(data.store_list)
      binding.tvRemainder.text = data.confirmOrderPrompt
   }

   /**
    * Opens invoice management with the whole response when auth_status is non-zero. Otherwise it
    * opens the invoice editor with type 1, and it does nothing when data is null.
    */
   private fun getInvoice() {
      MyRequest.invoice()
         .compose(DoTransform.applyScheduler(this, true))
         .compose(bindToLifecycle())
         .subscribe(object : HttpSubscriber<InvoiceEntivity>(this) {
            override fun onSuccess(entity: InvoiceEntivity) {
               val data = entity.data
               if (data != null) {
                  if (data.auth_status != 0) {
                     val intent = Intent(mContext, InvoiceManagementActivity::class.java)
                     intent.putExtra("data", entity as Serializable)
                     intent.putExtra("isfinish", true)
                     startActivity(intent)
                  } else {
                     val intent = Intent(mContext, InvoiceEditActivity::class.java)
                     intent.putExtra("type", 1)
                     startActivity(intent)
                  }
               }
            }

            override fun onFail(msg: String) {
               ToastUtil.toastShortNegative(msg)
            }
         })
   }

   /**
    * Builds the coupon_list JSON for repricing. With payType 2 only coupons of stores flagged
    * offline_use_coupon are kept and platform_coupon_id stays "0". Otherwise every entry of
    * storeCouponList and the chosen platform coupon are sent. An empty selection is sent as "[]".
    * For example, with coupons on offline store A and store B, payType 2 sends only A's coupon.
    */
   private fun getConfirmAmount() {
      var couponId = "0"
      var s = "[]"
      if (payType == 2) {
         val list = ArrayList<StoreCoupon>()
         for (store in adapter.list) {
            if (store.offline_use_coupon) {
               for (coupon in storeCouponList) {
                  if (coupon.store_id == store.store_id.toString()) {
                     list.add(StoreCoupon(coupon.store_id, coupon.coupon_id))
                  }
               }
            }
         }
         binding.tvUseHint.visibility = View.VISIBLE
         if (list.isNotEmpty()) {
            s = Gson().toJson(list)
         }
      } else {
         if (storeCouponList.isNotEmpty()) {
            s = Gson().toJson(storeCouponList)
         }
         couponId = "$platformCouponId"
         binding.tvUseHint.visibility = View.GONE
      }

      // The map is cleared only after the coupon JSON is built, and then refilled for the current
      // mode.
      clearParamsMap()

      if (!isSingleFreeFreight) {
         httpParamsMap["pay_type"] = "$payType"
         httpParamsMap["coupon_list"] = s
         httpParamsMap["platform_coupon_id"] = couponId
         httpParamsMap["cart_ids"] = idStr
         ApiRequest.getConfirmAmount(this, httpParamsMap, object : HttpObserver<BaseResponse<ConfirmAmount>>() {
            override fun onSuccess(response: BaseResponse<ConfirmAmount>) {
               setAmountData(response)
            }

            override fun onFinished() {}
         })
      } else {
         httpParamsMap["pay_type"] = "$payType"
         httpParamsMap["coupon_list"] = s
         httpParamsMap["platform_coupon_id"] = couponId
         httpParamsMap["goods_id"] = idStr
         httpParamsMap["number"] = num
         ApiRequest.getConfirmAmountFreeFreight(this, httpParamsMap, object : HttpObserver<BaseResponse<ConfirmAmount>>() {
            override fun onSuccess(response: BaseResponse<ConfirmAmount>) {
               setAmountData(response)
            }

            override fun onFinished() {}
         })
      }
   }

   /**
    * Only code 200 updates the screen. Code 410 with an error list opens UnusualDialog, and any
    * other code is ignored here.
    */
   private fun setAmountData(response: BaseResponse<ConfirmAmount>) {
      if (response.code == 200) {
         val data = response.data
         if (data != null) {
            // With payType 1 the platform coupon entry is enabled when coupons exist. It then
            // shows the red negative amount, or a "not using a coupon" text when the amount is
            // empty or zero. Any other pay type disables it.
            if (payType == 1) {
               if (confirmOrderData?.platform_coupon_list.isNullOrEmpty()){
                  binding.tvPtyh.isEnabled = false
                  binding.tvPtyh.text = "无可使用优惠券"
                  binding.tvPtyh.setTextColor(ContextCompat.getColor(mContext, R.color.tv_29323E))
               } else {
                  binding.tvPtyh.isEnabled = true
                  binding.tvPtyh.text = if (!data.stat_amount?.platform_coupon_amount.isNullOrEmpty() && data.stat_amount?.platform_coupon_amount?.toFloat() != 0f) {
                     binding.tvPtyh.setTextColor(ContextCompat.getColor(mContext, R.color.tv_F82A35))
                     "-¥" + data.stat_amount!!.platform_coupon_amount
                  } else {
                     binding.tvPtyh.setTextColor(ContextCompat.getColor(mContext, R.color.tv_29323E))
                     "暂不使用优惠券"
                  }
               }
            } else {
               binding.tvPtyh.isEnabled = false
               binding.tvPtyh.text = "无可使用优惠券"
               binding.tvPtyh.setTextColor(ContextCompat.getColor(mContext, R.color.tv_29323E))
            }
            binding.tvTotalPrice.text = "¥" + data.stat_amount?.pay_amount
            // New stat_amount values are copied onto adapter stores with the same store_id. Stores
            // missing from the response, or with a null stat_amount there, keep their old amounts.
            if (!data.store_list.isNullOrEmpty()) {
               for (store in adapter.list) {
                  for (store2 in data.store_list) {
                     if (store.store_id == store2.store_id) {
                        if (store2.stat_amount != null) {
                           store.stat_amount = store2.stat_amount
                        }
                     }
                  }
               }
               adapter.notifyDataSetChanged()
            }


            // Keeps the cached platform coupon amount current, so the next platform coupon dialog
            // shows the new value.
            if (data.stat_amount?.platform_coupon_amount != null) {
               confirmOrderData!!.stat_amount!!.platform_coupon_amount = data.stat_amount.platform_coupon_amount
            }
         }
      } else if (response.code == 410) {
         val data = response.data
         if (data != null) {
            val errorList = data.error_list
            if (errorList != null) {
               UnusualDialog(this, errorList, response.code, response.msg).show()
            }
         }
      }
   }

   /**
    * Sends one StoreCoupon per adapter store, carrying the store's message and its
    * selectedCouponId as text. With payType 2, coupon_id stays "0" unless the store allows offline
    * coupons, and platform_coupon_id is "0". Unlike getConfirmAmount, every store is listed, even
    * one without a chosen coupon.
    */
   private fun placeOrder() {
      // The loading dialog is hidden in onFinished of whichever request runs.
      showLoadingDialog(false)
      val list = ArrayList<StoreCoupon>()
      var s = "0"
      if (payType == 2) {
         for (store in adapter.list) {
            val coupon = StoreCoupon(store.store_id.toString(), "0", store.message)
            if (store.offline_use_coupon) {
               coupon.coupon_id = "${store.selectedCouponId}"
            }
            list.add(coupon)
         }
      } else {
         for (store in adapter.list) {
            list.add(StoreCoupon(store.store_id.toString(), "${store.selectedCouponId}", store.message))
         }
         s = "$platformCouponId"
      }

      val s1 = Gson().toJson(list)
      clearParamsMap()

      if (!isSingleFreeFreight) {
         httpParamsMap["cart_ids"] = idStr
         httpParamsMap["pay_type"] = "$payType"
         httpParamsMap["store_info"] = s1
         httpParamsMap["platform_coupon_id"] = s
         httpParamsMap["accept_invoice"] = acceptEInvoice
         ApiRequest.placeOrder(this, httpParamsMap, object : HttpObserver<BaseResponse<PlaceOrderResult>>() {
            override fun onSuccess(response: BaseResponse<PlaceOrderResult>) {
               handlePlaceOrder(response)
            }

            override fun onFinished() {
               dismissLoadingDialog()
            }
         })
      } else {
         httpParamsMap["goods_id"] = idStr
         httpParamsMap["number"] = num
         httpParamsMap["pay_type"] = "$payType"
         httpParamsMap["store_info"] = s1
         httpParamsMap["platform_coupon_id"] = s
         httpParamsMap["accept_invoice"] = acceptEInvoice
         ApiRequest.placeOrderFreeFreight(this, httpParamsMap, object : HttpObserver<BaseResponse<PlaceOrderResult>>() {
            override fun onSuccess(response: BaseResponse<PlaceOrderResult>) {
               handlePlaceOrder(response)
            }

            override fun onFinished() {
               dismissLoadingDialog()
            }
         })
      }
   }

   /**
    * Code 200 continues to payment or upload, and 430 sends the user to the invoice editor. Codes
    * 410, 411 and 412 with an error list open UnusualDialog, and other codes are ignored.
    */
   private fun handlePlaceOrder(response: BaseResponse<PlaceOrderResult>) {
      if (response.code == 200) {
         val data = response.data
         if (data != null) {
            // Stored before branching so pay, payCancelJump and the Alipay handler can use it.
            orderId = data.order_id
            if (payType == 2) {
               val activity = Intent(mContext, UploadPayImgActivity::class.java)
               activity.putExtra("order_id", data.order_id)
               startActivity(activity)
               YEventBuses.post(YEventBuses.Event("paySuccess"))
               finish()
            } else {
               // Order status 101 opens PayDialog. Any other status goes straight to
               // PaySuccessActivity without a payment step.
               if (data.order_status == 101) {
                  val payDialog = PayDialog(this, data.pay_type_list_app, true, data.order_id, adapter.list.size > 1)
                  payDialog.setOnItemSelectListener { position: Int, entity: PayListEntity ->
                     payDialog.dismiss()
                     // Position 7 opens PayAnotherDialog with the entry's replace_list. Every
                     // other position is passed to pay as the pay type string.
                     if (position == 7) {
                        PayAnotherDialog(this, entity.replace_list as ArrayList<PayListEntity.ReplaceListBean?>,data.order_id, false, adapter.list.size > 1).show()
                     } else {
                        pay("$position")
                     }
                  }
                  payDialog.show()
               } else {
                  val intent = Intent(mContext, PaySuccessActivity::class.java)
                  intent.putExtra("type", payType.toString())
                  intent.putExtra("order_id", data.order_id)
                  startActivity(intent)
                  YEventBuses.post(YEventBuses.Event("paySuccess"))
                  finish()
               }
            }
         }
      } else if (response.code == 430) {
         // Shows the server message, then opens the invoice editor with type 2 and is_place_order
         // set.
         ToastUtil.toastShortNegative(response.msg)
         val intent = Intent(mContext, InvoiceEditActivity::class.java)
         intent.putExtra("type", 2)
         intent.putExtra("is_place_order", true)
         startActivity(intent)
      } else if (response.code == 410 || response.code == 411 || response.code == 412) {
         val data = response.data
         if (data != null) {
            val errorList = data.error_list
            if (errorList != null) {
               UnusualDialog(this, errorList, response.code, response.msg).show()
            }
         }
      }
   }


   /**
    * Requests payment for orderId and branches on the pay type string. "4" and "5" use WeChat when
    * an appid is returned, and "6" hands the returned param to Alipay. Any other type opens
    * jump_url in a browser, shows a QR page for resultData, or goes to PaySuccessActivity.
    */
   private fun pay(payType: String) {
      ShopRequest.orderPay(orderId, "","0.0", payType)
         .compose(DoTransform.applyScheduler(this, true))
         .compose(bindToLifecycle())
         .subscribe(object : HttpSubscriber<OrderPayEntity>(this) {
            override fun onSuccess(entity: OrderPayEntity) {
               when (payType) {
                  "4", "5" -> {
                     // The address, the order id and whether more than one store row exists are
                     // saved before WeChat opens.
                     if (!entity.data?.appid.isNullOrEmpty()) {
                        SPUtil.putObject("dizi", entity.data.address)
                        YSPUtils.putString("order_id", orderId)
                        YSPUtils.putBoolean("is_multi_order", adapter.list.size > 1)
                        weChatPay(entity)
                     } else {
                        val intent = Intent(mContext, PaySuccessActivity::class.java)
                        intent.putExtra("address", entity.data.address as Serializable)
                        intent.putExtra("type", payType)
                        intent.putExtra("order_id", orderId)
                        startActivity(intent)
                        YEventBuses.post(YEventBuses.Event("paySuccess"))
                        finish()
                     }
                  }

                  "6" -> aLiPay(entity.data.param)
                  else -> {
                     if (!entity.data?.jump_url.isNullOrEmpty()) {
                        val content_url = Uri.parse(entity.data.jump_url)
                        val intent = Intent("android.intent.action.VIEW", content_url)
                        startActivity(intent)
                        // PayResultDialog opens right after the browser intent starts, so it is
                        // already showing when the user comes back.
                        PayResultDialog(this@ConfirmOrderActivity, orderId,1).show()
                     } else if (!entity.data?.resultData.isNullOrEmpty()) {
                        val intent = Intent(mContext, WeChatPayActivity::class.java)
                        intent.putExtra("qrcode_url", entity.data.resultData)
                        intent.putExtra("order_id", orderId)
                        intent.putExtra("gotype", 1)
                        startActivity(intent)
                        finish()
                     } else {
                        val intent = Intent(mContext, PaySuccessActivity::class.java)
                        intent.putExtra("address", entity.data.address as Serializable)
                        intent.putExtra("type", payType)
                        intent.putExtra("order_id", orderId)
                        startActivity(intent)
                        YEventBuses.post(YEventBuses.Event("paySuccess"))
                        finish()
                     }
                  }
               }
            }

            override fun onFail(msg: String) {
               ToastUtil.toastShortNegative(msg)
            }
         })
   }


   /**
    * Builds a PayReq from the pay response with the fixed package value and sends it. isToWeiXin
    * is set only after sending, and a missing WeChat app only shows a toast.
    */
   internal fun weChatPay(entity: OrderPayEntity) {
      val iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
      iwxapi.registerApp("YOUR_WECHAT_APP_ID")
      if (iwxapi.isWXAppInstalled) {
         val req = PayReq()
         req.appId = entity.data.appid
         req.partnerId = entity.data.partnerid
         req.prepayId = entity.data.prepayid
         req.packageValue = "Sign=WXPay"
         req.nonceStr = entity.data.noncestr
         // PayReq takes the timestamp as text, so the numeric value is converted.
         req.timeStamp = entity.data.timestamp.toString()
         req.sign = entity.data.paysign
         iwxapi.sendReq(req)
         isToWeiXin = true
      } else ToastUtil.toastShortPositive("请先安装微信")
   }

   /**
    * payV2 blocks until the user finishes, so it runs on a new thread. Its result map goes to
    * myHandler as msg.obj.
    */
   internal fun aLiPay(orderInfo: String) {
      Thread {
         val alipay = PayTask(this@ConfirmOrderActivity)
         val result = alipay.payV2(orderInfo, true)
         val msg = Message.obtain()
         msg.obj = result
         myHandler.sendMessage(msg)
      }.start()
   }

   /**
    * The no-argument Handler binds to the looper of the thread that creates the activity, so
    * handleMessage runs back on that thread.
    */
   private val myHandler: MyHandler = MyHandler(this)

   /**
    * Holds the activity weakly, so a pending Alipay result does not keep a closed activity alive.
    * If the activity is gone, only the success toast still appears.
    */
   private class MyHandler(activity: ConfirmOrderActivity) : Handler() {
      private val ref: WeakReference<ConfirmOrderActivity> = WeakReference(activity)
      override fun handleMessage(msg: Message) {
         // msg.obj is the map from payV2, and a null obj throws here.
         val payResult = PayResult(
            Objects.requireNonNull(msg.obj, "null cannot be cast to non-null type kotlin.collections.Map<kotlin.String, kotlin.String>") as Map<String?, String?>?
         )
         val resultStatus = payResult.resultStatus
         // 判断resultStatus 为9000则代表支付成功
         if (resultStatus == "9000") {
            ToastUtil.toastShortPositive("支付成功")
            val activity = ref.get()
            if (activity != null) {
               val intent = Intent(activity, PaySuccessActivity::class.java)
               intent.putExtra("type", "1")
               intent.putExtra("order_id", activity.orderId)
               activity.startActivity(intent)
               // Unlike the other success paths, this one does not call finish. onEvent closes the
               // screen when it receives "paySuccess".
               YEventBuses.post(YEventBuses.Event("paySuccess"))
            }
         } else {
            val activity = ref.get()
            activity?.payCancelJump()
         }
      }
   }

   /**
    * With more than one store row it opens MyOrderActivity with type 1; otherwise it opens the
    * single order's detail. It then posts "paySuccess", which onEvent answers by finishing.
    */
   private fun payCancelJump() {
      var intent: Intent
      if (adapter.list.size > 1) {
         intent = Intent(mContext, MyOrderActivity::class.java)
         intent.putExtra("type", 1)
      } else {
         intent = Intent(mContext, OrderDetailActivity::class.java)
         intent.putExtra("order_id", orderId)
      }
      startActivity(intent)
      YEventBuses.post(YEventBuses.Event("paySuccess"))
   }

   /**
    * "suanxin" and "updateGoods" reload the confirm info, and "genggaiaddress" reloads both the
    * confirm info and the user info. "alterGoods", "paySuccess" and "backShop" close the screen.
    */
   override fun onEvent(event: YEventBuses.Event) {
      when (event.getSource()) {
         "suanxin",
         "updateGoods" -> {
            getConfirmInfo()
         }

         "alterGoods" -> {
            finish()
         }

         "genggaiaddress" -> {
            getConfirmInfo()
            getUserInfo()
         }

         "paySuccess",
         "backShop" -> {
            finish()
         }
      }
   }

   override fun onResume() {
      super.onResume()
      // Once a WeChat request has been sent, each later resume of this screen routes the user on
      // to the order pages.
      if (isToWeiXin) {
         payCancelJump()
      }
   }

   override fun initListener() {
      super.initListener()

      binding.tvPtyh.setOnClickListener {
         // Does nothing until confirm info has loaded. Picking a coupon stores its id and
         // reprices.
         val view = confirmOrderData ?: return@setOnClickListener
         val platformCouponAmount = view.stat_amount?.platform_coupon_amount ?: "0.00"
         val orderYhqDialog = OrderYhqDialog(this, checkNotNull(confirmOrderData).platform_coupon_list!!, platformCouponId, platformCouponAmount)
         orderYhqDialog.setOnItemOnSelect {
            platformCouponId = it
            getConfirmAmount()
         }
         orderYhqDialog.show()
      }

      //收货地址
      binding.inAddress.clAddress.setOnClickListener {
         // Any qualificationAuth other than 4 asks for confirmation before opening
         // AlterAddressActivity.
         if (qualificationAuth != 4) {
            val builder = AlertDialog.Builder(mContext)
            builder.setMessage("若收货地址修改则需平台审核 通过后方可继续下单")
            builder.setPositiveButton("继续修改") { dialog, which -> startActivity(AlterAddressActivity::class.java) }
            builder.setNegativeButton("暂不修改") { dialog, which -> }
            builder.show()
         } else {
            ServiceDialog(this).show()
         }
      }

      //发票类型
      binding.tvFple.setOnClickListener { getInvoice() }

      //支付方式
      binding.clPay.setOnClickListener {
         // The pay type dialog opens only when exactly two pay types are offered. With one or none
         // the tap does nothing.
         var hasDt = false
         if (confirmOrderData?.pay_type != null && confirmOrderData?.pay_type?.size == 2) {
            hasDt = true
         }
         if (hasDt) {
            PayTypeDialog(this, confirmOrderData, payType).apply {
               setOnItemSelect { position: Int, title: String ->
                  payType = position
                  // The adapter, the label and the totals are updated together so rows and prices
                  // follow the new pay type.
                  adapter.setPayType(payType)
                  binding.tvPayType.text = title
                  getConfirmAmount()
               }
               show()
            }
         }
      }

      // Only the flag changes; nothing is repriced until the order is placed.
      binding.switch1.setOnCheckedChangeListener { compoundButton, b ->
         if (b) {
            acceptEInvoice = "1"
         } else {
            acceptEInvoice = "0"
         }
      }

      //确认支付
      binding.tvJiesuan.setOnClickListener { placeOrder() }
   }

   /**
    * Intent extra keys read in initView. Callers pass KEY_IDS, and for a single free-freight
    * purchase also KEY_NUM with KEY_SINGLE_FREE_FREIGHT set to true.
    */
   companion object {
      const val KEY_IDS = "ids"
      const val KEY_NUM = "num"
      const val KEY_SINGLE_FREE_FREIGHT  = "KEY_SINGLE_FREE_FREIGHT"
   }
}
