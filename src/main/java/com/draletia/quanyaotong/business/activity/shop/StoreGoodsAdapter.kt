/*
 * Binds each store product item into a list row and sets what happens when the row or its buy icon
 * is tapped. Each bind sets the picture, the manufacturer, the expiry date, the price with its
 * unit text, a badge image, retail price and margin lines, a drug-type label and activity info.
 * The content depends first on is_new_control and its apply state, and otherwise on active_type. A
 * later pass on is_tag_path then decides whether the badge stays visible. Click handling checks
 * login, the host activity's isCanBuy flag and the user's qualification_auth before opening
 * BuyDialog, and it shares isFlag1 and dataSub state with ShopDetail1Activity.
 */
package com.draletia.quanyaotong.business.activity.shop

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity
import com.draletia.quanyaotong.business.activity.login.LoginActivity
import com.draletia.quanyaotong.business.activity.my.EnterpriseTypeActivity
import com.draletia.quanyaotong.business.activity.my.ShowCertificationActivity
import com.draletia.quanyaotong.business.dialogs.BuyDialog
import com.draletia.quanyaotong.business.entities.StoreGoodEntity.DataBean.ItemsBean
import com.draletia.quanyaotong.business.util.CommonUtil
import com.draletia.quanyaotong.business.util.UserInfoManager
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder
import com.draletia.quanyaotong.core.util.TextStringUtils
import com.draletia.quanyaotong.core.util.ToastUtil

/**
 * Adapter over ItemsBean rows; the extra ShopDetail1Activity argument gives access to that
 * activity's flags, list and helpers, which the Context parameter alone does not expose.
 */
