/*
 * Lists filter categories as rows, each holding a two-column grid of sub-types that the user
 * toggles on and off. For each row, bindData styles the header from the category's isExpanded flag
 * and hides the grid when collapsed. It then builds a fresh sub-type adapter and
 * GridLayoutManager, loads the row's childList and registers a click toggle. Each toggle flips the
 * sub-type's isSelected, redraws that cell, and adds or removes the sub-type's id in
 * selectedTypeIdList, one list shared by all rows.
 */
package com.draletia.quanyaotong.business.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.entities.ShopScreenSubType
import com.draletia.quanyaotong.business.entities.ShopScreenType
import com.draletia.quanyaotong.component.recyclerview.RvBindingAdapter
import com.draletia.quanyaotong.component.recyclerview.RvBindingHolder
import com.draletia.quanyaotong.core.util.DensityUtil
import com.draletia.quanyaotong.databinding.ItemShopScreenMainTypeBinding
import com.draletia.quanyaotong.databinding.ItemShopScreenSubTypeBinding

class ShopScreenMainTypeAdapter(
    context: Context
) : RvBindingAdapter<ItemShopScreenMainTypeBinding, ShopScreenType>(context) {

    /**
     * Holds the ids of sub-types toggled on through clicks, across every category. It is only
     * changed by the click handler below; sub-types already marked selected in the data are not
     * added when bound.
     */
    val selectedTypeIdList = ArrayList<String>()

    override fun bindData(
        holder: RvBindingHolder<ItemShopScreenMainTypeBinding>,
        t: ShopScreenType
    ) {
        holder.binding.tvName.text = t.name
        // This only renders the flag. Nothing in this adapter changes isExpanded, so expanding a
        // row means updating the model and rebinding it.
        if (t.isExpanded) {
            holder.binding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.bg_2691FF))
            holder.binding.ivArrow.setImageResource(R.mipmap.ic_turn_shang)
            holder.binding.clTab.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_E9F4FF))
            holder.binding.rvSubType.visibility = View.VISIBLE
        } else {
            holder.binding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.tv_696F77))
            holder.binding.ivArrow.setImageResource(R.mipmap.ic_down_zjls_wxz)
            holder.binding.clTab.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_F0F0F1))
            holder.binding.rvSubType.visibility = View.GONE
        }
        // A new adapter is made on every bind. The inner holder and t shadow the outer ones, so
        // inside this block they refer to the sub-type cell and its ShopScreenSubType.
        val subTypeAdapter: RvBindingAdapter<ItemShopScreenSubTypeBinding, ShopScreenSubType> =
            object : RvBindingAdapter<ItemShopScreenSubTypeBinding, ShopScreenSubType>(mContext) {
                override fun bindData(
                    holder: RvBindingHolder<ItemShopScreenSubTypeBinding>,
                    t: ShopScreenSubType
                ) {
                    holder.binding.tvName.text = t.name
                    if (t.isSelected) {
                        holder.binding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.bg_2691FF))
                        holder.binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_fl_xz, 0)
                    } else {
                        holder.binding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.tv_696F77))
                        holder.binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                    val marginLayoutParams = holder.binding.tvName.layoutParams as ViewGroup.MarginLayoutParams
                    // In the two-span grid, even positions sit in the left column and get a 15dp
                    // left margin, while odd ones get none. For example, positions 0 and 2 are
                    // indented and 1 and 3 are flush.
                    marginLayoutParams.leftMargin = if (holder.bindingAdapterPosition % 2 == 0) {
                        DensityUtil.dp2px(mContext, 15f)
                    } else {
                        0
                    }
                    holder.binding.tvName.layoutParams = marginLayoutParams
                }
            }
        val fullyGridLayoutManager = GridLayoutManager(mContext, 2)
        holder.binding.rvSubType.layoutManager = fullyGridLayoutManager
        holder.binding.rvSubType.adapter = subTypeAdapter
        subTypeAdapter.replaceAll(t.childList)
        // The handler reads the position at click time, so it always toggles the cell that was
        // tapped, even after the grid has changed.
        subTypeAdapter.setListener { item ->
            item.setOnClickListener(item.itemView) {
                val shopScreenSubType = subTypeAdapter.list[item.bindingAdapterPosition] as ShopScreenSubType
                shopScreenSubType.isSelected = !shopScreenSubType.isSelected
                subTypeAdapter.notifyItemChanged(item.bindingAdapterPosition)
                // ArrayList.remove drops only the first matching id, and removing an id that is
                // absent leaves the list unchanged.
                if (shopScreenSubType.isSelected) {
                    selectedTypeIdList.add(shopScreenSubType.id)
                } else {
                    selectedTypeIdList.remove(shopScreenSubType.id)
                }
            }
        }
    }
}
