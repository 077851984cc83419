/*
 * Shows each hot search keyword as a row. Tapping a row opens SearchGoodsActivity for that
 * keyword.
 */
package com.draletia.quanyaotong.business.fragment

import android.content.Context
import android.content.Intent
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.home.SearchGoodsActivity
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder

class HomeFragmentHotKeyAdapter(
    homeFragment: HomeFragment, context: Context, list: ArrayList<String>
) : BaseAdapter<String>(
    context, list
) {
    private val homeFragment = homeFragment
    override fun setLayoutId(): Int {
        return R.layout.recycler_item_home_hot_key
    }

    override fun getView(holder: BaseViewHolder, entity: String, position: Int) {
        holder.setText(R.id.tv, entity)
        holder.itemView.setOnClickListener {
            //搜索
            val intent = Intent(homeFragment.mActivity, SearchGoodsActivity::class.java)
            // The keyword string itself goes into the "keyword" extra, and the screen is started
            // through homeFragment.startActivity.
            intent.putExtra("keyword", entity)
            homeFragment.startActivity(intent)
        }
    }

}
