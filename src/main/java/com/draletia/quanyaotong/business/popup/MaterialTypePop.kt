/*
 * A popup with a single-choice list of material types. Each row shows the type's name, a mark on
 * the selected row and a divider above every row but the first. Tapping a row moves the mark,
 * passes the chosen entity to the callback and closes the popup.
 */
package com.draletia.quanyaotong.business.popup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.entities.CommonEntity
import com.draletia.quanyaotong.component.recyclerview.RvBindingAdapter
import com.draletia.quanyaotong.component.recyclerview.RvBindingHolder
import com.draletia.quanyaotong.databinding.ItemMaterialTypeBinding

/**
 * 材料分类弹窗
 */
class MaterialTypePop(context: Context) : BasePartShadowPop(context) {
    /**
     * bindData reads the types only when the popup is created, so they must be set before that; a
     * later setTypes does not change the rows already shown.
     */
    private var types: List<CommonEntity>? = null
    fun setTypes(types: List<CommonEntity>?) { this.types = types }
    /**
     * The index of the marked row; it starts at 0, so the first row is marked until the user picks
     * another.
     */
    var selectPosition = 0
    private var selectCallback: ((CommonEntity) -> Unit)? = null
    fun setSelectCallback(selectCallback: (CommonEntity) -> Unit) { this.selectCallback = selectCallback }

    override val layoutId: Int
        get() = R.layout.view_recycler

    override fun bindData() {
        val adapter: RvBindingAdapter<ItemMaterialTypeBinding, CommonEntity> = object : RvBindingAdapter<ItemMaterialTypeBinding, CommonEntity>(context) {
                override fun bindData(holder: RvBindingHolder<ItemMaterialTypeBinding>, t: CommonEntity) {
                    holder.binding.tv.text = t.name
                    holder.binding.iv.visibility = if (selectPosition == holder.bindingAdapterPosition) View.VISIBLE else View.GONE
                    holder.binding.line.visibility = if (holder.bindingAdapterPosition == 0) View.GONE else View.VISIBLE
                }
            }
        val recyclerView = findViewById<RecyclerView>(R.id.rv)
        recyclerView.adapter = adapter
        adapter.setListener{ holder: RvBindingHolder<ItemMaterialTypeBinding> ->
                holder.setOnClickListener(holder.itemView) {
                    // The tapped index is stored before notifyDataSetChanged runs, so the redraw
                    // moves the mark, and the callback gets the entity at that same index.
                    selectPosition = holder.bindingAdapterPosition
                    adapter.notifyDataSetChanged()
                    selectCallback?.invoke(adapter.list[selectPosition])
                    dismiss()
                }
            }
        // If the types are null, the list stays empty.
        types?.let { adapter.replaceAll(it) }
    }
}
