/*
 * Describes one invite-friend product: its list, poster and share pictures and its share title
 * texts, read by Gson from snake_case keys.
 */
package com.draletia.quanyaotong.business.entities

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements Serializable, so instances can go through Java serialization; productName is its only
 * non-nullable String.
 */
data class InviteFriendBean(
        val id: Int = 0,
        @SerializedName("list_pic")
        val listPic: String? = "",
        @SerializedName("poster_pic")
        val posterPic: String? = "",
        @SerializedName("product_name")
        val productName: String = "",
        @SerializedName("share_pic")
        val sharePic: String? = "",
        @SerializedName("share_sub_title")
        val shareSubTitle: String? = "",
        @SerializedName("share_title")
        val shareTitle: String? = ""
) : Serializable
