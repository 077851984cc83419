package com.draletia.quanyaotong.business.entities

/**
 * @类的用途: 图片实体
 */
data class PicBean(
    val full_path: String="",
    val id: Int=0
)
