/*
 * Holds one goods entry for a shop screen, read from JSON by Gson, where each @SerializedName
 * gives the snake_case key for a field whose Kotlin name differs. Because every constructor
 * parameter has a default, Kotlin generates a no-arg constructor, so a key missing from the JSON
 * leaves that field at its default instead of null or zero-filled.
 */
package com.draletia.quanyaotong.business.entities

import com.google.gson.annotations.SerializedName

/**
 * Flags such as isGroupPrice and isNewControl are Int rather than Boolean, and prices mix String
 * fields with Float fields. Coupon elements are typed Any, so Gson fills them with generic maps or
 * primitives.
 */
data class ShopScreenBean(
    @SerializedName("active_info")
    val activeInfo: ActiveInfo? = ActiveInfo(),
    @SerializedName("active_type")
    val activeType: Int = 0,
    @SerializedName("control_new_min_retail_price")
    val controlNewMinRetailPrice: Float = 0f,
    val coupon: List<Any> = emptyList(),
    @SerializedName("default_picture")
    val defaultPicture: String = "",
    @SerializedName("effective_date")
    val effectiveDate: String = "",
    @SerializedName("goods_id")
    val goodsId: Long = 0L,
    @SerializedName("gross_margin")
    val grossMargin: String = "",
    @SerializedName("is_group_price")
    val isGroupPrice: Int = 0,
    @SerializedName("is_new_control")
    val isNewControl: Int = 0,
    @SerializedName("is_new_control_apply")
    val isNewControlApply: Int = 0,
    @SerializedName("is_price_before_str_lineation")
    val isPriceBeforeStrLineation: Int = 0,
    @SerializedName("is_tag_path")
    val isTagPath: Int = 0,
    val manufacturer: String = "",
    val name: String = "",
    @SerializedName("otc_type_id")
    val otcTypeId: Int = 0,
    val price: String = "",
    @SerializedName("price_before_str")
    val priceBeforeStr: String = "",
    @SerializedName("price_extra_full_off")
    val priceExtraFullOff: String = "",
    @SerializedName("price_name")
    val priceName: String = "",
    @SerializedName("retail_price")
    val retailPrice: Float = 0f,
    @SerializedName("store_name")
    val storeName: String = "",
    val unit: String = ""
)
