/*
 * Fills HomeFragment's secKillData from a seckill list response. The list is cleared and refilled
 * in place, and a null data field keeps the previous items. No adapter is notified here, and
 * failures are ignored.
 */
package com.draletia.quanyaotong.business.fragment

import androidx.fragment.app.FragmentActivity
import com.draletia.quanyaotong.business.entities.SeckillListEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber

class HomeFragmentSecKillSubscriber(
    private val homeFragment: HomeFragment,
    activity: FragmentActivity?
) : HttpSubscriber<SeckillListEntity>(
    activity
) {
    override fun onSuccess(entity: SeckillListEntity) {
        if (entity.data != null) {
            homeFragment.secKillData.clear()
            homeFragment.secKillData.addAll(entity.data)
        }
    }

    override fun onFail(msg: String) {
    }
}
