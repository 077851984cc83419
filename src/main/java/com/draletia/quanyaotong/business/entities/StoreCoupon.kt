/*
 * Links a store id to a coupon id and a message string.
 */
package com.draletia.quanyaotong.business.entities

data class StoreCoupon(
  val store_id: String = "",
  var coupon_id: String = "",
  var message: String = ""
)
