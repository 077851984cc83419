/*
 * Holds one child option of a screen type, with a mutable isSelected flag for selection state.
 */
package com.draletia.quanyaotong.business.entities

data class ShopScreenSubType(
    val id: String = "",
    val name: String = "",
    var isSelected: Boolean = false
)
