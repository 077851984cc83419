/*
 * Holds one added-service entry; Gson reads the JSON key pic_path into picPath.
 */
package com.draletia.quanyaotong.business.entities

import com.google.gson.annotations.SerializedName

data class AddedServiceBean(
    val id: Int = 0,
    val name: String = "",
    @SerializedName("pic_path")
    val picPath: String = "",
    val url: String = ""
)
