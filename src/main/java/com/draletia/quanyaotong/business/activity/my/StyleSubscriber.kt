/*
 * Picks which shop detail screen to open for a store, based on a style lookup response. A data
 * value equal to "1" opens ShopDetail1Activity, and any other non-null value opens
 * ShopDetailActivity; null data opens nothing.
 */
package com.draletia.quanyaotong.business.activity.my

import android.content.Intent

internal class StyleSubscriber(private val activity: android.app.Activity, private val storeId: Int) :
    com.draletia.quanyaotong.core.http.HttpSubscriber<com.draletia.quanyaotong.business.entities.StyleEnity>(
        activity
    ) {

    override fun onSuccess(entity: com.draletia.quanyaotong.business.entities.StyleEnity) {
        entity.data?.let {

            // Both branches assign intent before it is used, so the lateinit is always initialized
            // when it is read.
            lateinit var intent: Intent
            if (it.equals("1")) {
                intent = Intent(
                    activity,
                    com.draletia.quanyaotong.business.activity.shop.ShopDetail1Activity::class.java
                )
            } else {
                intent = Intent(
                    activity,
                    com.draletia.quanyaotong.business.activity.shop.ShopDetailActivity::class.java
                )
            }
            // storeId is put as an Int extra, so the shop screens must read store_id with
            // getIntExtra.
            intent.putExtra("store_id", storeId)
            activity.startActivity(intent)
        }
    }

    override fun onFail(msg: String?) {
        com.draletia.quanyaotong.core.util.ToastUtil.toastShortNegative(msg)
    }
}
