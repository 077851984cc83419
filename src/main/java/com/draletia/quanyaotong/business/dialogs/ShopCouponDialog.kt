/*
 * Shows a bottom sheet that lists a store's activity entries and coupons in one mixed list, with
 * the coupons loaded page by page when the user pulls up. The list keeps String section headers
 * alongside activity and coupon beans, and each click handler casts the row at the tapped
 * position. Construction fills the activity rows from hdEntity synchronously and then requests
 * page 1 of coupons. Each load-more raises page before it fetches, and a failed fetch lowers it
 * again. Tapping a coupon's claim button claims it, sends the user to login, goes home or to the
 * shop, or asks for verification, depending on a stored flag and the coupon's is_member and
 * store_id.
 */
package com.draletia.quanyaotong.business.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.trello.rxlifecycle3.LifecycleTransformer
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.login.LoginActivity
import com.draletia.quanyaotong.business.activity.shop.ShopDetail1Activity
import com.draletia.quanyaotong.business.activity.shop.ShopDetailActivity
import com.draletia.quanyaotong.business.adapters.ShopCouponAdapter
import com.draletia.quanyaotong.business.entities.CouponListEntity
import com.draletia.quanyaotong.business.entities.HdEntity
import com.draletia.quanyaotong.business.entities.LinQuanEntity
import com.draletia.quanyaotong.business.entities.StyleEnity
import com.draletia.quanyaotong.business.requests.HomeRequest
import com.draletia.quanyaotong.business.requests.ShopRequest
import com.draletia.quanyaotong.business.util.CommonUtil
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.app.BaseCompatActivity
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.DensityUtil
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.core.util.YSPUtils
import com.draletia.quanyaotong.databinding.DialogShopCouponBinding
import com.draletia.quanyaotong.databinding.RecyclerItemUsableYhqBinding

/**
 * 优惠券列表dialog
 */
