/*
 * One store's summary: goods count, id, name and pay amount as text.
 */
package com.draletia.quanyaotong.business.entities

data class TogetherStore(
  val goods_number: Int = 0,
  val id: String = "",
  val pay_amount: String = "",
  val store_name: String = ""
)
