/*
 * Cart screen that shows the shopping cart in a pull-to-refresh list with a settlement bar, acting
 * as the CartView driven by CartController. The controller is created in initView, receives most
 * clicks directly, and calls back into the view methods to show totals, discounts, freight,
 * selection and empty states. Cart data is reloaded on resume, when the fragment is shown again,
 * and on a "suanxin" event. Time on screen and whether the user touched the list or settlement
 * button are tracked in startTime and isClick, and are sent through log when the fragment pauses
 * or is hidden.
 */
package com.draletia.quanyaotong.business.fragment.cart

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.jaeger.library.StatusBarUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.cart.CartController
import com.draletia.quanyaotong.business.activity.cart.CartView
import com.draletia.quanyaotong.business.adapters.CartShopAdapter
import com.draletia.quanyaotong.business.requests.MyRequest
import com.draletia.quanyaotong.business.util.SystemTimeUtil
import com.draletia.quanyaotong.core.app.BaseFragment
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.util.TextStringUtils
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.databinding.ActivityCartBinding

/**
 *<pre>
 *     desc   : 购物车
</pre> *
 */
class CartFragment : BaseFragment<ActivityCartBinding>(), CartView, OnRefreshListener {

    /**
     * Created in initView. The listeners and lifecycle methods here all use it, so they must not
     * run before initView.
     */
    private lateinit var cartController: CartController
    private lateinit var cartAdapter: CartShopAdapter

    /**
     * Set to 1 once the list is touched or settlement is tapped since the last resume or unhide,
     * and 0 otherwise. It is sent as-is by log.
     */
    private var isClick = 0
    /**
     * Mirrors the last onHiddenChanged value, so onResume and onPause skip reloading and logging
     * while the fragment is hidden.
     */
    private var hidden = false
    /**
     * Milliseconds at the last resume or unhide, from which log computes the seconds on screen.
     */
    private var startTime = 0L

    override fun initListener() {
        binding.clSettlement.setOnClickListener(cartController)
        binding.tvEdit.setOnClickListener(cartController)
        binding.tvSelectAll.setOnClickListener(cartController)
        binding.tvCollect.setOnClickListener(cartController)
        // Settlement is wrapped rather than handed straight to the controller, so the click is
        // also recorded in isClick before the controller handles it.
        binding.tvSettlement.setOnClickListener {
            isClick = 1
            cartController.onClick(it)
        }
        binding.tvDelete.setOnClickListener(cartController)
        binding.tvPiece.setOnClickListener(cartController)
        binding.tvGoNow.setOnClickListener(cartController)
        binding.ivClose.setOnClickListener(cartController)
        binding.tvPlatformCoupon.setOnClickListener(cartController)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar()
        binding.ivBack.visibility = View.GONE
        // Only pull-to-refresh is used, and onRefresh below delegates it to the controller.
        binding.srl.setEnableLoadMore(false)
        binding.srl.setOnRefreshListener(this)
        // Must be constructed before initRv, because initRv calls cartController.initRvListener.
        cartController = CartController(this)
        initRv()
        resetTotalPrice()
    }

    override fun initData() {
        SystemTimeUtil.getTimeDiff()
    }

    private fun initRv() {
        cartAdapter = CartShopAdapter(mContext)
        binding.recyclerView.adapter = cartAdapter
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        cartController.initRvListener()
        // Any touch on the list counts as a click for logging. Returning false leaves the event to
        // the RecyclerView so it can still scroll.
        binding.recyclerView.setOnTouchListener { _, _ ->
            isClick = 1
            false
        }
    }

