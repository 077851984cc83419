/*
 * Holds a titled group of goods with an optional gift and discounts; no field has a default, so
 * every constructor call must pass all of them.
 */
package com.draletia.quanyaotong.business.entities

data class Product(
        val active_id: Int,
        val free_gift: FreeGift?,
        val full_discount: List<FullDiscount>?,
        val is_usable_coupons: Boolean,
        val items: List<GoodsBean>?,
        val max_discount_amount: String?,
        val name: String?,
        val sek_kill_end_date: Int,
        val tips: String?,
        val title: String?,
        val type: Int
)
