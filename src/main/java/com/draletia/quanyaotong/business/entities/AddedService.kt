package com.draletia.quanyaotong.business.entities

import com.google.gson.annotations.SerializedName

/**
 * 增值服务
 */
data class AddedService(
    val list: List<AddedServiceBean>? = emptyList(),
    @SerializedName("plate_title")
    val plateTitle: String = ""
)
