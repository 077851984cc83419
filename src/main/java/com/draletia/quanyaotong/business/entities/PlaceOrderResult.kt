package com.draletia.quanyaotong.business.entities

/**
 * @类的用途: 下单返回结果
 */
data class PlaceOrderResult(
    val order_id: String = "",//订单号
    val order_status: Int = 0,
    val pay_type_list_app: List<PayListEntity> = emptyList(),//支付方式
    val error_list: List<AlterGoodEntity> = emptyList(),//下单失败的商品列表
)
