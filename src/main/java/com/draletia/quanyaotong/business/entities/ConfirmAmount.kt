/*
 * Bundles amount totals, a store list and an error list of AlterGoodEntity items.
 */
package com.draletia.quanyaotong.business.entities

data class ConfirmAmount(
        val stat_amount: StatAmount? = StatAmount(),
        val store_list: List<Store>? = listOf(),
        val error_list: List<AlterGoodEntity>? = listOf()
)
