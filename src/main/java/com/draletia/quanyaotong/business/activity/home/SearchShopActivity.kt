/*
 * Shows a paged list of shops that match a keyword and opens the detail screen of the shop the
 * user picks. The keyword comes from the launching intent or from the search box. Each search
 * resets page to 1 and calls getData, which replaces or appends to the shared data list behind the
 * adapter. Pull-to-refresh and load-more call the same getData through the page counter, and every
 * response settles the refresh layout and the exception manager. Submitted keywords are also
 * merged into a comma-separated history kept under the "search_shop" preference key, and tapping a
 * row first asks storeStyle which detail screen to open.
 */
package com.draletia.quanyaotong.business.activity.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.drawee.view.SimpleDraweeView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.shop.ShopDetail1Activity
import com.draletia.quanyaotong.business.activity.shop.ShopDetailActivity
import com.draletia.quanyaotong.business.entities.StoreList1Entity
import com.draletia.quanyaotong.business.entities.StyleEnity
import com.draletia.quanyaotong.business.requests.ShopRequest
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.exception.DefaultExceptionListener
import com.draletia.quanyaotong.core.exception.ExceptionManager
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.TextStringUtils
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.core.util.YSPUtils
import com.draletia.quanyaotong.databinding.ActivitySearchShopBinding

