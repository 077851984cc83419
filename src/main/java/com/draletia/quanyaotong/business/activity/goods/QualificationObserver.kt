/*
 * Loads qualification entries into two activity lists on success and switches the empty layout
 * from the result. A failure does nothing.
 */
package com.draletia.quanyaotong.business.activity.goods

import com.draletia.quanyaotong.business.entities.ZiZhiEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber

/**
 * Fills the qualification grid and the pictures its viewer pages through; with none the empty
 * layout shows.
 */
class QualificationObserver(private val activity: GoodsDetailActivity) :
    HttpSubscriber<ZiZhiEntity>(activity) {

    override fun onSuccess(entity: ZiZhiEntity) {
        // Both lists are cleared first, so a reload replaces entries rather than appending them,
        // and null data leaves both lists empty.
        activity.dataZZ.clear()
        activity.dataImg.clear()
        if (entity.data != null) {
            activity.dataZZ.addAll(entity.data)
            activity.dataImg.addAll(entity.data)
        }
        activity.baseAdapterZZ.setList(activity.dataZZ)
        if (activity.dataZZ.isEmpty()) {
            activity.exceptionManager?.showEmpty()
        } else {
            activity.exceptionManager?.hide()
        }
    }

    /**
     * A failed request leaves the lists and the empty layout as they were and shows no message.
     */
    override fun onFail(msg: String?) {
    }
}
