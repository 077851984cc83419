/*
 * Wraps a nullable list of ShopScreenBean entries, defaulting to an empty list.
 */
package com.draletia.quanyaotong.business.entities

data class ShopScreen(
    val items: List<ShopScreenBean>? = emptyList()
)
