/*
 * Hosts the shopping cart screen: a pull-to-refresh list of shops and items plus a bottom
 * settlement bar with totals, discounts and freight. CartController is created first because the
 * list setup calls into it. It receives every bar click and loads the cart data, then calls back
 * through the CartView methods here to show results, empty state, selection and amounts. Data is
 * reloaded on each onResume, on a pull refresh and on the "suanxin" event. onDestroy stops the
 * adapter's timers before the controller is torn down.
 */
package com.draletia.quanyaotong.business.activity.cart

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.adapters.CartShopAdapter
import com.draletia.quanyaotong.business.util.SystemTimeUtil
import com.draletia.quanyaotong.core.app.BaseActivity
import com.draletia.quanyaotong.core.util.TextStringUtils
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.databinding.ActivityCartBinding

/**
 * 类名：CartActivity
 * 功能：购物车
 */
class CartActivity : BaseActivity<ActivityCartBinding>(), CartView, OnRefreshListener {
    /**
     * Intent extra keys that initView reads to decide whether the cart is limited to one store.
     */
    companion object {
        const val KEY_IS_STORE = "isStore"
        const val KEY_IDS = "ids"
        const val KEY_STORE_ID = "store_id"
    }

    /**
     * Assigned in initView before initRv runs, since initRv calls initRvListener on it; any use
     * before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var cartController: CartController
    private lateinit var cartAdapter: CartShopAdapter
    /**
     * Only when this is true are the store fields copied into the controller; otherwise the
     * controller keeps its own defaults.
     */
    private var isStore: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        isStore = intent.getBooleanExtra(KEY_IS_STORE, false)
        cartController = CartController(this)
        if (isStore) {
            var ids = intent.getStringExtra(KEY_IDS) ?: ""
            var storeId = intent.getIntExtra(KEY_STORE_ID, 0)
            // A store id without ids is dropped, so ids "" with store_id 5 reaches the controller
            // as storeId 0.
            if (ids.isEmpty()) storeId = 0
            cartController.isStore = isStore
            cartController.idStr = ids
            cartController.storeId = storeId
        }
        // Load-more is off, so the list only refreshes by pulling down.
        binding.srl.setEnableLoadMore(false)
        binding.srl.setOnRefreshListener(this)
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
    }

    private fun resetTotalPrice() {
        // Shows a zero amount in the bar total; setAmount later writes the real payable through
        // the same helper and arguments.
        TextStringUtils.setSizeTextView(this.binding.tvTotalPrice2, "¥0", 12, 0, 1)
    }

    override fun onEvent(event: YEventBuses.Event) {
        // "dianpu" and "Home" close the screen; "suanxin" leaves edit mode and forces a reload;
        // any other source is ignored.
        when (event.source) {
            "dianpu", "Home" -> {
                finish()
            }

            "suanxin" -> {
                toggleEditStatus(false)
                cartController.getCartData(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including the first one after initView, so the
        // list is always refetched.
        cartController.getCartData(true)
    }

    override fun onDestroy() {
        // Timers are cancelled first so none fire into the adapter after the controller has
        // released its resources.
        cartAdapter.cancelAllTimers()
        cartController.onDestroy()
        super.onDestroy()
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            this.finish()
        }
        // The controller is the shared click listener for all bar and dialog buttons; only the
        // back arrow is handled here.
        binding.clSettlement.setOnClickListener(cartController)
        binding.tvEdit.setOnClickListener(cartController)
        binding.tvSelectAll.setOnClickListener(cartController)
        binding.tvCollect.setOnClickListener(cartController)
        binding.tvSettlement.setOnClickListener(cartController)
        binding.tvDelete.setOnClickListener(cartController)
        binding.tvPiece.setOnClickListener(cartController)
        binding.tvGoNow.setOnClickListener(cartController)
        binding.ivClose.setOnClickListener(cartController)
        binding.tvPlatformCoupon.setOnClickListener(cartController)
    }

    /**
     * Hides the discount line, resets its arrow to the up icon and disables clSettlement until
     * hasDiscount turns it back on.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        cartController.onRefresh()
        binding.tvDiscountMoney.visibility = View.GONE
        binding.tvDiscountMoney.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.return_xiangshang_gwc, 0)
        binding.clSettlement.isEnabled = false
    }

    /**
     * The arrow icon follows the panel: down while the detail is open, up while it is closed.
     */
    override fun toggleDiscountDetail(isShow: Boolean) {
        if (isShow) {
            binding.clDiscountDetail.visibility = View.VISIBLE
            binding.tvDiscountMoney.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.return_xiangxia_gwc, 0)
        } else {
            binding.clDiscountDetail.visibility = View.GONE
            binding.tvDiscountMoney.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.return_xiangshang_gwc, 0)
        }
    }

    override fun toggleEditStatus(isEdit: Boolean) {
        // Edit mode swaps the totals and settlement button for bulk select, collect and delete
        // actions.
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
            // Discount and freight stay hidden after edit mode until the controller calls
            // hasDiscount or hasFreight again.
            binding.tvDiscountMoney.visibility = View.GONE
            binding.tvTotalFreight2.visibility = View.GONE
            resetTotalPrice()
        }
    }

    /**
     * Lets the controller reach the list adapter through the CartView interface.
     */
    override val adapter: CartShopAdapter
        get() = cartAdapter

    override fun getCartDataSuccess(hasStore: Boolean) {
        binding.clEmpty.visibility = View.GONE
        // srl visibility is left unchanged when there is no store; in that case the bar is just
        // reset to its empty-selection state.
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

    override fun setSettlementState(num: Int) {
        // For example, num 3 gives a label ending in "(3)" and enables the button; 0 or a negative
        // count gives the plain label and disables it.
        if (num > 0) {
            binding.tvSettlement.text = "去结算(${num})"
            binding.tvSettlement.isEnabled = true
        } else {
            binding.tvSettlement.text = "去结算"
            binding.tvSettlement.isEnabled = false
        }
    }

    /**
     * Clears every derived value in the bar once nothing is selected: discount, freight, both
     * settlement controls and the total.
     */
    override fun allNoneSelect() {
        hasDiscount(false, "", "")
        hasFreight(false, "")
        binding.clSettlement.isEnabled = false
        binding.tvSettlement.isEnabled = false
        binding.tvSettlement.text = "去结算"
        resetTotalPrice()
    }

    override fun showEmpty() {
        // INVISIBLE keeps the list's layout space while the empty view shows on top. The total
        // text is set blank here rather than to the zero amount.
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
        // Ends both indicators, so it works whichever one is active.
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }

    override fun hasDiscount(has: Boolean, label: String, text: String) {
        binding.tvDiscountMoney.visibility = if (has) View.VISIBLE else View.GONE
        // clSettlement is clickable only while there is a discount to show.
        binding.clSettlement.isEnabled = has
        if (has) {
            // The text is followed by a fixed suffix. The label length and the text length are
            // passed with the red color to colour part of the span.
            TextStringUtils.setSpanTextView(
                this.binding.tvDiscountMoney,
                "$text 明细",
                TextStringUtils.SpanColorHolder(
                    label.length,
                    text.length,
                    ContextCompat.getColor(mContext, R.color.tv_FF4444)
                )
            )
        } else {
            this.binding.tvDiscountMoney.text = ""
        }
    }

    override fun hasFreight(has: Boolean, text: String) {
        if (has) {
            // Both freight views get the same text, but toggleEditStatus only hides
            // tvTotalFreight2.
            binding.tvTotalFreight.visibility = View.VISIBLE
            binding.tvTotalFreight2.visibility = View.VISIBLE
            binding.tvTotalFreight.text = text
            binding.tvTotalFreight2.text = text
        } else {
            binding.tvTotalFreight.visibility = View.GONE
            binding.tvTotalFreight2.visibility = View.GONE
        }
    }

    override fun setAmount(
        total: String,
        fullReduce: String,
        fullOff: String,
        hasMaxDiscount: Boolean,
        maxDiscount: String,
        totalDiscount: String,
        pay: String
    ) {
        // Fills the discount detail panel. The payable amount is also written to the bar total.
        binding.tvTotalPrice.text = total
        binding.tvReduceDiscount.text = fullReduce
        binding.tvDiscount.text = fullOff
        // The highest-discount row appears only when flagged; otherwise it is hidden.
        if (hasMaxDiscount) {
            binding.tvHighestDiscount.visibility = View.VISIBLE
            binding.tvHighestDiscount.text = maxDiscount
        } else {
            binding.tvHighestDiscount.visibility = View.GONE
        }
        binding.tvTotalDiscount.text = totalDiscount
        binding.tvTotal.text = pay
        TextStringUtils.setSizeTextView(this.binding.tvTotalPrice2, pay, 12, 0, 1)
    }

    override fun toggleLoadingState(isShow: Boolean) {
        if (isShow) {
            // Delegates to the loading dialog of BaseActivity.
            showLoadingDialog(true)
        } else {
            dismissLoadingDialog()
        }
    }

    override fun scrollToPosition(position: Int) {
        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            position,
            0
        )
    }
}
