/*
 * Shows one store's page, identified by the store_id extra, and a cart bar for that store's goods,
 * all fed by ShopRequest calls whose responses write straight into the view binding. getInfo loads
 * the store detail, keeps it in storeDetailEntity and only then calls info() for the activity
 * text, which reads that field back; it also builds the coupon strip, banner and one goods tab per
 * enabled goods type. storeBuy reloads the cart totals and refills the shared data list behind the
 * cart adapter, and each cart-changing path (quantity buttons, quantity dialog, delete, clear, bus
 * events) ends by calling it again. The flags num, amount, activeFullAmount and isShow tie
 * storeBuy's results to the click handlers that open and close the cart panel and the discount
 * label. onResume and onPause bracket a visit so log() can report its length and whether onClick
 * fired.
 */
package com.draletia.quanyaotong.business.activity.shop

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.drawee.view.SimpleDraweeView
import com.umeng.analytics.MobclickAgent
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.cart.CartActivity
import com.draletia.quanyaotong.business.activity.home.SearchActivity
import com.draletia.quanyaotong.business.activity.login.LoginActivity
import com.draletia.quanyaotong.business.activity.common.WebTitleActivity
import com.draletia.quanyaotong.business.adapters.BasePageAdapter
import com.draletia.quanyaotong.business.dialogs.AlterNumDialog
import com.draletia.quanyaotong.business.dialogs.NoticeDialog
import com.draletia.quanyaotong.business.dialogs.ShopCouponDialog
import com.draletia.quanyaotong.business.entities.HdEntity
import com.draletia.quanyaotong.business.entities.StoreBuyEntity
import com.draletia.quanyaotong.business.entities.StoreBuyEntity.DataBean.CartsInfoBean
import com.draletia.quanyaotong.business.entities.StoreDetailEntity
import com.draletia.quanyaotong.business.entities.StoreDetailEntity.DataBean.YHQ
import com.draletia.quanyaotong.business.fragment.shop.StoreGoodsFragment
import com.draletia.quanyaotong.business.requests.MyRequest
import com.draletia.quanyaotong.business.requests.ShopRequest
import com.draletia.quanyaotong.business.util.CommonUtil
import com.draletia.quanyaotong.business.util.ImUtil
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder
import com.draletia.quanyaotong.component.view.Banner
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.glide.ImageHelper
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.TextStringUtils
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.databinding.ActivityShopDetailBinding

//店铺详情
class ShopDetailActivity : BaseActivity<ActivityShopDetailBinding>(), View.OnClickListener {

    /**
     * Read from the "store_id" extra in initView, defaulting to 0, and sent as text in every store
     * request and search/tab argument.
     */
    var storeId = 0

    /**
     * Activity data from info(); stays null until that call succeeds, so the coupon dialog may
     * receive null if opened earlier.
     */
    var hdEntity: HdEntity? = null


    /**
     * initRv runs here so both adapters exist before any response handler calls setList on them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        storeId = intent.getIntExtra("store_id", 0)
        initRv()
    }

    /**
     * The cart totals are fetched only for a logged-in user; otherwise the bar keeps the
     * minimum-order hint written by getInfo.
     */
    override fun initData() {
        getInfo()

        if (CommonUtil.isLogin()) {
            storeBuy(false)
        }
    }

    /**
     * Cart-changing events reload the cart bar silently, the certificate download event may stop
     * the notice dialog, and the navigation events close this screen.
     */
    override fun onEvent(event: YEventBuses.Event) {
        super.onEvent(event)
        when (event.source) {
            "buy_gouwuche", "alterGoods", "gouche", "deleteG", "paySuccess" -> {
                storeBuy(false)
            }
            "xiazaiPdf" -> {
                // The first event parameter is taken as a zero-based certificate index; when index
                // + 1 equals the certificate count (e.g. index 2 of 3) the last one is done and
                // the open notice dialog is stopped.
                val num = event.getParams(0) as Int
                val isDown =
                    (storeDetailEntity != null && storeDetailEntity!!.data != null && storeDetailEntity!!.data.company_cert != null && storeDetailEntity!!.data.company_cert.size == num + 1)
                if (isDown && dialog != null) {
                    dialog!!.stop()
                }
            }
            "Home", "dianpu", "finish" -> {
                finish()
            }
        }
    }

