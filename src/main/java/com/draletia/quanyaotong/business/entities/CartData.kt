/*
 * Groups invalid goods, platform coupons and per-store lists; all three are nullable with no
 * defaults.
 */
package com.draletia.quanyaotong.business.entities

data class CartData(
    val invalid_list: List<GoodsBean>?,
    val platform_coupons: List<StoreInfoEntity.CouponsBean>?,
    val store_list: List<StoreBean>?
)
