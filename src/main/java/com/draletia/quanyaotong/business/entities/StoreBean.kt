/*
 * Store row for an expandable list: goodsList supplies the children through BaseGroupBean. The
 * mutable flags hold per-row state such as selection and expansion.
 */
package com.draletia.quanyaotong.business.entities

import com.draletia.quanyaotong.component.recyclerview.expandable.BaseGroupBean

data class StoreBean(
  val coupons: List<StoreInfoEntity.CouponsBean>? = null,
  val freight: Freight? = null,
  val name: String? = "",
  val store_id: Int? = 0,
  val product_list: List<Product>? = null,

  var goodsList: ArrayList<GoodsBean> = arrayListOf(),
  var isSelected: Boolean = false,
  var isSelectable: Boolean = true,
  var isExpanded: Boolean = true,
  var isShowCd: Boolean = false,
  var type: Int = 0,
  var flag: Int = 1,
  var cj: Float = 0f,
  var xj: Float = 0f
) : BaseGroupBean {
  override fun getChildCount(): Int {
    return goodsList.size
  }

  /**
   * An index outside goodsList throws IndexOutOfBoundsException from the ArrayList.
   */
  override fun getChildAt(childIndex: Int): Any {
    return goodsList[childIndex]
  }

  /**
   * A store whose goodsList is empty reports itself as not expandable.
   */
  override fun isExpandable(): Boolean {
    return childCount > 0
  }
}
