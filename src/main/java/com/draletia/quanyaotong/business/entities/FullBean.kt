/*
 * Every field defaults to zero or an empty string when omitted.
 */
package com.draletia.quanyaotong.business.entities

data class FullBean(
        val active_id: Int = 0,
        val gift: String = "",
        val is_continue: Int = 0,
        val tips: String = ""
)
