/*
 * Extends BaseEntity with a nullable TogetherData payload, null by default.
 */
package com.draletia.quanyaotong.business.entities

import com.draletia.quanyaotong.core.app.BaseEntity

data class TogetherResult(
  val data: TogetherData? = null
) : BaseEntity()
