/*
 * Handles the store-style lookup for a store id. The returned style string picks which store
 * detail activity the cart's activity opens, and a failed request only toasts.
 */
package com.draletia.quanyaotong.business.activity.cart

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.draletia.quanyaotong.business.activity.shop.ShopDetail1Activity
import com.draletia.quanyaotong.business.activity.shop.ShopDetailActivity
import com.draletia.quanyaotong.business.entities.StyleEnity
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.ToastUtil

/**
 * id is the store id later passed as the store_id extra. It is kept from construction because the
 * response carries only the style.
 */
class StoreStyleSubscriber constructor(private val controller: CartController, private val id: Int, fragmentActivity: FragmentActivity?) : HttpSubscriber<StyleEnity>(fragmentActivity) {
    override fun onSuccess(entity: StyleEnity) {
        val data = entity.data
        if (data != null) {
            // Style "1" opens ShopDetail1Activity, any other value ShopDetailActivity. Null data
            // opens nothing. Both get store_id as an Int extra.
            val intent: Intent = if (data == "1") {
                Intent(controller.getThisActivity(), ShopDetail1Activity::class.java)
            } else {
                Intent(controller.getThisActivity(), ShopDetailActivity::class.java)
            }
            intent.putExtra("store_id", id)
            // If the controller returns no activity, startActivity is skipped and nothing opens.
            controller.getThisActivity()?.startActivity(intent)
        }
    }


    override fun onFail(msg: String?) {
        ToastUtil.toastShortNegative(msg)
    }
}
