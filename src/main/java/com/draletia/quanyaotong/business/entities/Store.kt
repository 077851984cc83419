/*
 * Groups one store's coupons, products, goods and StatAmount figures with the chosen coupon.
 */
package com.draletia.quanyaotong.business.entities

/**
 * selectedCouponId has no default, so every caller must supply it. stat_amount and product_list
 * can still be null.
 */
data class Store(
    val coupon_list: ArrayList<StoreInfoEntity.CouponsBean> = arrayListOf(),
    var message: String = "",
    val offline_use_coupon: Boolean = false,
    val product_list: List<Product>? = emptyList(),
    var stat_amount: StatAmount? = StatAmount(),
    val store_id: Int = 0,
    val member_id: Int = 0,
    val store_name: String = "",
    var goodsList:ArrayList<GoodsBean> = ArrayList(),
    //选择的优惠券Id
    var selectedCouponId:Int
)
