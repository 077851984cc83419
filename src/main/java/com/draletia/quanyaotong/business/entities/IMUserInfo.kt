/*
 * Holds a username and password pair, which Gson reads from the JSON keys shown.
 */
package com.draletia.quanyaotong.business.entities

import com.google.gson.annotations.SerializedName

data class IMUserInfo(
        @SerializedName("username")
        val userName: String? = "",
        @SerializedName("password")
        val password: String? = ""
)
