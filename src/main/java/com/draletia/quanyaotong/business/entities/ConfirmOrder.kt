/*
 * Carries order-confirmation data: address, invoice, pay types, platform coupons, totals, stores
 * and a prompt.
 */
package com.draletia.quanyaotong.business.entities

import com.google.gson.annotations.SerializedName

data class ConfirmOrder(
    val address: Address? = Address(),
    val invoice: Invoice? = Invoice(),
    val pay_type: List<PayType>? = listOf(),
    val platform_coupon_list: ArrayList<StoreInfoEntity.CouponsBean>? = arrayListOf(),
    val stat_amount: StatAmount? = StatAmount(),
    val store_list: List<Store>? = listOf(),
    @SerializedName("confirm_order_prompt")
    val confirmOrderPrompt: String?= ""
)
