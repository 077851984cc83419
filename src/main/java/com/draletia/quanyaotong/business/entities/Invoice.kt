package com.draletia.quanyaotong.business.entities

/**
 *
 *
 * @des 发票 类
 */
data class Invoice(
        val accept_elec_invoice: Int = 0,
        val account: String = "",
        val account_name: String = "",
        val address: String = "",
        val phone: String = "",
        val tax_number: String = "",
        val type: Int = 0
)
