/*
 * Freight amounts kept as nullable strings, all required at construction.
 */
package com.draletia.quanyaotong.business.entities

data class Freight(
        val free_postage_amount: String?,
        val freight: String?,
        val min_deliver_amount: String?
)
