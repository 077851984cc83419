/*
 * Wraps one system time Long, which is zero when not supplied.
 */
package com.draletia.quanyaotong.business.entities

data class TimeEntity(
  val systemTime: Long = 0L
)
