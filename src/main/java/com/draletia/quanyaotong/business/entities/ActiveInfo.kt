/*
 * A Gson model that pairs an activity type name with its short text.
 */
package com.draletia.quanyaotong.business.entities

import com.google.gson.annotations.SerializedName

data class ActiveInfo(
    @SerializedName("type_name")
    val typeName: String = "",
    val simple: String = ""
)
