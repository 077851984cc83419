/*
 * Shows a paged, sortable and filterable list of goods search results, and lets the user open a
 * product or start a purchase from each row. Launch extras choose one of three modes: store mode,
 * where memberId is fixed; barcode lookup; or a plain keyword and category search. Every query
 * goes through getData, which sends the current keyword, filter, sort and page fields to
 * HomeRequest.searchGoods and then rebuilds the shared data list that baseAdapter renders. The
 * search box, the three sort tabs, pull-to-refresh, load-more and the bus events for applying
 * filters and for resetting all change those fields first and then call getData. log reports the
 * seconds since the last onResume, and the code calls it before most navigation and before leaving
 * the screen.
 */
package com.draletia.quanyaotong.business.activity.home

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.drawee.view.SimpleDraweeView
import com.jakewharton.rxbinding.view.RxView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity
import com.draletia.quanyaotong.business.activity.login.LoginActivity
import com.draletia.quanyaotong.business.activity.my.EnterpriseTypeActivity
import com.draletia.quanyaotong.business.activity.my.ShowCertificationActivity
import com.draletia.quanyaotong.business.dialogs.BuyDialog
import com.draletia.quanyaotong.business.dialogs.DynamicSiftDialog
import com.draletia.quanyaotong.business.entities.SearchGoodsEntity
import com.draletia.quanyaotong.business.entities.SearchGoodsEntity.DataBeanX.ConditionListBean
import com.draletia.quanyaotong.business.entities.SearchGoodsEntity.DataBeanX.GoodListBean.DataBean
import com.draletia.quanyaotong.business.entities.UserEntity
import com.draletia.quanyaotong.business.requests.HomeRequest
import com.draletia.quanyaotong.business.requests.MyRequest
import com.draletia.quanyaotong.business.util.CommonUtil
import com.draletia.quanyaotong.business.util.UserInfoManager
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder
import com.draletia.quanyaotong.component.recyclerview.GridLayoutDivider
import com.draletia.quanyaotong.component.recyclerview.LinearLayoutColorDivider
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.exception.DefaultExceptionListener
import com.draletia.quanyaotong.core.exception.ExceptionManager
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.TextStringUtils
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.core.util.YSPUtils
import com.draletia.quanyaotong.databinding.ActivitySearchGoodsBinding
import java.util.concurrent.TimeUnit

/**
 * Acts as its own refresh and load-more listener. The View.OnClickListener callback has an empty
 * body, and clicks are wired one by one in initListener and in the adapter.
 */
