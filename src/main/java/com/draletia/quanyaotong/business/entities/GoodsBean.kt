/*
 * Holds the data for one goods entry, combining fixed values from construction with mutable state
 * such as number, split and selection flags.
 */
package com.draletia.quanyaotong.business.entities

/**
 * Every property except isUsableCoupons has a default, so callers must always pass that one.
 * Because this is a data class, the var properties count toward equals and hashCode, so changing
 * number or isSelected alters the equality of an instance already stored in a hash-based
 * collection.
 */
data class GoodsBean(
    val activity_quota: Int = 0,
    val cart_id: String = "",
    val control_new_auth_status: Int = 0,
    val control_new_min_price: Float = 0F,
    val control_new_rebate_price: Float = 0F,
    val effective_date: String? = "",
    val effective_status: Int = 0,
    val id: String? = "",
    val is_selectable: Boolean = false,
    var is_split: Boolean = false,
    val manufacturer: String? = "",
    val min_deliver_qty: Int = 0,
    val name: String? = "",
    var number: Int = 0,
    val original_price: String? = "",
    val pic_path: String? = "",
    val price: String? = "",
    val quota: Int = 0,
    val sale_middle_package_qty: Int = 0,
    var split_number: Int = 0,
    val stock: Int = 0,
    val tips: String? = "",
    val tips_str: String? = "",
    val unit: String? = "",
    val reason:String?="",
    val store_name:String?="",
    val status:Int =0,
    var type:Int=0,
    var activityTitle:String?="",
    var activityInfo:String="",
    var isShowLine:Boolean=false,
    var isPieceShow:Boolean=false,
    var pieceHint:String?="",
    var isSelected:Boolean=false,
    var active_id:Int=0,
    var sek_kill_end_date:Long=0L,
    var isShowTitle:Boolean=false,
    var isUsableCoupons: Boolean
)
