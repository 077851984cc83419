/*
 * Holds pricing and count figures, all as strings, plus nullable tips. Every field has a default,
 * so an instance can be built with no arguments.
 */
package com.draletia.quanyaotong.business.entities

/**
 * Only the two coupon amounts are var, so only they can be replaced after construction. Amounts
 * default to empty strings, not zero.
 */
data class StatAmount(
    val active_tips: ActiveTips? = ActiveTips(),
    val control_gross_profit: String = "",
    val control_rebate: String = "",
    val discount: String = "",
    val freight: String = "",
    val full_off_amount: String = "",
    val full_off_info: String = "",
    val full_off_max_amount: String = "",
    val full_reduce_amount: String = "",
    val full_reduce_info: String = "",
    val pay_amount: String = "",
    var store_coupon_amount: String = "",
    val total_amount: String = "",
    val full_discount_amount: String = "",
    var platform_coupon_amount: String = "",
    val product_count: String = ""
)