    /**
     * Besides asking the controller to reload, it hides the discount label, resets its arrow to
     * the up state, and disables the settlement area until hasDiscount(true, …) enables it again.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        cartController.onRefresh()
        binding.tvDiscountMoney.visibility = View.GONE
        binding.tvDiscountMoney.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.mipmap.return_xiangshang_gwc, 0
        )
        binding.clSettlement.isEnabled = false
    }

    /**
     * 切换优惠明细的展示
     */
    override fun toggleDiscountDetail(isShow: Boolean) {
        // The arrow drawable flips with the detail panel: it points down while the panel is shown
        // and up while it is hidden.
        if (isShow) {
            binding.clDiscountDetail.visibility = View.VISIBLE
            binding.tvDiscountMoney.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.mipmap.return_xiangxia_gwc, 0
            )
        } else {
            binding.clDiscountDetail.visibility = View.GONE
            binding.tvDiscountMoney.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.mipmap.return_xiangshang_gwc, 0
            )
        }
    }

    /**
     * 切换当前是否处于编辑中状态
     */
    override fun toggleEditStatus(isEdit: Boolean) {
        // Edit mode swaps the price and settlement controls for select-all, collect and delete.
        // Leaving edit mode restores them and resets the total to ¥0, but keeps the discount and
        // freight labels hidden until the controller sets them again.
        if (isEdit) {
            binding.tvEdit.text = "完成"

            binding.tvSelectAll.visibility = View.VISIBLE
            binding.tvCollect.visibility = View.VISIBLE
            binding.tvDelete.visibility = View.VISIBLE

            binding.tvTotalHint2.visibility = View.GONE
            binding.tvTotalPrice2.visibility = View.GONE
            binding.tvDiscountMoney.visibility = View.GONE
            binding.tvTotalFreight2.visibility = View.GONE
            binding.tvSettlement.visibility = View.GONE

        } else {
            binding.tvEdit.text = "编辑"

            binding.tvSelectAll.visibility = View.GONE
            binding.tvCollect.visibility = View.GONE
            binding.tvDelete.visibility = View.GONE

            binding.tvTotalHint2.visibility = View.VISIBLE
            binding.tvTotalPrice2.visibility = View.VISIBLE
            binding.tvSettlement.visibility = View.VISIBLE

            binding.tvDiscountMoney.visibility = View.GONE
            binding.tvTotalFreight2.visibility = View.GONE
            resetTotalPrice()
        }
    }

    /**
     * Required by CartView; returns the adapter created in initRv.
     */
    override val adapter: CartShopAdapter
        get() = cartAdapter

    /**
     * With stores present it only reveals the list. With none it clears the discount, disables
     * both settlement controls and zeroes the total. The empty layout is hidden in both cases.
     */
    override fun getCartDataSuccess(hasStore: Boolean) {
        binding.clEmpty.visibility = View.GONE
        if (hasStore) {
            binding.srl.visibility = View.VISIBLE
        } else {
            hasDiscount(false, "", "")
            binding.clSettlement.isEnabled = false
            binding.tvSettlement.isEnabled = false
            binding.tvSettlement.text = "去结算"
            resetTotalPrice()
        }
    }

    override fun hasPlatformCoupon(has: Boolean) {
        binding.tvPlatformCoupon.visibility = if (has) View.VISIBLE else View.GONE
    }

    override fun setSelectAllState(isSelected: Boolean) {
        binding.tvSelectAll.isSelected = isSelected
    }

    /**
     * Example: num = 3 gives "去结算(3)" and an enabled button; 0 or a negative count gives the plain
     * text and a disabled button.
     */
    override fun setSettlementState(num: Int) {
        if (num > 0) {
            binding.tvSettlement.text = "去结算(${num})"
            binding.tvSettlement.isEnabled = true
        } else {
            binding.tvSettlement.text = "去结算"
            binding.tvSettlement.isEnabled = false
        }
    }

    /**
     * Clears discount and freight, disables settlement and resets the total to ¥0 when nothing is
     * selected.
     */
    override fun allNoneSelect() {
        hasDiscount(false, "", "")
        hasFreight(false, "")
        binding.clSettlement.isEnabled = false
        binding.tvSettlement.isEnabled = false
        binding.tvSettlement.text = "去结算"
        resetTotalPrice()
    }

    /**
     * The list is made INVISIBLE rather than GONE. The bar is put back in its non-edit layout with
     * an empty price and a disabled settlement button.
     */
    override fun showEmpty() {
        binding.srl.visibility = View.INVISIBLE
        binding.clEmpty.visibility = View.VISIBLE

        binding.tvSelectAll.visibility = View.GONE
        binding.tvCollect.visibility = View.GONE
        binding.tvDelete.visibility = View.GONE

        binding.tvTotalHint2.visibility = View.VISIBLE
        binding.tvTotalPrice2.visibility = View.VISIBLE
        binding.tvSettlement.visibility = View.VISIBLE

        binding.tvTotalFreight2.visibility = View.GONE
        binding.tvEdit.text = "编辑"
        binding.tvTotalPrice2.text = ""
        binding.tvSettlement.text = "去结算"
        binding.tvSettlement.isEnabled = false
    }

    override fun autoRefresh() {
        binding.srl.autoRefresh()
    }

    override fun refreshFinish() {
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }

    /**
     * The settlement area is enabled only while a discount is shown. label.length and text.length
     * are passed as the color span bounds within "$text 明细".
     */
    override fun hasDiscount(has: Boolean, label: String, text: String) {
        binding.tvDiscountMoney.visibility = if (has) View.VISIBLE else View.GONE
        binding.clSettlement.isEnabled = has
        if (has) {
            TextStringUtils.setSpanTextView(
                binding.tvDiscountMoney, "$text 明细", TextStringUtils.SpanColorHolder(
                    label.length, text.length,
                    ContextCompat.getColor(mContext, R.color.tv_FF4444)
                )
            )
        } else {
            binding.tvDiscountMoney.text = ""
        }
    }

    /**
     * Both freight labels get the same text. When has is false they are only hidden and keep their
     * previous text.
     */
    override fun hasFreight(has: Boolean, text: String) {
        if (has) {
            binding.tvTotalFreight.visibility = View.VISIBLE
            binding.tvTotalFreight2.visibility = View.VISIBLE
            binding.tvTotalFreight.text = text
            binding.tvTotalFreight2.text = text
        } else {
            binding.tvTotalFreight.visibility = View.GONE
            binding.tvTotalFreight2.visibility = View.GONE
        }
    }

    /**
     * Fills the discount breakdown, showing the max-discount row only when hasMaxDiscount is true.
     * pay is also written to tvTotalPrice2 with characters 0 to 1 sized 12, the same styling
     * resetTotalPrice uses.
     */
    override fun setAmount(
        total: String,
        fullReduce: String,
        fullOff: String,
        hasMaxDiscount: Boolean,
        maxDiscount: String,
        totalDiscount: String,
        pay: String
    ) {
        binding.tvTotalPrice.text = total
        binding.tvReduceDiscount.text = fullReduce
        binding.tvDiscount.text = fullOff
        if (hasMaxDiscount) {
            binding.tvHighestDiscount.visibility = View.VISIBLE
            binding.tvHighestDiscount.text = maxDiscount
        } else {
            binding.tvHighestDiscount.visibility = View.GONE
        }
        binding.tvTotalDiscount.text = totalDiscount
        binding.tvTotal.text = pay
        TextStringUtils.setSizeTextView(
            binding.tvTotalPrice2, pay, 12,
            0, 1
        )
    }

    override fun toggleLoadingState(isShow: Boolean) {
        if (isShow) {
            showLoadingDialog(true)
        } else {
            dismissLoadingDialog()
        }
    }

    /**
     * Offset 0 puts the item at the top edge. The cast requires the list's layout manager to be a
     * LinearLayoutManager.
     */
    override fun scrollToPosition(position: Int) {
        (binding.recyclerView.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(position, 0)
    }

    private fun setStatusBar() {
        // The color is applied to the whole activity, so it is set again whenever the fragment is
        // shown.
        StatusBarUtil.setColorNoTranslucent(activity, ContextCompat.getColor(mContext, R.color.white))
    }

    private fun log() {
        // Seconds on screen, truncated: 2,500 ms gives 2. The Long difference is cast to Int
        // before dividing.
        val time = (System.currentTimeMillis() - startTime).toInt() / 1000
        // Sends the visit record with isClick and the duration. subscribe() has no handlers, so
        // the result is ignored, and bindToLifecycle ties the request to the fragment's lifecycle.
        MyRequest.log(
            "6",
            "0",
            "0",
            "0",
            isClick,
            time
        ).compose(DoTransform.applyScheduler())
            .compose(bindToLifecycle<Any>())
            .subscribe()
    }

    /**
     * 重置总价
     */
    private fun resetTotalPrice() {
        // Shows "¥0" with characters 0 to 1 sized 12, the same styling setAmount uses for the real
        // total.
        TextStringUtils.setSizeTextView(binding.tvTotalPrice2, "¥0", 12, 0, 1)
    }

    override fun onEvent(event: YEventBuses.Event) {
        // A "suanxin" event leaves edit mode and reloads the cart.
        if (event.getSource() == "suanxin") {
            toggleEditStatus(false)
            cartController.getCartData(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Timing and the click flag restart on every resume. While hidden, the reload is skipped
        // because onHiddenChanged(false) reloads instead.
        startTime = System.currentTimeMillis()
        isClick = 0
        if (!hidden) cartController.getCartData(true)
    }

    override fun onPause() {
        super.onPause()
        // Logged only while visible, since onHiddenChanged(true) already logged when the fragment
        // was hidden.
        if (!hidden) log()
    }

    /**
     * Hiding and showing act like pause and resume for logging. Hiding logs the session, and
     * showing restores the status bar color, reloads the cart and restarts timing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
        if (hidden) {
            log()
        } else {
            setStatusBar()
            cartController.getCartData(true)
            startTime = System.currentTimeMillis()
            isClick = 0
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the adapter's timers and lets the controller clean up when the view is destroyed.
        cartAdapter.cancelAllTimers()
        cartController.onDestroy()
    }
}