class StoreGoodsAdapter(activity: ShopDetail1Activity, context: Context, list: ArrayList<ItemsBean>) : BaseAdapter<ItemsBean>(context, list) {
    /**
     * Kept as a typed field so getView and its click lambdas can reach isCanBuy, isFlag1, dataSub,
     * handleBuy, log and mContext on the host screen.
     */
    private val activity: ShopDetail1Activity = activity
    /**
     * Sets every view in the row for one item, and setting order matters: price text, unit text
     * and badge visibility are written more than once, so the last write for each view decides
     * what shows.
     */
    override fun getView(holder: BaseViewHolder, entity: ItemsBean, position: Int) {
        var sdv = holder.getView(R.id.sdv) as SimpleDraweeView
        sdv.setImageURI(entity.default_picture)
        var tv_kx_hint = holder.getView(R.id.tv_kx_hint) as ImageView
        var iv_apply_kx = holder.getView(R.id.iv_apply_kx) as ImageView
        var iv_goBuy = holder.getView(R.id.iv_goBuy) as ImageView
        holder.setText(R.id.tv_changshang, entity.manufacturer)
        // An empty or null effective_date hides both the time text and its companion tv_s view;
        // otherwise both are shown and the date string is displayed as is.
        if (TextUtils.isEmpty(entity.effective_date)) {
            holder. setVisibility(R.id.tv_time, View.GONE)
            holder. setVisibility(R.id.tv_s, View.GONE)
        } else {
            holder. setVisibility(R.id.tv_time, View.VISIBLE)
            holder. setVisibility(R.id.tv_s, View.VISIBLE)
            holder.setText(R.id.tv_time, entity.effective_date)
        }
         // The price view gets a click listener that only acts for users who are not logged in,
         // sending them to LoginActivity; for logged-in users a tap on the price does nothing.
         var tv_price = holder.getView(R.id.tv_price) as TextView
        tv_price.setOnClickListener {
            if (!CommonUtil.isLogin())
                activity.startActivity(Intent(activity.mContext, LoginActivity::class.java))
        }
        // The first price write; later branches may overwrite it or clear it to an empty string.
        // The sizing arguments are passed to TextStringUtils unchanged.
        TextStringUtils. setSizeTextView(tv_price, "￥" + entity.price, 10, 0, 1)
        // Builds the unit suffix, for example unit "box" gives " /box"; when price_extra_full_off
        // is non-empty it becomes " /box " plus price_before_str, and the full-off text goes to
        // tv_unit_jiner.
        var str = " /" + entity.unit
        // Stays empty unless a drug-type label is shown further down; it is then put in front of
        // the product name.
        var titlePrefix = ""
        if (!TextUtils.isEmpty(entity.price_extra_full_off)) {
            str = str + " " + entity.price_before_str
            holder.setText(R.id.tv_unit_jiner, entity.price_extra_full_off)
        } else {
            holder.setText(R.id.tv_unit_jiner, "")
        }
        // Computed once and reused below to decide whether the unit text and the retail-price and
        // margin lines may appear at all.
        var isNumber = CommonUtil.isNumber(entity.price)
        if (isNumber) {
            holder.setText(R.id.tv_unit, str)
            // The separate line view is shown only when the price is numeric and
            // is_price_before_str_lineation equals 1; any other value hides it.
            if (entity.is_price_before_str_lineation==1){
                holder. setVisibility(R.id.line, View.VISIBLE)
            }else{
                holder. setVisibility(R.id.line, View.GONE)
            }
        } else {
            // A non-numeric price clears both unit texts. This also overwrites any full-off text
            // set a few lines earlier, so non-numeric prices never show the unit or the extra
            // amount.
            holder.setText(R.id.tv_unit, "")
            holder.setText(R.id.tv_unit_jiner, "")
            holder.setVisibility(R.id.line, View.GONE)
        }
        var tv_zdlsj = holder.getView(R.id.tv_zdlsj) as TextView
        var tv_mlv = holder.getView(R.id.tv_mlv) as TextView
        // Controlled items take this branch regardless of active_type; their badge image is always
        // ic_kongxiao, and the apply state picks the price and apply-icon layout.
        if (entity.is_new_control == 1) {//1开启管控 0关闭管控
            when (entity.is_new_control_apply) {
                0 -> {//0 无申请 1已申请 2已过期
                    // With no application, the price text is cleared, the apply icon shows
                    // ic_shenqing, and the unit, minimum retail price and margin views are all
                    // hidden.
                    tv_kx_hint.visibility = View.VISIBLE
                    tv_kx_hint.setImageResource(R.mipmap.ic_kongxiao)
                    iv_apply_kx.setImageResource(R.mipmap.ic_shenqing)
                    holder.setText(R.id.tv_price, "")
                    iv_apply_kx.visibility = View.VISIBLE
                    holder. setVisibility(R.id.tv_unit, View.GONE)
                    tv_zdlsj.visibility = View.GONE
                    tv_mlv.visibility = View.GONE
                }
                1 -> {
                    // An approved application shows the real price, or the raw price string when
                    // it is not numeric, and hides the apply icon. The icon image is still reset
                    // for the next bind of this row.
                    tv_kx_hint.visibility = View.VISIBLE
                    tv_kx_hint.setImageResource(R.mipmap.ic_kongxiao)
                    iv_apply_kx.setImageResource(R.mipmap.ic_shenqing)
                    if (CommonUtil.isNumber(entity.price)) {
                        TextStringUtils. setSizeTextView(tv_price, "￥" + entity.price, 10, 0, 1)
                    } else {
                        holder.setText(R.id.tv_price, entity.price)
                    }
                    iv_apply_kx.visibility = View.GONE
                    holder. setVisibility(R.id.tv_unit, View.VISIBLE)
                    // A minimum retail price of exactly 0f hides the line. Any other value builds
                    // the text, but the line is visible only when the item's price is numeric.
                    if (entity.control_new_min_retail_price == 0f) {
                        tv_zdlsj.visibility = View.GONE
                    } else {
                        //只有价格不为空时才显示-非数字不显示
                        if (isNumber) {
                            tv_zdlsj.visibility = View.VISIBLE
                        } else {
                            tv_zdlsj.visibility = View.GONE
                        }
                        // The colored span starts at index 6, which is the currency sign right
                        // after the six-character label. With 25.0f the string ends in ￥25.0, and
                        // only ￥25.0 is colored; Float concatenation keeps the ".0".
                        var str = "最低零售价：￥" + entity.control_new_min_retail_price
                        TextStringUtils. setSpanTextView(tv_zdlsj, str, TextStringUtils.SpanColorHolder(6, str.length, (ResourcesCompat.getColor(activity.resources, R.color.tv_E7564A, null))))
                    }
                    // The margin line is hidden when gross_margin is empty. Otherwise its span
                    // starts at index 4, just after the three-character label and its colon, so
                    // only the margin value is colored.
                    if (TextUtils.isEmpty(entity.gross_margin)) {
                        tv_mlv.visibility = View.GONE
                    } else {
                        //只有价格不为空时才显示-非数字不显示
                        if (isNumber) {
                            tv_mlv.visibility = View.VISIBLE
                        } else {
                            tv_mlv.visibility = View.GONE
                        }
                        var str = "毛利率：" + entity.gross_margin
                        TextStringUtils. setSpanTextView(tv_mlv, str, TextStringUtils.SpanColorHolder(4, str.length, (ResourcesCompat.getColor(activity.resources, R.color.tv_E7564A, null))))
                    }
                }
                2 -> {//已失效-仅展示认证图标不展示申请
                    // Like the no-application case, the price is blanked and the unit is hidden,
                    // but the apply icon shows ic_renzheng instead of ic_shenqing.
                    tv_kx_hint.visibility = View.VISIBLE
                    tv_kx_hint.setImageResource(R.mipmap.ic_kongxiao)
                    holder.setText(R.id.tv_price, "")
                    iv_apply_kx.visibility = View.VISIBLE
                    iv_apply_kx.setImageResource(R.mipmap.ic_renzheng)
                    holder. setVisibility(R.id.tv_unit, View.GONE)
                    tv_zdlsj.visibility = View.GONE
                    tv_mlv.visibility = View.GONE
                }
                else -> {
                    // An unknown apply state keeps the price text from the first write and hides
                    // the apply icon. This branch does not set the badge's visibility, so the
                    // check after the when decides it.
                    tv_kx_hint.setImageResource(R.mipmap.ic_kongxiao)
                    iv_apply_kx.visibility = View.GONE
                    holder. setVisibility(R.id.tv_unit, View.VISIBLE)
                    tv_zdlsj.visibility = View.GONE
                    tv_mlv.visibility = View.GONE
                }
            }
        } else {
            // Uncontrolled items pick their badge from active_type. Case 0 hides it, and cases 1
            // to 6 each set one ic_big_* image. Every case hides the margin line and the apply
            // icon and shows the unit text.
            when (entity.active_type) {
                0 -> {
                    tv_kx_hint.visibility = View.GONE
                    if (CommonUtil.isNumber(entity.price)) {
                        TextStringUtils. setSizeTextView(tv_price, "￥" + entity.price, 10, 0, 1)
                    } else {
                        holder.setText(R.id.tv_price, entity.price)
                    }
                    iv_apply_kx.visibility = View.GONE
                    holder. setVisibility(R.id.tv_unit, View.VISIBLE)
                    tv_mlv.visibility = View.GONE
                    // Plain items show a suggested retail price line only when retail_price is not
                    // 0f and the item price is numeric. The VISIBLE set just before is replaced by
                    // the isNumber check.
                    if (entity.retail_price == 0f) {
                        tv_zdlsj.visibility = View.GONE
                    } else {
                        tv_zdlsj.visibility = View.VISIBLE
                        //只有价格不为空时才显示-非数字不显示
                        if (isNumber) {
                            tv_zdlsj.visibility = View.VISIBLE
                        } else {
                            tv_zdlsj.visibility = View.GONE
                        }
                        // Here the label is five characters plus a space, so span index 6 again
                        // starts at the ¥ sign. For example, retail_price 18.5f colors ¥18.5.
                        var str = "建议零售价 ¥" + entity.retail_price
                        TextStringUtils. setSpanTextView(tv_zdlsj, str, TextStringUtils.SpanColorHolder(6, str.length, (ResourcesCompat.getColor(activity.resources, R.color.tv_E7564A, null))))
                    }
                }
                1 -> {
                    // Cases 1 to 6 differ only in the badge image; the price, unit and suggested
                    // retail price handling matches case 0.
                    tv_kx_hint.visibility = View.VISIBLE
                    tv_kx_hint.setImageResource(R.mipmap.ic_big_tm)
                    iv_apply_kx.visibility = View.GONE
                    if (CommonUtil.isNumber(entity.price)) {
                        TextStringUtils. setSizeTextView(tv_price, "￥" + entity.price, 10, 0, 1)
                    } else {
                        holder.setText(R.id.tv_price, entity.price)
                    }
                    holder. setVisibility(R.id.tv_unit, View.VISIBLE)
                    tv_mlv.visibility = View.GONE
                    if (entity.retail_price == 0f) {
                        tv_zdlsj.visibility = View.GONE
                    } else {
                        //只有价格不为空时才显示-非数字不显示
                        if (isNumber) {
                            tv_zdlsj.visibility = View.VISIBLE
                        } else {
                            tv_zdlsj.visibility = View.GONE
                        }
                        var str = "建议零售价 ¥" + entity.retail_price
                        TextStringUtils. setSpanTextView(tv_zdlsj, str, TextStringUtils.SpanColorHolder(6, str.length, (ResourcesCompat.getColor(activity.resources, R.color.tv_E7564A, null))))
                    }
                }
                2 -> {
                    // Same handling as case 1, with the ic_big_ms badge image.
                    tv_kx_hint.visibility = View.VISIBLE
                    tv_kx_hint.setImageResource(R.mipmap.ic_big_ms)
                    if (CommonUtil.isNumber(entity.price)) {
                        TextStringUtils. setSizeTextView(tv_price, "￥" + entity.price, 10, 0, 1)
                    } else {
                        holder.setText(R.id.tv_price, entity.price)
                    }
                    iv_apply_kx.visibility = View.GONE
                    holder. setVisibility(R.id.tv_unit, View.VISIBLE)
                    tv_mlv.visibility = View.GONE
                    if (entity.retail_price == 0f) {
                        tv_zdlsj.visibility = View.GONE
                    } else {
                        //只有价格不为空时才显示-非数字不显示
                        if (isNumber) {
                            tv_zdlsj.visibility = View.VISIBLE
                        } else {
                            tv_zdlsj.visibility = View.GONE
                        }
                        var str = "建议零售价 ¥" + entity.retail_price
                        TextStringUtils. setSpanTextView(tv_zdlsj, str, TextStringUtils.SpanColorHolder(6, str.length, (ResourcesCompat.getColor(activity.resources, R.color.tv_E7564A, null))))
                    }
                }
                3 -> {
                    // Same handling as case 1, with the ic_big_mj badge image. The suggested
                    // retail price line still depends on retail_price and isNumber.
                    tv_kx_hint.visibility = View.VISIBLE
                    tv_kx_hint.setImageResource(R.mipmap.ic_big_mj)
                    if (CommonUtil.isNumber(entity.price)) {
                        TextStringUtils. setSizeTextView(tv_price, "￥" + entity.price, 10, 0, 1)
                    } else {
                        holder.setText(R.id.tv_price, entity.price)
                    }
                    iv_apply_kx.visibility = View.GONE
                    holder. setVisibility(R.id.tv_unit, View.VISIBLE)
                    tv_mlv.visibility = View.GONE
                    if (entity.retail_price == 0f) {
                        tv_zdlsj.visibility = View.GONE
                    } else {
                        tv_zdlsj.visibility = View.VISIBLE
                        //只有价格不为空时才显示-非数字不显示
                        if (isNumber) {
                            tv_zdlsj.visibility = View.VISIBLE
                        } else {
                            tv_zdlsj.visibility = View.GONE
                        }
                        var str = "建议零售价 ¥" + entity.retail_price
                        TextStringUtils. setSpanTextView(tv_zdlsj, str, TextStringUtils.SpanColorHolder(6, str.length, (ResourcesCompat.getColor(activity.resources, R.color.tv_E7564A, null))))
                    }
                }
                4 -> {
                    // Same handling as case 1, with the ic_big_mz badge image.
                    tv_kx_hint.visibility = View.VISIBLE
                    tv_kx_hint.setImageResource(R.mipmap.ic_big_mz)
                    if (CommonUtil.isNumber(entity.price)) {
                        TextStringUtils. setSizeTextView(tv_price, "￥" + entity.price, 10, 0, 1)
                    } else {
                        holder.setText(R.id.tv_price, entity.price)
                    }
                    iv_apply_kx.visibility = View.GONE
                    holder. setVisibility(R.id.tv_unit, View.VISIBLE)
                    tv_mlv.visibility = View.GONE
                    if (entity.retail_price == 0f) {
                        tv_zdlsj.visibility = View.GONE
                    } else {
                        tv_zdlsj.visibility = View.VISIBLE
                        //只有价格不为空时才显示-非数字不显示
                        if (isNumber) {
                            tv_zdlsj.visibility = View.VISIBLE
                        } else {
                            tv_zdlsj.visibility = View.GONE
                        }
                        var str = "建议零售价 ¥" + entity.retail_price
                        TextStringUtils. setSpanTextView(tv_zdlsj, str, TextStringUtils.SpanColorHolder(6, str.length, (ResourcesCompat.getColor(activity.resources, R.color.tv_E7564A, null))))
                    }
                }
                5 -> {
                    // Same handling as case 1, with the ic_big_mzs badge image.
                    tv_kx_hint.visibility = View.VISIBLE
                    tv_kx_hint.setImageResource(R.mipmap.ic_big_mzs)
                    if (CommonUtil.isNumber(entity.price)) {
                        TextStringUtils. setSizeTextView(tv_price, "￥" + entity.price, 10, 0, 1)
                    } else {
                        holder.setText(R.id.tv_price, entity.price)
                    }
                    iv_apply_kx.visibility = View.GONE
                    holder. setVisibility(R.id.tv_unit, View.VISIBLE)
                    tv_mlv.visibility = View.GONE
                    if (entity.retail_price == 0f) {
                        tv_zdlsj.visibility = View.GONE
                    } else {
                        tv_zdlsj.visibility = View.VISIBLE
                        //只有价格不为空时才显示-非数字不显示
                        if (isNumber) {
                            tv_zdlsj.visibility = View.VISIBLE
                        } else {
                            tv_zdlsj.visibility = View.GONE
                        }
                        var str = "建议零售价 ¥" + entity.retail_price
                        TextStringUtils. setSpanTextView(tv_zdlsj, str, TextStringUtils.SpanColorHolder(6, str.length, (ResourcesCompat.getColor(activity.resources, R.color.tv_E7564A, null))))
                    }
                }
                6 -> {
                    // Same handling as case 1, with the ic_big_dpby badge image.
                    tv_kx_hint.visibility = View.VISIBLE
                    tv_kx_hint.setImageResource(R.mipmap.ic_big_dpby)
                    if (CommonUtil.isNumber(entity.price)) {
                        TextStringUtils. setSizeTextView(tv_price, "￥" + entity.price, 10, 0, 1)
                    } else {
                        holder.setText(R.id.tv_price, entity.price)
                    }
                    iv_apply_kx.visibility = View.GONE
                    holder. setVisibility(R.id.tv_unit, View.VISIBLE)
                    tv_mlv.visibility = View.GONE
                    if (entity.retail_price == 0f) {
                        tv_zdlsj.visibility = View.GONE
                    } else {
                        tv_zdlsj.visibility = View.VISIBLE
                        //只有价格不为空时才显示-非数字不显示
                        if (isNumber) {
                            tv_zdlsj.visibility = View.VISIBLE
                        } else {
                            tv_zdlsj.visibility = View.GONE
                        }
                        var str = "建议零售价 ¥" + entity.retail_price
                        TextStringUtils. setSpanTextView(tv_zdlsj, str, TextStringUtils.SpanColorHolder(6, str.length, (ResourcesCompat.getColor(activity.resources, R.color.tv_E7564A, null))))
                    }
                }
                else -> {
                    // Any other active_type clears the badge image and hides both price-detail
                    // lines, leaving only the price and unit text.
                    tv_kx_hint.setImageDrawable(null)
                    if (CommonUtil.isNumber(entity.price)) {
                        TextStringUtils. setSizeTextView(tv_price, "￥" + entity.price, 10, 0, 1)
                    } else {
                        holder.setText(R.id.tv_price, entity.price)
                    }
                    iv_apply_kx.visibility = View.GONE
                    holder. setVisibility(R.id.tv_unit, View.VISIBLE)
                    tv_mlv.visibility = View.GONE
                    tv_zdlsj.visibility = View.GONE
                }
            }
        }
        // Final badge decision that overrides the branches above. is_tag_path 1 always hides it.
        // Otherwise it is hidden only for is_new_control 0 with active_type 0 and shown in all
        // other cases. For example, active_type 7 leaves it visible with the image cleared at the
        // unknown-type branch.
        if (entity.is_tag_path == 1) tv_kx_hint.visibility = View.GONE
        else {
            if (entity.is_new_control==0&&entity.active_type==0){//普通商品未开管控不显示标签
                tv_kx_hint.visibility = View.GONE
            }else{
                tv_kx_hint.visibility = View.VISIBLE
            }
        }
        // The host activity receives the buy icon and the item on every bind, before this adapter
        // installs its own click listener on the same icon.
        activity.handleBuy(iv_goBuy, entity)
        var tv_type = holder.getView(R.id.tv_type) as TextView
        // otc_type_id 1 shows "Rx" and 2 shows "OTC", both on ic_otc_bg_1. Value 3 shows "OTC" on
        // ic_otc_bg_2. Values 1 to 3 also set titlePrefix to two full-width spaces; 0 and any
        // other value hide the label and leave the title unpadded.
        when (entity.otc_type_id) {
            0 -> tv_type.setVisibility(View.GONE)
            1 -> {
                tv_type.setVisibility(View.VISIBLE)
                tv_type.background = ResourcesCompat.getDrawable(activity.resources, R.mipmap.ic_otc_bg_1, null)
                tv_type.setText("Rx")
                titlePrefix = "　　"
            }
            2 -> {
                tv_type.setVisibility(View.VISIBLE)
                tv_type.background = ResourcesCompat.getDrawable(activity.resources, R.mipmap.ic_otc_bg_1, null)
                tv_type.setText("OTC")
                titlePrefix = "　　"
            }
            3 -> {
                tv_type.setVisibility(View.VISIBLE)
                tv_type.background = ResourcesCompat.getDrawable(activity.resources, R.mipmap.ic_otc_bg_2, null)
                tv_type.setText("OTC")
                titlePrefix = "　　"
            }
            else -> {
                tv_type.setVisibility(View.GONE)
            }
        }
        // For example, with otc_type_id 2 the title text is the two full-width spaces followed by
        // the name; with type 0 it is the bare name.
        holder.setText(R.id.tv_title, titlePrefix + entity.name)
        // When active_info is present, the text joins its type_name and simple fields with a
        // full-width colon; a null active_info hides the view.
        if (entity.active_info == null) {
            holder. setVisibility(R.id.tv_activity_info, View.GONE)
        } else {
            holder. setVisibility(R.id.tv_activity_info, View.VISIBLE)
            holder.setText(R.id.tv_activity_info, entity.active_info.type_name + "：" + entity.active_info.simple)
        }
        // Buy flow: a logged-out user goes to login. A logged-in user is stopped silently when the
        // activity's isCanBuy is false or no user entity is cached. Otherwise qualification_auth
        // picks a dialog or the purchase.
        holder.setOnClickListener(R.id.iv_goBuy) {
            if (CommonUtil.isLogin()) {
                if (!activity.isCanBuy)
                    return@setOnClickListener
                var userEntity = UserInfoManager.getInstance().userEntity
                if (userEntity != null) {
                    when (userEntity.data.qualification_auth) {//资质认证状态  0:未认证（提示前往认证） 1:审核中（提示等待平台审核完毕后再进行采购） 2审核通过（可正常采购） 3:审核驳回（提示可前往修改认证材料） 4:被加黑红名单（提示可联系平台客服处理） 5:无需认证
                        0 -> {
                            // Each blocking status shows an AlertDialog whose negative button only
                            // dismisses it. The positive button opens the certification screen,
                            // opens the certification details, or calls
                            // CommonUtil.callOfficialPhone, depending on the status.
                            var builder = AlertDialog.Builder(activity.mContext)
                            builder.setTitle("温馨提示")
                            builder.setMessage("亲爱的用户，您还未完成认证，暂时无法进行采购，请先完成您的相关认证")
                            builder.setNegativeButton("暂不认证") { dialog, _ -> }
                            builder.setPositiveButton("前往认证") { dialog, which -> activity.startActivity(EnterpriseTypeActivity::class.java) }
                            builder.show()
                        }
                        1 -> {
                            var builder = AlertDialog.Builder(activity.mContext)
                            builder.setTitle("温馨提示")
                            builder.setMessage("亲爱的用户，您的资料还在审核中，暂时无法采购商品，请等待平台审核完毕后再进行采购")
                            builder.setNegativeButton("取消") { dialog, _ -> }
                            builder.setPositiveButton("联系管理员") { dialog, which -> CommonUtil.callOfficialPhone(activity.mContext) }
                            builder.show()
                        }
                        2,5 -> {
                            // Only statuses 2 and 5 can buy, and only with a numeric price; a
                            // non-numeric price shows a short negative toast instead of the
                            // dialog.
                            if (CommonUtil.isNumber(entity.price)) {
                                // isFlag1 lives on the activity and is shared by all rows, so
                                // activity.log() runs once per activity instance on the first
                                // purchasing tap from any row.
                                if (!activity.isFlag1){
                                    activity.log()
                                    activity.isFlag1 = true
                                }
                                // The dialog gets the item's good_id converted to a String; the
                                // row-click intent below passes good_id unconverted.
                                val buyDialog = BuyDialog(activity, entity.good_id.toString())
                                buyDialog.show()
                            } else {
                                ToastUtil.toastShortNegative("暂不能购买")
                            }
                        }
                        3 -> {
                            var builder = AlertDialog.Builder(activity.mContext)
                            builder.setTitle("温馨提示")
                            builder.setMessage("您的认证材料被平台驳回，暂时无法进行采购，请及时前往修改认证材料")
                            builder.setNegativeButton("取消") { dialog, _ -> }
                            builder.setPositiveButton("前往修改") { dialog, which -> activity.startActivity(ShowCertificationActivity::class.java) }
                            builder.show()
                        }
                        4 -> {
                            var builder = AlertDialog.Builder(activity.mContext)
                            builder.setTitle("温馨提示")
                            builder.setMessage("您的用户状态还在变更中,暂时无法下单，若有需要可联系平台客服处理")
                            builder.setNegativeButton("取消") { dialog, _ -> }
                            builder.setPositiveButton("联系管理员") { dialog, which -> CommonUtil.callOfficialPhone(activity.mContext) }
                            builder.show()
                        }
                        else -> {}
                    }
                }
            } else {
                activity.startActivity(Intent(activity.mContext, LoginActivity::class.java))
            }
        }
        // Tapping anywhere else on the row opens GoodsDetailActivity with the item's good_id under
        // the "goods_id" extra.
        holder.itemView.setOnClickListener {
            var intent = Intent(activity.mContext, GoodsDetailActivity::class.java)
            intent.putExtra("goods_id", entity.good_id)
            activity.startActivity(intent)
        }
        // These separators use the size of the activity's dataSub list, not the adapter's own
        // list, so they depend on the two lists matching. The last row of a list with at least
        // three items swaps view for view_line.
        if (activity.dataSub.size-1==position&&activity.dataSub.size>=3){
            holder. setVisibility(R.id.view, View.GONE)
            holder. setVisibility(R.id.view_line, View.VISIBLE)
        }else{
            holder. setVisibility(R.id.view, View.VISIBLE)
            holder. setVisibility(R.id.view_line, View.GONE)
        }
        // This second check overrides the first for view. The last row always gets INVISIBLE, so
        // it keeps its space, and every other row gets VISIBLE. For example, with dataSub size 2,
        // row 1 ends with view INVISIBLE and view_line GONE.
        if (position==activity.dataSub.size-1){
            holder. setVisibility(R.id.view, View.INVISIBLE)
        }else{
            holder. setVisibility(R.id.view,View.VISIBLE)
        }
        // view_line1 appears only on the last row when dataSub holds exactly four items. With size
        // 4, row 3 ends with view INVISIBLE, view_line VISIBLE and view_line1 VISIBLE.
        if (activity.dataSub.size==4&&activity.dataSub.size-1==position){
            holder. setVisibility(R.id.view_line1, View.VISIBLE)
        } else{
            holder. setVisibility(R.id.view_line1, View.GONE)
        }
    }

    /**
     * Supplies the row layout that holds every view ID looked up in getView; a layout without one
     * of those IDs would break the casts there.
     */
    override fun setLayoutId(): Int {
        return R.layout.recycler_item_store_goods_list1
    }
}
