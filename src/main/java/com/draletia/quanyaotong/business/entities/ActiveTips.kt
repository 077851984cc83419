/*
 * Holds three optional FullBean lists, one for each full_* discount field.
 */
package com.draletia.quanyaotong.business.entities

data class ActiveTips(
    val full_off: List<FullBean>? = listOf(),
    val full_reduce: List<FullBean>? = listOf(),
    val full_free_gift: List<FullBean>? = listOf()
)
