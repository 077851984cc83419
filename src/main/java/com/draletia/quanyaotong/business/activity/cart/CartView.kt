/*
 * Contract the cart screen implements so that result handlers can reach it: they edit the shared
 * adapter's store list in place, then ask for a redraw, the empty state or an auto refresh.
 */
package com.draletia.quanyaotong.business.activity.cart

import com.draletia.quanyaotong.business.adapters.CartShopAdapter

interface CartView {

    /**
     * Its list holds the stores with their goods, and the delete, quantity and settlement handlers
     * mutate it directly.
     */
    val adapter: CartShopAdapter

    fun showEmpty()

    fun allNoneSelect()

    fun toggleEditStatus(isEditing: Boolean)

    fun setSelectAllState(isSelected: Boolean)

    /**
     * Amounts arrive as ready-formatted strings.
     */
    fun setAmount(total: String, fullReduce: String, fullDiscount: String,
                  discountStatus:Boolean,freeMostYuan: String,discount: String,save: String)

    fun toggleLoadingState(b: Boolean)

    fun hasPlatformCoupon(b: Boolean)
    fun getCartDataSuccess(hasGift:Boolean)
    fun hasFreight(has: Boolean, info: String)

    fun scrollToPosition(nextSelectedPosition: Int)

    fun refreshFinish()

    fun autoRefresh()

    fun setSettlementState(num: Int)
    fun hasDiscount(has:Boolean, label: String, text: String)

    fun toggleDiscountDetail(isOpen:Boolean)
}
