/*
 * Groups offline orders with a payment deadline, a merge flag (1 merged, 0 not) and the total
 * amount due.
 */
package com.draletia.quanyaotong.business.entities

data class OfflineOrder(
        /**
         * 支付截止时间
         */
        val due_pay_time: Long = 0,
        /**
         * 1:合并支付 0非合并支付
         */
        val is_merge_type: Int = 0,
        val order_info: List<OfflineOrderBean> = emptyList(),
        val pay_amount: String = ""
)
