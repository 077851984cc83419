/*
 * Groups a list of TogetherStore entries under one order id string.
 */
package com.draletia.quanyaotong.business.entities

data class TogetherData(
  val list: List<TogetherStore>? = listOf(),
  val order_id: String = ""
)