class ShopCouponDialog(
    private val activity: Activity,
    private val storeId: String,
    private val hdEntity: HdEntity? = null,
    private val isFromShop: Boolean = false
) : Dialog(activity, R.style.Dialog), OnLoadMoreListener {
    private val binding: DialogShopCouponBinding by lazy { DialogShopCouponBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Holds String headers, ActiveListBean rows and coupon DataBean rows in display order. Every
     * change to it is followed by a notify call on the adapter, and click handlers and takeCoupon
     * index into it by adapter position.
     */
    private val data = arrayListOf<Any>()
    private lateinit var adapter: ShopCouponAdapter
    /**
     * One-based number of the last page requested, raised by onLoadMore before each fetch.
     */
    private var page = 1

    init {
        initView()
    }

    private fun initView() {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window?.let {
            it.attributes?.also { params ->
                params.width = LinearLayout.LayoutParams.MATCH_PARENT
                // Fixed 540dp height converted to pixels, anchored to the bottom of the screen.
                params.height = DensityUtil.dp2px(activity,540f)
                params.gravity = Gravity.BOTTOM
                window!!.attributes = params
            }
        }

        // Only pull-up load-more is enabled; the dialog has no pull-to-refresh reload.
        binding.srl.setEnableRefresh(false)
        binding.srl.setOnLoadMoreListener(this)
        // initActivity fills data before the adapter is created, so the activity rows appear
        // without any notify call and come before the coupon header that getData appends later.
        initActivity()
        initRv()
        initListener()

        getData(true)
    }

    private fun initRv() {
        adapter = ShopCouponAdapter(activity, data)
        binding.rv.adapter = adapter
        adapter.setClickCallback {
            // Only rows bound as usable-coupon items get these listeners; header and activity rows
            // get none.
            if (it.binding is RecyclerItemUsableYhqBinding) {
                it.binding.tvName.setOnClickListener { _ ->
                    val bean = data[it.bindingAdapterPosition] as CouponListEntity.DataBeanX.DataBean
                    val show = bean.isShow
                    // Collapsing always works, but expanding happens only when detail_info is
                    // present, which takeCoupon fills after a successful claim.
                    if (show) {
                        bean.isShow = false
                        adapter.notifyItemChanged(it.bindingAdapterPosition)
                    } else {
                        if (bean.detail_info != null) {
                            bean.isShow = true
                            adapter.notifyItemChanged(it.bindingAdapterPosition)
                        }
                    }
                }
                it.binding.ivLingquan.setOnClickListener { _ ->
                    val data = data[it.bindingAdapterPosition] as CouponListEntity.DataBeanX.DataBean
                    // The stored flag defaults to -1 when absent, and only the value 0 blocks the
                    // action with the verification dialog.
                    if (YSPUtils.getInt("qualification_auth", -1) != 0) {
                        // is_member 1 means the coupon is already held. A store_id of 0 posts a
                        // Home event and finishes the host activity. Otherwise the dialog is
                        // dismissed, and the shop is opened only when the dialog was not launched
                        // from a shop.
                        if (data.is_member == 1) {
                            if (data.store_id == 0) {
                                YEventBuses.post(YEventBuses.Event("Home"))
                                activity.finish()
                            } else {
                                if (isFromShop) {
                                    dismiss()
                                } else {
                                    dismiss()
                                    toShop()
                                }
                            }
                        } else {
                            // A coupon not yet held is claimed only for a logged-in user; anyone
                            // else is sent to LoginActivity instead.
                            if (CommonUtil.isLogin()) {
                                takeCoupon(data.id.toString(), it.bindingAdapterPosition)
                            } else {
                                activity.startActivity(Intent(activity, LoginActivity::class.java))
                            }
                        }
                    } else {
                        SouYinDialog(activity, 1, "您还未进行资料认证，请先完成认证。\n").show()
                    }
                }
            }
        }
    }

    private fun initActivity(){
        // Each info string becomes its own bean with a one-element info list. For example, entries
        // with 2 and 3 info strings produce one header plus 5 rows, and the header is added only
        // when active_list is non-empty.
        if (hdEntity == null) return
        if (hdEntity.data.active_list != null && hdEntity.data.active_list.isNotEmpty()) {
            data.add("商铺活动")
            for (activeList in hdEntity.data.active_list) {
                for (info in activeList.info) {
                    val bean = HdEntity.DataBean.ActiveListBean()
                    bean.type = activeList.type
                    bean.name = activeList.name
                    val datas = arrayListOf<String>()
                    datas.add(info)
                    bean.info = datas
                    data.add(bean)
                }
            }
        }
    }

    private fun getData(isLoading: Boolean) {
        // The page number is sent as a string; isLoading is true only for the initial request from
        // initView.
        HomeRequest.couponList(storeId, "", "$page")
            .compose(DoTransform.applyScheduler(activity as FragmentActivity, isLoading))
            .compose(bindLifecycle<CouponListEntity>())
            .subscribe(object : HttpSubscriber<CouponListEntity>(activity) {
                override fun onSuccess(entity: CouponListEntity) {
                    val dataX = entity.data
                    dataX?.run {
                        if (!dataX.data.isNullOrEmpty()) {
                            // Example: with 6 activity rows already in data and a first page of 10
                            // coupons, startPlt is 6, the header lands at 6 and the coupons at 7
                            // to 16, and the adapter is told about 11 inserted items.
                            val startPlt = this@ShopCouponDialog.data.size
                            var addPlt = dataX.data.size

                            // The coupon header is added only on page 1, and only when that page
                            // has items.
                            if (page == 1) {
                                this@ShopCouponDialog.data.add("商铺优惠券")
                                addPlt += 1
                            }
                            this@ShopCouponDialog.data.addAll(dataX.data)
                            adapter.notifyItemRangeInserted(startPlt, addPlt)
                        }

                        // When the response carries data, reaching last_page stops further
                        // load-more; otherwise load-more is re-enabled.
                        if (page >= last_page) {
                            binding.srl.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.srl.setNoMoreData(false)
                        }
                    }

                    // Called on every success path so the load-more indicator always stops, even
                    // when dataX is null.
                    binding.srl.finishLoadMore()
                }

                override fun onFail(msg: String?) {
                    ToastUtil.toastShortNegative(msg)
                    // Rolls page back only for a failed load-more after page 1, so the next pull
                    // asks for the same page again; a failed initial load leaves page at 1.
                    if (!isLoading && page > 1) {
                        page--
                    }
                    binding.srl.finishLoadMore()
                }
            })
    }

    private fun takeCoupon(couponId: String, position: Int) {
        ShopRequest.doPrivates(couponId)
            .compose(DoTransform.applyScheduler(activity as FragmentActivity, true))
            .compose(bindLifecycle<LinQuanEntity>())
            .subscribe(object : HttpSubscriber<LinQuanEntity>(activity) {
                // Only a non-null payload updates the row. Setting is_member to 1 sends later
                // claim taps into the already-held branch, and the new detail_info lets a name tap
                // expand the row.
                override fun onSuccess(entity: LinQuanEntity) {
                    val data = entity.data
                    data?.let {
                        (this@ShopCouponDialog.data[position] as CouponListEntity.DataBeanX.DataBean).run {
                            is_member = 1
                            val detailInfoBean = CouponListEntity.DataBeanX.DataBean.DetailInfoBean()
                            detailInfoBean.get_time = it.get_time
                            detailInfoBean.use_time = it.use_time
                            detailInfoBean.use_explain = it.use_explain
                            detail_info = detailInfoBean
                        }

                        this@ShopCouponDialog.adapter.notifyItemChanged(position)
                        ToastUtil.toastShortPositive(entity.msg)
                    }
                }

                override fun onFail(msg: String?) {
                    ToastUtil.toastShortNegative(msg)
                }
            })
    }

    private fun toShop() {
        // storeId is parsed with toInt here and again below, so a non-numeric id throws
        // NumberFormatException.
        ShopRequest.storeStyle(storeId.toInt())
            .compose(DoTransform.applyScheduler(activity as FragmentActivity, true))
            .compose(bindLifecycle<StyleEnity>())
            .subscribe(object : HttpSubscriber<StyleEnity>(activity) {
                override fun onSuccess(entity: StyleEnity) {
                    val intent: Intent
                    // A style value of "1" opens ShopDetail1Activity, and any other value,
                    // including null, opens ShopDetailActivity.
                    if (entity.data == "1") {
                        intent = Intent(activity, ShopDetail1Activity::class.java)
                    } else {
                        intent = Intent(activity, ShopDetailActivity::class.java)
                    }
                    intent.putExtra("store_id", storeId.toInt())
                    activity.startActivity(intent)
                }

                override fun onFail(msg: String) {
                    ToastUtil.toastShortNegative(msg)
                }
            })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page is raised first so that getData requests the next page; getData lowers it again if
        // that request fails.
        ++page
        getData(false)
    }

    /**
     * Returns the host activity's lifecycle transformer when the host is one of the two base
     * activity types, and null for any other Activity.
     */
    private fun <T> bindLifecycle(): LifecycleTransformer<T>? {
        return when (activity) {
            is BaseActivity<*> -> {
                activity.bindToLifecycle()
            }
            is BaseCompatActivity -> {
                activity.bindToLifecycle()
            }
            else -> null
        }
    }

    private fun initListener() {
        // The close icon only dismisses the dialog; the list and page state live on in this
        // instance if it is shown again.
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
