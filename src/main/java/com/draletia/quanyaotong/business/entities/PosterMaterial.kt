package com.draletia.quanyaotong.business.entities

/**
 * @类的用途: 海报实体
 */
data class PosterMaterial(
    val data: List<MaterialBean>? = emptyList()
)
