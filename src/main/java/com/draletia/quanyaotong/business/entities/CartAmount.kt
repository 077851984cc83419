/*
 * Pairs a list of stores with a StatAmount; both are nullable but default to non-null values.
 */
package com.draletia.quanyaotong.business.entities

data class CartAmount(
    val store_list: List<Store>? = emptyList(),
    val stat_amount: StatAmount? = StatAmount()
)
