/*
 * Loads each image URI string into the row's SimpleDraweeView; tapping a row opens ShowPicActivity
 * with the activity's dataImg and the tapped position.
 */
package com.draletia.quanyaotong.business.activity.goods

import android.content.Intent
import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.common.ShowPicActivity
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder

import java.io.Serializable
import java.util.ArrayList

class ImageAdapter(private val activity: GoodsDetailActivity, list: ArrayList<String>) :
    BaseAdapter<String>(activity, list) {

    override fun getView(holder: BaseViewHolder, entity: String, position: Int) {
        val sdv = holder.getView<View>(R.id.sdv) as SimpleDraweeView
        sdv.setImageURI(entity)
        holder.itemView.setOnClickListener {
            val intent = Intent(activity.mContext, ShowPicActivity::class.java)
            // The extras carry dataImg rather than this adapter's list, so pos points to the right
            // picture only when both hold the same images in the same order.
            intent.putExtra("data", activity.dataImg as Serializable)
            intent.putExtra("pos", position)
            activity.startActivity(intent)
        }
    }

    override fun setLayoutId(): Int = R.layout.recycler_item_zizhi

}
