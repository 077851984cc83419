/*
 * Binds the store's goods-type entries into a selectable list and sends taps back into
 * ShopDetail1Activity. Each row shows entity.str, and when isSelect is set it marks the label
 * selected and shows the indicator view. Tapping a type-0 row opens ShopScreenActivity and leaves
 * the selection unchanged. Tapping any other row makes it the only selected entry in the
 * activity's dataMain, resets the activity's paging state and asks it to load that type, and then
 * the whole list is redrawn.
 */
package com.draletia.quanyaotong.business.activity.shop

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.entities.StoreDetailEntity
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder

class GoodTypeAdapter (
    private val activity: ShopDetail1Activity,
    context: Context,
    list: java.util.ArrayList<StoreDetailEntity.DataBean.GoodTypeListBean>
) : BaseAdapter<StoreDetailEntity.DataBean.GoodTypeListBean>(context, list) {
    override fun setLayoutId() = R.layout.recycler_item_hot_item_left

    override fun getView(holder: BaseViewHolder, entity: StoreDetailEntity.DataBean.GoodTypeListBean, position: Int) {
        val tv = holder.getView(R.id.tv_type) as TextView
        tv.text = entity.str
        if (entity.isSelect) {
            tv.isSelected = true
            holder.setVisibility(R.id.view, View.VISIBLE)
        } else {
            tv.isSelected = false
            holder.setVisibility(R.id.view, View.GONE)
        }
        holder.itemView.setOnClickListener {
            // Type 0 skips selection and paging. The store id goes under the "id" extra as a
            // string, next to the can-buy flag.
            if (entity.type == 0) {
                val intent = Intent(activity.mContext, ShopScreenActivity::class.java)
                intent.putExtra("KEY_CAN_BUY", activity.isCanBuy)
                intent.putExtra("id", activity.storeId.toString())
                activity.startActivity(intent)
                return@setOnClickListener
            }
            for (i in activity.dataMain.indices) {
                if (position == i) {
                    activity.dataMain[i].setSelect(true)
                    // Page goes back to 1 and the sub list scrolls to its top before getData runs,
                    // so loading for the new type starts from its first page.
                    activity.page = 1
                    activity.pos = position
                    activity.isFlag = false
                    activity.binding.rvSub.scrollToPosition(0)
                    activity.goodType = entity.type
                    activity.getData(true, entity.type.toString(), position, true)
                } else {
                    activity.dataMain[i].setSelect(false)
                }
            }
            notifyDataSetChanged()
        }
    }

}