    /**
     * Two lists: a horizontal coupon strip filled later by getInfo, and the vertical cart list
     * backed by the shared data list.
     */
    private fun initRv() {
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvYhq.layoutManager = layoutManager
        // Starts empty; getInfo swaps in the coupon list and each item shows only its name_str.
        baseAdapterYhq = object : BaseAdapter<YHQ>(this, emptyList<YHQ>()) {
            override fun setLayoutId(): Int {
                return R.layout.recycler_item_store_yhq
            }

            override fun getView(holder: BaseViewHolder, entity: YHQ, position: Int) {
                holder.setText(R.id.tv, entity.name_str)
            }
        }
        binding.rvYhq.adapter = baseAdapterYhq


        binding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        // Built over the same data instance that storeBuy clears and refills, so the adapter and
        // the list always hold the same items.
        baseAdapter = object : BaseAdapter<CartsInfoBean>(mContext, data) {
            override fun setLayoutId(): Int {
                return R.layout.recycler_item_store_buy
            }

            // Binds one cart line: control badge, title, expiry, price and struck original price,
            // quantity, and the minus, quantity-dialog, plus and long-press delete handlers.
            override fun getView(holder: BaseViewHolder, ent: CartsInfoBean, position: Int) {
                val cl = holder.getView(R.id.cl) as ConstraintLayout
                val iv = holder.getView(R.id.sdv) as SimpleDraweeView
                iv.setImageURI(ent.pic)
                val tvPrice = holder.getView(R.id.tv_price) as TextView
                val ivKx = holder.getView(R.id.iv_kx) as ImageView
                // Holders are reused, so the badge is cleared first; without this a row with no
                // matching case would keep the previous row's image.
                ivKx.setImageDrawable(null)
                // New-style control shows the control badge for apply states 0, 1 and 2; old-style
                // control picks a badge by active_type 1 to 6, and any other value leaves the
                // badge blank.
                if (ent.is_new_control == 1) {//新楼控
                    when (ent.is_new_control_apply) {
                        0, 1, 2 -> {
                            ivKx.setImageResource(R.mipmap.kongxiao)
                        }
                    }
                } else {//老楼控
                    when (ent.active_type) {
                        1 -> ivKx.setImageResource(R.mipmap.ic_small_tm)
                        2 -> ivKx.setImageResource(R.mipmap.ic_small_ms)
                        3 -> ivKx.setImageResource(R.mipmap.ic_small_mj)
                        4 -> ivKx.setImageResource(R.mipmap.ic_small_mz)
                        5 -> ivKx.setImageResource(R.mipmap.ic_small_mzs)
                        6 -> ivKx.setImageResource(R.mipmap.ic_small_dpby)
                    }
                }
                //控销标识是否显示
                if (ent.is_tag_path == 1) {
                    // is_tag_path 1 always hides the badge; otherwise old-style items hide it only
                    // when active_type is 0, and new-style items always show it.
                    ivKx.visibility = View.GONE
                } else {
                    if (ent.is_new_control == 0) { //老楼控
                        if (ent.active_type == 0) { //老楼控无活动，不显示
                            ivKx.visibility = View.GONE
                        } else {
                            ivKx.visibility = View.VISIBLE
                        }
                    } else {
                        ivKx.visibility = View.VISIBLE
                    }
                }
                holder.setText(R.id.tv_title, ent.name)
                // Both the expiry label and its value hide together when effective_date is empty.
                if (TextUtils.isEmpty(ent.effective_date)) {
                    holder.setVisibility(R.id.tv_s, View.GONE)
                    holder.setVisibility(R.id.tv_time, View.GONE)
                } else {
                    holder.setVisibility(R.id.tv_s, View.VISIBLE)
                    holder.setVisibility(R.id.tv_time, View.VISIBLE)
                    holder.setText(R.id.tv_time, ent.effective_date)
                }
                // The price string starts with the currency sign, then TextStringUtils sizes its
                // first character at 10.
                TextStringUtils.setSizeTextView(tvPrice, "￥" + ent.price, 10, 0, 1)
                // A former price of 0 hides the original price and strike line; an equal former
                // price hides them too, and any other value shows them struck through.
                if (ent.former_price == 0f) {
                    holder.setVisibility(R.id.tv_yuanjia, View.GONE)
                    //删除线
                    holder.setVisibility(R.id.line, View.GONE)
                } else {
                    //删除线
                    if (ent.former_price == ent.price) {
                        holder.setVisibility(R.id.line, View.GONE)
                        holder.setVisibility(R.id.tv_yuanjia, View.GONE)
                    } else {
                        holder.setVisibility(R.id.line, View.VISIBLE)
                        holder.setVisibility(R.id.tv_yuanjia, View.VISIBLE)
                    }
                    holder.setText(R.id.tv_yuanjia, ent.former_price.toString())
                }
                val tvGoodNum = holder.getView(R.id.tv_good_num) as TextView
                // A single-element array so the three click lambdas below share one mutable count
                // for this row.
                val goodsNum = intArrayOf(ent.qty)
                tvGoodNum.text = goodsNum[0].toString()
                //                点击减号
                holder.setOnClickListener(R.id.iv_jian) { v ->
                    if(ent.min_deliver_qty > ent.stock){
                        ToastUtil.toastShortNegative("库存小于最小起发量，无法购买该商品")
                    }else{
                        // Re-read from ent.qty on each click, because alterGoods writes the
                        // accepted quantity back into ent only after the server confirms it.
                        goodsNum[0] = ent.qty
                        // Example with package 10: qty 30 steps down to 20; qty 25 rounds down to
                        // 20; qty 10 drops to 0 and is raised back to 10, so it still sends 10;
                        // qty 5 is below one package and only shows the minimum-deliver toast.
                        if (goodsNum[0] >= ent.sale_middle_package_qty) {

                            //如果是最小起购的倍数，点击一次，直接减去1
                            if (goodsNum[0] % ent.sale_middle_package_qty == 0) {
                                goodsNum[0] = goodsNum[0] - 1 * ent.sale_middle_package_qty
                            } else {
                                //不是最小起购的倍数时，则减少到最小起购的倍数
                                goodsNum[0] = goodsNum[0] / ent.sale_middle_package_qty
                                goodsNum[0] = goodsNum[0] * ent.sale_middle_package_qty
                            }
                            //最小数
                            if (goodsNum[0] < ent.sale_middle_package_qty) {
                                // Keeps the result at one package at least, so the minus button
                                // never sends less than sale_middle_package_qty.
                                goodsNum[0] = ent.sale_middle_package_qty
                            }
                            // Only a positive count is sent; the else branch resets the local
                            // value without a request.
                            if (goodsNum[0] > 0) {
                                // A count above stock is clamped in the local copy only, a toast
                                // is shown and no request is made.
                                if (goodsNum[0] > ent.stock) {
                                    goodsNum[0] = ent.stock
                                    ToastUtil.toastShortNegative("购买数量超出库存")
                                    return@setOnClickListener
                                }
                                alterGoods(tvGoodNum, ent.id.toString(), goodsNum[0], ent)
                            } else {
                                goodsNum[0] = ent.sale_middle_package_qty
                            }
                        } else {
                            ToastUtil.toastShortPositive("最小起发量为" + ent.min_deliver_qty)
                        }
                    }

                }
                //点击商品数量弹窗
                holder.setOnClickListener(R.id.tv_good_num) {
                    // Same stock check as the buttons: when the minimum deliver quantity exceeds
                    // stock the dialog is not opened.
                    if(ent.min_deliver_qty > ent.stock){
                        ToastUtil.toastShortNegative("库存小于最小起发量，无法购买该商品")
                    }else{
                        // The dialog starts at the current ent.qty and receives the package size;
                        // its callback result is converted with toInt before checking.
                        AlterNumDialog(this@ShopDetailActivity,ent.qty,true,ent.sale_middle_package_qty).apply {
                            setOnItemOnClickLister {
                                // Values below 1 or above stock are refused with a toast and
                                // nothing is sent; any other value is sent unchanged, without
                                // rounding to the package size.
                                val aFloat= it.toInt()
                                if(aFloat < 1){
                                    ToastUtil.toastShortNegative("请输入商品数量大于0")
                                    return@setOnItemOnClickLister
                                }
                                if(aFloat > ent.stock){
                                    ToastUtil.toastShortNegative("购买数量超出库存")
                                    return@setOnItemOnClickLister
                                }
                                goodsNum[0] = aFloat
                                alterGoods(tvGoodNum, ent.id.toString(), goodsNum[0], ent)
                            }
                            show()
                        }
                    }
                }
                //                点击加号
                holder.setOnClickListener(R.id.iv_add) { v ->
                    if(ent.min_deliver_qty > ent.stock){
                        ToastUtil.toastShortNegative("库存小于最小起发量，无法购买该商品")
                    }else{
                        // Example with package 10: qty 25 becomes 35, integer-divides to 3 and
                        // multiplies back to 30; qty 0 becomes 10, then 1, then 10.
                        goodsNum[0] = ent.qty
                        //加上一个最小起购量，再取整到最小起购的倍数
                        goodsNum[0] = goodsNum[0] + 1 * ent.sale_middle_package_qty
                        goodsNum[0] = goodsNum[0] / ent.sale_middle_package_qty
                        // A zero quotient falls back to one package rather than sending 0.
                        if (goodsNum[0] == 0) {
                            goodsNum[0] = ent.sale_middle_package_qty
                        } else {
                            goodsNum[0] = goodsNum[0] * ent.sale_middle_package_qty
                        }
                        // Over stock clamps the local value, shows the stock toast and skips the
                        // request, so the stored quantity stays unchanged.
                        if (goodsNum[0] > ent.stock) {
                            goodsNum[0] = ent.stock
                            ToastUtil.toastShortNegative("购买数量超出库存")
                            return@setOnClickListener
                        }
                        alterGoods(tvGoodNum, ent.id.toString(), goodsNum[0], ent)
                    }
                }
                // Long press on the row asks for confirmation and deletes this cart entry by id
                // only when confirmed.
                cl.setOnLongClickListener {
                    val builder = AlertDialog.Builder(this@ShopDetailActivity)
                    builder.setTitle("提示")
                    builder.setMessage("是否确定删除该商品")
                    builder.setNegativeButton("取消") { dialogInterface, i -> }
                    builder.setPositiveButton("确定") { dialog, which -> delete(ent.id.toString()) }
                    builder.show()
                    // Returning false leaves the long-click event unconsumed.
                    false
                }
            }

        }
        binding.recyclerview.adapter = baseAdapter
    }

