/*
 * Receives one page of goods for a goods-type category and merges it into the activity's dataSub
 * list, the sub adapter and the empty-state view. When a load-more returns an empty page, it can
 * advance to the next category in dataMain, move the selection there and fetch again from page 1,
 * so paging carries on across categories. The activity's page, isFlag, goodType and dataMain
 * fields are shared with the code that sends these requests, and the refresh layout is always
 * finished at the end.
 */
package com.draletia.quanyaotong.business.activity.shop

import android.view.View

import com.draletia.quanyaotong.business.entities.StoreGoodEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber

class GetDataSubscriber(private val activity: ShopDetail1Activity,private val isLoadMore: Boolean,private val pos: Int) :
    HttpSubscriber<StoreGoodEntity>(
        activity
    ) {
    override fun onSuccess(entity: StoreGoodEntity) {
        // Page 1 replaces the list and scrolls back to the top, while later pages are appended to
        // it.
        if (activity.page == 1) {
            activity.dataSub.clear()
            activity.binding.rvSub.smoothScrollToPosition(0)
        }
        activity.dataSub.addAll(entity.data.items)
        activity.baseAdapterSub.setList(activity.dataSub)
        if (activity.dataSub.size < 1) {
            activity.binding.clNodata.visibility = View.VISIBLE
        } else {
            activity.binding.clNodata.visibility = View.GONE
        }
        if (isLoadMore) {
            if (entity.data.items.size < 1) {
                // isFlag is flipped after this block on every empty load-more page, so an advance
                // leaves it true, and an empty page seen while it is false only sets it to true.
                if (activity.isFlag) {
                    // With three categories, pos 2 is the last index, so the footer shows no more
                    // data instead of moving on.
                    if (pos >= activity.dataMain.size - 1) {
                        activity.binding.smartRefreshLayoutSub.finishLoadMoreWithNoMoreData()
                    } else {
                        activity.page = 1
                        activity.isFlag = false
                        activity.goodType = activity.dataMain[pos + 1].type
                        activity.getData(true, activity.goodType.toString(),pos+1,isLoadMore)
                        activity.dataMain[pos].isSelect = false
                        activity.dataMain[pos + 1].isSelect = true
                        activity.baseAdapterMain.notifyDataSetChanged()
                    }
                }
                activity.isFlag = !activity.isFlag
            } else {
                activity.binding.smartRefreshLayoutSub.setNoMoreData(false)
            }
        } else {
            // A non-load-more reply marks pos as selected and clears the next entry; the size
            // check keeps the last index from reading past the list.
            activity.dataMain[pos].isSelect = true
            if (pos < activity.dataMain.size - 1) {
                activity.dataMain[pos + 1].isSelect = false
            }
            activity.baseAdapterMain.notifyDataSetChanged()
        }
        activity.binding.smartRefreshLayoutSub.finishRefresh()
        activity.binding.smartRefreshLayoutSub.finishLoadMore()
    }

    override fun onFail(msg: String) {
        // Steps page back by one but never below 1, and stops both indicators so the layout does
        // not stay loading.
        if (activity.page > 1) {
            activity.page--
        }
        activity.binding.smartRefreshLayoutSub.finishRefresh()
        activity.binding.smartRefreshLayoutSub.finishLoadMore()
    }
}
