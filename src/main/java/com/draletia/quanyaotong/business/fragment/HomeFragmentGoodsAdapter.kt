/*
 * Binds each home page goods item to a recycler_item_goods_news row: image, prescription badge,
 * title, manufacturer, prices and actions. Controlled goods not yet applied for hide the price and
 * buy views behind an apply image. Applied controlled goods show a rebate price and a minimum
 * retail price, and ordinary goods show a suggested retail price. A price that CommonUtil.isNumber
 * rejects is shown as raw text instead, and the buy, rebate and margin views are hidden. Buying
 * goes through HomeFragment's shared canBuy and buyEntity fields, and a row tap opens a screen
 * chosen by goods_from_type.
 */
package com.draletia.quanyaotong.business.fragment

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity
import com.draletia.quanyaotong.business.activity.home.SkuActivity
import com.draletia.quanyaotong.business.entities.HomeDataEntity
import com.draletia.quanyaotong.business.util.CommonUtil
import com.draletia.quanyaotong.business.util.UserInfoManager
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder
import com.draletia.quanyaotong.core.util.TextStringUtils

/**
 * 商品
 */
class HomeFragmentGoodsAdapter(
    homeFragment: HomeFragment,
    context: Context,
    list: java.util.ArrayList<HomeDataEntity.DataBeanX.DataBean>
) : BaseAdapter<HomeDataEntity.DataBeanX.DataBean>(
    context, list
) {
    /**
     * Held for its context, activity, shared buying fields and startActivity. Every click handler
     * here goes through it.
     */
    private val homeFragment = homeFragment
    override fun setLayoutId(): Int {
        return R.layout.recycler_item_goods_news
    }

    override fun getView(
        holder: BaseViewHolder, entity: HomeDataEntity.DataBeanX.DataBean, position: Int
    ) {
        val view = holder.getView(R.id.sdv) as SimpleDraweeView
        view.setImageURI(entity.picture)
        val tv_fhj = holder.getView(R.id.tv_fhj) as TextView
        val tv_mlv = holder.getView(R.id.tv_mlv) as TextView
        val tv_price = holder.getView(R.id.tv_price) as TextView
        // Tapping the price only runs the login check, and its Boolean result is not used here.
        tv_price.setOnClickListener {
            UserInfoManager.getInstance().isLoginWithJump(homeFragment.mContext)
        }
        val iv_apply_kx = holder.getView(R.id.iv_apply_kx) as ImageView
        // is_new_control 1 marks controlled goods. The hint view is shown for them and hidden for
        // ordinary goods.
        if (entity.is_new_control == 1) {
            holder.setVisibility(R.id.tv_kx_hint, View.VISIBLE)
            // is_new_control_apply 0 means the row shows an apply image instead of prices. The
            // image is ic_renzheng while is_new_control_apply_wait is 1, otherwise ic_shenqing.
            if (entity.is_new_control_apply == 0) {
                if (entity.is_new_control_apply_wait == 1) {
                    iv_apply_kx.setImageResource(R.mipmap.ic_renzheng)
                } else {
                    iv_apply_kx.setImageResource(R.mipmap.ic_shenqing)
                }
                holder.setVisibility(R.id.iv_apply_kx, View.VISIBLE)
                holder.setVisibility(R.id.tv_mlv, View.GONE)
                holder.setVisibility(R.id.tv_goBuy, View.GONE)
                holder.setVisibility(R.id.tv_fhj, View.GONE)
                holder.setVisibility(R.id.tv_price, View.GONE)
            } else {
                holder.setVisibility(R.id.iv_apply_kx, View.GONE)
                holder.setVisibility(R.id.tv_mlv, View.VISIBLE)
                holder.setVisibility(R.id.tv_goBuy, View.VISIBLE)
                holder.setVisibility(R.id.tv_price, View.VISIBLE)
                holder.setVisibility(R.id.tv_fhj, View.VISIBLE)

                // The rebate is compared as text, so only the exact strings "0", "0.0" and "0.00"
                // count as no rebate. A value such as "0.000" would still be shown.
                if (entity.control_new_rebate != "0" && entity.control_new_rebate != "0.00" && entity.control_new_rebate != "0.0") {
                    val recommendPrice = "（返后价 ¥${entity.control_new_rebate}）"
                    val priceSpan = SpannableString(recommendPrice)
                    // Index 5 of the text is the currency sign, which comes after the full-width
                    // bracket, three characters and a space. The span from 5 to 6 therefore
                    // shrinks only that sign to 8dp.
                    priceSpan.setSpan(
                        AbsoluteSizeSpan(8, true),
                        5,
                        6,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tv_fhj.text = priceSpan
                } else {
                    tv_fhj.text = " "
                }
            }
        } else {
            // Ordinary goods never show the apply image or the rebate line. tv_mlv is left to the
            // price section further down.
            holder.setVisibility(R.id.iv_apply_kx, View.GONE)
            holder.setVisibility(R.id.tv_goBuy, View.VISIBLE)
            holder.setVisibility(R.id.tv_price, View.VISIBLE)
            holder.setVisibility(R.id.tv_fhj, View.GONE)
            holder.setVisibility(R.id.tv_kx_hint, View.GONE)
        }
        //加入采购清单
        holder.setOnClickListener(R.id.tv_goBuy, View.OnClickListener {
            // The fragment fields are written before goBuy() runs, so it reads this row's price
            // check and id. entity.id is stored as a String.
            homeFragment.canBuy = CommonUtil.isNumber(entity.price)
            homeFragment.buyEntity.id = entity.id.toString()
            homeFragment.goBuy()
        })
        //是否是处方药
        val tv_type = holder.getView(R.id.tv_type) as TextView
        // otc_type_id picks the badge: 1 is Rx and 2 is OTC on the first background, and 3 is OTC
        // on the second. A value of 0, or any other value, shows no badge.
        when (entity.otc_type_id) {
            0 -> {
                tv_type.visibility = View.GONE
                holder.setText(R.id.tv_title, entity.show_name)
            }
            1, 2 -> {
                tv_type.visibility = View.VISIBLE
                tv_type.setBackgroundResource(R.mipmap.ic_otc_bg_1)
                tv_type.text = if (entity.otc_type_id == 1) "Rx" else "OTC"
                // With a badge the title is prefixed with nine spaces. Without one, the bare
                // show_name is used.
                holder.setText(R.id.tv_title, "         " + entity.show_name)
            }
            3 -> {
                tv_type.visibility = View.VISIBLE
                tv_type.setBackgroundResource(R.mipmap.ic_otc_bg_2)
                tv_type.text = "OTC"
                holder.setText(R.id.tv_title, "         " + entity.show_name)
            }
            else -> {
                tv_type.visibility = View.GONE
                holder.setText(R.id.tv_title, entity.show_name)
            }
        }
        holder.setText(R.id .tv_changshang,entity.manufacturer_name)
        // Formatted prices and the second price line appear only when CommonUtil.isNumber accepts
        // entity.price. Otherwise the final else branch shows the raw text.
        if (CommonUtil.isNumber(entity.price)) {
            TextStringUtils.setSizeTextView(tv_price, "¥" + entity.price, 10, 0, 1)
            if (entity.is_new_control == 1) {
                // For controlled goods the second line shows the minimum retail price. An empty
                // value or the strings "0", "0.0" and "0.00" hide it.
                if (TextUtils.isEmpty(entity.control_new_min_retail_price)
                    || entity.control_new_min_retail_price == "0.00" || entity.control_new_min_retail_price == "0" || entity.control_new_min_retail_price == "0.0"
                ) {
                    holder.setVisibility(R.id.tv_mlv, View.GONE)
                } else {
                    holder.setVisibility(R.id.tv_mlv, View.VISIBLE)
                    // Without a gross_margin only the leading label is coloured. With one, the
                    // margin value is appended after a second coloured label.
                    if (TextUtils.isEmpty(entity.gross_margin)) {
                        val startPrice = "最低零售价 ¥${entity.control_new_min_retail_price}"
                        TextStringUtils.setSpanTextView(
                            tv_mlv,
                            startPrice,
                            TextStringUtils.SpanColorHolder(
                                0, 5, ContextCompat.getColor(
                                    homeFragment.mContext,
                                    R.color.tv_29323E
                                )
                            )
                        )
                    } else {
                        // For control_new_min_retail_price "12.50" the prefix is "最低零售价 ¥12.50
                        // 毛利率". The range from length-4 to length covers the space and the
                        // three-character margin label, so that label gets the same colour as the
                        // first five characters, and gross_margin follows uncoloured.
                        val newTextPrice = "最低零售价 ¥${entity.control_new_min_retail_price} 毛利率"
                        TextStringUtils.setSpanTextView(
                            tv_mlv,
                            newTextPrice + entity.gross_margin,
                            TextStringUtils.SpanColorHolder(
                                0, 5, ContextCompat.getColor(
                                    homeFragment.mContext,
                                    R.color.tv_29323E
                                )
                            ),
                            TextStringUtils.SpanColorHolder(newTextPrice.length - 4,
                                newTextPrice.length,
                                ContextCompat.getColor(
                                    homeFragment.mContext,
                                    R.color.tv_29323E
                                )
                            )
                        )
                    }
                }
            } else {


                // Ordinary goods use retail_price, with the same empty and zero-string rules as
                // the controlled branch.
                if (TextUtils.isEmpty(entity.retail_price) || entity.retail_price == "0.00" || entity.retail_price == "0.0" || entity.retail_price == "0") {
                    holder.setVisibility(R.id.tv_mlv, View.GONE)
                } else {
                    holder.setVisibility(R.id.tv_mlv, View.VISIBLE)
                    //建议零售价¥0.00    毛利率0.00%
                    if (TextUtils.isEmpty(entity.gross_margin)) {
                        val startPrice = "建议零售价 ¥${entity.retail_price}"
                        TextStringUtils.setSpanTextView(
                            tv_mlv,
                            startPrice, TextStringUtils.SpanColorHolder(
                                0, 5, ContextCompat.getColor(
                                    homeFragment.mContext,
                                    R.color.tv_29323E
                                )
                            )
                        )
                    } else {
                        // Same layout as the controlled case: the first five characters and the
                        // last four characters of this prefix are coloured, and gross_margin is
                        // appended after them.
                        val newTextPrice = "建议零售价 ¥${entity.retail_price} 毛利率"
                        TextStringUtils.setSpanTextView(
                            tv_mlv,
                            newTextPrice + entity.gross_margin,
                            TextStringUtils.SpanColorHolder(
                                0, 5, ContextCompat.getColor(
                                    homeFragment.mContext,
                                    R.color.tv_29323E
                                )
                            ),
                            TextStringUtils.SpanColorHolder(newTextPrice.length - 4,
                                newTextPrice.length,
                                ContextCompat.getColor(
                                    homeFragment.mContext,
                                    R.color.tv_29323E
                                )
                            )
                        )
                    }
                }


            }
        } else {
            // A non-numeric price is shown as plain text. The buy, rebate and margin views are
            // hidden, so the row offers no add-to-list action.
            tv_price.text = entity.price
            holder.setVisibility(R.id.tv_goBuy, View.GONE)
            holder.setVisibility(R.id.tv_fhj, View.GONE)
            holder.setVisibility(R.id.tv_mlv, View.GONE)
        }
        // The screen opened depends on goods_from_type. "goods" passes id unchanged, and
        // "goods_standards" passes it as a String with kx set to true. Any other value makes the
        // tap do nothing.
        holder.itemView.setOnClickListener {
            //详情
            if (entity.goods_from_type == "goods") {
                val intent = Intent(homeFragment.mActivity, GoodsDetailActivity::class.java)
                intent.putExtra("goods_id", entity.id)
                homeFragment.startActivity(intent)
            } else if (entity.goods_from_type == "goods_standards") {
                val intent = Intent(homeFragment.mActivity, SkuActivity::class.java)
                intent.putExtra("goods_id", entity.id.toString())
                intent.putExtra("kx", true)
                homeFragment.startActivity(intent)
            }
        }
    }
}
