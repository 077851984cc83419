/*
 * Wraps the CartSettleBean entries in error_list, which defaults to an empty list.
 */
package com.draletia.quanyaotong.business.entities

data class CartSettleResult(
    val error_list: List<CartSettleBean> = emptyList()
)
