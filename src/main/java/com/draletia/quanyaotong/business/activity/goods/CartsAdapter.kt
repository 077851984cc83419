/*
 * Binds each cart line item to a row showing its picture, a promotion badge picked by active_type,
 * name, optional effective date, current and original price, and an editable quantity. The minus,
 * tap-to-edit and plus controls share one local purNum seeded from qty. Each control first checks
 * minimum delivery against stock, and accepted values go to activity.alterGoods together with the
 * quantity TextView. A long press on the row asks for confirmation and then calls activity.delete
 * with the item id.
 */
package com.draletia.quanyaotong.business.activity.goods

import android.app.AlertDialog
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.dialogs.AlterNumDialog
import com.draletia.quanyaotong.business.entities.StoreBuyEntity
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder
import com.draletia.quanyaotong.core.util.TextStringUtils
import com.draletia.quanyaotong.core.util.ToastUtil

class CartsAdapter(private val activity: GoodsDetailActivity, list: ArrayList<StoreBuyEntity.DataBean.CartsInfoBean>) :
    BaseAdapter<StoreBuyEntity.DataBean.CartsInfoBean>(activity, list) {

    /**
     * Each visibility that depends on the entity is set in both branches, so a recycled holder
     * never keeps the previous item's badge, date or price views.
     */
    override fun getView(holder: BaseViewHolder, entity: StoreBuyEntity.DataBean.CartsInfoBean, position: Int) {
        val cl = holder.getView<View>(R.id.cl) as ConstraintLayout
        val sdv = holder.getView<View>(R.id.sdv) as SimpleDraweeView
        sdv.setImageURI(entity.pic)
        val tvPrice = holder.getView<View>(R.id.tv_price) as TextView
        val ivKx = holder.getView<View>(R.id.iv_kx) as ImageView
        // Types 1 to 4 each have their own badge image, 5, 6 and 7 share one, and any other value
        // hides the badge.
        when (entity.active_type) {
            1 -> {
                ivKx.setImageResource(R.mipmap.ic_temai)
                ivKx.visibility = View.VISIBLE
            }
            2 -> {
                ivKx.setImageResource(R.mipmap.ic_miaosha)
                ivKx.visibility = View.VISIBLE
            }
            3 -> {
                ivKx.setImageResource(R.mipmap.ic_manjian)
                ivKx.visibility = View.VISIBLE
            }
            4 -> {
                ivKx.setImageResource(R.mipmap.ic_manzhe)
                ivKx.visibility = View.VISIBLE
            }
            5, 6, 7 -> {
                ivKx.setImageResource(R.mipmap.kongxiao)
                ivKx.visibility = View.VISIBLE
            }
            else -> {
                ivKx.visibility = View.GONE
            }
        }
        holder.setText(R.id.tv_title, entity.name)
        // A null or an empty effective_date hides the label and the date together.
        if (TextUtils.isEmpty(entity.effective_date)) {
            holder.setVisibility(R.id.tv_s, View.GONE)
            holder.setVisibility(R.id.tv_time, View.GONE)
        } else {
            holder.setVisibility(R.id.tv_s, View.VISIBLE)
            holder.setVisibility(R.id.tv_time, View.VISIBLE)
            holder.setText(R.id.tv_time, "" + entity.effective_date)
        }
        TextStringUtils.setSizeTextView(tvPrice, "￥" + entity.price, 10, 0, 1)
        // A former_price of 0 hides both the original price and the line view; a former_price
        // equal to price, e.g. 12.5 and 12.5, shows the value but hides the line.
        if (entity.former_price == 0f) {
            holder.setVisibility(R.id.tv_yuanjia, View.GONE)
            holder.setVisibility(R.id.line, View.GONE)
        } else {
            if (entity.former_price == entity.price) {
                holder.setVisibility(R.id.line, View.GONE)
            } else {
                holder.setVisibility(R.id.line, View.VISIBLE)
            }
            holder.setVisibility(R.id.tv_yuanjia, View.VISIBLE)
            holder.setText(R.id.tv_yuanjia, "" + entity.former_price)
        }

        val tvGoodNum = holder.getView<View>(R.id.tv_good_num) as TextView
        // purNum lives as long as this binding and is shared by all three quantity listeners, so a
        // value changed by one click is the starting point of the next.
        var purNum = entity.qty
        tvGoodNum.text = purNum.toString() + ""
        holder.setOnClickListener(R.id.iv_jian) {
            // Every quantity control refuses to act when min_deliver_qty exceeds stock, e.g. 10
            // against 6.
            if (entity.min_deliver_qty > entity.stock) {
                ToastUtil.toastShortNegative("库存小于最小起发量，无法购买该商品")
            } else {
                // With sale_middle_package_qty 5, a purNum of 12 rounds down to 10, while an exact
                // multiple such as 10 steps one package down to 5.
                if (purNum >= entity.sale_middle_package_qty) {
                    if (purNum % entity.sale_middle_package_qty == 0) {
                        purNum -= 1 * entity.sale_middle_package_qty
                    } else {
                        purNum /= entity.sale_middle_package_qty
                        purNum *= entity.sale_middle_package_qty
                    }
                    // Stepping down stops at one package: 5 becomes 0 and is reset here to 5,
                    // which is still sent to alterGoods.
                    if (purNum < entity.sale_middle_package_qty) {
                        purNum = entity.sale_middle_package_qty
                    }
                    if (purNum > 0) {
                        if (purNum > entity.stock) {
                            purNum = entity.stock
                            ToastUtil.toastShortNegative("购买数量超出库存")
                            return@setOnClickListener
                        }
                        activity.alterGoods(tvGoodNum, "" + entity.id, purNum, entity)
                    } else {
                        purNum = entity.sale_middle_package_qty
                    }
                } else {
                    // Below one package there is nothing to step down from, so only a toast with
                    // min_deliver_qty appears and purNum stays unchanged.
                    ToastUtil.toastShortPositive("最小起发量为" + entity.min_deliver_qty)
                }
            }
        }

        holder.setOnClickListener(R.id.tv_good_num) {
            if (entity.min_deliver_qty > entity.stock) {
                ToastUtil.toastShortNegative("库存小于最小起发量，无法购买该商品")
            } else {
                // The dialog starts from entity.qty and receives the package size; its result
                // string is checked in the callback below.
                val dialog =
                    AlterNumDialog(activity, entity.qty, true, entity.sale_middle_package_qty)
                dialog.setOnItemOnClickLister { num ->
                    val temp = Integer.valueOf(num)
                    // Typed values pass only if they lie between 1 and stock; no rounding to a
                    // package multiple is applied here, so 7 is accepted with a package of 5.
                    if (temp < 1) {
                        ToastUtil.toastShortNegative("请输入商品数量大于0")
                        return@setOnItemOnClickLister
                    }
                    if (temp > entity.stock) {
                        ToastUtil.toastShortNegative("购买数量超出库存")
                        return@setOnItemOnClickLister
                    }
                    purNum = temp
                    activity.alterGoods(tvGoodNum, "" + entity.id, purNum, entity)
                }
                dialog.show()
            }

        }

        holder.setOnClickListener(R.id.iv_add) {
            if (entity.min_deliver_qty > entity.stock) {
                ToastUtil.toastShortNegative("库存小于最小起发量，无法购买该商品")
            } else {
                val prevNum = purNum
                // Adding rounds up to the next package multiple: with package 5, 7 becomes 12,
                // then 2 after division, then 10; 0 becomes 5.
                purNum += 1 * entity.sale_middle_package_qty
                purNum /= entity.sale_middle_package_qty
                if (purNum == 0)
                    purNum = entity.sale_middle_package_qty
                else
                    purNum *= entity.sale_middle_package_qty
                // Exceeding stock restores the value held before the click, so purNum does not
                // keep an amount that was not sent.
                if (purNum > entity.stock) {
                    purNum = prevNum
                    ToastUtil.toastShortNegative("购买数量超出库存")
                    return@setOnClickListener
                }
                activity.alterGoods(tvGoodNum, entity.id.toString(), purNum, entity)
            }
        }

        cl.setOnLongClickListener {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("提示")
            builder.setMessage("是否确定删除该商品")
            builder.setNegativeButton("取消") { dialog, which -> }
            builder.setPositiveButton("确定") { dialog, which -> activity.delete(entity.id.toString()) }
            builder.show()
            // Returning false reports the long press as not consumed.
            false
        }
    }

    override fun setLayoutId(): Int = R.layout.recycler_item_store_buy

}
