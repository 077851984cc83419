/*
 * Hands the RecyclerView and optional listener to ExceptionManager and overrides only
 * getEmptyView, returning the empty_zizhi layout resource.
 */
package com.draletia.quanyaotong.business.activity.goods

import androidx.recyclerview.widget.RecyclerView

import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.core.exception.DefaultExceptionListener
import com.draletia.quanyaotong.core.exception.ExceptionManager

class GoodsRecyclerExceptionManager(listView: RecyclerView, listener: DefaultExceptionListener?) :
    ExceptionManager(listView, listener) {
    override fun getEmptyView(): Int = R.layout.empty_zizhi
}
