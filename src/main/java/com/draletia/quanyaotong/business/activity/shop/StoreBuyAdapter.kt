/*
 * Binds a store's cart items into rows and turns each row's minus, count and plus controls into
 * quantity changes that ShopDetail1Activity applies through alterGoods. Each bind sets the image,
 * a badge chosen from the control and promotion fields, the name, an optional effective date, the
 * price and the original price. Quantities move in steps of sale_middle_package_qty and are kept
 * within stock. They are held in a per-bind array that the three listeners share. A long press
 * asks for confirmation and then passes the item id to the activity's delete.
 */
package com.draletia.quanyaotong.business.activity.shop

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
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

@SuppressLint("SetTextI18n")
class StoreBuyAdapter (
    private val activity: ShopDetail1Activity,
    context: Context,
    list: java.util.ArrayList<StoreBuyEntity.DataBean.CartsInfoBean>
) : BaseAdapter<StoreBuyEntity.DataBean.CartsInfoBean>(context, list) {
    override fun setLayoutId() = R.layout.recycler_item_store_buy

    @SuppressLint("SetTextI18n")
    override fun getView(holder: BaseViewHolder, entity: StoreBuyEntity.DataBean.CartsInfoBean, position: Int) {
        val cl = holder.getView(R.id.cl) as ConstraintLayout
        val sdv = holder.getView(R.id.sdv) as SimpleDraweeView
        sdv.setImageURI(entity.pic)
        val tvPrice = holder.getView(R.id.tv_price) as TextView
        val ivKx = holder.getView(R.id.iv_kx) as ImageView
        // For controlled items, the kongxiao icon is set only for apply states 0, 1 and 2.
        // Otherwise the image is left cleared.
        ivKx.setImageDrawable(null)
        if (entity.is_new_control == 1) {
            if (entity.is_new_control_apply == 0 || entity.is_new_control_apply == 1 || entity.is_new_control_apply == 2) {
                ivKx.setImageResource(R.mipmap.kongxiao)
            }
        } else {
            // Uncontrolled items pick a badge by active_type 1 to 6. Any other value leaves the
            // image cleared.
            when (entity.active_type) {
                1 -> ivKx.setImageResource(R.mipmap.ic_small_tm)
                2 -> ivKx.setImageResource(R.mipmap.ic_small_ms)
                3 -> ivKx.setImageResource(R.mipmap.ic_small_mj)
                4 -> ivKx.setImageResource(R.mipmap.ic_small_mz)
                5 -> ivKx.setImageResource(R.mipmap.ic_small_mzs)
                6 -> ivKx.setImageResource(R.mipmap.ic_small_dpby)
            }
        }
        // is_tag_path 1 always hides the badge. Otherwise the badge is hidden only for an
        // uncontrolled item with active_type 0.
        if (entity.is_tag_path == 1) {
            ivKx.visibility = View.GONE
        } else {
            if (entity.is_new_control == 0 && entity.active_type == 0) {
                ivKx.visibility = View.GONE
            } else {
                ivKx.visibility = View.VISIBLE
            }
        }

        holder.setText(R.id.tv_title, entity.name)
        // TextUtils.isEmpty is true for null or empty, so the date label and its value are hidden
        // or shown together.
        if (TextUtils.isEmpty(entity.effective_date)) {
            holder.setVisibility(R.id.tv_s, View.GONE)
            holder.setVisibility(R.id.tv_time, View.GONE)
        } else {
            holder.setVisibility(R.id.tv_s, View.VISIBLE)
            holder.setVisibility(R.id.tv_time, View.VISIBLE)
            holder.setText(R.id.tv_time, entity.effective_date)
        }

        TextStringUtils.setSizeTextView(tvPrice, "￥" + entity.price, 10, 0, 1)
        // A zero original price hides it and its line. A non-zero one equal to the current price
        // is also hidden, though its text is still filled in.
        if (entity.former_price == 0f) {
            holder.setVisibility(R.id.tv_yuanjia, View.GONE)
            holder.setVisibility(R.id.line, View.GONE)
        } else {
            if (entity.former_price == entity.price) {
                holder.setVisibility(R.id.line, View.GONE)
                holder.setVisibility(R.id.tv_yuanjia, View.GONE)
            } else {
                holder.setVisibility(R.id.line, View.VISIBLE)
                holder.setVisibility(R.id.tv_yuanjia, View.VISIBLE)
            }
            holder.setText(R.id.tv_yuanjia, entity.former_price.toString())
        }
        val tvGoodNum = holder.getView(R.id.tv_good_num) as TextView
        // A one-element array holding entity.qty, so the minus, count and plus listeners of this
        // bind read and update one shared count; each new bind starts again from entity.qty.
        var goodsNum = intArrayOf(entity.qty)
        tvGoodNum.text = goodsNum[0].toString()
        holder.setOnClickListener(R.id.iv_jian, View.OnClickListener {
            // Every quantity control repeats this check: when the minimum delivery quantity
            // exceeds stock, no change is attempted.
            if (entity.min_deliver_qty > entity.stock) {
                ToastUtil.toastShortNegative("库存小于最小起发量，无法购买该商品")
                return@OnClickListener
            }
            // Below one middle package the count does not drop, and the toast names
            // min_deliver_qty instead.
            if (goodsNum[0] >= entity.sale_middle_package_qty) {
                // Step down to the previous multiple of the middle package size
                if (goodsNum[0] % entity.sale_middle_package_qty == 0) {
                    goodsNum[0] -= 1 * entity.sale_middle_package_qty
                } else {
                    // With a package of 5, a count of 12 becomes 10 here, while an exact 10 became
                    // 5 on the branch above.
                    goodsNum[0] = goodsNum[0] / entity.sale_middle_package_qty
                    goodsNum[0] = goodsNum[0] * entity.sale_middle_package_qty
                }

                // The floor is one package: a count of 5 steps to 0 and is raised back to 5, so
                // alterGoods is still called with 5.
                if (goodsNum[0] < entity.sale_middle_package_qty) {
                    goodsNum[0] = entity.sale_middle_package_qty
                }

                if (goodsNum[0] > 0) {
                    // Over stock, the count is clamped to stock for the next tap but no update is
                    // sent. With stock 8, a count of 12 steps down to 10, becomes 8 and returns.
                    if (goodsNum[0] > entity.stock) {
                        goodsNum[0] = entity.stock
                        ToastUtil.toastShortNegative("购买数量超出库存")
                        return@OnClickListener
                    }
                    activity.alterGoods(tvGoodNum, entity.id.toString(), goodsNum[0], entity)
                } else {
                    goodsNum[0] = entity.sale_middle_package_qty
                }
            } else {
                ToastUtil.toastShortPositive("最小起发量为" + entity.min_deliver_qty)
            }
        })
        holder.setOnClickListener(R.id.tv_good_num, View.OnClickListener {
            if (entity.min_deliver_qty > entity.stock) {
                ToastUtil.toastShortNegative("库存小于最小起发量，无法购买该商品")
                return@OnClickListener
            }
            // The dialog starts from entity.qty, not the shared count. Its input is only checked
            // against 1 and stock before being stored and sent, with no rounding to packages.
            val dialog = AlterNumDialog(activity, entity.qty, true, entity.sale_middle_package_qty)
            dialog.setOnItemOnClickLister { s ->
                val integer = Integer.valueOf(s)
                if (integer < 1) {
                    ToastUtil.toastShortNegative("请输入商品数量大于0")
                    return@setOnItemOnClickLister
                }
                if (integer > entity.stock) {
                    ToastUtil.toastShortNegative("购买数量超出库存")
                    return@setOnItemOnClickLister
                }
                goodsNum[0] = integer
                activity.alterGoods(tvGoodNum, entity.id.toString(), goodsNum[0], entity)
            }
            dialog.show()
        })
        holder.setOnClickListener(R.id.iv_add, View.OnClickListener {
            if (entity.min_deliver_qty > entity.stock) {
                ToastUtil.toastShortNegative("库存小于最小起发量，无法购买该商品")
                return@OnClickListener
            }
            // Step up to the next multiple of the middle package size
            goodsNum[0] += 1 * entity.sale_middle_package_qty
            // With a package of 5, a count of 7 becomes 12, then 2 packages, so 10. A count of 10
            // goes to 15.
            goodsNum[0] = goodsNum[0] / entity.sale_middle_package_qty
            // A zero quotient falls back to one package.
            if (goodsNum[0] == 0) {
                goodsNum[0] = entity.sale_middle_package_qty
            } else {
                goodsNum[0] = goodsNum[0] * entity.sale_middle_package_qty
            }
            // Above stock a toast is shown and no update is sent; the count keeps the accepted quantity.
            if (goodsNum[0] > entity.stock) {
                goodsNum[0] = entity.qty
                ToastUtil.toastShortNegative("购买数量超出库存")
                return@OnClickListener
            }
            activity.alterGoods(tvGoodNum, entity.id.toString(), goodsNum[0], entity)
        })
        // Only the confirm button calls delete with the item id. The listener returns false, so
        // the long press is reported as not consumed.
        cl.setOnLongClickListener {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("提示")
            builder.setMessage("是否确定删除该商品")
            builder.setNegativeButton("取消") { _, _ ->
            }
            builder.setPositiveButton("确定") { _, _ ->
                activity.delete(entity.id.toString())
            }
            builder.show()
            false
        }
    }
    
}
