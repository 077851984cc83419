/*
 * Binds ShopScreenBean items to a goods list row in a RecyclerView adapter. getView fills in the
 * image, manufacturer, expiry date, price and unit text. It then picks a hint icon and the extra
 * retail-price or gross-margin lines: controlled goods (isNewControl 1) branch on
 * isNewControlApply, and other goods branch on activeType. Finally it sets the OTC badge, title,
 * activity text, buy button and click handlers. handleBuy sets the cart icon from isCanBuy, and
 * the buy click checks login, isCanBuy and the user's qualification_auth before it shows a dialog
 * or opens BuyDialog.
 */
package com.draletia.quanyaotong.business.adapters

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.facebook.drawee.view.SimpleDraweeView
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity
import com.draletia.quanyaotong.business.activity.login.LoginActivity
import com.draletia.quanyaotong.business.activity.my.EnterpriseTypeActivity
import com.draletia.quanyaotong.business.activity.my.ShowCertificationActivity
import com.draletia.quanyaotong.business.dialogs.BuyDialog
import com.draletia.quanyaotong.business.entities.ShopScreenBean
import com.draletia.quanyaotong.business.entities.UserEntity
import com.draletia.quanyaotong.business.util.CommonUtil
import com.draletia.quanyaotong.business.util.UserInfoManager
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder
import com.draletia.quanyaotong.core.util.TextStringUtils
import com.draletia.quanyaotong.core.util.ToastUtil

/**
 * @Description : 分类筛选适配器
 */

