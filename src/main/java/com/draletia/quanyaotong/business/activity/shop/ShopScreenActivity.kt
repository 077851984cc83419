/*
 * Shows the goods of one store, filtered by category, keyword and a sales or price sort, with
 * pull-to-refresh and paged load-more. initView reads the intent extras and wires the views, and
 * initData requests the store's category tree; when that request finishes, its callback starts the
 * first goods request, so categories are loaded before goods. Each filter action sets page back to
 * 1 and calls getGoodsList, which rebuilds the shared httpParamsMap from the current page, sort
 * and selection state. Load-more increments page before the request and rolls it back if no data
 * arrived. The category panel clType is shown and hidden by two fade animations that switch its
 * visibility at the start or end.
 */
package com.draletia.quanyaotong.business.activity.shop

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.adapters.ShopScreenAdapter
import com.draletia.quanyaotong.business.adapters.ShopScreenMainTypeAdapter
import com.draletia.quanyaotong.business.entities.ShopScreen
import com.draletia.quanyaotong.business.entities.ShopScreenType
import com.draletia.quanyaotong.business.requests.ApiRequest
import com.draletia.quanyaotong.component.recyclerview.RvBindingHolder
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.http.HttpObserver
import com.draletia.quanyaotong.core.http.response.BaseResponse
import com.draletia.quanyaotong.core.util.InputMethodUtils
import com.draletia.quanyaotong.databinding.ActivityShopScreenBinding
import com.draletia.quanyaotong.databinding.ItemShopScreenMainTypeBinding

/**
 * @explain:店铺内筛选页面
 */
