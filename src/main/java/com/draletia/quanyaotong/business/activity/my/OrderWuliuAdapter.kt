/*
 * Shows one row per logistics entry of an order, labelling it by type and letting the user copy
 * the express number to the clipboard.
 */
package com.draletia.quanyaotong.business.activity.my

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View

import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.entities.OrderDetailEntity.DataBean
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder
import com.draletia.quanyaotong.core.util.ToastUtil

import java.util.ArrayList

/**
 * 订单物流
 */
internal class OrderWuliuAdapter(
    private val activity: OrderDetailActivity,
    context: Context,
    list: ArrayList<DataBean.WULIU>
) : BaseAdapter<DataBean.WULIU>(context, list) {


    override fun getView(viewHolder: BaseViewHolder, item: DataBean.WULIU, i: Int) {

        // Types 1 and 2 show express_number and show the copy button only when that number is
        // non-empty. Types 3 and 4 show fixed text and hide the button. Other types set neither.
        when (item.type) {
            1, 2 -> {
                if (TextUtils.isEmpty(item.express_number)) {
                    viewHolder.setVisibility(R.id.tv_fz, View.GONE)
                } else {
                    viewHolder.setVisibility(R.id.tv_fz, View.VISIBLE)
                }
                viewHolder.setText(R.id.tv_wldh, item.express_number)
            }

            3 -> {
                viewHolder.setText(R.id.tv_wldh, "自提")
                viewHolder.setVisibility(R.id.tv_fz, View.GONE)
            }

            4 -> {
                viewHolder.setText(R.id.tv_wldh, "自配")
                viewHolder.setVisibility(R.id.tv_fz, View.GONE)
            }
        }
        // The listener is set on every row but can only be tapped where the button is visible. It
        // copies express_number as plain text labelled 物流单号 and confirms with a toast.
        viewHolder.setOnClickListener(R.id.tv_fz) {
            //获取剪贴板管理器：
            val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("物流单号", item.express_number)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            ToastUtil.toastShortPositive("复制成功")
        }

    }

    override fun setLayoutId(): Int {
        return R.layout.recycler_item_wu
    }


}
