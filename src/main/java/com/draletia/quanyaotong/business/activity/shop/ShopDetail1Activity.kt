/*
 * Shows one store's page: it takes the store id from a deep link or an intent extra, loads the
 * store details and, for a logged-in user, this store's cart, and feeds four RecyclerViews
 * (coupons, cart rows, goods categories, goods). Every network call uses the same chain: a
 * ShopRequest or MyRequest observable, DoTransform scheduling with or without a loading dialog,
 * lifecycle binding, then a subscriber or callback that is handed this activity. The fields page,
 * pos and goodType are shared by category loading, pull-to-refresh, load-more and the login event,
 * so they must be set before getData runs. Most event-bus messages just reload the cart through
 * storeBuy, and onResume/onPause bracket a visit-duration log.
 */
package com.draletia.quanyaotong.business.activity.shop

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.umeng.analytics.MobclickAgent
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.cart.CartActivity
import com.draletia.quanyaotong.business.activity.home.SearchActivity
import com.draletia.quanyaotong.business.activity.login.LoginActivity
import com.draletia.quanyaotong.business.dialogs.NoticeDialog
import com.draletia.quanyaotong.business.dialogs.ShopCouponDialog
import com.draletia.quanyaotong.business.entities.HdEntity
import com.draletia.quanyaotong.business.entities.StoreBuyEntity
import com.draletia.quanyaotong.business.entities.StoreDetailEntity
import com.draletia.quanyaotong.business.entities.StoreDetailEntity.DataBean.GoodTypeListBean
import com.draletia.quanyaotong.business.entities.StoreDetailEntity.DataBean.YHQ
import com.draletia.quanyaotong.business.entities.StoreGoodEntity
import com.draletia.quanyaotong.business.entities.StoreGoodEntity.DataBean.ItemsBean
import com.draletia.quanyaotong.business.requests.MyRequest
import com.draletia.quanyaotong.business.requests.ShopRequest
import com.draletia.quanyaotong.business.util.CommonUtil
import com.draletia.quanyaotong.business.util.ImUtil
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.ACache
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.databinding.ActivityShopDetail1Binding

/**
 * The activity is its own refresh, load-more and click listener, and it passes itself to its
 * adapters and subscribers, which can reach the internal methods below.
 */
