/*
 * Groups a screen type with its child options, which Gson reads from the child_list key;
 * isExpanded is mutable, so expansion state can change after parsing.
 */
package com.draletia.quanyaotong.business.entities

import com.google.gson.annotations.SerializedName

data class ShopScreenType(
    @SerializedName("child_list")
    val childList: List<ShopScreenSubType> = emptyList(),
    val id: String = "",
    val name: String = "",
    var isExpanded: Boolean = false
)