    /**
     * Set when the notice dialog is opened from tv_notice; onEvent stops it after the last
     * certificate download.
     */
    private var dialog: NoticeDialog? = null

    /**
     * Loads the store detail with a loading indicator and tied to the lifecycle; the success
     * handler fills the header, info rows, banner, coupons and goods tabs.
     */
    private fun getInfo() {
        ShopRequest.detail(storeId.toString())
            .compose(DoTransform.applyScheduler(this, true))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<StoreDetailEntity>(this) {

                override fun onSuccess(entity: StoreDetailEntity) {
                    // Must be assigned before info() is called, because info's success handler
                    // dereferences storeDetailEntity with !!.
                    storeDetailEntity = entity
                    info()

                    // statusX 1 allows buying and shows the checkout bar; any other value hides it
                    // and shows status_remark in the status row.
                    if (entity.data.statusX == 1) { //         1是 0否
                        isCanBuy = true
                        binding.clJiesuan.visibility = View.VISIBLE
                        binding.llStatus.visibility = View.GONE
                    } else {
                        isCanBuy = false
                        binding.clJiesuan.visibility = View.GONE
                        binding.llStatus.visibility = View.VISIBLE
                        binding.tvStatusHint.text = entity.data.status_remark
                    }
                    // Replaces the default memberId used by the search screen.
                    memberId = entity.data.member_id

                    // An empty notice content falls back to a fixed welcome line after the notice
                    // prefix.
                    if (TextUtils.isEmpty(entity.data.notice.content)) {
                        binding.tvGg.text = "公告: 欢迎您光临"
                    } else {
                        binding.tvGg.text ="公告: ${entity.data.notice.content}"

                    }
                    if (entity.data.is_favorite == 1) { //1是 0否
                        binding.tvGuanzhu.text = "已关注"
                    } else {
                        binding.tvGuanzhu.text = "关注"
                    }
                    // The label set above is what collect() reads to decide between favouriting
                    // and unfavouriting.
                    binding.tvGuanzhu.setOnClickListener { collect() }

                    binding.sdv.setImageURI(entity.data.img_path)
                    binding.tvShopname.text = entity.data.name
                    // Only for logged-out users; when logged in, storeBuy writes this hint from
                    // the live cart difference instead.
                    if (!CommonUtil.isLogin()){
                        binding.tvHint.text = "还差${entity.data.express_info.min_deliver_amount}起送"
                    }

                    // The span ranges depend on the fixed suffix lengths: with minimum 100, s is
                    // the 1-char prefix, "100" and a 4-char suffix (length 8), so range 1..4
                    // covers "100"; likewise the postage amount ends 3 chars before s1's end and
                    // the goods count 2 chars before info's end.
                    val s = ("满" + CommonUtil.getFloatValue("" + entity.data.express_info.min_deliver_amount)
                            + "起送·满")
                    val s1 = s + CommonUtil.getFloatValue(
                        "" + entity.data.express_info.free_postage_amount
                    ) + "包邮·"
                    val info = s1 + entity.data.total_goods + "种类"
                    TextStringUtils.setSpanTextView(
                        binding.tvInfo, info,
                        TextStringUtils.SpanColorHolder(1, s.length - 4, ContextCompat.getColor(mContext,
                            R.color.tv_3892EE)),
                        TextStringUtils.SpanColorHolder(s.length, s1.length - 3, ContextCompat.getColor(mContext,
                            R.color.tv_3892EE)),
                        TextStringUtils.SpanColorHolder(s1.length, info.length - 2, ContextCompat.getColor(mContext,
                            R.color.tv_3892EE))
                    )
                    // Each flag records that its row is empty; the whole info block hides only
                    // when all three rows are empty.
                    var bool1 = false
                    var bool2 = false
                    var bool3 = false
                    if (TextUtils.isEmpty(entity.data.certificate_str.simple)) {
                        bool1 = true
                        binding.tvDzkh.visibility = View.GONE
                    } else {
                        binding.tvDzkh.visibility = View.VISIBLE
                        binding.tvDzkh.text = entity.data.certificate_str.simple
                    }
                    if (TextUtils.isEmpty(entity.data.invoice_info.simple)) {
                        bool2 = true
                        binding.tvFpsh.visibility = View.GONE
                    } else {
                        binding.tvFpsh.visibility = View.VISIBLE
                        binding.tvFpsh.text = entity.data.invoice_info.simple
                    }
                    if (TextUtils.isEmpty(entity.data.express_info.simple)) {
                        bool3 = true
                        binding.tvSfsy.visibility = View.GONE
                    } else {
                        binding.tvSfsy.visibility = View.VISIBLE

                        binding.tvSfsy.text = entity.data.express_info.simple
                    }
                    if (bool1 && bool2 && bool3) {
                        binding.info.visibility = View.GONE
                    }else{
                        binding.info.visibility = View.VISIBLE
                    }
                    // A non-empty banner list shows the carousel and hides the placeholder view;
                    // an empty list shows the placeholder instead.
                    if (entity.data.banner_list.isNotEmpty()) {
                        binding.viewBanner.visibility = View.GONE
                        binding.banner.visibility = View.VISIBLE
                        // Each page loads its image with rounding 4 and the banner_empty
                        // placeholder; a tap opens the web page only when that banner has a url,
                        // passing its name as title.
                        binding.banner.setSize(entity.data.banner_list.size, object : Banner.Callback {
                            override fun onItemView(view: ImageView, pos: Int) {
                                ImageHelper.displayRounded2(
                                    mContext, view,
                                    entity.data.banner_list[pos].img_path, R.mipmap.banner_empty, 4
                                )
                            }

                            override fun onItemClicked(view: ImageView, pos: Int) {
                                if (!TextUtils.isEmpty(entity.data.banner_list[pos].url)) {
                                    val intent = Intent(mContext, WebTitleActivity::class.java)
                                    intent.putExtra("title", entity.data.banner_list[pos].name)
                                    intent.putExtra("url", entity.data.banner_list[pos].url)
                                    startActivity(intent)
                                }
                            }
                        })
                    } else {
                        binding.viewBanner.visibility = View.VISIBLE
                        binding.banner.visibility = View.GONE
                    }
                    // An empty coupon list hides the strip and its divider and leaves the
                    // adapter's old list in place.
                    val size = entity.data.coupon_list.size;
                    if (size > 0) {
                        binding.rvYhq.visibility = View.VISIBLE
                        binding.v.visibility = View.VISIBLE
                        baseAdapterYhq.setList(entity.data.coupon_list)
                    } else {
                        binding.rvYhq.visibility = View.GONE
                        binding.v.visibility = View.GONE
                    }
                    // Parallel lists: list1 holds tab titles and list2 the matching goods types,
                    // both filtered to entries with statusX 1, so a tab position indexes both.
                    val list1 = ArrayList<String>()
                    val list2 = ArrayList<Int>()
                    if (entity.data.good_type_list != null && entity.data.good_type_list.size > 0) {
                        for (good_type_list in entity.data.good_type_list) {
                            if (good_type_list.statusX == 1) {
                                list1.add(good_type_list.str)
                                list2.add(good_type_list.type)
                            }
                        }
                    }
                    val adapter = BasePageAdapter(supportFragmentManager, mContext, list1)
                    // Each tab fragment gets its position, the store id, its goods type and the
                    // current isCanBuy, which was set earlier in this handler.
                    adapter.setItemFragment { pos ->
                        val fragment = StoreGoodsFragment()

                        val bundle2 = Bundle()
                        bundle2.putInt("pos", pos)
                        bundle2.putString("store_id", storeId.toString())
                        bundle2.putString("good_type", list2[pos].toString())
                        bundle2.putBoolean("iscanbuy", isCanBuy)
                        fragment.arguments = bundle2

                        fragment
                    }
                    binding.viewPager.adapter = adapter
                    // The tab layout takes its tabs from the pager adapter's titles, one per
                    // enabled goods type.
                    binding.tablayout.setupWithViewPager(binding.viewPager)
                }

                override fun onFail(msg: String) {

                }
            })
    }

    /**
     * Set in onResume and read in log() to compute the visit length.
     */
    private var startTime: Long = 0


    /**
     * Holds the last store detail; null until getInfo succeeds, and the notice dialog, IM lookup
     * and certificate check all read it.
     */
    var storeDetailEntity: StoreDetailEntity? = null
    /**
     * Loads the store's activity text without a loading indicator and decides whether the discount
     * row is shown.
     */
    internal fun info() {
        ShopRequest.activity(storeId.toString())
            .compose(DoTransform.applyScheduler(this, false))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<HdEntity>(this) {
                override fun onSuccess(entity: HdEntity) {

                    hdEntity = entity
                    if (TextUtils.isEmpty(entity.data.index_active_str)) {
                        binding.etHd.visibility = View.GONE
                    } else {
                        binding.etHd.visibility = View.VISIBLE
                        binding.etHd.setText(entity.data.index_active_str)
                    }
                    // The discount row hides only when the store has no coupons and no activity
                    // text; this relies on getInfo having stored the detail first.
                    if (storeDetailEntity!!.data.coupon_list.size <= 0 && TextUtils.isEmpty(entity.data.index_active_str)) {
                        binding.tvYh.visibility = View.GONE
                        binding.ivYh.visibility = View.GONE
                        binding.tvMoreYh.visibility = View.GONE
                    } else {
                        binding.tvYh.visibility = View.VISIBLE
                        binding.ivYh.visibility = View.VISIBLE
                        binding.tvMoreYh.visibility = View.VISIBLE
                    }
                }

                override fun onFail(msg: String) {
                    ToastUtil.toastShortPositive(msg)
                }
            })
    }

    /**
     * Cart goods count from the last storeBuy; the cart panel toggle does nothing while it is 0.
     */
    var num = 0
    var amount = 0F
    /**
     * True while the cart detail panel is open; storeBuy and the click handlers use it to keep the
     * discount label hidden behind the panel.
     */
    var isShow = false
    var activeFullAmount: Float = 0F
    /**
     * Reloads this store's cart; isLoading controls the loading indicator, and the success handler
     * updates the bar, hint and detail panel and refills the cart list.
     */
    internal fun storeBuy(isLoading: Boolean) {
        ShopRequest.storebuy(storeId.toString())
            .compose(DoTransform.applyScheduler(this, isLoading))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<StoreBuyEntity>(this) {
                override fun onSuccess(entity: StoreBuyEntity) {
                    val dataBean = entity.data
                    if (dataBean != null) {
                        // activeFullAmount and amount get the same value here; the click handlers
                        // read both to decide the discount label.
                        activeFullAmount = dataBean.getActive_full_amount()
                        amount = dataBean.getActive_full_amount()
                        if (activeFullAmount == 0f) {
                            binding.tvYhje.visibility = View.INVISIBLE
                        } else {
                            // With a non-zero discount the label stays gone while the panel is
                            // open, otherwise visible.
                            if (isShow) {
                                binding.tvYhje.visibility = View.GONE
                            } else {
                                binding.tvYhje.visibility = View.VISIBLE

                            }
                            binding.tvYhje.text ="已减${amount}元"
                        }
                        // A count of 0 hides the badge on the cart icon.
                        num = dataBean.getGoods_amount()
                        if (num == 0) {
                            binding.tvNum.visibility = View.GONE
                        } else {
                            binding.tvNum.visibility = View.VISIBLE
                            binding.tvNum.text = num.toString()
                        }
                        TextStringUtils.setSizeTextView(
                            binding.tvPrice, "￥" + dataBean.getPay_amount(), 14, 0,
                            1
                        )
                        binding.tvYje.text = "￥${dataBean.getTotal_amount()}"
                        // The original total and its strike line show only when the total differs
                        // from the amount to pay.
                        if (dataBean.getTotal_amount() == dataBean.getPay_amount()) {
                            binding.viewLine.setVisibility(View.GONE)
                            binding.tvYje.setVisibility(View.GONE)
                        } else {
                            binding.viewLine.setVisibility(View.VISIBLE)
                            binding.tvYje.setVisibility(View.VISIBLE)
                        }
                        // The minimum-order shortfall takes priority; only when it is 0 does the
                        // hint show the free-postage shortfall or, when both are 0, the
                        // free-postage text.
                        if (dataBean.getDiff_deliver_amount() == 0f) {
                            if (dataBean.getDiff_postage_amount() == 0f) {
                                binding.tvHint.text = "已包邮"

                            } else {
                                binding.tvHint.text = "还差${dataBean.getDiff_postage_amount()}包邮"
                            }
                        } else {
                            binding.tvHint.text ="还差${dataBean.getDiff_deliver_amount()}起送"

                        }
                        binding.tvSp.text = dataBean.getTitle()
                        // The panel's discount line shows only for a non-zero discount, but its
                        // text is always refreshed.
                        if (dataBean.getActive_full_amount() == 0f) {
                            binding.tvDYj.visibility = View.GONE
                        } else {
                            binding.tvDYj.visibility = View.VISIBLE
                        }
                        binding.tvDYj.text ="已减${dataBean.getActive_full_amount()}元"

                        // No postage shortfall shows the free-postage text and hides the extra
                        // line; otherwise the freight amount is shown.
                        if (dataBean.getDiff_postage_amount() == 0f) {
                            binding.tvPsf.text = "已包邮"
                            binding.tvLx.visibility = View.GONE
                        } else {
                            binding.tvLx.visibility = View.VISIBLE
                            binding.tvPsf.text ="￥${dataBean.getFreight()}"

                        }
                        // Cleared and refilled in place so the adapter built over this list sees
                        // the new cart lines.
                        data.clear()
                        data.addAll(dataBean.getCarts_info())
                        baseAdapter.setList(data)
                    }
                }

                override fun onFail(msg: String?) {

                }
            })
    }

    /**
     * Sends a new quantity for one cart line; only on success are the row text and ent.qty updated
     * and the totals reloaded, so a failure leaves the row showing the old quantity.
     */
    internal fun alterGoods(
        textView: TextView, id: String, num: Int,
        ent: CartsInfoBean
    ) {
        ShopRequest.changeCart(id, num.toString())
            .compose(DoTransform.applyScheduler(this, true))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<BaseEntity>(this) {
                override fun onSuccess(entity: BaseEntity) {

                    textView.text = "" + num
                    ent.qty = num
                    // Reloads totals and the cart list without a loading indicator, since this
                    // request already showed one.
                    storeBuy(false)
                }

                override fun onFail(msg: String?) {
                    ToastUtil.toastLongPositive(msg)
                }
            })
    }

    /**
     * Removes one cart line by id, shows the server message and reloads the cart with a loading
     * indicator.
     */
    internal fun delete(id: String) {
        ShopRequest.deleteCart(id)
            .compose(DoTransform.applyScheduler(this, true))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<BaseEntity>(this) {
                override fun onSuccess(entity: BaseEntity) {

                    ToastUtil.toastShortPositive(entity.msg)
                    storeBuy(true)
                }

                override fun onFail(msg: String?) {
                    ToastUtil.toastShortNegative(msg)
                }
            })
    }

    /**
     * Empties this store's cart on the server; on success the panel is closed and the cart
     * reloaded.
     */
    private fun clearGoods() {

        ShopRequest.delStore(storeId.toString())
            .compose(DoTransform.applyScheduler(this, true))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<BaseEntity>(this) {
                override fun onSuccess(entity: BaseEntity) {

                    // Reset together with hiding the panel so the next toggle opens it again.
                    isShow = false
                    binding.clBhd.visibility = View.GONE
                    storeBuy(false)
                }

                override fun onFail(msg: String) {
                    ToastUtil.toastShortNegative(msg)
                }
            })
    }


    /**
     * The back arrow finishes directly and so does not set isClick; the other views go through
     * onClick.
     */
    override fun initListener() {
        super.initListener()
        binding.ivBack.setOnClickListener { finish() }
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

    /**
     * Records an analytics event, then toggles the favourite state for a logged-in user or opens
     * the login screen.
     */
    internal fun collect() {
        MobclickAgent.onEvent(mContext,"dpn_sc")
        //0:取消 1:收藏
        if (CommonUtil.isLogin()) {
            val type: String
            // The request type follows the current label: the followed label sends "0" to cancel,
            // any other label sends "1" to favourite.
            type = if (binding.tvGuanzhu.text.toString() == "已关注") "0" else "1"
            MyRequest.favorite(type, storeId.toString())
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(object : HttpSubscriber<BaseEntity>(this) {
                    override fun onSuccess(entity: BaseEntity) {

                        // The label flips only after the server accepts, so a failed request
                        // leaves it unchanged.
                        if (type == "1") {
                            binding.tvGuanzhu.text = "已关注"
                        } else if (type == "0") {
                            binding.tvGuanzhu.text = "关注"
                        }
                        ToastUtil.toastShortPositive(entity.msg)
                    }

                    override fun onFail(msg: String) {
                        ToastUtil.toastShortNegative(msg)
                    }
                })
        } else {
            startActivity(LoginActivity::class.java)
        }
    }

    /**
     * Cart lines for this store; filled only by storeBuy and read by the adapter and the checkout
     * handler.
     */
    @JvmField
    val data = ArrayList<CartsInfoBean>()

    // 上报本页停留秒数及是否有点击
    private fun log() {
        // Whole seconds since onResume, truncated: 12500 ms gives 12.
        val s = (System.currentTimeMillis() - startTime).toInt() / 1000
        // Response and failure are both ignored; the report carries the store id, the click flag
        // and the seconds.
        MyRequest.log("20", storeId.toString(), "0", "0", isClick, s)
            .compose(DoTransform.applyScheduler(this, false))
            .compose(bindToLifecycle())
            .subscribe(object : HttpSubscriber<BaseEntity>(this) {
                override fun onSuccess(entity: BaseEntity) {}
                override fun onFail(msg: String) {}
            })
    }

    /**
     * Each resume starts a new timed visit with no clicks yet.
     */
    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        isClick = 0
    }

    /**
     * Every pause sends one visit report, so leaving and returning produces one report per visit.
     */
    override fun onPause() {
        super.onPause()
        log()
    }

    /**
     * Set to 1 by any view routed to onClick and reset to 0 on resume.
     */
    private var isClick = 0

    /**
     * Starts at 21 and is replaced by the store's member_id once getInfo succeeds; passed to the
     * search screen.
     */
    var memberId = 21
    /**
     * Set by getInfo from statusX and copied into each goods tab's arguments.
     */
    var isCanBuy = true
    override fun onClick(v: View) {
        // Any click handled here marks the visit as having a click for log().
        isClick = 1
        when (v.id){
            R.id.iv_buy ->
                if (CommonUtil.isLogin()) {
                    MobclickAgent.onEvent(mContext,"dpn_link")
                    // Needs a loaded detail with a non-zero member_id; otherwise the tap only
                    // records the analytics event.
                    if (storeDetailEntity == null || storeDetailEntity?.data == null || storeDetailEntity?.data?.member_id == 0) {
                        return
                    }
                    // The loading dialog opened here is closed in onFinished of the account
                    // lookup.
                    showLoadingDialog(false)

                    // Looks up the store's chat account by member id; on success the chat screen
                    // opens with that account as target.
                    ImUtil.getShopImAccount(this, storeDetailEntity!!.data.member_id.toString(), object : ImUtil.ImAccountCallback{
                        override fun onSuccess(account: String) {
                            val intent = Intent(mContext, ChatActivity::class.java)
                            intent.putExtra("KEY_TARGET_ID", account)
                            startActivity(intent)
                        }

                        override fun onFinished() {
                            dismissLoadingDialog()
                        }

                    })
                } else {
                    startActivity(LoginActivity::class.java)
                }

            // Closes the cart panel and restores the discount label when activeFullAmount is
            // non-zero.
            R.id.iv_gb ->{
                if (activeFullAmount == 0f) {
                    binding.tvYhje.visibility = View.INVISIBLE
                } else {
                    if (amount != 0f) {
                        binding.tvYhje.visibility = View.VISIBLE
                    } else {
                        binding.tvYhje.visibility = View.INVISIBLE
                    }
                    binding.tvYhje.visibility = View.VISIBLE
                    binding.tvYhje.text="已减${amount}元"

                }
                // Keeps isShow in line with the panel being gone.
                isShow = false
                binding.clBhd.visibility = View.GONE
            }

            // Opens search limited to this store, with the store and member ids as text.
            R.id.ll_search ->  {
                val intent = Intent(mContext, SearchActivity::class.java)
                intent.putExtra("isStore", true)
                intent.putExtra("store_id", storeId.toString())
                intent.putExtra("member_id", memberId.toString())
                startActivity(intent)
            }
            // Toggles the cart panel only when the cart has goods; while the panel is open the
            // discount label is hidden.
            R.id.tv_yhje, R.id.tv_left -> {
                if (activeFullAmount == 0f) {
                    binding.tvYhje.visibility = View.INVISIBLE
                } else {
                    if (isShow) {
                        binding.tvYhje.visibility = View.VISIBLE
                    } else {
                        binding.tvYhje.visibility = View.INVISIBLE
                    }
                    binding.tvYhje.text="已减${amount}元"
                }
                if (num != 0) {
                    if (isShow) {
                        binding.clBhd.visibility = View.GONE
                        isShow = false
                    } else {
                        binding.clBhd.visibility = View.VISIBLE
                        binding.tvYhje.visibility = View.INVISIBLE
                        isShow = true
                    }
                }
            }
            // Opens the notice dialog with the current detail, which may still be null, and keeps
            // it so onEvent can stop it.
            R.id.tv_notice -> {
                dialog = NoticeDialog(this, storeDetailEntity)
                dialog!!.show()
            }
            // Requires login; records an analytics event, then opens the cart screen for this
            // store's selected items.
            R.id.tv_qjs ->
                if (CommonUtil.isLogin()) {
                    MobclickAgent.onEvent(mContext,"dpn_gwc")
                    var ids = ""
                    // Collects cart ids except lines with active_type 6, e.g. ids 3, 5 and 7 with
                    // 5 of type 6 give "3,7," before trimming.
                    for (i in 0 until data.size) {
                        //跳过活动类型为6的商品
                        if(data[i].active_type != 6){
                            ids += data[i].id.toString() + ","
                        }
                    }
                    //删除最后一个逗号
                    if (!TextUtils.isEmpty(ids)) {
                        // Drops the trailing comma; an empty id string is left as it is.
                        ids = ids.substring(0, ids.length - 1)
                    }
                    val intent = Intent(mContext, CartActivity::class.java)
                    intent.putExtra("isStore", true)
                    intent.putExtra("ids", ids)
                    // Put as an Int here, while the search screen receives the store id as text.
                    intent.putExtra("store_id", storeId)
                    startActivity(intent)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            // Asks for confirmation and clears the whole store cart only when confirmed.
            R.id.tv_clear -> {
                val builder = AlertDialog.Builder(this)
                builder.setTitle("提示")
                builder.setMessage("是否确认清空购物车")
                builder.setNegativeButton("取消") { dialogInterface, i -> }
                builder.setPositiveButton("确定") { dialog, which -> clearGoods() }
                builder.show()
            }
            // Shows the store's coupons and activities from hdEntity, which is null until info()
            // has succeeded.
            R.id.tv_more_yh -> {
                val couponDialog = ShopCouponDialog(
                    this, storeId
                        .toString(), hdEntity, true
                )
                couponDialog.show()
            }
        }
    }

    lateinit var baseAdapterYhq: BaseAdapter<YHQ>
    lateinit var baseAdapter: BaseAdapter<CartsInfoBean>
}