class ShopDetail1Activity : BaseActivity<ActivityShopDetail1Binding>(), OnRefreshListener, OnLoadMoreListener,
    View.OnClickListener {
    /**
     * Holds the NoticeDialog opened last from tv_notice, so the "xiazaiPdf" event can stop it.
     */
    private var dialog: NoticeDialog? = null
    lateinit var baseAdapterMain: BaseAdapter<StoreDetailEntity.DataBean.GoodTypeListBean>
    lateinit var baseAdapterYhq: BaseAdapter<StoreDetailEntity.DataBean.YHQ>
    lateinit var baseAdapterSub: BaseAdapter<StoreGoodEntity.DataBean.ItemsBean>
    lateinit var baseAdapter: BaseAdapter<StoreBuyEntity.DataBean.CartsInfoBean>
    /**
     * These three lists are handed to the cart, category and goods adapters in initRv; they are
     * vals, so updates have to change their contents rather than replace them.
     */
    val data = ArrayList<StoreBuyEntity.DataBean.CartsInfoBean>()
    val dataMain = ArrayList<GoodTypeListBean>()
    val dataSub = ArrayList<ItemsBean>()
    /**
     * Goods page number, 1-based: refresh and LOGIN_SUCCESS reset it to 1, and load-more
     * increments it before requesting.
     */
    var page = 1
    var goodType = 0
    var storeId = 0
    /**
     * Sent as the member_id extra when opening search; nothing shown here changes it.
     */
    var memberId = 21
    /**
     * Index into dataMain of the category whose goods are loaded; getData records it and onRefresh
     * steps it back.
     */
    var pos = 0
    /**
     * num must be non-zero for the tv_left/tv_yhje click to toggle the clBhd panel; isShow records
     * whether that panel is open.
     */
    var num = 0
    var isFlag = false
    var isFlag1 = false
    var isShow = false
    var hdEntity: HdEntity? = null
    /**
     * Chooses which cart icon handleBuy shows.
     */
    var isCanBuy = true
    /**
     * activeFullAmount of 0 hides the discount label tvYhje; amount is the figure written into it.
     */
    var activeFullAmount = 0f
    var amount = 0f
    var storeDetailEntity: StoreDetailEntity? = null
    /**
     * Deep-link launches carry store_id and flow_channel as query parameters; otherwise the id
     * comes from an int extra that defaults to 0.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val data = intent.data
        if (data != null) {
            val id = data.getQueryParameter("store_id")
            // The !! throws if the link has no store_id, and toInt throws if it is not numeric.
            storeId = id!!.toInt()
            // Stores the flow channel under the "flow" key with a lifetime of 24 * 60 * 60 =
            // 86400.
            ACache.get(this).put("flow", data.getQueryParameter("flow_channel"), 24 * 60 * 60)
        } else {
            storeId = intent.getIntExtra("store_id", 0)
        }
        // Must run before any load or listener: the adapters are lateinit, and touching them
        // earlier throws UninitializedPropertyAccessException.
        initRv()
        binding.smartRefreshLayoutSub.setOnRefreshListener(this)
        binding.smartRefreshLayoutSub.setOnLoadMoreListener(this)
    }

    /**
     * Store details always load; the cart only loads when the user is logged in, without a loading
     * dialog.
     */
    override fun initData() {
        getInfo()
        if (CommonUtil.isLogin()) storeBuy(false)
    }

    private fun initRv() {
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvYhq.layoutManager = linearLayoutManager
        // The coupon list scrolls horizontally and starts with an empty list; the other three
        // lists are vertical.
        baseAdapterYhq = StoreYhqAdapter(this@ShopDetail1Activity, emptyList<YHQ>())
        binding.rvYhq.adapter = baseAdapterYhq
        binding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        baseAdapter = StoreBuyAdapter(this@ShopDetail1Activity, mContext, data)
        binding.recyclerview.adapter = baseAdapter
        binding.rvMain.layoutManager = LinearLayoutManager(mContext)
        baseAdapterMain = GoodTypeAdapter(this@ShopDetail1Activity, mContext, dataMain)
        binding.rvMain.adapter = baseAdapterMain
        binding.rvSub.layoutManager = LinearLayoutManager(mContext)
        baseAdapterSub = StoreGoodsAdapter(this@ShopDetail1Activity, mContext, dataSub)
        binding.rvSub.adapter = baseAdapterSub
    }

    private fun getInfo() {
        ShopRequest.detail(storeId.toString() + "")
            .compose(DoTransform.applyScheduler(this, true))
            .compose(this.bindToLifecycle())
            .subscribe(GetInfoSubscriber(this))
    }

    /**
     * Loads the store's activity data with no loading dialog.
     */
    internal fun info() {
        ShopRequest.activity(storeId.toString() + "")
            .compose(DoTransform.applyScheduler(this, false))
            .compose(this.bindToLifecycle())
            .subscribe(InfoSubscriber(this))
    }

    /**
     * Stores pos before the request so onRefresh can step back from it; the page comes from the
     * field, so callers set page first, and isLoadMore and pos go on to GetDataSubscriber.
     */
    internal fun getData(isLoading: Boolean, good_type: String?, pos: Int, isLoadMore: Boolean) {
        this.pos = pos
        ShopRequest.storeGoods(storeId.toString() + "", good_type, page)
            .compose(DoTransform.applyScheduler(this, isLoading))
            .compose(this.bindToLifecycle())
            .subscribe(GetDataSubscriber(this, isLoadMore, pos))
    }

    internal fun storeBuy(isLoading: Boolean) {
        ShopRequest.storebuy(storeId.toString() + "")
            .compose(DoTransform.applyScheduler(this, isLoading))
            .compose(this.bindToLifecycle())
            .subscribe(StoreBuySubscriber(this))
    }

    /**
     * Sends the new quantity for one cart row.
     */
    internal fun alterGoods(
        textView: TextView,
        id: String?,
        num: Int,
        ent: StoreBuyEntity.DataBean.CartsInfoBean
    ) {
        ShopRequest.changeCart(id, num.toString() + "")
            .compose(DoTransform.applyScheduler(this, true))
            .compose(this.bindToLifecycle())
            .subscribe(object : HttpSubscriber<BaseEntity>(this@ShopDetail1Activity) {
                // On success the row label and entity take the new quantity, then the cart reloads
                // silently to refresh totals.
                override fun onSuccess(entity: BaseEntity) {
                    textView.text = num.toString() + ""
                    ent.setQty(num)
                    storeBuy(false)
                }

                // On failure the message is toasted and the list is redrawn from its entities,
                // whose quantity was left unchanged.
                override fun onFail(msg: String?) {
                    ToastUtil.toastLongPositive(msg)
                    baseAdapter.notifyDataSetChanged()
                }
            })
    }

    internal fun delete(id: String?) {
        ShopRequest.deleteCart(id)
            .compose(DoTransform.applyScheduler(this, true))
            .compose(this.bindToLifecycle())
            .subscribe(DeleteSubscriber(this))
    }

    /**
     * Empties this store's cart; it is reached only from the positive button of the tv_clear
     * confirmation dialog.
     */
    private fun clearGoods() {
        ShopRequest.delStore(storeId.toString() + "")
            .compose(DoTransform.applyScheduler(this, true))
            .compose(this.bindToLifecycle())
            .subscribe(ClearGoodsSubscriber(this))
    }

    /**
     * The analytics event fires whether or not the user is logged in.
     */
    internal fun collect() {
        MobclickAgent.onEvent(mContext, "dpn_sc")
        var isFocus: String
        if (CommonUtil.isLogin()) {
            // The flag is chosen from the current label: if it reads "已关注" the request sends "0",
            // otherwise "1", and CollectSubscriber is given the same value.
            isFocus = if (binding.tvGuanzhu.getText().toString().equals("已关注")) "0" else "1"
            MyRequest.favorite(isFocus, storeId.toString() + "")
                .compose(DoTransform.applyScheduler(this, true))
                .compose(this.bindToLifecycle())
                .subscribe(CollectSubscriber(this, isFocus))
        } else {
            startActivity(LoginActivity::class.java)
        }
    }

    /**
     * Logs the visit length in whole seconds since onResume, e.g. 12,345 ms gives 12, together
     * with whether onClick ran during the visit.
     */
    fun log() {
        val time = (System.currentTimeMillis() - startTime).toInt() / 1000
        MyRequest.log("20", storeId.toString() + "", "0", "0", isClick, time)
            .compose(DoTransform.applyScheduler(this, false))
            .compose(this.bindToLifecycle())
            .subscribe(LogSubscriber(this))
    }

    /**
     * Whether the button is visible depends only on the price being numeric; isCanBuy only picks
     * the icon, shop_car when buying is allowed and shop_car_no otherwise.
     */
    internal fun handleBuy(iv_goBuy: ImageView, entity: ItemsBean) {
        if (isCanBuy) {
            iv_goBuy.setImageResource(R.mipmap.shop_car)
            if (CommonUtil.isNumber(entity.price)) {
                iv_goBuy.visibility = View.VISIBLE
            } else {
                iv_goBuy.visibility = View.GONE
            }
        } else {
            if (CommonUtil.isNumber(entity.price)) {
                iv_goBuy.visibility = View.VISIBLE
            } else {
                iv_goBuy.visibility = View.GONE
            }
            iv_goBuy.setImageResource(R.mipmap.shop_car_no)
        }
    }

    /**
     * Pulling down moves to the previous category and reloads it from page 1, e.g. pos 3 becomes 2
     * and goodType becomes dataMain[2].type; at pos 0 the current goodType is reloaded from page
     * 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        // Clears any earlier "no more data" state so load-more works again on the reloaded list.
        binding.smartRefreshLayoutSub.setNoMoreData(false)
        if (pos >= 1) {
            pos -= 1
            goodType = dataMain[pos].type
            binding.rvMain.smoothScrollToPosition(pos)
        }
        isFlag = false
        getData(false, goodType.toString() + "", pos, false)
    }

    /**
     * Asks for the next page of the same category, with isLoadMore set to true.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getData(false, goodType.toString() + "", pos, true)
    }

    override fun onEvent(event: YEventBuses.Event) {
        super.onEvent(event)
        // Cart-related events reload the cart silently, while "dianpu" and "Home" close the page.
        val flag = event.source
        if (flag != null) {
            when (flag) {
                "gouche" -> {
                    storeBuy(false)
                }
                "buy_gouwuche" -> {
                    storeBuy(false)
                }
                "dianpu" -> this@ShopDetail1Activity.finish()
                "xiazaiPdf" -> {
                    var isLast = 1
                    // Param 0 is the zero-based index of the downloaded certificate, so with three
                    // company_cert entries, index 2 gives posi 3, which equals the size, and the
                    // dialog is stopped; a null list never counts as last.
                    val posi = (event.getParams(0) as Int) + 1
                    val company_cert = storeDetailEntity?.data?.company_cert
                    if (company_cert == null || company_cert.size != posi) {
                        isLast = 0
                    }
                    // Stop the notice dialog once the last certificate has been downloaded
                    if (isLast == 1) {
                        if (dialog != null) {
                            dialog!!.stop()
                        }
                    }
                }
                "deleteG" -> {
                    storeBuy(false)
                }
                "alterGoods" -> {
                    storeBuy(false)
                }
                "paySuccess" -> {
                    storeBuy(false)
                }
                "LOGIN_SUCCESS" -> {
                    // The early return guards dataMain[0]; then it goes back to the first
                    // category, page 1, and reloads goods. The cart is not reloaded here.
                    if (dataMain.isEmpty()) return
                    pos = 0
                    page = 1
                    goodType = dataMain[0].type
                    binding.smartRefreshLayoutSub.setNoMoreData(false)
                    binding.rvMain.smoothScrollToPosition(pos)
                    isFlag = false
                    getData(false, goodType.toString() + "", pos, false)
                }
                "Home" -> this@ShopDetail1Activity.finish()
            }
        }
    }

    /**
     * Set in onResume and read by log, which onPause calls.
     */
    private var startTime: Long = 0
    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        // Reset on each resume, so each visit logs its own click flag.
        isClick = 0
    }

    private var isClick = 0
    override fun onPause() {
        super.onPause()
        log()
    }

    override fun onClick(v: View) {
        // Set for every click routed here; the back button uses its own lambda, so it does not set
        // it.
        isClick = 1
        when (v.id) {
            R.id.ll_search -> {
                val intent1 = Intent(mContext, SearchActivity::class.java)
                intent1.putExtra("isStore", true)
                intent1.putExtra("store_id", storeId.toString() + "")
                intent1.putExtra("member_id", memberId.toString() + "")
                startActivity(intent1)
            }
            R.id.iv_buy -> if (CommonUtil.isLogin()) {
                MobclickAgent.onEvent(mContext, "dpn_link")
                val storeMemberId = storeDetailEntity?.data?.member_id
                // A missing or 0 member id means no chat is started. The loading dialog stays up
                // until ShopChatAccountCallback handles the result.
                if (storeMemberId != null && storeMemberId != 0) {
                    showLoadingDialog(false)
                    ImUtil.getShopImAccount(
                        this,
                        storeMemberId.toString() + "",
                        ShopChatAccountCallback(this)
                    )
                }
            } else {
                startActivity(LoginActivity::class.java)
            }
            R.id.tv_clear -> {
                //弹出对话框
                val builder: AlertDialog.Builder = AlertDialog.Builder(this@ShopDetail1Activity)
                builder.setTitle("提示")
                builder.setMessage("是否确认清空购物车")
                builder.setNegativeButton(
                    "取消",
                    DialogInterface.OnClickListener { dialog, which -> })
                builder.setPositiveButton(
                    "确定",
                    DialogInterface.OnClickListener { dialog, which -> clearGoods() })
                builder.show()
            }
            // Toggles the clBhd panel when num is non-zero. Example with activeFullAmount 50,
            // amount 5, num 2 and the panel closed: the label text becomes "已减5.0元", clBhd shows,
            // tvYhje is hidden and isShow becomes true; the next click shows tvYhje, hides clBhd
            // and sets isShow false.
            R.id.tv_left, R.id.tv_yhje -> {
                if (activeFullAmount.toDouble() == 0.0) {
                    binding.tvYhje.setVisibility(View.INVISIBLE)
                } else {
                    if (isShow) {
                        binding.tvYhje.setVisibility(View.VISIBLE)
                    } else {
                        binding.tvYhje.setVisibility(View.INVISIBLE)
                    }
                    binding.tvYhje.setText("已减$amount" + "元")
                }
                if (num != 0) {
                    if (isShow) {
                        binding.clBhd.visibility = View.GONE
                    } else {
                        binding.clBhd.visibility = View.VISIBLE
                        binding.tvYhje.visibility = View.INVISIBLE
                    }
                    isShow = !isShow
                }
            }
            // Closes the panel. When activeFullAmount is non-zero, the later
            // setVisibility(VISIBLE) overrides the amount check, so the label is always shown.
            R.id.iv_gb -> {
                if (activeFullAmount.toDouble() == 0.0) {
                    binding.tvYhje.setVisibility(View.INVISIBLE)
                } else {
                    if (amount.toDouble() != 0.0) {
                        binding.tvYhje.setVisibility(View.VISIBLE)
                    } else {
                        binding.tvYhje.setVisibility(View.INVISIBLE)
                    }
                    binding.tvYhje.setVisibility(View.VISIBLE)
                    binding.tvYhje.setText("已减$amount" + "元")
                }
                isShow = false
                binding.clBhd.visibility = View.GONE
            }
            R.id.tv_qjs -> if (CommonUtil.isLogin()) {
                MobclickAgent.onEvent(mContext, "dpn_gwc")
                // Joins the ids of rows whose active_type is not 6 with commas and trims the
                // trailing comma, e.g. ids 11 and 12 give "11,12"; if every row is excluded the
                // string stays empty.
                val size = data.size
                var ids = ""
                for (i in 0 until size) {
                    if (data[i].active_type != 6) {
                        ids = ids + data[i].id + ","
                    }
                }
                if (!TextUtils.isEmpty(ids)) {
                    ids = ids.substring(0, ids.length - 1)
                }
                val intent = Intent(mContext, CartActivity::class.java)
                intent.putExtra("isStore", true)
                intent.putExtra("ids", ids)
                intent.putExtra("store_id", storeId)
                startActivity(intent)
            } else {
                startActivity(LoginActivity::class.java)
            }
            R.id.tv_notice -> {
                // Each click creates a new dialog and replaces the reference the "xiazaiPdf" event
                // uses.
                dialog = NoticeDialog(this, storeDetailEntity)
                dialog!!.show()
            }
            // hdEntity is passed as it stands and may still be null.
            R.id.tv_more_yh -> ShopCouponDialog(this, storeId.toString() + "", hdEntity, true).show()
            else -> {
            }
        }
    }

    override fun initListener() {
        // tvLeft and tvYhje share one handler branch.
        super.initListener()
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.llSearch.setOnClickListener(this)
        binding.ivBuy.setOnClickListener(this)
        binding.tvYhje.setOnClickListener(this)
        binding.tvLeft.setOnClickListener(this)
        binding.ivGb.setOnClickListener(this)
        binding.tvNotice.setOnClickListener(this)
        binding.tvQjs.setOnClickListener(this)
        binding.tvClear.setOnClickListener(this)
        binding.tvMoreYh.setOnClickListener(this)
    }
}
