/*
 * Binds each offline order to a card showing its payee details and amount, with a nested
 * three-column grid of payment pictures beneath it. Every outer bind builds a fresh inner adapter,
 * fills it from the order's picList and routes grid clicks back to the host through two callbacks:
 * one for the select cell and one for tapping a picture. Deleting a picture removes it at the same
 * index from both picList and the inner adapter's list, so the two must stay aligned. notifyPic
 * swaps the tip texts and only affects cards bound after it is set.
 */
package com.draletia.quanyaotong.business.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.entities.OfflineOrderBean
import com.draletia.quanyaotong.business.entities.PicBean
import com.draletia.quanyaotong.component.recyclerview.RvBindingAdapter
import com.draletia.quanyaotong.component.recyclerview.RvBindingHolder
import com.draletia.quanyaotong.core.util.DensityUtil
import com.draletia.quanyaotong.databinding.ItemUploadPayImgBinding
import com.draletia.quanyaotong.databinding.RecyclerItemYinyezhizhaoBinding

class UploadPayImgAdapter(context: Context) : RvBindingAdapter<ItemUploadPayImgBinding, OfflineOrderBean>(context) {
    /**
     * Receives the inner grid's item count, select cell included, and the outer position of the
     * order whose grid was tapped.
     */
    private var selectImgListener: ((Int, Int) -> Unit)? = null
    fun setSelectImgListener(selectImgListener: (Int, Int) -> Unit) { this.selectImgListener = selectImgListener }
    private var imageClickListener: ((String) -> Unit)? = null
    fun setImageClickListener(imageClickListener: (String) -> Unit) { this.imageClickListener = imageClickListener }
    /**
     * When true, every card bound from then on shows the tip4/tip5 strings; when false the
     * layout's own tip text is left untouched.
     */
    var notifyPic: Boolean = false

    override fun bindData(holder: RvBindingHolder<ItemUploadPayImgBinding>, t: OfflineOrderBean) {
        // The shown index is 1-based: the card at position 0 reads "1".
        holder.binding.tvIndex.text = (holder.bindingAdapterPosition + 1).toString()
        holder.binding.tvStoreName.text = t.store_name
        holder.binding.tvAccountName.text = t.account_name
        holder.binding.tvBankName.text = t.open_bank
        holder.binding.tvPayAccount.text = t.account_number
        holder.binding.tvAmount.text = "¥" + t.pay_amount

        if (notifyPic) {
            holder.binding.tvTip.text = mContext.getString(R.string.upload_pay_img_tip4)
            holder.binding.tvTip2.text = mContext.getString(R.string.upload_pay_img_tip5)
        }


        // A new layout manager and inner adapter are created on every bind, so any previous grid
        // state for a recycled card is discarded.
        val manager = GridLayoutManager(mContext, 3)
        holder.binding.recyclerView.layoutManager = manager
        val adapter = object : RvBindingAdapter<RecyclerItemYinyezhizhaoBinding, PicBean>(mContext) {
            override fun bindData(holder: RvBindingHolder<RecyclerItemYinyezhizhaoBinding>, t: PicBean) {
                // The last cell is the "add picture" button
                if (holder.bindingAdapterPosition == itemCount - 1) {
                    holder.binding.sdv.visibility = View.GONE
                    holder.binding.ivDelete.visibility = View.INVISIBLE
                    holder.binding.flSelect.visibility = View.VISIBLE
                } else {
                    holder.binding.sdv.visibility = View.VISIBLE
                    holder.binding.ivDelete.visibility = View.VISIBLE
                    holder.binding.flSelect.visibility = View.INVISIBLE
                    // Only non-last cells load an image, so whatever PicBean sits last in picList
                    // is never displayed; its cell is the select button.
                    holder.binding.sdv.setImageURI(t.full_path)
                }
            }
        }
        holder.binding.recyclerView.adapter = adapter
        // Positions are read at click time, not at bind time, so they reflect the grid after
        // earlier deletions.
        adapter.setListener {
            it.setOnClickListener(it.binding.flSelect) {
                // For example, with two pictures plus the select cell, the host receives 3
                // together with this order's position.
                selectImgListener?.invoke(adapter.itemCount, holder.bindingAdapterPosition)
            }
            it.setOnClickListener(it.binding.ivDelete) {
                // picList and the inner list are trimmed at the same index; notifyDataSetChanged
                // rebinds every cell, so the new last cell becomes the select button.
                t.picList.removeAt(it.bindingAdapterPosition)
                adapter.list.removeAt(it.bindingAdapterPosition)
                adapter.notifyDataSetChanged()
            }
            it.setOnClickListener(it.binding.sdv) {
                // The path comes from picList rather than the inner list, relying on both holding
                // the same items in the same order.
                imageClickListener?.invoke(t.picList[it.bindingAdapterPosition].full_path)
            }
        }
        adapter.addAll(t.picList)

        // Here itemCount is the outer adapter's count, so with 4 orders the card at position 3
        // gets a 92dp bottom margin and the others get 10dp.
        val layoutParam = holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParam.bottomMargin = if (holder.bindingAdapterPosition == itemCount - 1)
            DensityUtil.dp2px(mContext, 92f)
        else DensityUtil.dp2px(mContext, 10f)
    }
}
