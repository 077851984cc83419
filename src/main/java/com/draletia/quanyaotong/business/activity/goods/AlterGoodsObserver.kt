package com.draletia.quanyaotong.business.activity.goods

import android.widget.TextView
import com.draletia.quanyaotong.business.entities.StoreBuyEntity
import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.ToastUtil

/**
 * The row's count and the cart entity change only after the server accepts the quantity; the
 * cart is then reloaded so the totals match.
 */
class AlterGoodsObserver(
    private val activity: GoodsDetailActivity,
    private val textView: TextView,
    private val num: Int,
    private val entity: StoreBuyEntity.DataBean.CartsInfoBean
) : HttpSubscriber<BaseEntity>(activity) {

    override fun onSuccess(baseEntity: BaseEntity) {
        textView.text = num.toString()
        entity.qty = num
        activity.storeBuy(false)
    }

    override fun onFail(msg: String?) {
        ToastUtil.toastLongPositive(msg)
        activity.baseAdapterGoods.notifyDataSetChanged()
    }
}
