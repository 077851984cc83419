/*
 * A Gson model saying whether the account can be cancelled, plus a message.
 */
package com.draletia.quanyaotong.business.entities

import com.google.gson.annotations.SerializedName

data class AccountRemove(
    @SerializedName("can_cancel")
    val canCancel: Boolean = false,
    val message: String? = ""
)