class SearchGoodsActivity : BaseActivity<ActivitySearchGoodsBinding>(), OnRefreshListener, OnLoadMoreListener,
    View.OnClickListener {
    override fun onClick(v: View) {}

    /**
     * Bottom marker placed under whichever of the synthesize and volume tabs is active.
     */
    private lateinit var drawable: Drawable
    private lateinit var drawableZc: Drawable
    private lateinit var drawableAsc: Drawable
    private lateinit var drawableNoAsc: Drawable
    /**
     * drawableValue and drawableValue1 are the right-hand arrows for the price tab: drawableValue1
     * while ascending and drawableValue while descending.
     */
    private lateinit var drawableValue: Drawable
    private lateinit var drawableValue1: Drawable

    /**
     * True when the activity is launched with the isStore extra. In that mode memberId comes from
     * the intent, and the search, filter and reset paths never clear or overwrite it.
     */
    private var isStoreIn = false

    /**
     * Rows rendered by baseAdapter. A response for page 1, or one requested with isClear, replaces
     * the list; any other response appends to it for load-more.
     */
    internal val data = ArrayList<DataBean>()
    /**
     * Working copy of the search history, which is stored as one comma-joined string under the
     * search_good preference key.
     */
    private val dataKey = ArrayList<String>()
    /**
     * Filter conditions copied from the first successful response only; later responses do not
     * change it.
     */
    internal val siftData = ArrayList<ConditionListBean>()
    /**
     * Null until the filter button opens a dialog. Each opening creates a new dialog and replaces
     * this reference.
     */
    internal var dynamicSiftDialog: DynamicSiftDialog? = null
    /**
     * Latest search response. The filter button checks isInitialized before reading it, because it
     * stays unset until the first successful request.
     */
    internal lateinit var searchGoodsEntity: SearchGoodsEntity
    internal lateinit var baseAdapter: BaseAdapter<DataBean>
    private lateinit var linearLayoutColorDivider: LinearLayoutColorDivider
    private lateinit var gridLayoutDivider: GridLayoutDivider

    /**
     * Price sort direction. Each tap on the price tab flips it, and the other two tabs clear it.
     */
    private var isAsc = false
    /**
     * Guards the one-time copy of condition_list into siftData.
     */
    private var isOne = true
    /**
     * When true, the next successful response pushes its condition list into the filter dialog.
     * The filter-apply and reset events set it, and the success handler clears it.
     */
    private var isUpdateDialogData = true
    /**
     * Makes the buy path call log only once, on the first purchase dialog opened in this activity.
     */
    private var isFlag = false

    /**
     * Query fields sent by getData. Multi-value filters hold keys joined by commas without a
     * trailing comma, and an empty string means no filter.
     */
    private var memberId = ""
    /**
     * oneKeywords and oneCateId keep the launch keyword and category, so the chongzhi reset event
     * can restore them after the user has typed new searches.
     */
    private var oneKeywords = ""
    private var oneCateId = ""
    private var keywords = ""
    private var cateId = ""
    private var barCode = ""
    private var storeId = ""
    private var commonName = ""
    private var component = ""
    private var content = ""
    private var spec = ""
    private var dosageFormId = ""
    private var qualityLevelId = ""
    private var manufacturerId = ""
    private var brandId = ""
    /**
     * Always one of sale_amount, price_asc or price_desc. It is kept across new keyword searches,
     * filter changes and resets.
     */
    private var sort = "sale_amount"
    private var onlyActivity = ""

    /**
     * Entrance id from the id extra, defaulting to 4, and sent with every log call.
     */
    private var entranceId = 4
    /**
     * Set on every onResume, so log measures the time since the screen was last resumed and not
     * since it was created.
     */
    private var startTime: Long = 0
    /**
     * One-based page number for the next request. Load-more increments it, and a failed load-more
     * steps it back.
     */
    private var page = 1

    /**
     * Shows the empty-result layout over the refresh layout when the list ends up empty.
     */
    internal lateinit var exceptionManager: ExceptionManager
    override fun initView(savedInstanceState: Bundle?) {
        isStoreIn = intent.getBooleanExtra("isStore", false)
        keywords = intent.getStringExtra("keyword") ?: ""
        cateId = intent.getStringExtra("cate_id") ?: ""
        entranceId = intent.getIntExtra("id", 4)
        oneKeywords = keywords
        oneCateId = cateId
        // Store mode reads only member_id. Otherwise an optional bar_code and store_id narrow the
        // search.
        if (isStoreIn) {
            memberId = intent.getStringExtra("member_id") ?: ""
        } else {
            barCode = intent.getStringExtra("bar_code") ?: ""
            storeId = intent.getStringExtra("store_id") ?: ""
            // A barcode lookup hides the search bar container and shows a plain title in its
            // place.
            if (barCode.isNotEmpty()) {
                binding.ll.visibility = View.GONE
                binding.title.visibility = View.VISIBLE
            }
        }
        binding.etSearch.setText(keywords)
        // setCompoundDrawables draws each drawable with the bounds it already has, so every icon
        // is given its intrinsic size here. Without setBounds the bounds would be empty and the
        // icon would not appear.
        drawable = ResourcesCompat.getDrawable(resources, R.drawable.line, null)!!
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.tvSiftSynthesize.setCompoundDrawables(null, null, null, drawable)

        drawableZc = ResourcesCompat.getDrawable(resources, R.mipmap.ic_price_ranking, null)!!
        drawableZc.setBounds(0, 0, drawableZc.minimumWidth, drawableZc.minimumHeight)

        drawableAsc = ResourcesCompat.getDrawable(resources, R.mipmap.ic_price_ranking_up, null)!!
        drawableAsc.setBounds(0, 0, drawableAsc.minimumWidth, drawableAsc.minimumHeight)

        drawableNoAsc = ResourcesCompat.getDrawable(resources, R.mipmap.ic_price_ranking_down, null)!!
        drawableNoAsc.setBounds(0, 0, drawableNoAsc.minimumWidth, drawableNoAsc.minimumHeight)

        drawableValue = ResourcesCompat.getDrawable(resources, R.mipmap.ic_xl_xz, null)!!
        drawableValue.setBounds(0, 0, drawableValue.minimumWidth, drawableValue.minimumHeight)

        drawableValue1 = ResourcesCompat.getDrawable(resources, R.mipmap.ic_xl_xs, null)!!
        drawableValue1.setBounds(0, 0, drawableValue1.minimumWidth, drawableValue1.minimumHeight)

        binding.ivQiehuang.isSelected = false

        // Overrides only the empty layout. DefaultExceptionListener handles the other callbacks.
        exceptionManager = object : ExceptionManager(binding.smartRefreshLayout, DefaultExceptionListener(this)) {
            override fun getEmptyView(): Int {
                return R.layout.empty_search_goods
            }
        }
        // The activity itself handles refresh and load-more through onRefresh and onLoadMore.
        binding.smartRefreshLayout.setOnRefreshListener(this)
        binding.smartRefreshLayout.setOnLoadMoreListener(this)
        initRv()
        initEt()
    }

    /**
     * The first request passes isClear false, but page is 1, so the success handler still clears
     * the list. The user profile is fetched at the same time, so the cart button can read a
     * current qualification state.
     */
    override fun initData() {
        getData(isLoading = true, isClear = false)
        getUserInfo()
    }

    private fun initRv() {
        linearLayoutColorDivider = LinearLayoutColorDivider(
            resources, R.color.view_line, R.dimen.divider_space,
            1
        )
        gridLayoutDivider = GridLayoutDivider(5, 3)

        // A vertical list. The divider objects built just above are not attached to it.
        binding.recyclerview.layoutManager = LinearLayoutManager(mContext)

        // Binds one goods row: expiry date, activity line, store name, coupons, controlled-drug
        // state, price and unit, the Rx or OTC tag, and the click actions. Rows are recycled, so
        // each view that can be hidden is set explicitly to visible or gone rather than left as it
        // was.
        baseAdapter = object : BaseAdapter<DataBean>(mContext, data) {
            override fun setLayoutId(): Int {
                return R.layout.recycler_item_sku_list
            }

            override fun getView(holder: BaseViewHolder, entity: DataBean, position: Int) {
                val sdv = holder.getView(R.id.sdv) as SimpleDraweeView
                sdv.setImageURI(entity.default_picture)
                val ivKxHint: ImageView = holder.getView(R.id.iv_kx_hint) as ImageView
                val ivApplyKx: ImageView = holder.getView(R.id.iv_apply_kx) as ImageView
                val ivGoBuy: ImageView = holder.getView(R.id.iv_goBuy) as ImageView
                val tvZdlsj: TextView = holder.getView(R.id.tv_zdlsj) as TextView
                val tvMlv: TextView = holder.getView(R.id.tv_mlv) as TextView

                holder.setText(R.id.tv_changshang, entity.manufacturer)

                // The expiry date and its label are shown or hidden together.
                if (entity.effective_date.isNullOrEmpty()) {
                    holder.setVisibility(R.id.tv_time, View.GONE)
                    holder.setVisibility(R.id.tv_s, View.GONE)
                } else {
                    holder.setVisibility(R.id.tv_time, View.VISIBLE)
                    holder.setVisibility(R.id.tv_s, View.VISIBLE)
                    holder.setText(R.id.tv_time, entity.effective_date)
                }
                // Activity types 3, 4 and 5 add a line made from active_info as type_name, a colon
                // and a space, then active_explain. Any other type hides the line.
                when (entity.active_type) {
                    3, 4, 5 -> {
                        holder.setVisibility(R.id.tv_hdlx, View.VISIBLE)
                        holder.setText(
                            R.id.tv_hdlx,
                            entity.active_info?.type_name + ": " + entity.active_info?.active_explain
                        )
                    }
                    else -> holder.setVisibility(R.id.tv_hdlx, View.GONE)
                }
                // is_price_before_str_lineation equal to 1 shows the viewline view.
                if (entity.is_price_before_str_lineation == 1) holder.setVisibility(R.id.viewline, View.VISIBLE)
                else holder.setVisibility(R.id.viewline, View.GONE)

                if (entity.store_name.isNullOrEmpty()) {
                    holder.setVisibility(R.id.tv_shopname, View.GONE)
                } else {
                    holder.setVisibility(R.id.tv_shopname, View.VISIBLE)
                    holder.setText(R.id.tv_shopname, entity.store_name)
                }
                // At most two coupon texts are shown. With one coupon only tv_yhq1 is filled, and
                // with three or more, everything from coupon[2] on is ignored.
                if (entity.coupon.isNullOrEmpty()) {
                    holder.setVisibility(R.id.tv_linquan, View.GONE)
                    holder.setVisibility(R.id.tv_yhq1, View.GONE)
                    holder.setVisibility(R.id.tv_yhq2, View.GONE)
                } else {
                    holder.setVisibility(R.id.tv_linquan, View.VISIBLE)
                    if (entity.coupon.size < 2) {
                        holder.setVisibility(R.id.tv_yhq1, View.VISIBLE)
                        holder.setVisibility(R.id.tv_yhq2, View.GONE)
                        holder.setText(R.id.tv_yhq1, entity.coupon[0])
                    } else {
                        holder.setVisibility(R.id.tv_yhq1, View.VISIBLE)
                        holder.setVisibility(R.id.tv_yhq2, View.VISIBLE)
                        holder.setText(R.id.tv_yhq1, entity.coupon[0])
                        holder.setText(R.id.tv_yhq2, entity.coupon[1])
                    }
                }
                // number records whether price parses as a number. A non-numeric price is shown as
                // it stands, and number also decides below whether the retail price and margin
                // lines can appear.
                val number = CommonUtil.isNumber(entity.price)
                val tvPrice: TextView = holder.getView(R.id.tv_price) as TextView

                if (entity.is_new_control == 1) { // 是管控药品
                    // Apply state 0 hides the price and shows the apply icon. State 1 shows the
                    // price, the minimum retail price and the gross margin. State 2 hides the
                    // price and shows the certification icon. States 0 and 2 also grey out the
                    // cart.
                    when (entity.is_new_control_apply) {
                        0 -> { // 未申请
                            ivKxHint.visibility = View.VISIBLE
                            ivKxHint.setImageResource(R.mipmap.ic_kongxiao)
                            ivApplyKx.setImageResource(R.mipmap.ic_shenqing)
                            holder.setText(R.id.tv_price, "")
                            ivApplyKx.visibility = View.VISIBLE

                            holder.setVisibility(R.id.tv_unit, View.GONE)
                            tvZdlsj.visibility = View.GONE
                            tvMlv.visibility = View.GONE
                            ivGoBuy.setImageResource(R.mipmap.shop_car_no)
                        }
                        1 -> {
                            ivKxHint.visibility = View.VISIBLE
                            ivKxHint.setImageResource(R.mipmap.ic_kongxiao)
                            ivApplyKx.setImageResource(R.mipmap.ic_shenqing)
                            if (CommonUtil.isNumber(entity.price)) {
                                holder.setText(R.id.tv_price, "¥" + entity.price)
                            } else {
                                holder.setText(R.id.tv_price, entity.price)
                            }
                            ivApplyKx.visibility = View.GONE
                            holder.setVisibility(R.id.tv_unit, View.VISIBLE)
                            // A minimum retail price of exactly 0.0 hides the line. Any other
                            // value shows it only when the price is numeric.
                            if (entity.control_new_min_retail_price == 0.0f) tvZdlsj.visibility = View.GONE
                            else {
                                if (number) tvZdlsj.visibility =
                                    View.VISIBLE else tvZdlsj.visibility =
                                    View.GONE
                                // The label 最低零售价：￥ has the ￥ sign at index 6, so the colored
                                // range runs from ￥ to the end. For a value of 12.5 the text is
                                // 最低零售价：￥12.5, and the range covers ￥12.5.
                                val value = "最低零售价：￥" + entity.control_new_min_retail_price
                                TextStringUtils.setSpanTextView(
                                    tvZdlsj,
                                    value,
                                    TextStringUtils.SpanColorHolder(
                                        6, value.length,
                                        ContextCompat.getColor(mContext, R.color.tv_E7564A)
                                    )
                                )
                            }
                            // An empty gross_margin hides the margin line. Otherwise the line
                            // shows only for numeric prices.
                            if (TextUtils.isEmpty(entity.gross_margin)) tvMlv.visibility = View.GONE
                            else {
                                if (number) tvMlv.visibility =
                                    View.VISIBLE else tvMlv.visibility =
                                    View.GONE
                                // 毛利率： is four characters long, so the range starting at index 4
                                // covers only the margin value, for example 35% in 毛利率：35%.
                                val value = "毛利率：" + entity.gross_margin
                                TextStringUtils.setSpanTextView(
                                    tvMlv,
                                    value,
                                    TextStringUtils.SpanColorHolder(
                                        4, value.length,
                                        ContextCompat.getColor(mContext, R.color.tv_E7564A)
                                    )
                                )
                            }
                        }
                        2 -> {
                            ivKxHint.visibility = View.VISIBLE
                            ivKxHint.setImageResource(R.mipmap.ic_kongxiao)
                            holder.setText(R.id.tv_price, "")
                            ivApplyKx.visibility = View.VISIBLE
                            ivApplyKx.setImageResource(R.mipmap.ic_renzheng)
                            holder.setVisibility(R.id.tv_unit, View.GONE)
                            tvZdlsj.visibility = View.GONE
                            tvMlv.visibility = View.GONE
                            ivGoBuy.setImageResource(R.mipmap.shop_car_no)
                        }
                    }
                } else {
                    // Goods that are not controlled choose the corner tag icon by active_type: 0
                    // has none, and 1 to 6 each have their own icon. Each type shows the suggested
                    // retail price line only when retail_price is non-zero and the price is
                    // numeric.
                    when (entity.active_type) {
                        0 -> { // 普通商品
                            ivKxHint.visibility = View.GONE

                            if (CommonUtil.isNumber(entity.price)) {
                                // Plain goods pass the price to setSizeTextView with 10, 0 and 1.
                                // The activity types set plain text with setText instead.
                                TextStringUtils.setSizeTextView(
                                    tvPrice,
                                    "￥" + entity.price,
                                    10,
                                    0,
                                    1
                                )
                            } else {
                                holder.setText(R.id.tv_price, entity.price)
                            }

                            ivApplyKx.visibility = View.GONE
                            holder.setVisibility(R.id.tv_unit, View.VISIBLE)
                            tvMlv.visibility = View.GONE
                            if (entity.retail_price == 0.0f) {
                                tvZdlsj.visibility = View.GONE
                            } else {
                                tvZdlsj.visibility = View.VISIBLE
                                if (number) tvZdlsj.visibility = View.VISIBLE else tvZdlsj.visibility = View.GONE
                                // 建议零售价 ¥ is seven characters long with ¥ at index 6, so the span
                                // starts at the currency sign. For a retail_price of 9.9 the text
                                // is 建议零售价 ¥9.9, and the range runs from 6 to 10.
                                val value = "建议零售价 ¥" + entity.retail_price
                                TextStringUtils.setSpanTextView(
                                    tvZdlsj,
                                    value,
                                    TextStringUtils.SpanColorHolder(
                                        6, value.length,
                                        ContextCompat.getColor(mContext, R.color.tv_E7564A)
                                    )
                                )
                            }
                        }
                        1 -> { // 特价
                            ivKxHint.visibility = View.VISIBLE
                            ivKxHint.setImageResource(R.mipmap.ic_big_tm)
                            ivApplyKx.visibility = View.GONE
                            if (CommonUtil.isNumber(entity.price)) {
                                holder.setText(R.id.tv_price, "¥" + entity.price)
                            } else {
                                holder.setText(R.id.tv_price, entity.price)
                            }
                            holder.setVisibility(R.id.tv_unit, View.VISIBLE)
                            tvMlv.visibility = View.GONE
                            if (entity.retail_price == 0.0f) {
                                tvZdlsj.visibility = View.GONE
                            } else {
                                if (number) tvZdlsj.visibility = View.VISIBLE else tvZdlsj.visibility = View.GONE
                                val value = "建议零售价 ¥" + entity.retail_price
                                TextStringUtils.setSpanTextView(
                                    tvZdlsj,
                                    value,
                                    TextStringUtils.SpanColorHolder(
                                        6, value.length,
                                        ContextCompat.getColor(mContext, R.color.tv_E7564A)
                                    )
                                )
                            }
                        }
                        2 -> { // 秒杀
                            // This branch and type 3 set only the tag image, not its visibility.
                            // The is_tag_path check after the branches decides whether the tag
                            // shows.
                            ivKxHint.setImageResource(R.mipmap.ic_big_ms)
                            if (CommonUtil.isNumber(entity.price)) {
                                holder.setText(R.id.tv_price, "¥" + entity.price)
                            } else {
                                holder.setText(R.id.tv_price, entity.price)
                            }
                            ivApplyKx.visibility = View.GONE
                            holder.setVisibility(R.id.tv_unit, View.VISIBLE)
                            tvMlv.visibility = View.GONE
                            if (entity.retail_price == 0.0f) {
                                tvZdlsj.visibility = View.GONE
                            } else {
                                if (number) tvZdlsj.visibility = View.VISIBLE else tvZdlsj.visibility = View.GONE
                                val value = "建议零售价 ¥" + entity.retail_price
                                TextStringUtils.setSpanTextView(
                                    tvZdlsj,
                                    value,
                                    TextStringUtils.SpanColorHolder(
                                        6, value.length,
                                        ContextCompat.getColor(mContext, R.color.tv_E7564A)
                                    )
                                )
                            }
                        }
                        3 -> { // 满减
                            ivKxHint.setImageResource(R.mipmap.ic_big_mj)
                            if (CommonUtil.isNumber(entity.price)) {
                                holder.setText(R.id.tv_price, "¥" + entity.price)
                            } else {
                                holder.setText(R.id.tv_price, entity.price)
                            }
                            ivApplyKx.visibility = View.GONE
                            holder.setVisibility(R.id.tv_unit, View.VISIBLE)
                            tvMlv.visibility = View.GONE
                            if (entity.retail_price == 0.0f) {
                                tvZdlsj.visibility = View.GONE
                            } else {
                                tvZdlsj.visibility = View.VISIBLE
                                if (number) tvZdlsj.visibility = View.VISIBLE else tvZdlsj.visibility = View.GONE
                                val value = "建议零售价 ¥" + entity.retail_price
                                TextStringUtils.setSpanTextView(
                                    tvZdlsj,
                                    value,
                                    TextStringUtils.SpanColorHolder(
                                        6, value.length,
                                        ContextCompat.getColor(mContext, R.color.tv_E7564A)
                                    )
                                )
                            }
                        }
                        4 -> { // 满赠
                            ivKxHint.visibility = View.VISIBLE
                            ivKxHint.setImageResource(R.mipmap.ic_big_mz)
                            if (CommonUtil.isNumber(entity.price)) {
                                holder.setText(R.id.tv_price, "¥" + entity.price)
                            } else {
                                holder.setText(R.id.tv_price, entity.price)
                            }
                            ivApplyKx.visibility = View.GONE
                            holder.setVisibility(R.id.tv_unit, View.VISIBLE)
                            tvMlv.visibility = View.GONE
                            if (entity.retail_price == 0.0f) {
                                tvZdlsj.visibility = View.GONE
                            } else {
                                tvZdlsj.visibility = View.VISIBLE
                                if (number) tvZdlsj.visibility = View.VISIBLE else tvZdlsj.visibility = View.GONE
                                val value = "建议零售价 ¥" + entity.retail_price
                                TextStringUtils.setSpanTextView(
                                    tvZdlsj,
                                    value,
                                    TextStringUtils.SpanColorHolder(
                                        6, value.length,
                                        ContextCompat.getColor(mContext, R.color.tv_E7564A)
                                    )
                                )
                            }
                        }
                        5 -> { // 满赠(商品)
                            ivKxHint.visibility = View.VISIBLE
                            ivKxHint.setImageResource(R.mipmap.ic_big_mzs)
                            if (CommonUtil.isNumber(entity.price)) {
                                holder.setText(R.id.tv_price, "¥" + entity.price)
                            } else {
                                holder.setText(R.id.tv_price, entity.price)
                            }
                            ivApplyKx.visibility = View.GONE
                            holder.setVisibility(R.id.tv_unit, View.VISIBLE)
                            tvMlv.visibility = View.GONE
                            if (entity.retail_price == 0.0f) {
                                tvZdlsj.visibility = View.GONE
                            } else {
                                tvZdlsj.visibility = View.VISIBLE
                                if (number) tvZdlsj.visibility = View.VISIBLE else tvZdlsj.visibility = View.GONE
                                val value = "建议零售价 ¥" + entity.retail_price
                                TextStringUtils.setSpanTextView(
                                    tvZdlsj,
                                    value,
                                    TextStringUtils.SpanColorHolder(
                                        6, value.length,
                                        ContextCompat.getColor(mContext, R.color.tv_E7564A)
                                    )
                                )
                            }
                        }
                        6 -> { // 店铺包邮
                            ivKxHint.visibility = View.VISIBLE
                            ivKxHint.setImageResource(R.mipmap.ic_big_dpby)
                            if (CommonUtil.isNumber(entity.price)) {
                                holder.setText(R.id.tv_price, "¥" + entity.price)
                            } else {
                                holder.setText(R.id.tv_price, entity.price)
                            }
                            ivApplyKx.visibility = View.GONE
                            holder.setVisibility(R.id.tv_unit, View.VISIBLE)
                            tvMlv.visibility = View.GONE
                            if (entity.retail_price == 0.0f) {
                                tvZdlsj.visibility = View.GONE
                            } else {
                                tvZdlsj.visibility = View.VISIBLE
                                if (number) tvZdlsj.visibility = View.VISIBLE else tvZdlsj.visibility = View.GONE
                                val value = "建议零售价 ¥" + entity.retail_price
                                TextStringUtils.setSpanTextView(
                                    tvZdlsj,
                                    value,
                                    TextStringUtils.SpanColorHolder(
                                        6, value.length,
                                        ContextCompat.getColor(mContext, R.color.tv_E7564A)
                                    )
                                )
                            }
                        }
                    }
                }
                // Runs after every branch above and overrides their tag visibility. is_tag_path
                // equal to 1 always hides the tag. Otherwise the tag is hidden only for goods that
                // are both uncontrolled and of active_type 0.
                if (entity.is_tag_path == 1) {
                    ivKxHint.visibility = View.GONE
                } else { // 判断是否有其他的 如果有则显示
                    if (entity.is_new_control == 0 && entity.active_type == 0) {
                        ivKxHint.visibility = View.GONE
                    } else {
                        ivKxHint.visibility = View.VISIBLE
                    }
                }
                // The unit text starts as a space, a slash and the unit. When price_extra_full_off
                // is not empty, a space and price_before_str are appended, and the full-off text
                // goes into tv_zhy. Otherwise tv_zhy is cleared.
                var unit = " /" + entity.unit
                var length = ""
                if (!TextUtils.isEmpty(entity.price_extra_full_off)) {
                    unit += " " + entity.price_before_str
                    holder.setText(R.id.tv_zhy, entity.price_extra_full_off)
                } else {
                    holder.setText(R.id.tv_zhy, "")
                }
                // A numeric price shows the unit and the cart. A non-numeric price clears the unit
                // and tv_zhy and hides the cart. The grey cart icon marks controlled goods whose
                // apply state is 0 or 2.
                if (CommonUtil.isNumber(entity.price)) {
                    holder.setText(R.id.tv_unit, unit)
                    if (entity.is_new_control == 1 && (entity.is_new_control_apply == 0 || entity.is_new_control_apply == 2)) {
                        ivGoBuy.setImageResource(R.mipmap.shop_car_no)
                    } else {
                        ivGoBuy.setImageResource(R.mipmap.shop_car)
                    }
                    ivGoBuy.visibility = View.VISIBLE
                } else {
                    holder.setText(R.id.tv_unit, "")
                    holder.setText(R.id.tv_zhy, "")
                    ivGoBuy.setImageResource(R.mipmap.shop_car_no)
                    ivGoBuy.visibility = View.GONE
                }
                val textView = holder.getView(R.id.tv_type) as TextView
                // When the Rx/OTC tag is shown, the title is padded with ten spaces. For 0, and
                // for any value not listed, no padding is added and the tag is hidden.
                when (entity.otc_type_id) {
                    0 -> textView.visibility = View.GONE
                    1 -> {
                        textView.visibility = View.VISIBLE
                        textView.background = ResourcesCompat.getDrawable(resources, R.mipmap.ic_otc_bg_1, null)
                        textView.text = "Rx"
                        length = "          "
                    }
                    2 -> {
                        textView.visibility = View.VISIBLE
                        textView.background = ResourcesCompat.getDrawable(resources, R.mipmap.ic_otc_bg_1, null)
                        textView.text = "OTC"
                        length = "          "
                    }
                    3 -> {
                        textView.visibility = View.VISIBLE
                        textView.background = ResourcesCompat.getDrawable(resources, R.mipmap.ic_otc_bg_2, null)
                        textView.text = "OTC"
                        length = "          "
                    }
                    else -> textView.visibility = View.GONE
                }
                // length is still empty unless one of the tag branches above set it.
                holder.setText(R.id.tv_title, length + entity.name)
                // Hides the bottom divider on the last row. The check reads the activity's own
                // list through the qualified this.
                if (position == this@SearchGoodsActivity.data.lastIndex) {
                    holder.setVisibility(R.id.view, View.GONE)
                } else {
                    holder.setVisibility(R.id.view, View.VISIBLE)
                }

                // When signed out, tapping the price logs and opens the login screen. When signed
                // in, the tap does nothing.
                tvPrice.setOnClickListener {
                    if (!CommonUtil.isLogin()) {
                        log()
                        startActivity(LoginActivity::class.java)
                    }
                }
                // When signed out, a cart tap logs and opens login. When signed in, the
                // qualification_auth value of the cached user picks a dialog or the purchase. A
                // missing user, a null status, or any status outside 0 to 5 does nothing.
                holder.setOnClickListener(R.id.iv_goBuy) {
                    // 做判断以下几个状态
                    if (CommonUtil.isLogin()) {
                        val userInfo = UserInfoManager.getInstance().userEntity
                        if (userInfo != null) {
                            val status = userInfo.data?.qualification_auth
                            if (status == null) return@setOnClickListener

                            when (status) {
                                // Status 0: not yet certified. The positive button logs and opens
                                // the enterprise type screen.
                                0 -> {
                                    val builder = AlertDialog.Builder(mContext)
                                    builder.setTitle("温馨提示")
                                    builder.setMessage("亲爱的用户，您还未完成认证，暂时无法进行采购，请先完成您的相关认证")
                                    builder.setNegativeButton("暂不认证") { _, _ -> }
                                    builder.setPositiveButton("前往认证") { _, _ ->
                                        log()
                                        startActivity(EnterpriseTypeActivity::class.java)
                                    }
                                    builder.show()
                                }
                                // Status 1: under review. The positive button logs and calls the
                                // official phone through CommonUtil.
                                1 -> {
                                    val builder = AlertDialog.Builder(mContext)
                                    builder.setTitle("温馨提示")
                                    builder.setMessage("亲爱的用户，您的资料还在审核中，暂时无法采购商品，请等待平台审核完毕后再进行采购")
                                    builder.setNegativeButton("取消") { _, _ -> }
                                    builder.setPositiveButton("联系管理员") { _, _ ->
                                        log()
                                        CommonUtil.callOfficialPhone(mContext)
                                    }
                                    builder.show()
                                }
                                // Statuses 2 and 5 may buy. The buy dialog opens with the goods id
                                // only when the price is numeric; otherwise a toast is shown.
                                2, 5 -> {
                                    if (CommonUtil.isNumber(entity.price)) {
                                        if (!isFlag) {
                                            log()
                                            isFlag = true
                                        }
                                        BuyDialog(this@SearchGoodsActivity, entity.goods_id.toString()).show()
                                    } else {
                                        ToastUtil.toastShortNegative("暂不能购买")
                                    }
                                }
                                // Status 3: certification rejected. The positive button opens the
                                // certification screen so the materials can be changed.
                                3 -> {
                                    val builder = AlertDialog.Builder(mContext)
                                    builder.setTitle("温馨提示")
                                    builder.setMessage("您的认证材料被平台驳回，暂时无法进行采购，请及时前往修改认证材料")
                                    builder.setNegativeButton("取消") { _, _ -> }
                                    builder.setPositiveButton("前往修改") { _, _ ->
                                        log()
                                        startActivity(ShowCertificationActivity::class.java)
                                    }
                                    builder.show()
                                }
                                // Status 4: the user status is being changed. The options are the
                                // same as status 1: cancel, or call.
                                4 -> {
                                    val builder = AlertDialog.Builder(mContext)
                                    builder.setTitle("温馨提示")
                                    builder.setMessage("您的用户状态还在变更中,暂时无法下单，若有需要可联系平台客服处理")
                                    builder.setNegativeButton("取消") { _, _ -> }
                                    builder.setPositiveButton("联系管理员") { _, _ ->
                                        log()
                                        CommonUtil.callOfficialPhone(mContext)
                                    }
                                    builder.show()
                                }
                            }
                        }
                    } else {
                        log()
                        startActivity(LoginActivity::class.java)
                    }
                }
                // Tapping a row logs and opens the detail screen with goods_id.
                holder.itemView.setOnClickListener {
                    log()
                    val intent = Intent(mContext, GoodsDetailActivity::class.java)
                    intent.putExtra("goods_id", entity.goods_id)
                    startActivity(intent)
                }
            }
        }
        binding.recyclerview.adapter = baseAdapter
        baseAdapter.setAnimationsLocked(true)
    }

    private fun initEt() {
        // Only the keyboard search action is handled here. Other actions return false, so the
        // default editor handling applies.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 可以搜索
                val s = v.text.toString().trim()
                // 获取本地存储数据
                val strings = YSPUtils.getString("search_good", "")
                if (!strings.isNullOrEmpty()) {
                    val split = strings.split(",")
                    dataKey.clear()
                    dataKey.addAll(split)
                }
                if (s.isNotEmpty()) {
                    // A one-character query is rejected with a toast and sends no request. An
                    // empty query gets its own toast further down.
                    if (s.length < 2) {
                        ToastUtil.toastShortNegative("请输入至少两个字")
                        return@setOnEditorActionListener true
                    }
                    keywords = s
                    // s is appended once for each stored entry it differs from. handleRepeat below
                    // collapses any repeats before the history is saved.
                    if (dataKey.isEmpty()) {
                        dataKey.add(s)
                    } else {
                        val size = dataKey.size
                        for (i in 0 until size) {
                            if (s != dataKey[i]) {
                                dataKey.add(s)
                            }
                        }
                    }
                    handleRepeat()
                    // Joined with a trailing comma, which handle then strips. For example, entries
                    // a and b become a,b, and then a,b.
                    val stringBuilder = StringBuilder()
                    for (string in dataKey) {
                        stringBuilder.append(string)
                        stringBuilder.append(",")
                    }
                    YSPUtils.putString(
                        "search_good",
                        handle(stringBuilder.toString())
                    )

                    // A new keyword starts at page 1 and drops every filter, the barcode and the
                    // category. sort is kept, and so is memberId in store mode.
                    page = 1
                    commonName = ""
                    if (!isStoreIn) memberId = ""
                    component = ""
                    content = ""
                    spec = ""
                    dosageFormId = ""
                    qualityLevelId = ""
                    manufacturerId = ""
                    brandId = ""
                    barCode = ""
                    onlyActivity = ""
                    cateId = ""
                    getData(true, false)
                } else {
                    ToastUtil.toastShortNegative("请输入关键词")
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Sends every query field with the current page. isLoading is passed to the scheduler
     * transform, and bindToLifecycle ties the request to the activity's lifecycle. isClear makes
     * the success handler clear the list even when page is above 1.
     */
    private fun getData(isLoading: Boolean, isClear: Boolean) {
        HomeRequest.searchGoods(
            keywords,
            onlyActivity,
            commonName,
            memberId,
            component,
            content,
            spec,
            dosageFormId,
            qualityLevelId,
            manufacturerId,
            brandId,
            sort,
            cateId,
            barCode,
            storeId,
            page.toString()
        )
            .compose(DoTransform.applyScheduler(this, isLoading))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<SearchGoodsEntity>(this) {
                override fun onSuccess(entity: SearchGoodsEntity) {
                    this@SearchGoodsActivity.searchGoodsEntity = entity
                    val dataBeanX = entity.data
                    if (dataBeanX != null) {
                        // A page-1 response replaces the rows, and a later page appends to them.
                        if (page == 1) data.clear()
                        if (isClear) data.clear()

                        // The response decides whether the price sort tab is shown at all.
                        binding.tvSiftPrice.visibility = if (dataBeanX.is_price_sort_show == 1) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        data.addAll(dataBeanX.good_list.data)
                        baseAdapter.setList(data)
                        // An empty list after merging shows the empty layout. Otherwise the
                        // overlay is hidden.
                        if (data.isEmpty()) {
                            exceptionManager.showEmpty()
                        } else {
                            exceptionManager.hide()
                        }

                        // siftData is filled from the first successful response only, through the
                        // isOne flag.
                        if (isOne) {
                            siftData.addAll(dataBeanX.condition_list)
                            isOne = false
                        }

                        // Pushes the new conditions into the dialog once after a filter apply or a
                        // reset. If no dialog has been opened yet, setData is skipped and the flag
                        // is still cleared.
                        if (isUpdateDialogData) {
                            dynamicSiftDialog?.setData(dataBeanX.condition_list as ArrayList<ConditionListBean>)
                            isUpdateDialogData = false
                        }
                    }
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // When page reaches last_page, for example page 3 of 3, further load-more is
                    // disabled. Otherwise load-more is enabled again, which matters after a
                    // refresh that follows a finished list.
                    if (dataBeanX != null && page >= dataBeanX.good_list.last_page) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.smartRefreshLayout.setNoMoreData(false)
                    }
                }

                override fun onFail(msg: String) {
                    // Both refresh and load-more are finished on failure, so the layout does not
                    // stay stuck in its loading state.
                    ToastUtil.toastShortNegative(msg)
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A failed load-more returns to the last page that was loaded.
                    if (!isLoading && !isClear && page > 1) page--
                }
            })
    }

    /**
     * Stores the fresh profile in UserInfoManager, which the cart button reads. A failure is
     * ignored and leaves whatever user was cached before.
     */
    private fun getUserInfo() {
        MyRequest.userInfo()
            .compose(DoTransform.applyScheduler(this, false))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<UserEntity>(this) {
                override fun onSuccess(entity: UserEntity) {
                    UserInfoManager.getInstance().saveUser(entity)
                }

                override fun onFail(msg: String) {}
            })
    }

    /**
     * Reports the whole seconds since the last onResume, together with entranceId. For example,
     * 45,300 ms gives 45. The response and any failure are ignored.
     */
    internal fun log() {
        val seconds = (System.currentTimeMillis() - startTime).toInt() / 1000
        MyRequest.log(entranceId.toString(), "0", "0", "0", 1, seconds)
            .compose(DoTransform.applyScheduler(this, false))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<BaseEntity>(this) {
                override fun onSuccess(entity: BaseEntity) {}
                override fun onFail(msg: String) {}
            })
    }

    /**
     * Removes repeated history entries by passing them through a HashSet. The original order is
     * not kept.
     */
    private fun handleRepeat() {
        val set: MutableSet<String> = HashSet()
        set.addAll(dataKey)
        dataKey.clear()
        for (string in set) dataKey.add(string)
    }

    /**
     * Drops the last character, which is the trailing comma left by joining. An empty string is
     * returned unchanged.
     */
    private fun handle(str: String): String {
        return if (str.isNotEmpty()) str.substring(0, str.length - 1) else str
    }

    /**
     * Pull-to-refresh reloads page 1 without the loading flag. The success handler then clears the
     * list because page is 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getData(false, false)
    }

    /**
     * page is advanced before the request. If the request fails, onFail steps it back.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getData(false, false)
    }

    /**
     * Reacts to bus events by their source name. Sources that are not listed fall through with no
     * effect.
     */
    override fun onEvent(event: YEventBuses.Event) {
        super.onEvent(event)
        when (event.getSource()) {
            "dianpu", "buy_gouwuche" -> {
                log()
                finish()
            }
            "keyword" -> {
                component = ""
                dosageFormId = ""
                content = ""
                commonName = ""
                spec = ""
                qualityLevelId = ""
                brandId = ""
                manufacturerId = ""
                onlyActivity = ""
                if (!isStoreIn) memberId = ""
                // The first event parameter is the condition list edited in the dialog.
                val datas = event.getParams(0) as ArrayList<SearchGoodsEntity.DataBeanX.ConditionListBean>
                for (data in datas) {
                    for (dataBean in data.data_list) {
                        if (dataBean.active == "1") {
                            // only_activity keeps the key of the last active option only. The
                            // other filters append each key and a comma, so brand keys 12 and 15
                            // give 12,15, with a trailing comma, before handle trims it.
                            when (data.key) {
                                "only_activity" -> onlyActivity = dataBean.key
                                "common_name" -> commonName = commonName.plus(dataBean.key).plus(",")
                                "component" -> component = component.plus(dataBean.key).plus(",")
                                "content" -> content = content.plus(dataBean.key).plus(",")
                                "spec" -> spec = spec.plus(dataBean.key).plus(",")
                                "dosage_form_id" -> dosageFormId = dosageFormId.plus(dataBean.key).plus(",")
                                "quality_level_id" -> qualityLevelId = qualityLevelId.plus(dataBean.key).plus(",")
                                "manufacturer_id" -> manufacturerId = manufacturerId.plus(dataBean.key).plus(",")
                                "brand_id" -> brandId = brandId.plus(dataBean.key).plus(",")
                                "member_id" -> {
                                    // In store mode the member filter from the dialog is ignored,
                                    // so the shop's own memberId stays in place.
                                    if (!isStoreIn) memberId = memberId.plus(dataBean.key).plus(",")
                                }
                            }
                        }
                    }
                }
                component = handle(component)
                dosageFormId = handle(dosageFormId)
                content = handle(content)
                commonName = handle(commonName)
                spec = handle(spec)
                qualityLevelId = handle(qualityLevelId)
                manufacturerId = handle(manufacturerId)
                brandId = handle(brandId)
                if (!isStoreIn) memberId = handle(memberId)
                // Asks the next response to refresh the dialog's conditions to match the filtered
                // results.
                isUpdateDialogData = true
                getData(true, true)
            }
            "apply_kx" -> {
                // Quietly reloads the first page. The success handler replaces the list because
                // page is 1.
                page = 1
                getData(false, false)
            }
            "chongzhi" -> { // 重置
                // Restores the launch keyword and category and clears every filter and the
                // barcode. storeId, sort, and memberId in store mode are kept.
                page = 1
                keywords = oneKeywords
                cateId = oneCateId
                commonName = ""
                if (!isStoreIn) memberId = ""
                component = ""
                content = ""
                spec = ""
                dosageFormId = ""
                qualityLevelId = ""
                manufacturerId = ""
                brandId = ""
                barCode = ""
                onlyActivity = ""
                isUpdateDialogData = true
                getData(true, true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the timer that log reports, so time spent on other screens is not counted.
        startTime = System.currentTimeMillis()
    }

    override fun initListener() {
        super.initListener()
        // Back logs the time spent, then closes the screen.
        binding.ivBack.setOnClickListener {
            log()
            finish()
        }
        // throttleFirst drops further taps for one second after one is handled, so a double tap
        // cannot open two dialogs. Errors on the click stream are ignored.
        RxView.clicks(binding.tvSift).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(object : rx.Observer<Void> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {}
                override fun onNext(unused: Void?) {
                    // There is nothing to filter before the first successful response, or when the
                    // response has no data.
                    if (!this@SearchGoodsActivity::searchGoodsEntity.isInitialized || searchGoodsEntity.data == null) {
                        ToastUtil.toastShortNegative("无可筛选条件")
                        return
                    }
                    // Counts the conditions that have no options. The dialog opens only if at
                    // least one condition has options: 3 empty out of 4 opens it, and 4 empty out
                    // of 4 shows a toast.
                    var size = 0
                    for (conditionListBean in searchGoodsEntity.data.condition_list)
                        if (conditionListBean.data_list == null || conditionListBean.data_list.isEmpty())
                            size++
                    if (size != searchGoodsEntity.data.condition_list.size) {
                        dynamicSiftDialog = DynamicSiftDialog(this@SearchGoodsActivity, searchGoodsEntity.data)
                        dynamicSiftDialog!!.show()
                    } else {
                        ToastUtil.toastShortNegative("无可筛选条件")
                    }
                }
            })
        binding.tvSiftSynthesize.setOnClickListener {
            // The synthesize tab gets the blue text and the bottom marker, and the other two tabs
            // lose both. The sort goes back to sale_amount from page 1.
            binding.tvSiftSynthesize.setTextColor(ContextCompat.getColor(mContext, R.color.tv_3892EE))
            // 删除drableBottom 并添加
            binding.tvSiftSynthesize.setCompoundDrawables(null, null, null, drawable)
            binding.tvSiftVolume.setCompoundDrawables(null, null, null, null)
            binding.tvSiftVolume.setTextColor(ContextCompat.getColor(mContext, R.color.tv_666666))
            binding.tvSiftPrice.setTextColor(ContextCompat.getColor(mContext, R.color.tv_666666))
            binding.tvSiftPrice.setCompoundDrawables(null, null, null, null)
            isAsc = false
            sort = "sale_amount"
            page = 1
            getData(true, false)
        }
        binding.tvSiftVolume.setOnClickListener {
            // The volume tab sends the same sale_amount sort as the synthesize tab. Only the
            // highlight and marker move.
            binding.tvSiftSynthesize.setTextColor(ContextCompat.getColor(mContext, R.color.tv_666666))
            binding.tvSiftSynthesize.setCompoundDrawables(null, null, null, null)
            binding.tvSiftVolume.setCompoundDrawables(null, null, null, drawable)
            binding.tvSiftVolume.setTextColor(ContextCompat.getColor(mContext, R.color.tv_3892EE))
            binding.tvSiftPrice.setTextColor(ContextCompat.getColor(mContext, R.color.tv_666666))
            binding.tvSiftPrice.setCompoundDrawables(null, null, null, null)
            isAsc = false
            sort = "sale_amount"
            page = 1
            getData(true, false)
        }
        binding.tvSiftPrice.setOnClickListener(View.OnClickListener {
            // Each tap flips the direction. The first tap sends price_asc with drawableValue1, and
            // the next sends price_desc with drawableValue. Both reload from page 1.
            binding.tvSiftSynthesize.setTextColor(ContextCompat.getColor(mContext, R.color.tv_666666))
            binding.tvSiftSynthesize.setCompoundDrawables(null, null, null, null)
            binding.tvSiftVolume.setCompoundDrawables(null, null, null, null)
            binding.tvSiftVolume.setTextColor(ContextCompat.getColor(mContext, R.color.tv_666666))
            binding.tvSiftPrice.setTextColor(ContextCompat.getColor(mContext, R.color.tv_3892EE))
            isAsc = !isAsc
            sort = if (isAsc) "price_asc" else "price_desc"
            if (isAsc) binding.tvSiftPrice.setCompoundDrawables(null, null, drawableValue1, null)
            else binding.tvSiftPrice.setCompoundDrawables(null, null, drawableValue, null)
            page = 1
            getData(true, false)
        })
    }
}
