package com.draletia.quanyaotong.business.fragment

import androidx.fragment.app.FragmentActivity
import com.draletia.quanyaotong.business.entities.HomeDataEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.ToastUtil

/**
 * One page of the home goods list for the selected type. Page 1 replaces the list, later pages are
 * appended; loading more stops at the last page.
 */
class GoodsDataObserver(
    private val fragment: HomeFragment,
    activity: FragmentActivity?
) : HttpSubscriber<HomeDataEntity>(activity) {

    override fun onSuccess(entity: HomeDataEntity) {
        fragment.requestFinish()
        if (fragment.page == 1) {
            fragment.goodsList.clear()
        }
        if (entity.data != null) {
            fragment.totalPage = entity.data.last_page
            entity.data.data?.let { fragment.goodsList.addAll(it) }
        }
        fragment.goodsAdapter.setList(fragment.goodsList)
        if (fragment.page >= fragment.totalPage) {
            fragment.binding!!.srlGoods.finishLoadMoreWithNoMoreData()
        } else {
            fragment.binding!!.srlGoods.setNoMoreData(false)
        }
    }

    override fun onFail(msg: String) {
        if (fragment.page > 1) {
            fragment.page--
        }
        fragment.requestFinish()
        ToastUtil.toastShortNegative(msg)
    }
}
