/*
 * Applies a successful delete reply to the cart's store list in place, in one of three cases: a
 * whole store, all selected goods across stores, or a single item. Stores left with no goods are
 * dropped, and the adapter is then redrawn or the empty state shown.
 */
package com.draletia.quanyaotong.business.activity.cart

import androidx.fragment.app.FragmentActivity

import com.draletia.quanyaotong.core.app.BaseEntity
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses

internal class DeleteGoodsSubscriber(private val controller: CartController, private val gPosition: Int, private val sPosition: Int, private val isMulti: Boolean, activity: FragmentActivity?) : HttpSubscriber<BaseEntity>(activity) {
    override fun onSuccess(entity: BaseEntity) {
        ToastUtil.toastShortPositive(entity.msg)
        val adapter = controller.cartView!!.adapter
        val map = adapter.list
        // gPosition -1 means the whole store at sPosition was deleted.
        if (gPosition == -1) {
            map.removeAt(sPosition)
            if (map.isEmpty()) {
                controller.cartView!!.showEmpty()
                controller.isEditing = false
            }
            controller.cartView!!.adapter.notifyDataSetChanged()
        } else if (isMulti) {
            // Both loops walk backwards so that removeAt never shifts an index that is still to be
            // visited.
            var i = map.size - 1
            while (i > -1) {
                val list = map[i].goodsList
                var j = list.size - 1
                while (j > -1) {
                    // Stores of type 1 keep their goods even when those goods are selected.
                    if (map[i].type != 1 && list[j].isSelected)
                        list.removeAt(j)
                    j--
                }
                if (list.isEmpty())
                    map.removeAt(i)
                i--
            }
            if (map.isEmpty()) {
                controller.cartView!!.showEmpty()
            }
            YEventBuses.post(YEventBuses.Event("deleteG"))
            controller.cartView!!.adapter.notifyDataSetChanged()
        } else {
            // The flag is read before removal because the price is recomputed only when a selected
            // item was removed.
            val isSelected = map[sPosition].goodsList[gPosition].isSelected
            map[sPosition].goodsList.removeAt(gPosition)
            // stays -1 when the whole store was removed
            var position = -1
            if (map[sPosition].goodsList.isEmpty()) {
                map.removeAt(sPosition)
            } else {
                position = sPosition
                // Despite the names, select counts selected goods and selected counts selectable
                // ones.
                var selected = 0
                var select = 0
                var isAllSelect = true
                map[sPosition].goodsList.forEach {
                    if (it.isSelected)
                        select++
                    if (it.is_selectable)
                        selected++
                    if (!it.isSelected && (controller.isEditing || it.is_selectable)) {
                        isAllSelect = false
                    }
                }
                // While editing, the store stays selectable and counts as all selected only when
                // every remaining item is selected; otherwise only selectable goods are
                // considered. With zero selected goods, the store is never marked selected.
                map[sPosition].isSelectable = controller.isEditing || selected > 0
                map[sPosition].isSelected = isAllSelect && select > 0
            }
            if (map.isNotEmpty()) {
                controller.cartView!!.adapter.notifyDataSetChanged()
                // position is -1 when the store itself was removed.
                if (!controller.isEditing && isSelected) controller.countTotalPrice(position)
            } else {
                controller.cartView!!.autoRefresh()
            }
        }

    }

    override fun onFail(msg: String?) {
        ToastUtil.toastShortNegative(msg)
    }
}
