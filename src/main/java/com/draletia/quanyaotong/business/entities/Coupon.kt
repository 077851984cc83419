/*
 * Coupon record whose three string fields default to empty when built without arguments.
 */
package com.draletia.quanyaotong.business.entities

import com.google.gson.annotations.SerializedName

data class Coupon(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("num")
    val num: String = ""
)
