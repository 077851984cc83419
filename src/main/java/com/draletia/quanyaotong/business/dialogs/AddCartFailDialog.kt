/*
 * Shows the outcome of a batch add-to-cart: each failed goods item is listed with its error, and a
 * button opens the cart with the ids that were added. Construction inflates the layout, sizes the
 * window, and collapses the dialog to a single cancel button when nothing succeeded. The go button
 * joins cart_ids with commas and starts CartActivity with isStore, ids and store_id extras.
 */
package com.draletia.quanyaotong.business.dialogs

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.cart.CartActivity
import com.draletia.quanyaotong.business.entities.AgainBugEntity
import com.draletia.quanyaotong.component.recyclerview.RvBindingAdapter
import com.draletia.quanyaotong.component.recyclerview.RvBindingHolder
import com.draletia.quanyaotong.core.util.DensityUtil
import com.draletia.quanyaotong.core.util.ScreenUtil
import com.draletia.quanyaotong.databinding.DialogAddCartFailBinding
import com.draletia.quanyaotong.databinding.ItemAddCartFailBinding

/**
 * 加购失败弹窗
 */
class AddCartFailDialog(context: Context, private val data: AgainBugEntity.DataBean) : Dialog(context, R.style.Dialog) {
    /**
     * Inflated without a parent, so the dialog's size comes from the window attributes set in
     * initView.
     */
    private val binding = DialogAddCartFailBinding.inflate(LayoutInflater.from(context))

    init {
        initView()
    }

    private fun initView() {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        window?.apply {
            attributes?.also {
                // Width is the screen width minus 60dp, i.e. 30dp on each side; for example, a
                // 1080px screen at density 3 gives 1080 - 180 = 900px.
                it.width = ScreenUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 60f)
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Writing the attributes back is what applies the changed width and height to the
                // window.
                window?.attributes = it
            }
        }

        // With zero successes there is nothing to view in the cart, so the go button and its
        // divider are hidden and cancel is restyled as the only button; any nonzero count keeps
        // both buttons and the layout's default title.
        if (data.cart_success_count == 0) {
            binding.tvTitle.text = "加购失败！"
            binding.line2.isVisible = false
            binding.tvGo.isVisible = false
            binding.tvCancel.setTextColor(ContextCompat.getColor(context, R.color.bg_2691FF))
            binding.tvCancel.setBackgroundResource(R.drawable.selector_dialog_btn_bg_single)
        }

        initRv()
        initListener()
    }

    private fun initRv() {
        val adapter = object : RvBindingAdapter<ItemAddCartFailBinding, String>(context) {
            override fun bindData(holder: RvBindingHolder<ItemAddCartFailBinding>, t: String) {
                holder.binding.tv.text = t
                val layoutParams = holder.binding.tv.layoutParams as ViewGroup.MarginLayoutParams
                // The first row has no top margin and every later row gets 5dp, so spacing appears
                // only between rows.
                layoutParams.topMargin = if (holder.bindingAdapterPosition == 0) 0 else DensityUtil.dp2px(this@AddCartFailDialog.context, 5f)
                holder.binding.tv.layoutParams = layoutParams
            }
        }
        binding.rv.adapter = adapter
        val list = ArrayList<String>()
        // A null error_list leaves the list empty. Name and spec are joined without a space; for
        // example, "A", "10mg" and "out of stock" give "A10mg out of stock", and a null goods
        // prints "null" for each part.
        data.error_list?.forEach {
            list.add("${it.goods?.common_name}${it.goods?.spec} ${it.err}")
        }
        adapter.addAll(list)
    }

    private fun initListener() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvGo.setOnClickListener {
            // With null or empty ids the click does nothing and the dialog stays open.
            if (data.cart_ids.isNullOrEmpty()) return@setOnClickListener
            val builder = StringBuilder()
            data.cart_ids?.forEach {
                builder.append(it).append(",")
            }
            // Drops the trailing comma: ids 12 and 34 build "12,34," and the substring up to
            // lastIndex yields "12,34".
            val cartIds = if (builder.isNotEmpty()) builder.substring(0, builder.lastIndex) else ""
            val intent = Intent(context, CartActivity::class.java)
            intent.putExtra("isStore", true)
            intent.putExtra("ids", cartIds)
            intent.putExtra("store_id", data.store_id)
            context.startActivity(intent)
            dismiss()
        }
    }
}
