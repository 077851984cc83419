/*
 * Shows one product's detail page. The goods id comes from a deep-link URI query or from an intent
 * extra. getData requests the detail, and setData fills the banner, price, coupon, store and
 * status views from it. setData stores the store id and standard id, then fires the cart,
 * store-detail and qualification requests that depend on them. Every request passes through
 * DoTransform.applyScheduler and bindToLifecycle and is handed to an observer built with this
 * activity, so the fields and methods those observers use are internal. Event-bus events reload or
 * close the page, and each pause reports visible time and a touch flag through log.
 */
package com.draletia.quanyaotong.business.activity.goods

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dialog.LoadingDialog
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.cart.CartActivity
import com.draletia.quanyaotong.business.activity.common.ShowPicActivity
import com.draletia.quanyaotong.business.activity.home.SkuActivity
import com.draletia.quanyaotong.business.activity.login.LoginActivity
import com.draletia.quanyaotong.business.activity.my.ChatAccountCallback
import com.draletia.quanyaotong.business.activity.my.StyleSubscriber
import com.draletia.quanyaotong.business.dialogs.BuyDialog
import com.draletia.quanyaotong.business.dialogs.GoodsInfoDialog
import com.draletia.quanyaotong.business.dialogs.GoodsYhqDialog
import com.draletia.quanyaotong.business.dialogs.HdDialog
import com.draletia.quanyaotong.business.dialogs.MzHintDialog
import com.draletia.quanyaotong.business.dialogs.NoticeDialog
import com.draletia.quanyaotong.business.dialogs.pin.ControlPinApplyDialog
import com.draletia.quanyaotong.business.dialogs.pin.ControlPinCouponDialog
import com.draletia.quanyaotong.business.entities.BuyEntivity
import com.draletia.quanyaotong.business.entities.ControlApplyEntity
import com.draletia.quanyaotong.business.entities.GoodsXqEntity
import com.draletia.quanyaotong.business.entities.StoreBuyEntity
import com.draletia.quanyaotong.business.entities.StoreDetailEntity
import com.draletia.quanyaotong.business.popup.RebateCountDialog
import com.draletia.quanyaotong.business.requests.HomeRequest
import com.draletia.quanyaotong.business.requests.MyRequest
import com.draletia.quanyaotong.business.requests.ShopRequest
import com.draletia.quanyaotong.business.util.AuthenticationUtil
import com.draletia.quanyaotong.business.util.CommonUtil
import com.draletia.quanyaotong.business.util.ImUtil
import com.draletia.quanyaotong.business.util.SystemTimeUtil
import com.draletia.quanyaotong.business.util.UserInfoManager
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.component.recyclerview.LinearLayoutColorDivider
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.exception.DefaultExceptionListener
import com.draletia.quanyaotong.core.exception.ExceptionManager
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.util.ACache
import com.draletia.quanyaotong.core.util.ShareUtil
import com.draletia.quanyaotong.core.util.TextStringUtils
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.databinding.ActivityGoodsDetailBinding
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GoodsDetailActivity : BaseActivity<ActivityGoodsDetailBinding>(), View.OnClickListener {

    /**
     * Latest detail passed to setData; it stays null until the first response, so share, collect
     * and the info and activity dialogs null-check it.
     */
    private var goodsXqEntity: GoodsXqEntity? = null
    /**
     * Read by the customer-service button (member_id), by NoticeDialog and by the "xiazaiPdf"
     * event handler (company_cert size); it is not assigned in this class.
     */
    internal var storeDetailEntity: StoreDetailEntity? = null
    /**
     * Recreated on every setData with the current goods id and handed to BuyDialog. canBuy only
     * becomes true inside setData after this is created, so the non-null assertion in addCart
     * holds whenever the dialog is opened.
     */
    private var buyEntity: BuyEntivity? = null

    /**
     * The same list instance is given to CartsAdapter, so it must be changed in place rather than
     * replaced.
     */
    internal var data = ArrayList<StoreBuyEntity.DataBean.CartsInfoBean>()
    /**
     * Backs the two-column ImageAdapter grid in rvZz; shared by reference in the same way as data.
     */
    internal var dataZZ = ArrayList<String>()
    internal var dataImg = ArrayList<String>()

    /**
     * Set in onResume and read by log to compute how many seconds the page was visible.
     */
    private var startTime: Long = 0
    /**
     * 0 after each onResume and 1 once the scroll view receives any touch; sent as-is in the log
     * request.
     */
    private var isClick = 0
    private var goodsId: Long = 0//商品id
    private var goodsStandardId = 0//标准商品库id
    /**
     * Taken from store_info in setData; it is 0 until then. It keys storeBuy, getInfo, clearGoods,
     * getStyle and the coupon dialog.
     */
    private var storeId: Int = 0
    /**
     * True only when the detail price parses as a number; addCart refuses to open BuyDialog
     * otherwise.
     */
    private var canBuy: Boolean = false
    /**
     * Set when is_new_control_apply is 2, which stops clKx1 from opening the apply dialog again.
     */
    private var isWait: Boolean = false
    /**
     * Set for is_new_control_apply values 0 to 2; it makes the question-mark icon open
     * RebateCountDialog instead of MzHintDialog.
     */
    private var isKx: Boolean = false
    /**
     * Store coupon list adapter; it starts empty and setData replaces its items.
     */
    private lateinit var baseAdapter: BaseAdapter<String>
    /**
     * Platform coupon list adapter, filled the same way as baseAdapter.
     */
    private lateinit var baseAdapterPt: BaseAdapter<String>
    internal lateinit var baseAdapterGoods: BaseAdapter<StoreBuyEntity.DataBean.CartsInfoBean>
    internal lateinit var baseAdapterZZ: BaseAdapter<String>
    /**
     * The share fields are copied from the detail in setData and stay empty strings until then.
     */
    private var shareUrl = ""
    private var shareTitle = ""
    private var shareSubtitle = ""
    private var thumb = ""
    /**
     * Loaded into the webview each time the sms tab is tapped.
     */
    private var specificationUrl = ""

    /**
     * Tracks whether the clBhd panel is open. tvBhd flips it, and ivGb resets it to false so the
     * next tvBhd tap opens the panel.
     */
    internal var isShow = false
    /**
     * Gate for tvBhd: the panel toggles only when this is true, otherwise a toast is shown.
     */
    internal var hasCartGoods: Boolean = false

    /**
     * Set only for active_type 2, to the end date minus SystemTimeUtil.getSystemTime().
     */
    internal var endTime: Long = 0
    /**
     * Runs the delayed dialog from the "apply_kx" event; onDestroy clears it so nothing fires
     * after the page is gone.
     */
    internal val handler = Handler()
    /**
     * Started once from setData for active_type 2.
     */
    private val runnable = CountdownRunnable(this)

    /**
     * Kept so the "xiazaiPdf" event can stop the most recently opened dialog.
     */
    private var noticeDialog: NoticeDialog? = null

    /**
     * Built in initView around the qualification grid rvZz.
     */
    internal var exceptionManager: ExceptionManager? = null

    override fun initView(savedInstanceState: Bundle?) {
        // A deep link carries the id and a flow channel as query parameters; a plain launch uses
        // the long extra.
        val data: Uri? = intent.data
        if (data != null) {
            val id: String? = data.getQueryParameter("goods_id")
            // A missing parameter gives id 0; a non-numeric value makes toLong throw
            // NumberFormatException.
            this.goodsId = if (id != null) {
                id.toLong()
            } else {
                0
            }
            // Caches the deep link's flow_channel under "flow" with a lifetime argument of
            // 24*60*60 = 86400.
            ACache.get(this).put("flow", data.getQueryParameter("flow_channel"), 24 * 60 * 60)
        } else {
            this.goodsId = intent.getLongExtra("goods_id", 0)
        }
        // setData calls setList on the coupon adapters, and lateinit fields throw if read before
        // assignment, so initRv has to run before any detail arrives.
        initBanner()
        initRv()
        initSv()
        // Uses binding.rvZz, which initRv has already given a layout manager and adapter.
        exceptionManager = GoodsRecyclerExceptionManager(binding.rvZz, DefaultExceptionListener(this))

        // The goods tab starts selected, matching the scroll view being visible by default.
        binding.title.isSelected = true
    }

    /**
     * The "apply_kx" and "xiazaiPdf" branches cast their first parameter without a check, so a
     * different type there throws ClassCastException.
     */
    override fun onEvent(event: YEventBuses.Event) {
        super.onEvent(event)
        when (event.source) {
            "LOGIN_SUCCESS" -> getData()
            "apply_kx" -> {
                // Reloads first so the apply status icon updates, then shows a loading dialog for
                // 3000 ms before the coupon dialog.
                getData()
                val applyEntity = event.getParams(0) as ControlApplyEntity
                val dialog = LoadingDialog(mContext, "申请中", 1)
                dialog.show()
                handler.postDelayed({
                    dialog.dismiss()
                    ControlPinCouponDialog(this, applyEntity).show()
                }, 3000)
            }
            "buy_gouwuche" -> finish()
            "Home" -> finish()
            "dianpu" -> finish()
            "suanxing" -> getData()
            "xiazaiPdf" -> {
                // `as` binds tighter than `+`, so the index is cast and then incremented. With 3
                // company certs and param 2, pos is 3 and matches the size, so the dialog stops
                // after the last item.
                val pos = event.getParams(0) as Int + 1
                if (storeDetailEntity?.data?.company_cert?.size == pos) {
                    // A null entity makes the size comparison false, so nothing is stopped.
                    noticeDialog?.stop()
                }
            }
            "gouche" -> storeBuy(false)
        }

    }

    /**
     * Starts the detail request (with a loading dialog) and the user info request (without one) in
     * parallel.
     */
    override fun initData() {
        getData()
        getUserInfo()
    }

    private fun initBanner() {
        binding.banner.setBannerStyle(2)
        binding.banner.setIndicatorGravity(7)
        // Auto-play is turned off before images exist; setData supplies images and calls start.
        binding.banner.stopAutoPlay()
        binding.banner.setImageLoader(BannerImageLoader())
    }

    /**
     * Builds two horizontal coupon lists, a vertical cart list, and the two-column qualification
     * grid with one divider per direction.
     */
    private fun initRv() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        val layoutManager1 = LinearLayoutManager(this)
        layoutManager1.orientation = LinearLayoutManager.HORIZONTAL

        binding.rvSpyhq.layoutManager = layoutManager
        binding.rvPtyhq.layoutManager = layoutManager1

        // Both coupon lists start with empty lists; setData replaces their items.
        baseAdapter = GoodsCouponAdapter(this, listOf())
        baseAdapterPt = GoodsCouponAdapter(this, listOf())

        binding.rvSpyhq.adapter = baseAdapter
        binding.rvPtyhq.adapter = baseAdapterPt

        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        baseAdapterGoods = CartsAdapter(this, data)
        binding.recyclerview.adapter = baseAdapterGoods

        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.rvZz.layoutManager = gridLayoutManager
        binding.rvZz.addItemDecoration(LinearLayoutColorDivider(resources, R.color.white, R.dimen._7dp, 1))
        binding.rvZz.addItemDecoration(LinearLayoutColorDivider(resources, R.color.white, R.dimen._7dp, 0))
        baseAdapterZZ = ImageAdapter(this, dataZZ)
        binding.rvZz.adapter = baseAdapterZZ
    }

    private fun initSv() {
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the compact
        // toolbar is never toggled here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > 56) {
                    binding.clToolbar.visibility = View.VISIBLE
                } else {
                    binding.clToolbar.visibility = View.GONE
                }
            })
        }
        // Returning false leaves the touch unconsumed, so scrolling still works while isClick is
        // recorded.
        binding.nestedScrollView.setOnTouchListener { _, _ ->
            isClick = 1
            false
        }
    }

    /**
     * Used for the first load and for reloads after login, an apply request or the "suanxing"
     * event. The true argument to applyScheduler makes it show loading.
     */
    private fun getData() {
        HomeRequest.goodsDetail(goodsId.toString())
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(GoodsDetailObserver(this))
    }

    /**
     * When data.info is null, nothing beyond goodsXqEntity and buyEntity changes. Otherwise it
     * stores the ids and share fields, configures the price area by control and activity type,
     * fires storeBuy, getInfo and getQualification, and then fills every remaining section.
     */
    internal fun setData(entity: GoodsXqEntity) {
        goodsXqEntity = entity
        buyEntity = BuyEntivity()
        buyEntity!!.id = goodsId.toString()
        if (entity.data.info != null) {
            shareUrl = entity.data.info.share_url
            shareTitle = entity.data.info.share_title
            shareSubtitle = entity.data.info.share_subtitle
            val pic = entity.data.info.pic
            // The first picture becomes the share thumbnail; with no pictures, thumb keeps its
            // previous value.
            if (pic.size > 0) {
                thumb = pic[0]
            }
            goodsStandardId = entity.data.info.goods_standard_id
            storeId = entity.data.info.store_info.store_id
            specificationUrl = entity.data.info.goods_specification

            // For the new-control flag, is_new_control_apply 0 shows the apply button, 1 hides it,
            // and 2 shows the pending image. Any other value leaves clKx and the flags untouched.
            if (entity.data.info.is_new_control == 1) {
                when (entity.data.info.is_new_control_apply) {
                    0 -> {
                        leastPriceHandle(entity)
                        binding.clKx.visibility = View.VISIBLE
                        binding.ivKxType.setImageResource(R.mipmap.spxq_button)
                        isKx = true
                    }
                    1 -> {
                        leastPriceHandle(entity)
                        isKx = true
                        binding.clKx.visibility = View.GONE
                    }
                    2 -> {//待审核
                        leastPriceHandle(entity)
                        binding.clKx.visibility = View.VISIBLE
                        binding.ivKxType.setImageResource(R.mipmap.spxq_button_dsh)
                        isWait = true
                        isKx = true
                    }
                }
            } else {
                // Each active_type sets the suggested retail text only when retail_price is
                // non-zero; a zero price leaves tvMlv's previous text. Types outside 0 to 6 change
                // nothing here.
                when (entity.data.info.active_type) {
                    0
                    -> {
                        if (entity.data.info.retail_price != 0f) {
                            binding.tvMlv.text = ("建议零售价\u00a5" + entity.data.info.retail_price)
                        }
                        binding.clKx.visibility = View.GONE
                    }
                    1
                    -> {
                        if (entity.data.info.retail_price != 0f) {
                            binding.tvMlv.text = ("建议零售价\u00a5" + entity.data.info.retail_price)
                        }
                        binding.ivWenhao.visibility = View.GONE
                        binding.clKx.visibility = View.GONE
                    }
                    2//倒计时活动
                    -> {
                        binding.clKx.visibility = View.GONE

                        binding.clMs.visibility = View.VISIBLE
                        binding.tvZdy.visibility = View.GONE
                        binding.tvPrice.visibility = View.GONE
                        binding.tvPrice1.visibility = View.GONE
                        binding.tvFhj.visibility = View.GONE
                        binding.ivWenhao.visibility = View.GONE
                        binding.tvStock.visibility = View.GONE
                        binding.tvXg.visibility = View.GONE
                        binding.tvMlv.visibility = View.GONE

                        // Whatever unit the server date uses, this difference is taken against
                        // SystemTimeUtil's clock, not the device clock.
                        endTime = entity.data.info.active_info.active_end_date - SystemTimeUtil.getSystemTime()
                        // Called directly once on the main thread, so the first update happens
                        // before setData continues.
                        runnable.run()
                        // A non-numeric price string is shown as plain text, and the
                        // original-price text and strike line are made invisible rather than gone,
                        // so the layout keeps their space.
                        if (CommonUtil.isNumber(entity.data.info.price)) {
                            TextStringUtils.setSizeTextView(binding.tvMsPrice, "\uffe5" + entity.data.info.price, 14, 0, 1)
                            binding.tvYj.text = entity.data.info.price_before_str
                            if (entity.data.info.is_price_before_str_lineation == 1) {
                                binding.viewYj.visibility = View.VISIBLE
                            } else {
                                binding.viewYj.visibility = View.GONE
                            }
                            binding.tvMsUnit.text = "/" + entity.data.info.unit
                        } else {
                            binding.tvMsPrice.text = entity.data.info.price
                            binding.tvYj.visibility = View.INVISIBLE
                            binding.viewYj.visibility = View.INVISIBLE
                        }
                    }
                    3
                    -> {
                        if (entity.data.info.retail_price != 0f) {
                            binding.tvMlv.text = ("建议零售价\u00a5" + entity.data.info.retail_price)
                        }
                        binding.clKx.visibility = View.GONE
                        binding.ivWenhao.visibility = View.GONE
                    }
                    4
                    -> {
                        if (entity.data.info.retail_price != 0f) {
                            binding.tvMlv.text = ("建议零售价\u00a5" + entity.data.info.retail_price)
                        }
                    }
                    5
                    -> {
                        if (entity.data.info.retail_price != 0f) {
                            binding.tvMlv.text = ("建议零售价\u00a5" + entity.data.info.retail_price)
                        }
                        binding.ivWenhao.visibility = View.GONE
                        binding.clKx.visibility = View.GONE
                    }
                    6
                    -> {
                        if (entity.data.info.retail_price != 0f) {
                            binding.tvMlv.text = ("建议零售价\u00a5" + entity.data.info.retail_price)
                        }
                        binding.ivWenhao.visibility = View.GONE
                        binding.clKx.visibility = View.GONE

                        // Type 6 relabels the bottom button and marks buyEntity with dpby before
                        // BuyDialog can use it.
                        binding.tvGoGouwuche.text = "去结算"
                        buyEntity!!.dpby = true
                    }
                }
            }

            // These three requests read storeId and goodsStandardId, so they must follow the
            // assignments above; storeBuy passes false to skip a second loading dialog.
            storeBuy(false)
            getInfo()
            getQualification()

            // The placeholder image shows when pic is null or empty, and the service-tip row hides
            // in the same cases.
            binding.ivDefault.visibility = if (entity.data.info.pic.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.fwts.visibility = if (entity.data.info.server_tip.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvFwts.text = entity.data.info.server_tip
            binding.banner.setImages(entity.data.info.pic)
            binding.banner.setOnBannerListener { position ->
                val intent = Intent(mContext, ShowPicActivity::class.java)
                // ShowPicActivity receives the whole picture list plus the tapped index, so it can
                // open on that picture.
                intent.putExtra("data", entity.data.info.pic as Serializable)
                intent.putExtra("pos", position)
                startActivity(intent)
            }
            binding.banner.start()
            // A numeric price shows the formatted price, price name and unit row and enables
            // buying; otherwise the raw text goes to tvPrice1 and the numeric fields are cleared.
            if (CommonUtil.isNumber(entity.data.info.price)) {
                TextStringUtils.setSizeTextView(binding.tvPrice, "\uffe5" + entity.data.info.price, 12, 0, 1)

                binding.tvZdy.visibility = View.VISIBLE
                binding.tvZdy.text = entity.data.info.price_name

                binding.tvFhj.visibility = View.VISIBLE
                canBuy = true

                binding.tvPrice1.text = ""
            } else {
                canBuy = false
                binding.tvPrice1.text = entity.data.info.price
                binding.tvZdy.text = ""
                binding.tvFhj.visibility = View.GONE
                binding.tvFhj1.visibility = View.GONE
                binding.ivWenhao.visibility = View.GONE
                binding.tvPrice.text = ""
            }
            // For example, unit "box" gives "/box  "; when price_extra_full_off is non-empty,
            // price_before_str is appended after the two spaces.
            var price = "/" + entity.data.info.unit + "  "
            if (!TextUtils.isEmpty(entity.data.info.price_extra_full_off)) {
                price += entity.data.info.price_before_str
            }
            binding.tvFhj.text = price
            binding.tvFhj1.text = entity.data.info.price_extra_full_off
            // The strike line follows the same flag used for the countdown price above.
            if (entity.data.info.is_price_before_str_lineation == 1) {
                binding.line.visibility = View.VISIBLE
            } else {
                binding.line.visibility = View.GONE
            }
            // The question-mark icon is hidden whenever there is no original-price text, whatever
            // the earlier branches set.
            if (TextUtils.isEmpty(entity.data.info.price_before_str)) {
                binding.ivWenhao.visibility = View.GONE
            }
            binding.tvStock.text = entity.data.info.stock_str//剩余库存

            binding.tvXg.text = entity.data.info.min_quota_str//最小起订量
            // The two ideographic-space prefix stays only for otc_type_id 1 to 3, which are the
            // cases that give tvTag text and a background. Type 0 also hides the tag; other values
            // only drop the prefix.
            var str = "\u3000\u3000"

            when (entity.data.info.otc_type_id) {
                0
                -> {
                    binding.tvTag.visibility = View.GONE
                    str = ""
                }
                1//RX处方药
                -> {
                    binding.tvTag.background = ResourcesCompat.getDrawable(resources, R.mipmap.ic_otc_bg_1, null)
                    binding.tvTag.text = "Rx"
                }
                2
                -> {
                    binding.tvTag.background = ResourcesCompat.getDrawable(resources, R.mipmap.ic_otc_bg_1, null)
                    binding.tvTag.text = "OTC"
                }
                3
                -> {
                    binding.tvTag.background = ResourcesCompat.getDrawable(resources, R.mipmap.ic_otc_bg_2, null)
                    binding.tvTag.text = "OTC"
                }
                else -> str = ""
            }
            binding.tvTitle.text = str + entity.data.info.name

            if (TextUtils.isEmpty(entity.data.info.slogan)) {
                binding.tvMaidian.visibility = View.GONE
            } else {
                binding.tvMaidian.visibility = View.VISIBLE
                binding.tvMaidian.text = entity.data.info.slogan
            }
            // The coupon block hides only when both lists are empty; otherwise each empty list
            // hides its own title and row.
            if (entity.data.info.store_coupon.size < 1 && entity.data.info.platform_coupon.size < 1) {
                binding.clYhq.visibility = View.GONE
            } else {
                binding.clYhq.visibility = View.VISIBLE
                if (entity.data.info.store_coupon.size < 1) {
                    binding.tvSpyhq.visibility = View.GONE
                    binding.rvSpyhq.visibility = View.GONE
                }
                if (entity.data.info.platform_coupon.size < 1) {
                    binding.tvPtyhq.visibility = View.GONE
                    binding.rvPtyhq.visibility = View.GONE
                }
            }
            baseAdapter.setList(entity.data.info.store_coupon)
            baseAdapterPt.setList(entity.data.info.platform_coupon)

            // A null active_info hides the activity row; otherwise its type name and explanation
            // are shown.
            if (entity.data.info.active_info == null) {
                binding.clHd.visibility = View.GONE
            } else {
                binding.clHd.visibility = View.VISIBLE
                binding.tvTm.text = entity.data.info.active_info.type_name
                binding.tvTmStr.text = entity.data.info.active_info.active_explain
            }

            // Reads entries 0 to 3 of goods_detail_info_simple by position, each giving a title
            // and a value.
            if (entity.data != null && entity.data.info != null && entity.data.info.goods_detail_info_simple != null) {
                binding.tvScqyHint.text = entity.data.info.goods_detail_info_simple[0].title
                binding.tvScqy.text = entity.data.info.goods_detail_info_simple[0].value

                binding.tvWhHint.text = entity.data.info.goods_detail_info_simple[1].title
                binding.tvWh.text = entity.data.info.goods_detail_info_simple[1].value

                binding.tvZbzHint.text = entity.data.info.goods_detail_info_simple[2].title
                binding.tvZbz.text = entity.data.info.goods_detail_info_simple[2].value

                binding.tvYxqHint.text = entity.data.info.goods_detail_info_simple[3].title
                binding.tvYxq.text = entity.data.info.goods_detail_info_simple[3].value

                // An empty remark on entry 3 hides tvJx and recolours the value text.
                if (TextUtils.isEmpty(entity.data.info.goods_detail_info_simple[3].remark)){
                    binding.tvJx.visibility = View.GONE
                    binding.tvYxq.setTextColor(ContextCompat.getColor(mContext,R.color.tv_29323E))
                } else {
                    binding.tvJx.visibility = View.VISIBLE
                }
            }

            binding.sdv.setImageURI(entity.data.info.store_info.store_pic)
            binding.tvShopname.text = entity.data.info.store_info.store_name
            // Assuming getFloatValue returns "100" and "200" and goods_count is 35, deliverInfo
            // has length 8, postageInfo 14 and info 18. The spans then run 1..4, 8..11 and 14..16,
            // each bracketing just the number between the fixed Chinese text pieces.
            val deliverInfo = "满" + CommonUtil.getFloatValue("" + entity.data.info.store_info.min_deliver_amount) + "起送\u00b7满"
            val postageInfo = deliverInfo + CommonUtil.getFloatValue("" + entity.data.info.store_info.free_postage_amount) + "包邮\u00b7"
            val info = postageInfo + entity.data.info.store_info.goods_count + "种类"
            // Highlight the delivery amount, the postage amount and the goods count
            TextStringUtils.setSpanTextView(binding.tvInfo, info,
                    TextStringUtils.SpanColorHolder(1, deliverInfo.length - 4, ContextCompat.getColor(mContext, R.color.tv_3892EE)),
                    TextStringUtils.SpanColorHolder(deliverInfo.length, postageInfo.length - 3, ContextCompat.getColor(mContext, R.color.tv_3892EE)),
                    TextStringUtils.SpanColorHolder(postageInfo.length, info.length - 2, ContextCompat.getColor(mContext, R.color.tv_3892EE)))

            // Up to three store explanation lines fill tvDzkh, tvFpsh and tvSfsy in order, and
            // unused views hide. Zero lines also hide the info container, and more than three
            // lines change none of them.
            when (entity.data.info.store_info.store_explain.size) {
                0
                -> {
                    binding.tvDzkh.visibility = View.GONE
                    binding.tvFpsh.visibility = View.GONE
                    binding.tvSfsy.visibility = View.GONE
                    binding.info.visibility = View.GONE
                }
                1
                -> {
                    binding.tvDzkh.text = entity.data.info.store_info.store_explain[0]
                    binding.tvFpsh.visibility = View.GONE
                    binding.tvSfsy.visibility = View.GONE
                }
                2
                -> {
                    binding.tvDzkh.text = entity.data.info.store_info.store_explain[0]
                    binding.tvFpsh.text = entity.data.info.store_info.store_explain[1]
                    binding.tvSfsy.visibility = View.GONE
                }
                3
                -> {
                    binding.tvDzkh.text = entity.data.info.store_info.store_explain[0]
                    binding.tvFpsh.text = entity.data.info.store_info.store_explain[1]
                    binding.tvSfsy.text = entity.data.info.store_info.store_explain[2]
                }
            }

            // Entries 0 to 2 of credentials_delivery each control one row; an empty value hides
            // that row's label, value and divider.
            if (TextUtils.isEmpty(entity.data.info.credentials_delivery[0].value)) {
                binding.tvKh.visibility = View.GONE
                binding.tvKhHint.visibility = View.GONE
                binding.view1.visibility = View.GONE
            } else {
                binding.tvKh.text = entity.data.info.credentials_delivery[0].value
            }
            if (TextUtils.isEmpty(entity.data.info.credentials_delivery[1].value)) {
                binding.tvPsHint.visibility = View.GONE
                binding.tvPs.visibility = View.GONE
                binding.view2.visibility = View.GONE
            } else {
                binding.tvPs.text = entity.data.info.credentials_delivery[1].value
            }
            if (TextUtils.isEmpty(entity.data.info.credentials_delivery[2].value)) {
                binding.tvFpHint.visibility = View.GONE
                binding.tvFp.visibility = View.GONE
                binding.view2.visibility = View.GONE
            } else {
                binding.tvFp.text = entity.data.info.credentials_delivery[2].value
            }
            // Each bold item gets a newline, so ["a","b"] becomes "a\nb\n". That string is passed
            // with server_explain to changeSearchContentStyle.
            var content = ""
            for (i in entity.data.info.server_explain_bold.indices) {
                content += entity.data.info.server_explain_bold[i] + "\n"
            }
            binding.tvFwsm.text = TextStringUtils.changeSearchContentStyle(entity.data.info.server_explain, content)

            // Only the exact string "1" counts as favourited. ivSc.isSelected is what collect
            // later reads to choose between adding and removing.
            if (entity.data.info.is_favorite == "1") {
                binding.ivSc.isSelected = true
                binding.ivSc.setImageResource(R.mipmap.ic_spxq_love_yes)
            } else {
                binding.ivSc.isSelected = false
                binding.ivSc.setImageResource(R.mipmap.ic_spxq_love_no)
            }

            // Each listed status hides the cart button and shows the other-goods button with a
            // message. Status 3 also hides the banner, buy and share buttons and cl1. Status 0 and
            // unlisted values leave the buttons as they are.
            when (entity.data.is_delete_status) {
                4//商铺休息
                -> {
                    binding.tvGoGouwuche.visibility = View.GONE
                    binding.tvCkqtsp.visibility = View.VISIBLE
                    binding.tvStatusHint.visibility = View.VISIBLE
                    binding.tvStatusHint.text = "该商铺已休息，请稍后再来！"
                }
                3//商品被删除
                -> {
                    binding.banner.visibility = View.INVISIBLE
                    binding.ivBuy.visibility = View.GONE
                    binding.ivShare.visibility = View.GONE
                    binding.llSx.visibility = View.VISIBLE
                    binding.cl1.visibility = View.GONE

                    binding.tvGoGouwuche.visibility = View.GONE
                    binding.tvCkqtsp.visibility = View.VISIBLE
                    binding.tvStatusHint.visibility = View.VISIBLE
                    binding.tvStatusHint.text = "该商品已删除，请稍后再来！"
                }
                5//不在销售区域内
                -> {
                    binding.tvGoGouwuche.visibility = View.GONE
                    binding.tvCkqtsp.visibility = View.VISIBLE
                    binding.tvStatusHint.visibility = View.VISIBLE
                    binding.tvStatusHint.text = "您不在该商品销售区域内，非常抱歉！"
                }
                1//商品已售罄
                -> {
                    binding.tvGoGouwuche.visibility = View.GONE
                    binding.tvCkqtsp.visibility = View.VISIBLE
                    binding.tvStatusHint.visibility = View.VISIBLE
                    binding.tvStatusHint.text = "该商品已售罄，非常抱歉！"
                }
                2//商品已下架
                -> {
                    binding.tvGoGouwuche.visibility = View.GONE
                    binding.tvCkqtsp.visibility = View.VISIBLE
                    binding.tvStatusHint.visibility = View.VISIBLE
                    binding.tvStatusHint.text = "该商品已下架，非常抱歉！"
                }
            }
        }

    }

    /**
     * Runs without a loading dialog. addCart reads the user through UserInfoManager, not through
     * this call's result.
     */
    private fun getUserInfo() {
        MyRequest.userInfo()
                .compose(DoTransform.applyScheduler(this, false))
                .compose(bindToLifecycle())
                .subscribe(UserInfoObserver(this))
    }

    /**
     * Shows the badge and, when the minimum retail price is non-zero, its text. For example, 12.5
     * with gross_margin "30%" becomes "最低零售价¥12.5 毛利率30%"; a zero price clears the text.
     */
    private fun leastPriceHandle(entity: GoodsXqEntity) {
        binding.ivXxkxYpyj.visibility = View.VISIBLE
        if (entity.data.info.control_new_min_retail_price != 0f) {
            var str = "最低零售价\u00a5" + entity.data.info.control_new_min_retail_price
            if (!TextUtils.isEmpty(entity.data.info.gross_margin)) {
                str += " 毛利率" + entity.data.info.gross_margin
            }
            binding.tvMlv.text = str
        } else {
            binding.tvMlv.text = ""
        }
    }

    /**
     * Requires storeId from setData; a call before that sends "0".
     */
    private fun getInfo() {
        ShopRequest.detail(storeId.toString())
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(StoreInfoObserver(this))
    }

    /**
     * Keyed by the standard goods id, not goodsId.
     */
    private fun getQualification() {
        HomeRequest.zizhi(goodsStandardId.toString())
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(QualificationObserver(this))
    }

    /**
     * isLoading picks whether the loading dialog shows. setData and the "gouche" event both pass
     * false.
     */
    internal fun storeBuy(isLoading: Boolean) {
        ShopRequest.storebuy(storeId.toString())
                .compose(DoTransform.applyScheduler(this, isLoading))
                .compose(bindToLifecycle())
                .subscribe(StoreBuySubscriber(this))
    }

    /**
     * The observer receives the text view, new count and cart row so it can update that row once
     * the change succeeds.
     */
    internal fun alterGoods(textView: TextView, id: String, num: Int, entity: StoreBuyEntity.DataBean.CartsInfoBean) {
        ShopRequest.changeCart(id, num.toString())
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(AlterGoodsObserver(this, textView, num, entity))
    }

    /**
     * Removes one cart entry by its id.
     */
    internal fun delete(id: String) {
        ShopRequest.deleteCart(id)
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(DeleteObserver(this))
    }

    /**
     * Clears every cart entry of the current store by storeId.
     */
    private fun clearGoods() {
        ShopRequest.delStore(storeId.toString())
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(ClearGoodsObserver(this))
    }

    /**
     * Both the tvGoshop and tvDp buttons call this with the current storeId.
     */
    private fun getStyle(store_id: Int) {
        ShopRequest.storeStyle(store_id)
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(StyleSubscriber(this, store_id))
    }

    // Reports how many seconds the page was shown and whether the user touched it
    private fun log() {
        // Elapsed milliseconds are truncated to whole seconds, so 12,345 ms becomes 12 and
        // anything under 1000 ms becomes 0.
        val end = System.currentTimeMillis()
        var frequency: Int = (end - startTime).toInt()
        frequency /= 1000
        MyRequest.log("28", "0", goodsId.toString(), "0", isClick, frequency)
                .compose(DoTransform.applyScheduler(this, false))
                .compose(bindToLifecycle())
                .subscribe(LogSubscriber(this))
    }

    private fun share() {
        if (CommonUtil.isLogin()) {
            // Not logged in opens the login page instead. The share link and texts are whatever
            // setData last stored, so before the detail loads they are empty strings.
            val web = UMWeb(shareUrl)
            web.title = shareTitle//标题
            web.description = shareSubtitle//描述
            if (!TextUtils.isEmpty(thumb)) {
                web.setThumb(UMImage(mContext, thumb))
            }
            // When the detail is not loaded or has no pictures, the board offers only
            // Platform.HB, otherwise Platform.ALL.
            if (goodsXqEntity?.data?.info?.pic.isNullOrEmpty()) {
                ShareUtil.shareBoard(this, web, ShareUtil.Platform.HB, "TYPE_GOODS", goodsId.toString())
            } else {
                ShareUtil.shareBoard(this, web, ShareUtil.Platform.ALL, "TYPE_GOODS", goodsId.toString())
            }

        } else {
            startActivity(LoginActivity::class.java)
        }
    }

    /**
     * Needs login and a cached user. qualification_auth 0, 3 and 1 each show their reminder text;
     * any other value opens BuyDialog when canBuy is true and toasts otherwise. With no cached
     * user, nothing happens.
     */
    private fun addCart() {
        if (CommonUtil.isLogin()) {
            val userEntity = UserInfoManager.getInstance().userEntity
            if (userEntity != null) {
                when (userEntity.data.qualification_auth) {
                    0//未认证
                    -> {
                        val str = getString(R.string.not_authentication_tip)
                        AuthenticationUtil.showReminder(mContext, 0, str)
                    }
                    3//认证失败
                    -> {
                        val str = getString(R.string.authentication_fail_tip)
                        AuthenticationUtil.showReminder(mContext, 3, str)
                    }
                    1//待认证
                    -> {
                        val str = getString(R.string.wait_authentication_tip)
                        AuthenticationUtil.showReminder(mContext, 1, str)
                    }
                    else -> {
                        if (canBuy)
                            BuyDialog(this, buyEntity!!).show()
                        else
                            ToastUtil.toastShortNegative("暂不支持购买")
                    }
                }
            }
        } else {
            startActivity(LoginActivity::class.java)
        }
    }

    private fun collect() {
        if (CommonUtil.isLogin()) {
            // The request flips the current state: a selected heart sends "0", an unselected one
            // sends "1". CollectObserver receives that same status.
            val status = if (binding.ivSc.isSelected) "0" else "1"
            val jsonArray = JSONArray()
            val jsonObject = JSONObject()
            try {
                // For goodsId 123 and price "9.9", the body is [{"item_id":"123","price":"9.9"}];
                // a goodsId of 0 sends an empty item_id.
                var id = ""
                if (goodsId != 0L) {
                    id = goodsId.toString()
                }
                var price: String? = ""
                if (goodsXqEntity?.data?.info?.price != null) {
                    price = goodsXqEntity?.data?.info?.price!!
                }
                jsonObject.put("item_id", id)
                jsonObject.put("price", price)
                jsonArray.put(jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            MyRequest.goodsFavorite(status, jsonArray.toString())
                    .compose(DoTransform.applyScheduler(this, true))
                    .compose(bindToLifecycle())
                    .subscribe(CollectObserver(this, status))
        } else {
            startActivity(LoginActivity::class.java)
        }
    }

    /**
     * The cart page needs a login, so logged-out users go to the login page instead.
     */
    private fun toCart() {
        if (CommonUtil.isLogin()) {
            startActivity(CartActivity::class.java)
        } else {
            startActivity(LoginActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the visible-time window and the touch flag for each resume.
        startTime = System.currentTimeMillis()
        isClick = 0
    }

    override fun onPause() {
        super.onPause()
        // Each pause sends one log entry for the time since the last onResume.
        log()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending apply-success dialog so it is not shown on a destroyed activity.
        handler.removeCallbacksAndMessages(null)
    }

    override fun initListener() {
        super.initListener()
        // Tapping either price view only acts when logged out, opening the login page.
        binding.tvPrice.setOnClickListener {
            if (!CommonUtil.isLogin()) {
                startActivity(LoginActivity::class.java)
            }
        }

        binding.tvPrice1.setOnClickListener {
            if (!CommonUtil.isLogin()) {
                startActivity(LoginActivity::class.java)
            }
        }

        // Three back buttons exist (page, alternate and compact toolbar); all of them finish.
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivBack1.setOnClickListener {
            finish()
        }

        binding.ivToolbarBack.setOnClickListener {
            finish()
        }

        binding.ivShare.setOnClickListener {
            share()
        }

        binding.ivToolbarShare.setOnClickListener {
            share()
        }

        // Chat needs the store's member_id. A missing or 0 id, for example before the store detail
        // arrives, does nothing; otherwise it shows loading and asks ImUtil for the shop's chat
        // account.
        binding.tvKf.setOnClickListener {
            if (CommonUtil.isLogin()) {
                val memberId = storeDetailEntity?.data?.member_id
                if (memberId != null && memberId != 0) {
                    showLoadingDialog(false)
                    ImUtil.getShopImAccount(this, memberId.toString(), ChatAccountCallback(this))
                }
            } else {
                startActivity(LoginActivity::class.java)
            }
        }

        binding.tvBhd.setOnClickListener {
            if (hasCartGoods) {
                if (isShow) {
                    binding.clBhd.visibility = View.GONE
                } else {
                    binding.clBhd.visibility = View.VISIBLE
                }
                isShow = !isShow
            } else {
                ToastUtil.toastShortPositive("请先购买商品")
            }
        }

        binding.ivGb.setOnClickListener {
            isShow = false
            binding.clBhd.visibility = View.GONE
        }

        binding.tvGoGouwuche.setOnClickListener {
            addCart()
        }

        binding.ivSc.setOnClickListener {
            collect()
        }

        binding.ivBuy.setOnClickListener {
            toCart()
        }
        binding.ivBuy2.setOnClickListener {
            toCart()
        }

        // A new dialog is created on every tap, and noticeDialog is replaced so the "xiazaiPdf"
        // event stops the latest one.
        binding.ivZzps.setOnClickListener {
            noticeDialog = NoticeDialog(this, storeDetailEntity)
            noticeDialog?.show()
        }

        binding.ivSpxx.setOnClickListener {
            if (goodsXqEntity != null) {
                GoodsInfoDialog(this, goodsXqEntity!!).show()
            }
        }

        binding.ivWenhao.setOnClickListener {
            // Controlled goods show the rebate dialog. Others show the activity hint only when
            // active_info exists, so the tap may do nothing.
            if (isKx) {
                RebateCountDialog(this).show()
            } else {
                if (goodsXqEntity != null && goodsXqEntity!!.data != null && goodsXqEntity!!.data.info != null &&
                        goodsXqEntity!!.data.info.active_info != null) {
                    MzHintDialog(this, goodsXqEntity!!.data.info.active_info).show()
                }
            }

        }

        binding.clKx1.setOnClickListener {
            // Applying is allowed only when no application is pending and is_delete_status is 0; a
            // null entity makes the comparison false.
            if (!isWait) {
                if (goodsXqEntity?.data?.is_delete_status == 0) {// 正常状态
                    ControlPinApplyDialog(this, goodsId.toString(), 1).show()
                }
            }
        }

        // The three tabs are exclusive: goods shows the scroll view, sms shows the spec web page
        // and zz shows the qualification grid. The scroll view turns invisible rather than gone,
        // so its scroll position is kept.
        binding.title.setOnClickListener {
            binding.title.isSelected = true
            binding.zz.isSelected = false
            binding.sms.isSelected = false

            binding.nestedScrollView.visibility = View.VISIBLE
            binding.viewGood.visibility = View.VISIBLE
            binding.viewSms.visibility = View.GONE
            binding.viewZz.visibility = View.GONE
            binding.llSms.visibility = View.GONE
            binding.llZz.visibility = View.GONE

        }

        binding.sms.setOnClickListener {
            binding.title.isSelected = false
            binding.zz.isSelected = false
            binding.sms.isSelected = true

            binding.nestedScrollView.visibility = View.INVISIBLE
            binding.viewGood.visibility = View.GONE
            binding.viewSms.visibility = View.VISIBLE
            binding.viewZz.visibility = View.GONE

            binding.llSms.visibility = View.VISIBLE
            binding.llZz.visibility = View.GONE
            // JavaScript is enabled and the URL is reloaded on every tap of this tab. An empty
            // specificationUrl hides the webview after the load call.
            val wset: WebSettings = binding.webview.settings//取得WebSettings,设置属性
            wset.javaScriptEnabled = true//setJavaScriptEnabled设置true允许加载JavaScript
            binding.webview.loadUrl(specificationUrl)
            if (TextUtils.isEmpty(specificationUrl)) {
                binding.webview.visibility = View.GONE
            } else {
                binding.webview.visibility = View.VISIBLE
            }
        }

        binding.zz.setOnClickListener {
            binding.title.isSelected = false
            binding.zz.isSelected = true
            binding.sms.isSelected = false

            binding.nestedScrollView.visibility = View.INVISIBLE
            binding.viewGood.visibility = View.GONE
            binding.viewSms.visibility = View.GONE
            binding.viewZz.visibility = View.VISIBLE

            binding.llSms.visibility = View.GONE
            binding.llZz.visibility = View.VISIBLE

        }

        binding.tvCkqtsp.setOnClickListener {
            val intent = Intent(mContext, SkuActivity::class.java)
            // SkuActivity receives the standard goods id as a string under the key "goods_id", not
            // the store goods id.
            intent.putExtra("goods_id", goodsStandardId.toString())
            startActivity(intent)
        }

        binding.tvClear.setOnClickListener {
            clearGoods()
        }

        binding.tvGoshop.setOnClickListener {
            getStyle(storeId)
        }

        binding.tvDp.setOnClickListener {
            getStyle(storeId)
        }

        binding.ivYhq.setOnClickListener {
            GoodsYhqDialog(this, storeId.toString()).show()
        }

        binding.ivHd.setOnClickListener {
            // Null parts of the chain leave active null, so HdDialog gets null name and
            // explanation.
            var active: GoodsXqEntity.DataBean.InfoBean.ActiveInfoBean? = null
            if (goodsXqEntity != null && goodsXqEntity!!.data != null && goodsXqEntity!!.data.info != null && goodsXqEntity!!.data.info.active_info != null) {
                active = goodsXqEntity!!.data.info.active_info
            }
            HdDialog(this, active?.type_name, active?.active_explain).show()
        }
    }

    /**
     * Any view that uses this activity as its click listener only triggers the login redirect when
     * logged out.
     */
    override fun onClick(v: View) {
        if (!CommonUtil.isLogin()) {
            startActivity(LoginActivity::class.java)
        }
    }


}
