/*
 * Shows a paged, pull-to-refresh list of orders for a single status, with 0 meaning all orders.
 * initView reads the status argument and hooks the refresh layout, and initData starts the first
 * load. Every load goes through getData, which requests the page held in `page`; its success
 * handler clears the shared `data` list on page 1 or appends to it otherwise, then switches
 * between the list and the empty view and sets the no-more-data state. Refresh, load-more and bus
 * events only change `page` (and the search key) before calling getData, so `page` must be set
 * first.
 */
package com.draletia.quanyaotong.business.fragment.my

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.draletia.quanyaotong.business.adapters.MyOrderAdapter
import com.draletia.quanyaotong.business.entities.OrderListEntity
import com.draletia.quanyaotong.business.requests.MyRequest
import com.draletia.quanyaotong.core.app.BaseFragment
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.databinding.FragmentMyOrderBinding

class MyOrderFragment : BaseFragment<FragmentMyOrderBinding>(), OnRefreshListener, OnLoadMoreListener {
    // 默认是全部订单
    private var status = 0
    /**
     * The adapter is handed this same list, so filling or clearing it here is what the adapter
     * shows.
     */
    private val data = ArrayList<OrderListEntity.DataBeanX.DataBean>()
    private lateinit var myOrderAdapter: MyOrderAdapter
    /**
     * The page of the latest request, starting at 1: load-more raises it, a failed request lowers
     * it again, and refresh, tab and search events set it back to 1.
     */
    var page = 1
    /**
     * 搜索输入框输入的内容
     */
    private var mSearchKey: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments, or no "status" key, this falls back to 0, the all-orders list.
        status = arguments?.getInt("status") ?: 0
        binding.srl.setOnRefreshListener(this)
        binding.srl.setOnLoadMoreListener(this)
        initRv()
    }

    override fun initData() {
        // Only the all-orders list asks for the loading indicator on its first load.
        getData(status == 0)
    }

    private fun initRv() {
        val mLayoutManager = LinearLayoutManager(mContext)
        binding.rvContent.layoutManager = mLayoutManager
        myOrderAdapter = MyOrderAdapter(mContext)
        binding.rvContent.adapter = myOrderAdapter
        myOrderAdapter.setData(data)
    }

    private fun getData(isLoading:Boolean) {
        // For example, status 102 with no search key on page 3 is sent as ("102", "", "3").
        MyRequest.orderList(if (status == 0) "" else status.toString(), mSearchKey,page.toString())
            .compose(DoTransform.applyScheduler(activity,isLoading))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<OrderListEntity>(mActivity) {
                override fun onSuccess(entity: OrderListEntity) {
                    val pageData = entity!!.data
                    if (pageData != null) {
                        // Page 1 is a fresh load, so the old rows are dropped and the list scrolls
                        // back to the top before the new rows are added.
                        if (page == 1) {
                            data.clear()
                            binding!!.rvContent.smoothScrollToPosition(0)
                        }
                        if (pageData.data != null) {
                            data.addAll(pageData.data)
                        }
                        myOrderAdapter.setData(data)
                        if (data.isNullOrEmpty()) {
                            binding!!.rvContent.visibility = View.GONE
                            binding!!.llEmpty.visibility = View.VISIBLE
                        } else {
                            binding!!.rvContent.visibility = View.VISIBLE
                            binding!!.llEmpty.visibility = View.GONE
                        }
                        binding!!.srl.finishRefresh()
                        binding!!.srl.finishLoadMore()
                        // For example, page 3 with last_page 3 turns further loading off; a page
                        // below last_page switches it back on after an earlier end was reached.
                        if (page >= pageData.last_page) {
                            binding!!.srl.finishLoadMoreWithNoMoreData()
                        } else {
                            binding!!.srl.setNoMoreData(false)
                        }
                    } else {
                        // A response with no page data only stops the indicators, leaving the rows
                        // and `page` as they were.
                        binding!!.srl.finishRefresh()
                        binding!!.srl.finishLoadMore()
                    }
                }

                override fun onFail(msg: String?) {
                    ToastUtil.toastShortNegative(msg)
                    // This undoes the increment from onLoadMore, so the next load-more asks for
                    // the same page again; page 1 is never lowered.
                    if (page > 1) page -= 1
                    binding!!.srl.finishRefresh()
                    binding!!.srl.finishLoadMore()
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        getData(false)
    }

    override fun onEvent(event: YEventBuses.Event) {
        super.onEvent(event)
        when (event.source) {
            "sx" -> {
                // A refresh event reloads only the all-orders list and the status-101 list.
                if (status == 0 || status == 101) {
                    onRefresh(binding.srl)
                }
            }
            "position" -> {
                val position = event.getParams(0) as Int
                // Maps the tab index to this fragment's status (0→0, 1→101, 2→102, 3→103, 4→301),
                // so only the fragment for the tab being shown reloads, from page 1.
                if (position == 0 && status == 0
                    || position == 1 && status == 101
                    || position == 2 && status == 102
                    || position == 3 && status == 103
                    || position == 4 && status == 301) {
                    page = 1
                    getData(true)
                }
            }
            "ORDER_SEARCH_KEY" -> {
                // 输入框中推送过来的搜索关键词
                mSearchKey = event.getParams(0) as String
                // The search key stays set for later refreshes and load-mores, and every status
                // list reloads with it.
                page = 1
                getData(true)
            }
            "querenshouhuo", "yanshishouhuo" -> {
                // 确认收货，延时收货
                if (status == 0 || status == 102 || status == 103) {
                    page = 1
                    getData(false)
                }
            }
            "quxiaodingdan" -> {
                // 取消订单
                if (status == 0 || status == 101 || status == 301) {
                    page = 1
                    getData(false)
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // Tapping the image in the empty view posts a "Home" event and then closes the hosting
        // activity.
        binding.inEmpty.iv.setOnClickListener {
            YEventBuses.post(YEventBuses.Event("Home"))
            mActivity.finish()
        }
    }
}
