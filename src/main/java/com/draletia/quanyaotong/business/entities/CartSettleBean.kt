/*
 * Describes one store in a settlement result, with diff_amount, freight and min_deliver kept as
 * strings.
 */
package com.draletia.quanyaotong.business.entities

data class CartSettleBean(
    val diff_amount: String = "",
    val freight: String = "",
    val min_deliver: String = "",
    val store_id: Int = 0,
    val store_name: String = "",
    val pay_type: String = ""
)
