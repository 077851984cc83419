/*
 * Holds a receiver, mobile number and address text, each defaulting to empty.
 */
package com.draletia.quanyaotong.business.entities

data class Address(
    val address: String = "",
    val mobile: String = "",
    val receiver: String = ""
)
