package com.draletia.quanyaotong.business.entities

/**
 * @类的用途: 订单参数
 */
data class OrderParam(
    var order_id: String="",
    var pic_path_id:String=""
)
