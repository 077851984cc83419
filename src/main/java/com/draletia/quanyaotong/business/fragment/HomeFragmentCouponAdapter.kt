/*
 * Binds each coupon in the home page coupon strip to an item_home_coupon row and lets the user
 * claim it with a tap. The row text comes straight from the CouponsBean fields. is_member drives
 * both the claimed label and whether a tap does anything. A tap that passes the login and
 * qualification checks sends ShopRequest.doPrivates with the coupon id, scheduled through
 * DoTransform and bound to the HomeFragment lifecycle. HomeFragmentCouponCallback then updates the
 * same entity and refreshes this row.
 */
package com.draletia.quanyaotong.business.fragment

import android.content.Context
import android.view.ViewGroup
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.dialogs.SouYinDialog
import com.draletia.quanyaotong.business.entities.HomeEntity108
import com.draletia.quanyaotong.business.requests.ShopRequest
import com.draletia.quanyaotong.business.util.CommonUtil
import com.draletia.quanyaotong.business.util.UserInfoManager
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.util.DensityUtil
import com.draletia.quanyaotong.core.util.YSPUtils

class HomeFragmentCouponAdapter(
    homeFragment: HomeFragment,
    context: Context,
    list: java.util.ArrayList<HomeEntity108.DataBean.CouponsBean>
) : BaseAdapter<HomeEntity108.DataBean.CouponsBean>(
    context, list
) {
    private val homeFragment = homeFragment
    override fun setLayoutId(): Int {
        return R.layout.item_home_coupon
    }

    override fun getView(holder: BaseViewHolder, entity: HomeEntity108.DataBean.CouponsBean, position: Int) {
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Only the first row gets a 15dp left margin. The explicit 0 for the other positions
        // matters because a recycled holder keeps the margin it was given for position 0.
        layoutParams.leftMargin = if (position == 0) DensityUtil.dp2px(homeFragment.mContext, 15F) else 0
        holder.itemView.layoutParams = layoutParams
        holder.setText(R.id.tvDesc, "满" + entity.full_amount + "可用")
        if (entity.type == 1) {
            holder.setText(R.id.tvAmount, "¥" + entity.amount)
        } else if (entity.type == 2) {
            // Discount coupons show the discount times ten, so a discount of 0.85 becomes 8.5
            // before saveTwo formats it.
            holder.setText(R.id.tvAmount, CommonUtil.saveTwo((entity.discount.toFloat() * 10).toString()) + "折")
        }
        // is_member 1 marks the coupon as already claimed, and the claimed and unclaimed states
        // use different labels and text colours.
        if (entity.is_member == 1) {
            holder.setText(R.id.tvStatus, "已\n领\n取")
            holder.setTextColor(homeFragment.mContext, R.id.tvStatus, R.color.color_FFF900)
        } else {
            holder.setText(R.id.tvStatus, "立\n即\n领\n取")
            holder.setTextColor(homeFragment.mContext, R.id.tvStatus, R.color.white)
        }
        //通用券
        if (entity.storeId == 0) {
            //图片
            holder.setImageResource(R.id.ivType, R.mipmap.pic_ptq)
            //标题
            holder.setText(R.id.tvShopName, "跨店通用")
        } else {
            //图片
            holder.setImageResource(R.id.ivType, R.mipmap.pic_sjq)
            //标题
            holder.setText(R.id.tvShopName, entity.storeName)
        }
        holder.itemView.setOnClickListener {
            // A tap does nothing unless isLoginWithJump returns true and the coupon is still
            // unclaimed, so claimed rows ignore repeat taps.
            if (UserInfoManager.getInstance().isLoginWithJump(this.homeFragment.mContext) && entity.is_member == 0){
                // qualification_auth defaults to -1 when it was never stored. Only the stored
                // value 0 blocks the request and shows the verification dialog instead.
                if (YSPUtils.getInt("qualification_auth", -1) != 0) {
                    val observable =
                        ShopRequest.doPrivates("" + entity.id).compose(
                            DoTransform.applyScheduler(
                                this.homeFragment.mActivity,
                                true
                            )
                        ).compose(this.homeFragment.bindToLifecycle())
                    observable.subscribe(
                        HomeFragmentCouponCallback(
                            entity, this, position,
                            this.homeFragment.mActivity
                        )
                    )
                } else {
                    SouYinDialog(homeFragment.mActivity, 1, "您还未进行资料认证，请先完成认证。\n").show()
                }
            }
        }

    }
}