class ShopScreenAdapter(private val mContext: Context,private val isCanBuy:Boolean):BaseAdapter<ShopScreenBean>(
    mContext, listOf()
) {

    /**
     * The row layout inflated for each item. Every view id that getView looks up must exist in it,
     * or the casts fail.
     */
    override fun setLayoutId(): Int {
        return R.layout.recycler_item_store_goods_list1
    }
    /**
     * Holders are recycled, so many fields are set in both directions. For example, tv_time is
     * hidden for an empty date rather than left showing the previous item's date. Branches that
     * set nothing leave whatever the reused views already had.
     */
    override fun getView(holder: BaseViewHolder, entity: ShopScreenBean, position: Int) {
        val sdvImg = holder.getView(R.id.sdv) as SimpleDraweeView
        sdvImg.setImageURI(entity.defaultPicture)
        val ivHint = holder.getView(R.id.tv_kx_hint) as ImageView
        val ivApplyKx = holder.getView(R.id.iv_apply_kx) as ImageView
        val ivGoBuy = holder.getView(R.id.iv_goBuy) as ImageView
        holder.setText(R.id.tv_changshang, entity.manufacturer)
        // TextUtils.isEmpty is true for null or "". In that case both the date text and its label
        // view tv_s are hidden together.
        if (TextUtils.isEmpty(entity.effectiveDate)) {
            holder.setVisibility(R.id.tv_time, View.GONE)
            holder.setVisibility(R.id.tv_s, View.GONE)
        } else {
            holder.setVisibility(R.id.tv_time, View.VISIBLE)
            holder.setVisibility(R.id.tv_s, View.VISIBLE)
            holder.setText(R.id.tv_time, entity.effectiveDate)
        }
        // 价格
        val tvPrice = holder.getView(R.id.tv_price) as TextView
        // A new listener is attached on each bind. A logged-out user who taps the price is sent to
        // login; a logged-in tap does nothing.
        tvPrice.setOnClickListener(object:View.OnClickListener {
            override fun onClick(v: View?) {
                if (!CommonUtil.isLogin()) {
                    context.startActivity(Intent(context, LoginActivity::class.java))
                }
            }
        })
        // This is a first pass at the price text. The control and activity branches below either
        // rewrite it the same way, replace it with the raw price, or empty it.
        TextStringUtils.setSizeTextView(tvPrice, "￥" + entity.price, 10, 0, 1)
        // For example, unit "盒" gives " /盒". If priceExtraFullOff is non-empty and priceBeforeStr
        // is "¥12", it becomes " /盒 ¥12", and tv_unit_jiner shows priceExtraFullOff.
        var unitStr = " /" + entity.unit
        if (!TextUtils.isEmpty(entity.priceExtraFullOff)) {
            unitStr = unitStr + " " + entity.priceBeforeStr
            holder.setText(R.id.tv_unit_jiner, entity.priceExtraFullOff)
        } else {
            holder.setText(R.id.tv_unit_jiner, "")
        }
        // Computed once and reused below to gate the unit text, the line view and the two extra
        // price lines. For a non-numeric price, tv_unit_jiner is cleared again here even if the
        // step above just set it.
        val number = CommonUtil.isNumber(entity.price)
        if (number) {
            holder.setText(R.id.tv_unit, unitStr)
            // The line view is shown only when the price is numeric and isPriceBeforeStrLineation
            // is exactly 1.
            if (entity.isPriceBeforeStrLineation == 1) {
                holder.setVisibility(R.id.line, View.VISIBLE)
            } else {
                holder.setVisibility(R.id.line, View.GONE)
            }
        } else {

            holder.setText(R.id.tv_unit, "")
            holder.setText(R.id.tv_unit_jiner, "")
            holder.setVisibility(R.id.line, View.GONE)
        }
        // tvLsj carries the minimum or suggested retail price line and tvMlv the gross-margin
        // line. Each branch below decides whether they show.
        val tvLsj = holder.getView(R.id.tv_zdlsj) as TextView
        val tvMlv = holder.getView(R.id.tv_mlv) as TextView
        // Controlled goods branch on isNewControlApply. States 0 and 2 empty the price and hide
        // the unit and both extra lines, then show ivApplyKx with a different image. State 1 shows
        // the real price. Any other value changes nothing in this block.
        if (entity.isNewControl == 1) { //是否受控
            when (entity.isNewControlApply) {
                0 -> {
                    ivHint.visibility = View.VISIBLE
                    ivHint.setImageResource(R.mipmap.ic_kongxiao)
                    // The price is emptied rather than hidden, so tvPrice stays in the layout with
                    // its login listener attached.
                    holder.setText(R.id.tv_price, "")
                    ivApplyKx.visibility = View.VISIBLE
                    ivApplyKx.setImageResource(R.mipmap.ic_shenqing)
                    holder.setVisibility(R.id.tv_unit, View.GONE)
                    tvLsj.visibility = View.GONE
                    tvMlv.visibility = View.GONE
                }
                1 -> {
                    ivHint.visibility = View.VISIBLE
                    ivHint.setImageResource(R.mipmap.ic_kongxiao)
                    ivApplyKx.setImageResource(R.mipmap.ic_shenqing)
                    // A numeric price gets the "￥" prefix and styling. Anything else is written
                    // raw, with no currency sign.
                    if (CommonUtil.isNumber(entity.price)) {
                        TextStringUtils.setSizeTextView(tvPrice, "￥" + entity.price, 10, 0, 1)
                    } else {
                        holder.setText(R.id.tv_price, entity.price)
                    }
                    ivApplyKx.visibility = View.GONE
                    holder.setVisibility(R.id.tv_unit, View.VISIBLE)
                    // A value of exactly 0.0f hides the line. Otherwise the line shows only for a
                    // numeric price. Example: 12.5f gives "最低零售价：￥12.5". Span index 6 falls on
                    // "￥", so only "￥12.5" is colored.
                    if (entity.controlNewMinRetailPrice == 0.0f) { // 最低线上零售价
                        tvLsj.visibility = View.GONE
                    } else {
                        if (number) {
                            tvLsj.visibility = View.VISIBLE
                        } else {
                            tvLsj.visibility = View.GONE
                        }
                        val a = "最低零售价：￥" + entity.controlNewMinRetailPrice
                        val sch1 = TextStringUtils.SpanColorHolder(
                            6, a.length, ContextCompat.getColor(context, R.color.tv_E7564A)
                        )
                        TextStringUtils.setSpanTextView(tvLsj, a, sch1)
                    }
                    // Example: grossMargin "30%" gives "毛利率：30%". The span starts at 4, right
                    // after the colon, so only "30%" is colored. An empty or null margin hides the
                    // line.
                    if (TextUtils.isEmpty(entity.grossMargin)) { // 毛利率
                        tvMlv.visibility = View.GONE
                    } else {
                        if (number) {
                            tvMlv.visibility = View.VISIBLE
                        } else {
                            tvMlv.visibility = View.GONE
                        }
                        val a = "毛利率：" + entity.grossMargin
                        val sch1 = TextStringUtils.SpanColorHolder(
                            4, a.length, ContextCompat.getColor(context, R.color.tv_E7564A)
                        )
                        TextStringUtils.setSpanTextView(tvMlv, a, sch1)
                    }
                }
                // State 2 looks like state 0, but the apply image is ic_renzheng instead of
                // ic_shenqing.
                2 -> {
                    ivHint.visibility = View.VISIBLE
                    ivHint.setImageResource(R.mipmap.ic_kongxiao)
                    ivApplyKx.setImageResource(R.mipmap.ic_renzheng)
                    holder.setText(R.id.tv_price, "")
                    ivApplyKx.visibility = View.VISIBLE
                    holder.setVisibility(R.id.tv_unit, View.GONE)
                    tvLsj.visibility = View.GONE
                    tvMlv.visibility = View.GONE
                }
            }
        } else { // 不受控·显示标签图片
            // For uncontrolled goods, activeType 0 hides the hint icon, and 1 to 6 each show a
            // different ic_big_* image. Every case writes the price, hides ivApplyKx and the
            // margin line, and shows tv_unit. A value outside 0..6 changes none of these views
            // here.
            when (entity.activeType) {
                0 -> {
                    ivHint.visibility = View.GONE
                    if (CommonUtil.isNumber(entity.price)) {
                        TextStringUtils.setSizeTextView(tvPrice, "￥" + entity.price, 10, 0, 1)
                    } else {
                        holder.setText(R.id.tv_price, entity.price)
                    }
                    ivApplyKx.visibility = View.GONE
                    holder.setVisibility(R.id.tv_unit, View.VISIBLE)
                    tvMlv.visibility = View.GONE
                    // retailPrice 0.0f hides the suggested price line. This line uses "¥" rather
                    // than the "￥" used for the price.
                    if (entity.retailPrice == 0.0f) {
                        tvLsj.visibility = View.GONE
                    } else {
                        // This VISIBLE is overridden at once by the number check, so the final
                        // state depends only on whether the price is numeric.
                        tvLsj.visibility = View.VISIBLE
                        if (number) {
                            tvLsj.visibility = View.VISIBLE
                        } else {
                            tvLsj.visibility = View.GONE
                        }
                        // Example: 25.0f gives "建议零售价 ¥25.0". Index 6 is the "¥" after the space,
                        // so "¥25.0" is colored.
                        val a = "建议零售价 ¥" + entity.retailPrice
                        val sch1 = TextStringUtils.SpanColorHolder(
                            6, a.length, ContextCompat.getColor(context, R.color.tv_E7564A)
                        )
                        TextStringUtils.setSpanTextView(tvLsj, a, sch1)
                    }
                }
                // Same as case 0 except that the hint icon is shown with ic_big_tm. The retail
                // line follows the same 0.0f and number rules.
                1 -> {
                    ivHint.visibility = View.VISIBLE
                    ivHint.setImageResource(R.mipmap.ic_big_tm)
                    ivApplyKx.visibility = View.GONE
                    if (CommonUtil.isNumber(entity.price)) {
                        TextStringUtils.setSizeTextView(tvPrice, "￥" + entity.price, 10, 0, 1)
                    } else {
                        holder.setText(R.id.tv_price, entity.price)
                    }
                    holder.setVisibility(R.id.tv_unit, View.VISIBLE)
                    tvMlv.visibility = View.GONE
                    if (entity.retailPrice == 0.0f) { // 建议零售价
                        tvLsj.visibility = View.GONE
                    } else {
                        if (number) {
                            tvLsj.visibility = View.VISIBLE
                        } else {
                            tvLsj.visibility = View.GONE
                        }
                        val a = "建议零售价 ¥" + entity.retailPrice
                        val sch1 = TextStringUtils.SpanColorHolder(
                            6, a.length, ContextCompat.getColor(context, R.color.tv_E7564A)
                        )
                        TextStringUtils.setSpanTextView(tvLsj, a, sch1)
                    }
                }
                // Same pattern with ic_big_ms as the hint image.
                2 -> {
                    ivHint.visibility = View.VISIBLE
                    ivHint.setImageResource(R.mipmap.ic_big_ms)
                    if (CommonUtil.isNumber(entity.price)) {
                        TextStringUtils.setSizeTextView(tvPrice, "￥" + entity.price, 10, 0, 1)
                    } else {
                        holder.setText(R.id.tv_price, entity.price)
                    }
                    ivApplyKx.visibility = View.GONE
                    holder.setVisibility(R.id.tv_unit, View.VISIBLE)
                    tvMlv.visibility = View.GONE
                    if (entity.retailPrice == 0.0f) { // 建议零售价
                        tvLsj.visibility = View.GONE
                    } else {
                        if (number) {
                            tvLsj.visibility = View.VISIBLE
                        } else {
                            tvLsj.visibility = View.GONE
                        }
                        val a = "建议零售价 ¥" + entity.retailPrice
                        val sch1 = TextStringUtils.SpanColorHolder(
                            6, a.length, ContextCompat.getColor(context, R.color.tv_E7564A)
                        )
                        TextStringUtils.setSpanTextView(tvLsj, a, sch1)
                    }
                }
                // Same pattern with ic_big_mj. The extra VISIBLE before the number check has no
                // lasting effect.
                3 -> {
                    ivHint.visibility = View.VISIBLE
                    ivHint.setImageResource(R.mipmap.ic_big_mj)
                    if (CommonUtil.isNumber(entity.price)) {
                        TextStringUtils.setSizeTextView(tvPrice, "￥" + entity.price, 10, 0, 1)
                    } else {
                        holder.setText(R.id.tv_price, entity.price)
                    }
                    ivApplyKx.visibility = View.GONE
                    holder.setVisibility(R.id.tv_unit, View.VISIBLE)
                    tvMlv.visibility = View.GONE
                    if (entity.retailPrice == 0.0f) { // 建议零售价
                        tvLsj.visibility = View.GONE
                    } else {
                        tvLsj.visibility = View.VISIBLE
                        if (number) {
                            tvLsj.visibility = View.VISIBLE
                        } else {
                            tvLsj.visibility = View.GONE
                        }
                        val a = "建议零售价 ¥" + entity.retailPrice
                        val sch1 = TextStringUtils.SpanColorHolder(
                            6, a.length, ContextCompat.getColor(context, R.color.tv_E7564A)
                        )
                        TextStringUtils.setSpanTextView(tvLsj, a, sch1)
                    }
                }
                // Same pattern with ic_big_mz.
                4 -> {
                    ivHint.visibility = View.VISIBLE
                    ivHint.setImageResource(R.mipmap.ic_big_mz)
                    if (CommonUtil.isNumber(entity.price)) {
                        TextStringUtils.setSizeTextView(tvPrice, "￥" + entity.price, 10, 0, 1)
                    } else {
                        holder.setText(R.id.tv_price, entity.price)
                    }
                    ivApplyKx.visibility = View.GONE
                    holder.setVisibility(R.id.tv_unit, View.VISIBLE)
                    tvMlv.visibility = View.GONE
                    if (entity.retailPrice == 0.0f) {
                        tvLsj.visibility = View.GONE
                    } else {
                        tvLsj.visibility = View.VISIBLE
                        if (number) {
                            tvLsj.visibility = View.VISIBLE
                        } else {
                            tvLsj.visibility = View.GONE
                        }
                        val a = "建议零售价 ¥" + entity.retailPrice
                        val sch1 = TextStringUtils.SpanColorHolder(
                            6, a.length, ContextCompat.getColor(context, R.color.tv_E7564A)
                        )
                        TextStringUtils.setSpanTextView(tvLsj, a, sch1)
                    }
                }
                // Same pattern with ic_big_mzs.
                5 -> {
                    ivHint.visibility = View.VISIBLE
                    ivHint.setImageResource(R.mipmap.ic_big_mzs)
                    if (CommonUtil.isNumber(entity.price)) {
                        TextStringUtils.setSizeTextView(tvPrice, "￥" + entity.price, 10, 0, 1)
                    } else {
                        holder.setText(R.id.tv_price, entity.price)
                    }
                    ivApplyKx.visibility = View.GONE
                    holder.setVisibility(R.id.tv_unit, View.VISIBLE)
                    tvMlv.visibility = View.GONE
                    if (entity.retailPrice == 0.0f) {
                        tvLsj.visibility = View.GONE
                    } else {
                        tvLsj.visibility = View.VISIBLE
                        if (number) {
                            tvLsj.visibility = View.VISIBLE
                        } else {
                            tvLsj.visibility = View.GONE
                        }
                        val a = "建议零售价 ¥" + entity.retailPrice
                        val sch1 = TextStringUtils.SpanColorHolder(
                            6, a.length, ContextCompat.getColor(context, R.color.tv_E7564A)
                        )
                        TextStringUtils.setSpanTextView(tvLsj, a, sch1)
                    }
                }
                // Same pattern with ic_big_dpby.
                6 -> {
                    ivHint.visibility = View.VISIBLE
                    ivHint.setImageResource(R.mipmap.ic_big_dpby)
                    if (CommonUtil.isNumber(entity.price)) {
                        TextStringUtils.setSizeTextView(tvPrice, "￥" + entity.price, 10, 0, 1)
                    } else {
                        holder.setText(R.id.tv_price, entity.price)
                    }
                    ivApplyKx.visibility = View.GONE
                    holder.setVisibility(R.id.tv_unit, View.VISIBLE)
                    tvMlv.visibility = View.GONE
                    if (entity.retailPrice == 0.0f) {
                        tvLsj.visibility = View.GONE
                    } else {
                        tvLsj.visibility = View.VISIBLE
                        if (number) {
                            tvLsj.visibility = View.VISIBLE
                        } else {
                            tvLsj.visibility = View.GONE
                        }
                        val a = "建议零售价 ¥" + entity.retailPrice
                        val sch1 = TextStringUtils.SpanColorHolder(
                            6, a.length, ContextCompat.getColor(context, R.color.tv_E7564A)
                        )
                        TextStringUtils.setSpanTextView(tvLsj, a, sch1)
                    }
                }
            }
        }
        // This runs after the branches above and has the final say on ivHint. isTagPath 1 always
        // hides it. Otherwise it is hidden only when both isNewControl and activeType are 0. For
        // example, a controlled item with activeType 0 keeps it visible.
        if (entity.isTagPath == 1) {
            ivHint.visibility = View.GONE
        } else {
            if (entity.isNewControl == 0 && entity.activeType == 0) {
                ivHint.visibility = View.GONE
            } else {
                ivHint.visibility = View.VISIBLE
            }
        }
        // Called after the price is known, because handleBuy hides the buy button for a
        // non-numeric price.
        handleBuy(ivGoBuy,entity)

        // 类型:(0无，1处方，2非处方甲，3.非处方乙)
        val tv_type = holder.getView(R.id.tv_type) as TextView
        // xin gets two full-width spaces whenever a type badge is shown. For otcTypeId 0, and a
        // value outside 0..3, it stays empty and tv_type is hidden.
        var xin = ""
        // Badge backgrounds: 1 uses ic_otc_bg_1 with "Rx", 2 uses ic_otc_bg_1 with "OTC", and 3
        // uses ic_otc_bg_2 with "OTC".
        when (entity.otcTypeId) {
            0 -> tv_type.setVisibility(View.GONE)
            1 -> {
                tv_type.setVisibility(View.VISIBLE)
                tv_type.setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_otc_bg_1))
                tv_type.text = "Rx"
                xin = "　　"
            }
            2 -> {
                tv_type.setVisibility(View.VISIBLE)
                tv_type.setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_otc_bg_1))
                tv_type.text = "OTC"
                xin = "　　"
            }
            3 -> {
                tv_type.setVisibility(View.VISIBLE)
                tv_type.setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_otc_bg_2))
                tv_type.text = "OTC"
                xin = "　　"
            }
            else -> tv_type.setVisibility(View.GONE)
        }
        holder.setText(R.id.tv_title, xin + entity.name)
        // A null activeInfo hides the text. Otherwise it reads "typeName：simple", joined by a
        // full-width colon.
        if (entity.activeInfo == null) {
            holder.setVisibility(R.id.tv_activity_info, View.GONE)
        } else {
            holder.setVisibility(R.id.tv_activity_info, View.VISIBLE)
            holder.setText(
                R.id.tv_activity_info,
                entity.activeInfo!!.typeName + "：" + entity.activeInfo!!.simple
            )
        }
        // The order of checks matters. Logged out opens login. Logged in without isCanBuy returns
        // silently. A null user entity does nothing. Then qualification_auth picks the outcome,
        // and values outside 0..5 do nothing.
        holder.setOnClickListener(R.id.iv_goBuy,
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (CommonUtil.isLogin()) {
                        if (!isCanBuy){
                            return
                        }
                        val userEntity: UserEntity? = UserInfoManager.getInstance().userEntity
                        if (userEntity != null) {
                            when (userEntity.data.qualification_auth) {
                                // Pending review: the positive button calls the official phone
                                // number through CommonUtil. The negative listener is empty
                                // because AlertDialog buttons dismiss the dialog on their own.
                                1 -> { //待审核;
                                    val dialog = AlertDialog.Builder(mContext)
                                    dialog.setTitle("温馨提示")
                                    dialog.setMessage("亲爱的用户，您的资料还在审核中，暂时无法采购商品，请等待平台审核完毕后再进行采购")
                                    dialog.setNegativeButton("取消", object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog: DialogInterface?, which: Int) {

                                        }
                                    })
                                    dialog.setPositiveButton("联系管理员", object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog: DialogInterface?, which: Int) {
                                            CommonUtil.callOfficialPhone(mContext)
                                        }
                                    })
                                    dialog.show()
                                }
                                // Not submitted: the positive button opens EnterpriseTypeActivity
                                // to start certification.
                                0 //  未提交;
                                -> {
                                    val dialog = AlertDialog.Builder(mContext)
                                    dialog.setTitle("温馨提示")
                                    dialog.setMessage("亲爱的用户，您还未完成认证，暂时无法进行采购，请先完成您的相关认证")
                                    dialog.setNegativeButton("暂不认证", object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog: DialogInterface?, which: Int) {

                                        }
                                    })
                                    dialog.setPositiveButton("前往认证", object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog: DialogInterface?, which: Int) {
                                            mContext.startActivity(Intent(mContext, EnterpriseTypeActivity::class.java))
                                        }
                                    })
                                    dialog.show()
                                }
                                // Rejected: the positive button opens ShowCertificationActivity to
                                // edit the submitted materials.
                                3 -> { // 认证驳回
                                    val dialog = AlertDialog.Builder(mContext)
                                    dialog.setTitle("温馨提示")
                                    dialog.setMessage("您的认证材料被平台驳回，暂时无法进行采购，请及时前往修改认证材料")
                                    dialog.setNegativeButton("取消", object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog: DialogInterface?, which: Int) {

                                        }
                                    })
                                    dialog.setPositiveButton("前往修改", object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog: DialogInterface?, which: Int) {
                                            mContext.startActivity(Intent(mContext, ShowCertificationActivity::class.java))
                                        }
                                    })
                                    dialog.show()
                                }
                                // Status change in progress: the same call-the-platform choice as
                                // the pending state.
                                4 -> { // 变更中
                                    val dialog = AlertDialog.Builder(mContext)
                                    dialog.setTitle("温馨提示")
                                    dialog.setMessage("您的用户状态还在变更中,暂时无法下单，若有需要可联系平台客服处理")
                                    dialog.setNegativeButton("取消", object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog: DialogInterface?, which: Int) {

                                        }
                                    })
                                    dialog.setPositiveButton("联系管理员", object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog: DialogInterface?, which: Int) {
                                            CommonUtil.callOfficialPhone(mContext)
                                        }
                                    })
                                    dialog.show()
                                }
                                // Only 2 and 5 may buy, and only with a numeric price. BuyDialog
                                // needs mContext to be a FragmentActivity, or the cast throws
                                // ClassCastException. goodsId is passed as a string.
                                2, 5 -> if (CommonUtil.isNumber(entity.price)) { // 显示购买弹窗
                                    val buyDialog = BuyDialog(mContext as FragmentActivity, entity.goodsId.toString())
                                    buyDialog.show()
                                } else {
                                    ToastUtil.toastShortNegative("暂不能购买")
                                }
                            }
                        }
                    } else {
                        mContext.startActivity(Intent(mContext, LoginActivity::class.java))
                    }
                }
            })
        // Tapping the whole row opens the detail screen. Unlike BuyDialog, the "goods_id" extra
        // carries goodsId in its own type, not as a string.
        holder.itemView.setOnClickListener(View.OnClickListener {
            val intent1 = Intent(mContext, GoodsDetailActivity::class.java)
            intent1.putExtra("goods_id", entity.goodsId)
            mContext.startActivity(intent1)
        })
        // The last row makes the divider INVISIBLE so it keeps its space; other rows show it.
        // itemCount is read at bind time, so rows bound before later items were added keep their
        // earlier state.
        if (position == itemCount - 1) {
            holder.setVisibility(R.id.view, View.INVISIBLE)
        } else {
            holder.setVisibility(R.id.view, View.VISIBLE)
        }
        // view_line is hidden for every row regardless of position.
        holder.setVisibility(R.id.view_line, View.GONE)
    }

    /**
     * Both branches use the same visibility rule: shown only for a numeric price. Only the icon
     * differs, shop_car when isCanBuy and shop_car_no otherwise. A user who cannot buy still sees
     * the button, and the click handler returns early for them.
     */
    private fun handleBuy(iv_goBuy: ImageView,entity:ShopScreenBean){
        if (isCanBuy){
            iv_goBuy.setImageResource(R.mipmap.shop_car)
            if (CommonUtil.isNumber(entity.price)){
                iv_goBuy.visibility = View.VISIBLE
            }else{
                iv_goBuy.visibility = View.GONE
            }
        }else{
            if (CommonUtil.isNumber(entity.price)){
                iv_goBuy.visibility = View.VISIBLE
            }else{
                iv_goBuy.visibility = View.GONE
            }
            iv_goBuy.setImageResource(R.mipmap.shop_car_no)
        }

    }
}
