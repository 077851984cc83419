/*
 * Lists the store's YHQ entries for ShopDetail1Activity with the recycler_item_store_yhq row, and
 * each row shows only the entry's name_str in its tv view. The nullable list is passed to
 * BaseAdapter as is, with the activity as its Context.
 */
package com.draletia.quanyaotong.business.activity.shop

import android.annotation.SuppressLint
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.entities.StoreDetailEntity
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder

class StoreYhqAdapter (
    activity: ShopDetail1Activity,
    list: List<StoreDetailEntity.DataBean.YHQ>?
) : BaseAdapter<StoreDetailEntity.DataBean.YHQ>(activity, list) {
    override fun setLayoutId() = R.layout.recycler_item_store_yhq

    @SuppressLint("SetTextI18n")
    override fun getView(holder: BaseViewHolder, entity: StoreDetailEntity.DataBean.YHQ, position: Int) {
        holder.setText(R.id.tv, entity.name_str)
    }

}
