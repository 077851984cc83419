/*
 * Gift details; every field must be passed, since none has defaults.
 */
package com.draletia.quanyaotong.business.entities

data class FreeGift(
        val free_gift_method: Int,
        val free_gift_type: Int,
        val gift: String?,
        val gift_number: Int,
        val gift_text: String?
)
