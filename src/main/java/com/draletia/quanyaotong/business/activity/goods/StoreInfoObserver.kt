package com.draletia.quanyaotong.business.activity.goods

import com.draletia.quanyaotong.business.entities.StoreDetailEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber

/**
 * Keeps the store detail for the service chat, the certificate notice and the "xiazaiPdf" event.
 */
class StoreInfoObserver(private val activity: GoodsDetailActivity) :
    HttpSubscriber<StoreDetailEntity>(activity) {

    override fun onSuccess(entity: StoreDetailEntity) {
        activity.storeDetailEntity = entity
    }

    override fun onFail(msg: String?) {
    }
}
