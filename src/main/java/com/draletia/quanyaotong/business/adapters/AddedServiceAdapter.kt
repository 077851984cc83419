/*
 * Binds each AddedServiceBean into an ItemAddedServiceBinding row: its name goes to the text view,
 * and its picPath image is loaded through ImageHelper using the adapter's context.
 */
package com.draletia.quanyaotong.business.adapters

import android.content.Context

import com.draletia.quanyaotong.business.entities.AddedServiceBean
import com.draletia.quanyaotong.component.recyclerview.RvBindingAdapter
import com.draletia.quanyaotong.component.recyclerview.RvBindingHolder
import com.draletia.quanyaotong.core.glide.ImageHelper
import com.draletia.quanyaotong.databinding.ItemAddedServiceBinding

class AddedServiceAdapter (context: Context) :
    RvBindingAdapter<ItemAddedServiceBinding, AddedServiceBean>(context){

    override fun bindData(
        holder: RvBindingHolder<ItemAddedServiceBinding>, t: AddedServiceBean
    ) {
        holder.binding.tv.text=t.name
        ImageHelper.display(mContext,holder.binding.iv,t.picPath)
    }
}
