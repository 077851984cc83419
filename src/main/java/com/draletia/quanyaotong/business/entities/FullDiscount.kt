/*
 * Four nullable fields with no defaults, so each must be passed explicitly.
 */
package com.draletia.quanyaotong.business.entities

data class FullDiscount(
        val discount: String?,
        val full: Int?,
        val id: Int?,
        val type: Int?
)
