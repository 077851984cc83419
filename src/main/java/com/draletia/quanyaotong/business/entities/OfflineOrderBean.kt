/*
 * Holds one offline order's payee bank account, the amount due, and picture lists that include
 * payment confirmation screenshots.
 */
package com.draletia.quanyaotong.business.entities

/**
 * With no Gson annotations, JSON keys must match the property names exactly, so picList expects a
 * camelCase key.
 */
data class OfflineOrderBean(
        val id: String = "",
        /**
         * 账户名称
         */
        val account_name: String = "",
        /**
         * 账户号码
         */
        val account_number: String = "",
        /**
         * 截图
         */
        val confirm_payment_pic: ArrayList<PicBean> = ArrayList(),
        val picList: ArrayList<PicBean> = ArrayList(),
        /**
         * 开户行
         */
        val open_bank: String = "",
        /**
         * 待支付
         */
        val pay_amount: String = "",
        /**
         * 收款方
         */
        val store_name: String = ""
)
