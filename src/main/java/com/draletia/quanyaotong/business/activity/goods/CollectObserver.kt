/*
 * Reflects a favourite toggle on the goods detail screen once the server answers. The status given
 * at construction decides the heart icon's selected state and image, and then the server message
 * is toasted. A failure only toasts.
 */
package com.draletia.quanyaotong.business.activity.goods

import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.ToastUtil

/**
 * Status "1" added the favourite and "0" removed it; the heart switches only after the server
 * accepts.
 */
class CollectObserver(private val activity: GoodsDetailActivity, private val status: String) :
    HttpSubscriber<BaseEntity>(activity) {

    override fun onSuccess(entity: BaseEntity) {
        // Any status other than exactly "1" takes the removed branch.
        if (status == "1") {
            activity.binding.ivSc.isSelected = true
            activity.binding.ivSc.setImageResource(R.mipmap.ic_spxq_love_yes)
        } else {
            activity.binding.ivSc.isSelected = false
            activity.binding.ivSc.setImageResource(R.mipmap.ic_spxq_love_no)
        }
        ToastUtil.toastShortPositive(entity.msg)
    }

    override fun onFail(msg: String?) {
        ToastUtil.toastShortNegative(msg)
    }
}
