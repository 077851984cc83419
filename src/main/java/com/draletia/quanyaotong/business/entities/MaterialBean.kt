package com.draletia.quanyaotong.business.entities

/**
 * desc   : 素材数据
 */
data class MaterialBean(
        val id: Int = 0,
        val path: String = ""
)
