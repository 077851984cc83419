/*
 * A Gson model for an activity pop-up, holding its name, image, link, time strings and coupons.
 * Every field has a default, so missing JSON keys leave empty strings, empty lists or zero.
 */
package com.draletia.quanyaotong.business.entities

import com.google.gson.annotations.SerializedName

data class ActivityDialogBean(
    @SerializedName("activity_time")
    val activityTime: String = "",
    @SerializedName("coupons")
    val coupons: List<Coupon>? = listOf(),
    @SerializedName("current_time")
    val currentTime: String = "",
    @SerializedName("img")
    val img: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("url")
    val url: String = "",
    @SerializedName("is_show_title")
    val isShowTitle: Int =0
)