class ShopScreenActivity : BaseActivity<ActivityShopScreenBinding>(), OnRefreshListener,
    OnLoadMoreListener {

    /**
     * KEY_CAN_BUY is the intent extra key read in initView; the two sort constants are the values
     * sent as price_sort and cycled by the price header.
     */
    companion object {
        const val KEY_CAN_BUY = "KEY_CAN_BUY"

        /**
         * 价格升序
         */
        const val PRICE_UP_SORT = "asc"
        /**
         * 价格降序
         */
        const val PRICE_DOWN_SORT = "desc"
    }
    /**
     * These four are assigned in initRv and initAnimation, which initView calls, so touching them
     * before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var mainTypeAdapter: ShopScreenMainTypeAdapter
    private lateinit var goodsAdapter: ShopScreenAdapter
    private lateinit var showAnimation: AlphaAnimation
    private lateinit var hideAnimation: AlphaAnimation
    /**
     * 是否可以购买
     */
    private var isCanBuy: Boolean = true

    /**
     * 销量排序
     */
    private var salesSort: Int = 1

    /**
     * 当前页码
     */
    private var page: Int = 1

    /**
     * 商铺ID
     */
    private var storeId: String = ""

    /**
     * 价格排序
     */
    private var priceSort: String = ""


    /**
     * isCanBuy must be read before initRv runs, because the goods adapter receives it in its
     * constructor.
     */
    override fun initView(savedInstanceState: Bundle?) {
        isCanBuy = intent.getBooleanExtra(KEY_CAN_BUY, true)
        // A missing id extra leaves storeId empty, and the empty string is still sent as store_id.
        storeId = intent.getStringExtra("id") ?: ""
        binding.inList.srl.setOnRefreshListener(this)
        binding.inList.srl.setOnLoadMoreListener(this)

        initEt()
        initRv()
        initAnimation()
    }

    /**
     * The dialog shown here is dismissed in getGoodsList's onFinished, at the end of the
     * category-then-goods chain.
     */
    override fun initData() {
        showLoadingDialog(true)
        getShopScreenType()
    }

    /**
     * 初始化搜索框
     */
    private fun initEt() {
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Only the keyboard's search action is handled and consumed by returning true;
                // returning false leaves other actions to the default handling.
                return when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        // Starting from page 1 makes a new keyword replace the list instead of
                        // appending to it.
                        page = 1
                        getGoodsList()
                        //关闭键盘
                        InputMethodUtils.hideKeyBoard(this@ShopScreenActivity)
                        true
                    }

                    else -> false
                }
            }
        })
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRv() {
        goodsAdapter = ShopScreenAdapter(mContext, isCanBuy)
        binding.inList.rvContent.adapter = goodsAdapter

        mainTypeAdapter = ShopScreenMainTypeAdapter(mContext)
        binding.rvMainType.adapter = mainTypeAdapter
        // The click reads bindingAdapterPosition when the tap happens rather than at bind time, so
        // it matches the row's current position; flipping isExpanded and redrawing that one row
        // opens or closes its children.
        mainTypeAdapter.setListener { holder ->
            holder.setOnClickListener((holder.binding as ItemShopScreenMainTypeBinding).clTab) {
                val item = mainTypeAdapter.list[holder.bindingAdapterPosition]
                item.isExpanded = !item.isExpanded
                mainTypeAdapter.notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }


    /**
     * 初始化动画
     */
    private fun initAnimation() {
        // Both fades last 200 ms. The show fade makes clType VISIBLE when it starts, because a
        // GONE view draws nothing. The hide fade sets GONE only when it ends, so the fade-out
        // stays visible.
        showAnimation = AlphaAnimation(0F, 1F).apply {
            duration = 200
        }
        hideAnimation = AlphaAnimation(1F, 0F).apply {
            duration = 200
        }
        showAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                binding.clType.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
        hideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.clType.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })

    }

    /**
     * 获取店铺内商品分类
     */
    private fun getShopScreenType() {
        // httpParamsMap is shared with getGoodsList, so it is cleared before each request to drop
        // keys left by the other call.
        clearParamsMap()
        httpParamsMap["store_id"] = storeId
        ApiRequest.getShopScreenType(this,httpParamsMap, object : HttpObserver<BaseResponse<List<ShopScreenType>>>(){
            override fun onSuccess(response: BaseResponse<List<ShopScreenType>>) {
                // When data is null, the adapter keeps its previous categories.
                response.data?.apply {
                    mainTypeAdapter.replaceAll(this)
                }
            }

            // The goods request is chained here, so it also runs when loading the categories
            // fails.
            override fun onFinished() {
                getGoodsList()
            }

        })
    }

    /**
     * 获取店铺内商品列表
     */
    private fun getGoodsList() {
        showLoadingDialog(true)
        //拼接选中的分类ID
        val selectTypeIdList = mainTypeAdapter.selectedTypeIdList
        val stringBuilder = StringBuilder()
        for (item in selectTypeIdList){
            stringBuilder.append(item).append(",")
        }
        // The IDs are joined with a trailing comma, which is then cut off. For example, [3, 7]
        // gives "3,7," and then "3,7". An empty selection gives "", which means no category
        // filter.
        val typeId =
            if(stringBuilder.isEmpty()){
                ""
            }else{
                stringBuilder.substring(0,stringBuilder.length.dec())
            }
        clearParamsMap()
        httpParamsMap["store_id"] = storeId
        httpParamsMap["page"] = "${page}"
        httpParamsMap["cate_id"] = typeId
        httpParamsMap["keywords"] = binding.etSearch.text.toString()
        // salesSort is 1 while sorting by sales is active and 0 after the price header took over;
        // an empty priceSort means no price order.
        httpParamsMap["amount_sort"] = "$salesSort"
        httpParamsMap["price_sort"] = priceSort
        // This local is captured by the callback and becomes true only when the response carries
        // data, so onFinished can tell whether this page was delivered.
        var succeeded = false
        ApiRequest.getShopGoods(this,httpParamsMap,object : HttpObserver<BaseResponse<ShopScreen>>(){
            override fun onSuccess(response: BaseResponse<ShopScreen>) {
                response.data?.apply {
                    succeeded = true
                    this.items?.apply {
                        // On page 1 the result replaces the list. An empty result shows the empty
                        // view instead of the list, and a non-empty one resets the no-more-data
                        // flag and scrolls to the top.
                        if (this@ShopScreenActivity.page == 1) {
                            if (isEmpty()) {
                                binding.inList.srl.visibility = View.GONE
                                binding.inEmpty.clRoot.visibility = View.VISIBLE
                            } else {
                                binding.inList.srl.visibility = View.VISIBLE
                                binding.inEmpty.clRoot.visibility = View.GONE
                                goodsAdapter.setList(this)
                                binding.inList.srl.setNoMoreData(false)
                                binding.inList.rvContent.scrollToPosition(0)
                            }
                        } else {
                            // Later pages are appended. An empty page marks the end, which stops
                            // further load-more triggers until a page-1 load clears the flag.
                            if (this.isNotEmpty()) {
                                goodsAdapter.list.addAll(this)
                                goodsAdapter.notifyDataSetChanged()
                            } else {
                                binding.inList.srl.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
                }
            }

            override fun onFinished() {
                // A failed load-more undoes the increment from onLoadMore. For example, page 2
                // becomes 3, the request fails, and page goes back to 2, so the next pull retries
                // page 3 instead of skipping it.
                if (!succeeded && this@ShopScreenActivity.page > 1) {
                    this@ShopScreenActivity.page--
                }
                // Both finish calls run because either a refresh or a load-more gesture may have
                // started this request.
                binding.inList.srl.finishRefresh()
                binding.inList.srl.finishLoadMore()
                dismissLoadingDialog()
            }

        })
    }


    override fun initListener() {
        super.initListener()

        binding.ivBack.setOnClickListener {
            finish()
        }
        // The search label behaves like the keyboard's search action: it resets the page, reloads
        // and hides the keyboard.
        binding.tvSearch.setOnClickListener {
            page = 1
            getGoodsList()
            InputMethodUtils.hideKeyBoard(this@ShopScreenActivity)
        }
        //展开全部分类
        binding.tvAllType.setOnClickListener {
            // The panel's current visibility decides the direction, and the header colour and
            // arrow icon are switched to match.
            if (binding.clType.visibility == View.GONE) {
                binding.clType.startAnimation(showAnimation)
                binding.tvAllType.setTextColor(ContextCompat.getColor(mContext, R.color.bg_2691FF))
                //收起
                binding.tvAllType.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ic_turn_shang,0)
            } else {
                binding.clType.startAnimation(hideAnimation)
                binding.tvAllType.setTextColor(ContextCompat.getColor(mContext, R.color.tv_29323E))
                binding.tvAllType.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ic_down_zjls_wxz,0)
            }
        }
        //销量
        binding.tvSales.setOnClickListener {
            // A tap only acts when sales sorting is inactive. It selects sales, clears any price
            // order and reloads; tapping while sales sorting is already active does nothing.
            if (salesSort == 0){
                salesSort = 1
                binding.tvSales.setTextColor(ContextCompat.getColor(mContext,R.color.bg_2691FF))
                //价格排序重置
                priceSort = ""
                binding.tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.tv_29323E))
                binding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)

                page = 1
                getGoodsList()
            }
        }
        //价格
        binding.tvPrice.setOnClickListener {
            // The price header cycles none → asc → desc → asc → and so on. Only the first step
            // also turns off sales sorting and highlights the price header.
            when(priceSort){
                "" ->{
                    //重置销量排序
                    salesSort = 0
                    binding.tvSales.setTextColor(ContextCompat.getColor(mContext,R.color.tv_29323E))
                    //价格显示升序
                    priceSort = PRICE_UP_SORT
                    binding.tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.bg_2691FF))
                    binding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ic_xl_xs,0)
                }
                PRICE_UP_SORT ->{
                    //选中价格升序：降序
                    priceSort = PRICE_DOWN_SORT
                    //价格显示降序
                    binding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ic_xl_xz,0)
                }
                PRICE_DOWN_SORT ->{
                    //选中价格降序：升序
                    priceSort = PRICE_UP_SORT
                    //价格显示升序
                    binding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ic_xl_xs,0)
                }
            }
            page = 1
            getGoodsList()
        }
        //重置
        binding.btnReset.setOnClickListener {
            // Reset only clears the selection state and redraws the rows; no request is sent until
            // Confirm is pressed.
            mainTypeAdapter.selectedTypeIdList.clear()
            for (item in mainTypeAdapter.list){
                for (childItem in item.childList){
                    childItem.isSelected = false
                }
            }
            mainTypeAdapter.notifyDataSetChanged()
        }
        //确认
        binding.btnConfirm.setOnClickListener {
            // Confirm hides the panel at once without the fade animation, restores the header look
            // and reloads from page 1 with the current selection.
            binding.clType.visibility = View.GONE
            binding.tvAllType.setTextColor(ContextCompat.getColor(mContext, R.color.tv_29323E))
            binding.tvAllType.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ic_down_zjls_wxz,0)

            page = 1
            getGoodsList()
        }
    }

    /**
     * A refresh always reloads the first page, which replaces the list in getGoodsList.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getGoodsList()
    }

    /**
     * The page is incremented before the request so that getGoodsList sends the next page number;
     * onFinished reverts it on failure.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getGoodsList()
    }


}
