package com.draletia.quanyaotong.business.entities

/**
 * Holds id, username, name and amount as nullable strings that default to empty.
 */
data class CommonEntity(
    val id: String? = "",
    val username: String? = "",
    val name: String? = "",
    val amount: String? = ""
)