class SearchShopActivity : BaseActivity<ActivitySearchShopBinding>(), OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    /**
     * Backing list shared with baseAdapter; a page 1 response replaces its contents and later
     * pages append to it.
     */
    val data = ArrayList<StoreList1Entity.DataBean.ItemsBeanXX>()
    /**
     * The 1-based page that getData requests: refresh and new searches reset it, load-more
     * increments it, and a failed load-more steps it back.
     */
    var page = 1

    lateinit var exceptionManager: ExceptionManager
    lateinit var baseAdapter: BaseAdapter<StoreList1Entity.DataBean.ItemsBeanXX>

    /**
     * In-memory copy of the search history, reloaded from the "search_shop" preference before each
     * submitted search.
     */
    private val dataKey = ArrayList<String>()
    /**
     * Query sent with every storeList1 call; it starts from the "keyword" intent extra, or is
     * empty when that extra is absent.
     */
    private var keyword = ""

    override fun initView(savedInstanceState: Bundle?) {
        keyword = intent.getStringExtra("keyword") ?: ""
        binding.etSearch.setText(keyword)

        // Handles the loading and empty states over the refresh layout, using the shop-specific
        // empty layout.
        exceptionManager = object : ExceptionManager(binding.smartRefreshLayout, DefaultExceptionListener(this)) {
            override fun getEmptyView() = R.layout.empty_search_shop
        }
        // Loading stays visible until the first response, when onSuccess or onFail replaces it
        // with the list or the empty view.
        exceptionManager.showLoading()

        binding.smartRefreshLayout.setOnLoadMoreListener(this)
        binding.smartRefreshLayout.setOnRefreshListener(this)

        initRv()
        initEt()
    }

    override fun initData() {
        getData(true)
    }

    private fun initRv() {
        binding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        baseAdapter = object : BaseAdapter<StoreList1Entity.DataBean.ItemsBeanXX>(mContext, data) {
            override fun setLayoutId(): Int {
                return R.layout.recycler_item_shop_new_search
            }

            override fun getView(holder: BaseViewHolder, entity: StoreList1Entity.DataBean.ItemsBeanXX, position: Int) {
                val sdv = holder.getView(R.id.sdv) as SimpleDraweeView
                sdv.setImageURI(entity.img_path)

                val tv_info = holder.getView(R.id.tv_info) as TextView
                val tv_goshop = holder.getView(R.id.tv_goshop) as TextView

                holder.setText(R.id.tv_shopname, entity.name)
                //满二十起送·满一百包邮·300种类
                var text = "满" + entity.express_info.min_deliver_amount + "起送·满"
                val text2 = text + entity.express_info.free_postage_amount + "包邮·"
                val text3 = text2 + entity.total_goods + "种类"

                // Colors only the numbers: the first span runs from 1 to text.length - 4, skipping
                // the 4 trailing characters, so 20 gives 1 to 3; each later span starts at the end
                // of the previous string and stops before its 3- or 2-character suffix.
                val colorHolder2 = TextStringUtils.SpanColorHolder(1, text.length - 4, ContextCompat.getColor(mContext, R.color.tv_3892EE))
                val colorHolder3 = TextStringUtils.SpanColorHolder(text.length, text2.length - 3, ContextCompat.getColor(mContext, R.color.tv_3892EE))
                val colorHolder4 = TextStringUtils.SpanColorHolder(text2.length, text3.length - 2, ContextCompat.getColor(mContext, R.color.tv_3892EE))
                TextStringUtils.setSpanTextView(tv_info, text3,
                        colorHolder2,
                        colorHolder3,
                        colorHolder4)

                // Status 1 marks an open shop; any other value shows the resting label, sets the
                // selected state used for styling and hides iv.
                if (entity.statusX == 1) {
                    tv_goshop.isSelected = false
                    tv_goshop.text = "进店看看"
                    holder.setVisibility(R.id.iv, View.VISIBLE)
                } else {
                    tv_goshop.isSelected = true
                    tv_goshop.text = "商铺休息"
                    holder.setVisibility(R.id.iv, View.GONE)
                }

                // Each hide flag records whether its tag was empty, so the shared info row below
                // can be dropped when all three are empty.
                val hide1 : Boolean
                if (entity.certificate_str?.simple.isNullOrEmpty()) {
                    hide1 = true
                    holder.setVisibility(R.id.tv_dzkh, View.GONE)
                } else {
                    hide1 = false
                    holder.setVisibility(R.id.tv_dzkh, View.VISIBLE)
                    holder.setText(R.id.tv_dzkh, entity.certificate_str.simple)
                }

                val hide2 : Boolean
                if (entity.invoice_info?.simple.isNullOrEmpty()) {
                    hide2 = true
                    holder.setVisibility(R.id.tv_fpsh, View.GONE)
                } else {
                    hide2 = false
                    holder.setVisibility(R.id.tv_fpsh, View.VISIBLE)
                    holder.setText(R.id.tv_fpsh, entity.invoice_info.simple)
                }

                val hide3 : Boolean
                if (entity.express_info?.simple.isNullOrEmpty()) {
                    hide3 = true
                    holder.setVisibility(R.id.tv_sfsy, View.GONE)
                } else {
                    hide3 = false
                    holder.setVisibility(R.id.tv_sfsy, View.VISIBLE)
                    holder.setText(R.id.tv_sfsy, entity.express_info.simple)
                }

                // The info container stays visible when at least one of the three tags has text.
                if (hide1 && hide2 && hide3) {
                    holder.setVisibility(R.id.info, View.GONE)
                } else {
                    holder.setVisibility(R.id.info, View.VISIBLE)
                }

                // The detail screen depends on the shop's style, so a click sends a request
                // instead of starting an activity directly.
                holder.itemView.setOnClickListener {
                    getStyle(entity.store_id)
                }
            }
        }
        binding.recyclerview.adapter = baseAdapter
        baseAdapter.setAnimationsLocked(true)
    }

    private fun initEt() {
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keywords = v.text.toString().trim()
                // Reloads the saved history on every search so dataKey matches the stored
                // comma-separated value before the new keyword is merged; an empty stored value
                // leaves dataKey as it was.
                var dataKeyCache = YSPUtils.getString("search_shop", "")
                if (!dataKeyCache.isNullOrEmpty()) {
                    dataKey.clear()
                    dataKey.addAll(dataKeyCache.split(","))
                }
                if (keywords.isNotEmpty()) {
                    keyword = keywords
                    if (dataKey.isEmpty()) {//集合为空，直接添加
                        dataKey.add(keywords)
                    } else {//不为空，与已有关键字逐个比较后添加
                        for (i in dataKey.indices) {
                            if (keywords != dataKey[i]) {//添加不一样的关键字
                                dataKey.add(keywords)
                            }
                        }
                    }
                    // Collapses any duplicates left by the merge; the resulting order follows
                    // HashSet iteration, not the order of submission.
                    handleRepeat()

                    //添加关键词成功之后，因为重新添加了关键字，所以要更新sp保存的历史记录
                    val sb = StringBuilder()
                    for (key in dataKey) {
                        sb.append(key)
                        sb.append(",")
                    }
                    // Drops the trailing comma: keys a and b build "a,b," and store "a,b"; an
                    // empty builder stores an empty string.
                    YSPUtils.putString("search_shop", if (sb.isNotEmpty()) sb.substring(0, sb.lastIndex) else "")
                    //重新搜索，需要合理刷新所有列表数据
                    page = 1
                    // Passes true as the isLoading flag that getData hands to
                    // DoTransform.applyScheduler, while refresh and load-more pass false.
                    getData(true)
                } else {
                    ToastUtil.toastShortNegative("请输入关键词")
                }
                // Returning true consumes the search action whether or not a keyword was entered;
                // other IME actions return false and keep their default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun getData(isLoading: Boolean) {
        // Requests the current page for keyword; the middle argument is always empty here.
        val params = ShopRequest.storeList1(page.toString(), "", keyword)

        // bindToLifecycle ties the subscription to this activity's lifecycle.
        params.compose(DoTransform.applyScheduler(this, isLoading))
            .compose(this.bindToLifecycle())
            .subscribe(object : HttpSubscriber<StoreList1Entity>(this) {
                override fun onSuccess(entity: StoreList1Entity) {
                    entity.data?.let {
                        // A first-page response replaces the list and later pages append to it;
                        // when data is null, both the list and the adapter stay untouched.
                        if (page == 1) data.clear()
                        it.items?.let { s ->
                            if (!s.isNullOrEmpty()) data.addAll(it.items)
                        }
                        baseAdapter.setList(data)
                    }

                    // Stops load-more once the last page is reached: with totalPage 3 and page 3
                    // there is no more data, and missing data counts as totalPage 0, so loading
                    // stops as well.
                    if (page >= (entity.data?.totalPage ?: 0)) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.smartRefreshLayout.setNoMoreData(false)
                    }

                    // The empty state depends on the whole accumulated list, not only on this
                    // response.
                    if (data.isEmpty()) {
                        exceptionManager.showEmpty()
                    } else {
                        exceptionManager.hide()
                    }
                    // Both finish calls run on every response, so whichever gesture started the
                    // request stops its indicator.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                }

                override fun onFail(msg: String?) {
                    ToastUtil.toastShortNegative(msg)
                    // Undoes the increment from onLoadMore so the failed page is requested again
                    // next time; page 1 is never lowered.
                    if (page > 1) page -= 1
                    if (data.isEmpty()) {
                        exceptionManager.showEmpty()
                    } else {
                        exceptionManager.hide()
                    }
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                }
            })
    }

    fun getStyle(storeId: Int) {
        val params = ShopRequest.storeStyle(storeId)

        params.compose(DoTransform.applyScheduler(this, true))
                .compose(this.bindToLifecycle())
                .subscribe(object : HttpSubscriber<StyleEnity>(this) {
                    override fun onSuccess(entity: StyleEnity) {
                        // A style of "1" opens ShopDetail1Activity, any other value opens
                        // ShopDetailActivity, and null data opens nothing.
                        entity.data?.let {
                            var i: Intent
                            if (it == "1") {
                                i = Intent(mContext, ShopDetail1Activity::class.java)
                            } else {
                                i = Intent(mContext, ShopDetailActivity::class.java)
                            }
                            i.putExtra("store_id", storeId)
                            startActivity(i)
                        }
                    }

                    override fun onFail(msg: String?) {
                        ToastUtil.toastShortNegative(msg)
                    }
                })
    }

    /*
   * 去除集合内重复项
   * */
    private fun handleRepeat() {
        val list = HashSet<String>() // set无序不重复
        list.addAll(dataKey)
        dataKey.clear()
        for (i in list) {
            dataKey.add(i)
        }
    }

    /**
     * Reloads from page 1 with isLoading false; the response replaces the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advances the page before fetching; onFail steps it back if the request fails.
        page += 1
        getData(false)
    }

    override fun onEvent(event: YEventBuses.Event) {
        super.onEvent(event)
        // After the base handling, closes this screen when an event comes from "buy_gouwuche" or
        // "dianpu"; events from other sources are ignored here.
        when (event.source) {
            "buy_gouwuche", "dianpu" -> finish()
        }
    }

    override fun initListener() {
        super.initListener()

        // The close icon only finishes the activity.
        binding.ivClose.setOnClickListener { finish() }
    }

    override fun onClick(v: View?) {

    }
}
