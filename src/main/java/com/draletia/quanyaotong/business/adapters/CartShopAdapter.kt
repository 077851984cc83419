/*
 * Renders a shopping cart as an expandable list: each StoreBean is a group row and each GoodsBean
 * is a child row under it. Group rows come in three kinds, picked by StoreBean.type: a normal
 * store header, a header for invalid goods, and an empty-cart placeholder. Child rows show either
 * a normal item or an invalid one, picked by the parent group's type. Seckill children start a
 * per-holder CountDownTimer that writes the remaining seconds back into the bean and is kept in
 * countDownMap so cancelAllTimers can stop it. Click wiring is handed to callers through the two
 * listener lambdas, which run once per created holder.
 */
package com.draletia.quanyaotong.business.adapters

import android.content.Context
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.util.valueIterator
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.entities.GoodsBean
import com.draletia.quanyaotong.business.entities.StoreBean
import com.draletia.quanyaotong.business.util.CommonUtil
import com.draletia.quanyaotong.component.recyclerview.RvBindingHolder
import com.draletia.quanyaotong.component.recyclerview.expandable.BaseExpandableRecyclerAdapter
import com.draletia.quanyaotong.core.util.TextStringUtils
import com.draletia.quanyaotong.databinding.ItemCartBinding
import com.draletia.quanyaotong.databinding.ItemCartGoodsBinding
import java.text.DecimalFormat

/**
 * The base adapter supplies mContext, translateToDoubleIndex and the create/bind callbacks
 * overridden here, typed with ItemCartBinding holders for groups and the inner ViewHolder for
 * children.
 */
class CartShopAdapter(context: Context) :
    BaseExpandableRecyclerAdapter<StoreBean, GoodsBean, RvBindingHolder<ItemCartBinding>, CartShopAdapter.ViewHolder>(context) {

    /**
     * Read only while binding, so a change shows only after the rows are bound again; in editing
     * mode, non-selectable stores and goods get the selectable check drawable.
     */
    var isEditing: Boolean = false
    /**
     * Groups digits in threes and keeps at most two decimals with no trailing zeros, e.g. 1234.5
     * gives "1,234.5" and 1234567.891 gives "1,234,567.89".
     */
    private val decimalFormat = DecimalFormat("###,###,###.##")
    /**
     * Maps the hash code of a holder's tvT view to the timer started for it, so all running timers
     * can be reached later without walking the holders.
     */
    private val countDownMap = SparseArray<CountDownTimer>()

    /**
     * The group click listener runs here, at creation, not at bind, so it must be set before the
     * RecyclerView creates group holders; holders made earlier never get it.
     */
    override fun onCreateGroupViewHolder(parent: ViewGroup, groupViewType: Int): RvBindingHolder<ItemCartBinding> {
        val binding = ItemCartBinding.inflate(LayoutInflater.from(mContext), parent, false)
        val holder = RvBindingHolder<ItemCartBinding>(binding)
        groupClickListener?.invoke(holder)
        return holder
    }

    /**
     * Every branch sets visibility explicitly because a recycled holder may last have shown a
     * different group type.
     */
    override fun onBindGroupViewHolder(holder: RvBindingHolder<ItemCartBinding>, groupBean: StoreBean, isExpand: Boolean) {
        // Type 0 is a normal store, type 1 the invalid-goods header, and any other value shows
        // only the clEmpty placeholder.
        when (groupBean.type) {
            0 -> {
                holder.binding.clTop.visibility = View.VISIBLE
                holder.binding.clEmpty.visibility = View.GONE
                holder.binding.iv.visibility = View.VISIBLE
                holder.binding.tvName.text = groupBean.name
                holder.binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_enter_gwc, 0)
                holder.binding.tvGetCoupon.visibility =
                    if (groupBean.coupons?.isNotEmpty() == true) View.VISIBLE else View.GONE

                // The toggle label, arrow icon and divider follow isExpanded: "收起" with an up
                // arrow and a visible line when expanded, "展开" with a down arrow and an INVISIBLE
                // line, which keeps its space, when collapsed.
                if (groupBean.isExpanded) {
                    holder.binding.tvSwitch.text = "收起"
                    holder.binding.tvSwitch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_up_gwc, 0)
                    holder.binding.line.visibility = View.VISIBLE
                } else {
                    holder.binding.tvSwitch.text = "展开"
                    holder.binding.tvSwitch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_down_gwc, 0)
                    holder.binding.line.visibility = View.INVISIBLE
                }

                holder.binding.iv.isSelected = groupBean.isSelected

                // The condition reduces to isSelectable || isEditing: only a non-selectable store
                // outside editing mode gets the ic_bnxz image.
                if (groupBean.isSelectable || (!groupBean.isSelectable && isEditing)) {
                    holder.binding.iv.setImageResource(R.drawable.set_tv_shop_select)
                } else {
                    holder.binding.iv.setImageResource(R.mipmap.ic_bnxz)
                }

                // With isShowCd the two fixed threshold labels give way to a single hint built
                // from flag; without it both thresholds are shown as plain text.
                if (groupBean.isShowCd) {
                    holder.binding.tvLeastMoney.visibility = View.GONE
                    holder.binding.tvFreeFreight.visibility = View.GONE
                    holder.binding.tvHint.visibility = View.VISIBLE
                    holder.binding.tvPiece.visibility = View.VISIBLE

                    // Flags 1 and 2 build the hint as a prefix s1 plus "¥" and the shortfall cj,
                    // then colour the range from s1.length to s.length, so only the "¥" and the
                    // amount turn red. Flag 1 uses the minimum delivery amount; flag 2 uses the
                    // freight and the free-postage threshold.
                    when (groupBean.flag) {
                        1 -> {
                            // If freight is null, the string template prints "null" here instead
                            // of an amount.
                            val s1 = "¥${groupBean.freight?.min_deliver_amount}起送，还差"
                            val s = s1 + "¥" + decimalFormat.format(groupBean.cj)
                            TextStringUtils.setSpanTextView(
                                holder.binding.tvHint,
                                s,
                                TextStringUtils.SpanColorHolder(s1.length, s.length,
                                    ContextCompat.getColor(mContext, R.color.tv_F82A35)
                                )
                            )
                        }
                        2 -> {
                            val s1 = "运费¥${groupBean.freight?.freight}；¥${groupBean.freight?.free_postage_amount}包邮，还差"
                            val s = s1 + "¥" + decimalFormat.format(groupBean.cj)
                            TextStringUtils.setSpanTextView(
                                holder.binding.tvHint,
                                s,
                                TextStringUtils.SpanColorHolder(s1.length, s.length,
                                    ContextCompat.getColor(mContext, R.color.tv_F82A35)
                                )
                            )
                        }
                        // Flag 3 means the subtotal xj already qualifies, so no shortfall is shown
                        // and tvPiece is hidden again after being made visible above.
                        3 -> {
                            holder.binding.tvHint.text = "小计¥${decimalFormat.format(groupBean.xj)}，已包邮"
                            holder.binding.tvPiece.visibility = View.GONE
                        }
                    }
                } else {
                    // Both thresholds are shown here as raw values from freight, without
                    // decimalFormat.
                    holder.binding.tvLeastMoney.visibility = View.VISIBLE
                    holder.binding.tvFreeFreight.visibility = View.VISIBLE
                    holder.binding.tvHint.visibility = View.GONE
                    holder.binding.tvPiece.visibility = View.GONE

                    holder.binding.tvLeastMoney.text = "¥${groupBean.freight?.min_deliver_amount}起送"
                    holder.binding.tvFreeFreight.text = "¥${groupBean.freight?.free_postage_amount}起包邮"
                }
            }
            // The invalid-goods header hides the check box, the coupon entry and all freight
            // labels, and reuses tvSwitch as the "清空" action with no icon.
            1 -> {
                holder.binding.line.visibility = View.VISIBLE
                holder.binding.clTop.visibility = View.VISIBLE
                holder.binding.clEmpty.visibility = View.GONE
                holder.binding.iv.visibility = View.GONE
                holder.binding.tvGetCoupon.visibility = View.GONE
                holder.binding.tvLeastMoney.visibility = View.GONE
                holder.binding.tvFreeFreight.visibility = View.GONE
                holder.binding.tvHint.visibility = View.GONE
                holder.binding.tvPiece.visibility = View.GONE

                // The leading spaces in this text are part of the string itself.
                holder.binding.tvName.text = "      以下是失效商品"
                holder.binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                holder.binding.tvSwitch.text = "清空"
                holder.binding.tvSwitch.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            else -> {
                // Only clTop and clEmpty are toggled, so views inside clTop keep whatever state an
                // earlier bind left them in.
                holder.binding.clTop.visibility = View.GONE
                holder.binding.clEmpty.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The child click listener, like the group one, is applied only when a holder is created.
     */
    override fun onCreateChildViewHolder(parent: ViewGroup, childViewType: Int): ViewHolder {
        val binding = ItemCartGoodsBinding.inflate(LayoutInflater.from(mContext), parent, false)
        val holder = ViewHolder(binding)
        childClickListener?.invoke(holder)
        return holder
    }

    /**
     * Normal children (parent type 0) and invalid children take separate branches. Each branch
     * resets the views it uses, since holders are recycled between both kinds.
     */
    override fun onBindChildViewHolder(holder: ViewHolder, groupBean: StoreBean, childBean: GoodsBean) {
        // A recycled holder may still carry a timer from the item it showed before; cancelling it
        // first stops that timer from writing into this row's tvT, tvSs, tvF and tvM.
        holder.countDownTimer?.cancel()
        val isNormal = groupBean.type == 0
        // The second entry of this index pair is tested against 0 below to hide the viewTop
        // divider.
        val doubleIndex = translateToDoubleIndex(holder.bindingAdapterPosition)

        // These defaults are set first; the switch on childBean.type and the blocks after it then
        // override particular views.
        if (isNormal) {
            holder.binding.tvSpec.setTextColor(ContextCompat.getColor(mContext, R.color.tv_999999))
            holder.binding.tvSpec.text = ""
            holder.binding.ivSaleControlApply.visibility = View.GONE
            holder.binding.tvReason.visibility = View.GONE
            holder.binding.tvStoreName.visibility = View.GONE
            holder.binding.tvCompareReduce.visibility = View.VISIBLE
            holder.binding.tvFactoryTitle.visibility = View.VISIBLE
            holder.binding.tvFactoryName.visibility = View.VISIBLE
            holder.binding.tvValidTimeTitle.visibility = View.VISIBLE
            holder.binding.tvValidTime.visibility = View.VISIBLE
            holder.binding.viewLeft.visibility = View.GONE
            holder.binding.iv.visibility = View.VISIBLE
            holder.binding.ivSaleControl.visibility = View.VISIBLE
            holder.binding.tvRebatePrice.visibility = View.GONE
            holder.binding.tvBuyControl.visibility = View.VISIBLE
            holder.binding.tvPrice.visibility = View.VISIBLE
            holder.binding.llAddCart.visibility = View.VISIBLE
            holder.binding.tvLeastMoney.visibility = View.VISIBLE
            holder.binding.tvHint.visibility = View.GONE

            holder.binding.sdv.setImageURI(childBean.pic_path)

            // Type 1 is the sale-controlled case, 2 to 7 are the activity types named in their
            // comments, and 50 is handled without an activity label. Any other type keeps only the
            // defaults above. The activity-title block further down sets clTime, tvActivityType,
            // tvActivityInfo and tvPiece again, so those final values are the ones shown.
            when (childBean.type) {
                1 -> {
                    holder.binding.ivSaleControl.visibility = View.VISIBLE
                    holder.binding.tvLeastMoney.visibility = View.VISIBLE
                    holder.binding.tvRebatePrice.visibility = View.VISIBLE
                    holder.binding.tvPrice.visibility = View.VISIBLE
                    holder.binding.tvCompareReduce.visibility = View.VISIBLE
                    holder.binding.llAddCart.visibility = View.VISIBLE

                    // Status 0 shows normal price and purchase controls. Status 1 or any other
                    // value hides price, stepper and limits and shows only an apply image:
                    // ic_shenqing for 1, ic_renzheng otherwise.
                    when (childBean.control_new_auth_status) {
                        0 -> {
                            holder.binding.ivSaleControlApply.visibility = View.GONE
                            // A minimum retail price of exactly 0f counts as absent, so the label
                            // is hidden and its text left untouched.
                            holder.binding.tvLeastMoney.visibility = if (childBean.control_new_min_price == 0f) View.GONE else View.VISIBLE
                            if (childBean.control_new_min_price != 0f) holder.binding.tvLeastMoney.text = "最低零售价¥${childBean.control_new_min_price}"
                            setBuyControl(holder, childBean)
                        }
                        1 -> {
                            holder.binding.ivSaleControlApply.visibility = View.VISIBLE
                            holder.binding.tvPrice.visibility = View.GONE
                            holder.binding.tvCompareReduce.visibility = View.GONE
                            holder.binding.llAddCart.visibility = View.GONE
                            holder.binding.tvLeastMoney.visibility = View.GONE
                            holder.binding.tvRebatePrice.visibility = View.GONE
                            holder.binding.tvBuyControl.visibility = View.GONE
                            holder.binding.ivSaleControlApply.setImageResource(R.mipmap.ic_shenqing)
                        }
                        else -> {
                            holder.binding.ivSaleControlApply.visibility = View.VISIBLE
                            holder.binding.tvPrice.visibility = View.GONE
                            holder.binding.tvCompareReduce.visibility = View.GONE
                            holder.binding.llAddCart.visibility = View.GONE
                            holder.binding.tvLeastMoney.visibility = View.GONE
                            holder.binding.tvRebatePrice.visibility = View.GONE
                            holder.binding.tvBuyControl.visibility = View.GONE
                            holder.binding.ivSaleControlApply.setImageResource(R.mipmap.ic_renzheng)
                        }
                    }

                    // The tips_str handling below repeats this for every non-7 type, with is_split
                    // also considered, so that later result is what finally shows.
                    holder.binding.tvCompareReduce.apply {
                        if (childBean.tips_str.isNullOrEmpty()) {
                            visibility = View.GONE
                        } else {
                            text = childBean.tips_str
                            visibility = View.VISIBLE
                        }
                    }
                    // As with the minimum price, a rebate of exactly 0f hides the label.
                    holder.binding.tvRebatePrice.visibility = if (childBean.control_new_rebate_price == 0f) View.GONE else View.VISIBLE
                    if (childBean.control_new_rebate_price != 0f) {
                        holder.binding.tvRebatePrice.text = "维价返利¥${childBean.control_new_rebate_price}"
                    }
                }
                2 -> { // Seckill
                    holder.binding.tvActivityType.text = "秒杀"
                    holder.binding.ivSaleControl.visibility = View.GONE
                    holder.binding.tvLeastMoney.visibility = View.GONE
                    holder.binding.tvRebatePrice.visibility = View.GONE
                    holder.binding.tvActivityInfo.visibility = View.GONE
                    holder.binding.tvCompareReduce.visibility = View.GONE
                    holder.binding.clTime.visibility = View.VISIBLE
                    setBuyControl(holder, childBean)
                    // Only seckill goods start a countdown; special-sale goods show clTime but no
                    // timer is started for them.
                    setTimer(holder, childBean)
                }
                3 -> { // Special sale
                    holder.binding.tvActivityType.text = "特卖"
                    holder.binding.ivSaleControl.visibility = View.GONE
                    holder.binding.tvLeastMoney.visibility = View.GONE
                    holder.binding.tvRebatePrice.visibility = View.GONE
                    holder.binding.tvActivityInfo.visibility = View.GONE
                    holder.binding.tvCompareReduce.visibility = View.GONE
                    holder.binding.clTime.visibility = View.VISIBLE
                    setBuyControl(holder, childBean)
                }
                4 -> { // Full Reduction
                    holder.binding.tvActivityType.text = "满减"
                    holder.binding.ivSaleControl.visibility = View.GONE
                    holder.binding.tvLeastMoney.visibility = View.GONE
                    holder.binding.tvRebatePrice.visibility = View.GONE
                    holder.binding.tvActivityInfo.visibility = View.VISIBLE
                    holder.binding.tvCompareReduce.visibility = View.GONE
                    holder.binding.clTime.visibility = View.GONE
                    setBuyControl(holder, childBean)
                }
                5 -> { // Full Discount
                    holder.binding.tvActivityType.text = "满折"
                    holder.binding.ivSaleControl.visibility = View.GONE
                    holder.binding.tvLeastMoney.visibility = View.GONE
                    holder.binding.tvRebatePrice.visibility = View.GONE
                    holder.binding.tvActivityInfo.visibility = View.VISIBLE
                    holder.binding.tvCompareReduce.visibility = View.GONE
                    holder.binding.clTime.visibility = View.GONE
                    setBuyControl(holder, childBean)
                }
                6 -> { // Full Gift
                    holder.binding.tvActivityType.text = "满赠"
                    holder.binding.ivSaleControl.visibility = View.GONE
                    holder.binding.tvLeastMoney.visibility = View.GONE
                    holder.binding.tvRebatePrice.visibility = View.GONE
                    holder.binding.tvActivityInfo.visibility = View.VISIBLE
                    holder.binding.tvCompareReduce.visibility = View.GONE
                    holder.binding.clTime.visibility = View.GONE
                    setBuyControl(holder, childBean)
                }
                7 -> { // Single-item free shipping
                    holder.binding.tvActivityType.text = "单品包邮"
                    holder.binding.ivSaleControl.visibility = View.GONE
                    holder.binding.tvLeastMoney.visibility = View.GONE
                    holder.binding.tvRebatePrice.visibility = View.GONE
                    holder.binding.tvActivityInfo.visibility = View.VISIBLE
                    holder.binding.tvCompareReduce.visibility = View.VISIBLE
                    holder.binding.clTime.visibility = View.GONE
                    setBuyControl(holder, childBean)
                }
                // Type 50 shows the activity info line but sets no tvActivityType text, so that
                // view keeps text from an earlier bind if the title block makes it visible.
                50 -> {
                    holder.binding.ivSaleControl.visibility = View.GONE
                    holder.binding.tvLeastMoney.visibility = View.GONE
                    holder.binding.tvRebatePrice.visibility = View.GONE
                    holder.binding.tvActivityInfo.visibility = View.VISIBLE
                    holder.binding.tvCompareReduce.visibility = View.GONE
                    holder.binding.clTime.visibility = View.GONE
                    setBuyControl(holder, childBean)
                }
            }

            // Single-item free shipping always shows a fixed notice in tvCompareReduce. For other
            // types tips_str is shown only when non-empty and the item is not split.
            if (childBean.type == 7) {
                holder.binding.tvCompareReduce.visibility = View.VISIBLE
                holder.binding.tvCompareReduce.text = "单品包邮不与其他商品一起结算，请到商品详情下单"
            } else {
                holder.binding.tvCompareReduce.apply {
                    if (childBean.tips_str.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        text = childBean.tips_str
                        visibility = if (childBean.is_split) View.GONE else View.VISIBLE
                    }
                }
            }

            // A missing or non-numeric price is shown as-is at 16sp with no original price. A
            // numeric price is shown at 18sp with the ¥ prefix passed through setSizeTextView.
            if (childBean.price.isNullOrEmpty() || !CommonUtil.isNumber(childBean.price)) {
                holder.binding.tvPrice.textSize = 16f
                holder.binding.tvPrice.text = childBean.price
                holder.binding.tvYj.visibility = View.GONE
                holder.binding.viewYj.visibility = View.GONE
            } else {
                // The struck original price shows only when it is greater than the price, e.g.
                // price "12.5" with original "15" shows "¥15", while equal values hide it.
                if (childBean.original_price.isNullOrEmpty() ||
                    childBean.original_price.toFloat() <= childBean.price.toFloat()) {
                    holder.binding.tvYj.visibility = View.GONE
                    holder.binding.viewYj.visibility = View.GONE
                } else {
                    holder.binding.tvYj.visibility = View.VISIBLE
                    holder.binding.viewYj.visibility = View.VISIBLE
                    holder.binding.tvYj.text = "¥${childBean.original_price}"
                }
                holder.binding.tvPrice.textSize = 18f
                TextStringUtils.setSizeTextView(holder.binding.tvPrice, "¥${childBean.price}", 10, 0, 1)
            }

            // With no activityTitle, the seckill time and the seckill/special-sale label appear
            // only on children flagged isShowTitle, and viewTop needs both isShowLine and a
            // non-zero index entry.
            if (childBean.activityTitle.isNullOrEmpty()) {
                holder.binding.viewTop.visibility = if (childBean.isShowLine && doubleIndex[1] != 0) View.VISIBLE else View.GONE
                holder.binding.clTime.visibility = if (childBean.type == 2 && childBean.isShowTitle) View.VISIBLE else View.GONE
                holder.binding.tvActivityType.visibility = if ((childBean.type == 2 || childBean.type == 3) && childBean.isShowTitle) View.VISIBLE else View.GONE
                holder.binding.tvActivityInfo.visibility = View.GONE
                holder.binding.tvPiece.visibility = View.GONE
            } else {
                // With an activityTitle, viewTop, the activity label and the info line all show,
                // and pieceHint replaces the title text when non-empty.
                holder.binding.viewTop.visibility = if (doubleIndex[1] == 0) View.GONE else View.VISIBLE
                holder.binding.tvActivityType.visibility = View.VISIBLE
                holder.binding.clTime.visibility = View.GONE
                holder.binding.tvActivityInfo.visibility = View.VISIBLE
                holder.binding.tvPiece.visibility = if (childBean.isPieceShow) View.VISIBLE else View.GONE

                if (!childBean.isUsableCoupons) {
                    // The prefix "(不可使用商家券)" is exactly 9 characters, so SpanColorHolder(0, 9,
                    // ...) colours just that prefix red, followed by pieceHint or the title.
                    val s = if (childBean.pieceHint.isNullOrEmpty()) "(不可使用商家券)${childBean.activityTitle}" else "(不可使用商家券)${childBean.pieceHint}"
                    TextStringUtils.setSpanTextView(holder.binding.tvActivityInfo, s, TextStringUtils.SpanColorHolder(0, 9, ContextCompat.getColor(mContext, R.color.tv_F82A35)))
                } else {
                    holder.binding.tvActivityInfo.text = if (childBean.pieceHint.isNullOrEmpty()) childBean.activityTitle else childBean.pieceHint
                }
            }

            // A split item shows two rows in place of the single price: the activity price times
            // activity_quota, then the original price times split_number.
            if (childBean.is_split == true) {
                holder.binding.clYj.visibility = View.VISIBLE
                holder.binding.clOverstep.visibility = View.VISIBLE
                holder.binding.tvPrice.visibility = View.GONE
                holder.binding.tvYj.visibility = View.GONE
                holder.binding.viewYj.visibility = View.GONE

                holder.binding.tvYhj.text = "¥${childBean.price}"
                holder.binding.tvActivityNum.text = "x${childBean.activity_quota}"
                holder.binding.tvOverstepPrice.text = "¥${childBean.original_price}"
                holder.binding.tvOverstepNum.text = "x${childBean.split_number}"
            } else {
                holder.binding.clYj.visibility = View.GONE
                holder.binding.clOverstep.visibility = View.GONE
                // For type 1 the price is left as the auth-status branch set it, so a hidden price
                // stays hidden.
                if (childBean.type != 1) {
                    holder.binding.tvPrice.visibility = View.VISIBLE
                }
            }

            holder.binding.tvTitle.text = childBean.name
            holder.binding.tvFactoryName.text = childBean.manufacturer
            holder.binding.tvValidTime.text = childBean.effective_date ?: ""

            // Non-selectable goods get the greyed "_no" stepper images, and their check box is the
            // ic_bnxz image unless in editing mode.
            if (!childBean.is_selectable) {
                holder.binding.ivReduce.setImageResource(R.mipmap.ic_jianqu_no)
                holder.binding.ivAdd.setImageResource(R.mipmap.ic_jiashang_no)
                if (isEditing) {
                    holder.binding.iv.setImageResource(R.drawable.set_tv_shop_select)
                } else {
                    holder.binding.iv.setImageResource(R.mipmap.ic_bnxz)
                }
            } else {
                holder.binding.ivReduce.setImageResource(R.mipmap.ic_jianqu)
                holder.binding.ivAdd.setImageResource(R.mipmap.ic_jiashang)
                holder.binding.iv.setImageResource(R.drawable.set_tv_shop_select)
            }

            // The check state comes from the bean on every bind, so selection lives in GoodsBean
            // and not in the holder.
            holder.binding.tvGoodNum.text = childBean.number.toString()
            holder.binding.iv.isSelected = childBean.isSelected

        } else {
            // Invalid goods show only image, title, reason, store name and the "失效" hint; every
            // normal-only view is hidden below so nothing from a recycled normal row stays
            // visible.
            holder.binding.viewTop.visibility = if (doubleIndex[1] == 0) View.GONE else View.VISIBLE
            holder.binding.sdv.setImageURI(childBean.pic_path)
            holder.binding.tvReason.text = childBean.reason
            holder.binding.tvTitle.text = childBean.name
            holder.binding.tvSpec.text = childBean.reason
            holder.binding.tvStoreName.text = childBean.store_name
            holder.binding.tvHint.text = "失效"

            holder.binding.tvReason.visibility = View.VISIBLE
            holder.binding.tvStoreName.visibility = View.VISIBLE
            holder.binding.tvHint.visibility = View.VISIBLE

            holder.binding.tvActivityType.visibility = View.GONE
            holder.binding.tvActivityInfo.visibility = View.GONE
            holder.binding.tvCompareReduce.visibility = View.GONE
            holder.binding.tvPiece.visibility = View.GONE
            holder.binding.tvFactoryTitle.visibility = View.GONE
            holder.binding.tvFactoryName.visibility = View.GONE
            holder.binding.tvValidTimeTitle.visibility = View.GONE
            holder.binding.tvValidTime.visibility = View.GONE
            holder.binding.viewLeft.visibility = View.VISIBLE
            holder.binding.iv.visibility = View.GONE
            holder.binding.ivSaleControl.visibility = View.GONE
            holder.binding.ivSaleControlApply.visibility = View.GONE
            holder.binding.tvBuyControl.visibility = View.GONE
            holder.binding.tvPrice.visibility = View.GONE
            holder.binding.llAddCart.visibility = View.GONE
            holder.binding.tvLeastMoney.visibility = View.GONE
            holder.binding.tvRebatePrice.visibility = View.GONE
            holder.binding.tvYj.visibility = View.GONE
            holder.binding.viewYj.visibility = View.GONE
            holder.binding.clYj.visibility = View.GONE
            holder.binding.clOverstep.visibility = View.GONE
            holder.binding.clTime.visibility = View.GONE
        }
    }

    /**
     * Picks one purchase-limit label from quota and activity_quota, where 0 means unset. When both
     * are set, the smaller one wins, with quota winning a tie. When neither is set the label is
     * hidden.
     */
    private fun setBuyControl(holder: ViewHolder, t: GoodsBean) {
        holder.binding.tvBuyControl.visibility = View.VISIBLE
        when {
            // Example: quota 5 with activity_quota 10 gives "限购5"; quota 20 with activity_quota 10
            // gives "优惠数量10".
            t.activity_quota != 0 && t.quota != 0 -> {
                if (t.quota <= t.activity_quota) {
                    holder.binding.tvBuyControl.text = "限购${t.quota}"
                } else {
                    holder.binding.tvBuyControl.text = "优惠数量${t.activity_quota}"
                }
            }
            t.quota != 0 -> {
                holder.binding.tvBuyControl.text = "限购${t.quota}"
            }
            t.activity_quota != 0 -> {
                holder.binding.tvBuyControl.text = "优惠数量${t.activity_quota}"
            }
            else -> {
                holder.binding.tvBuyControl.visibility = View.GONE
            }
        }
    }

    /**
     * Starts a one-second countdown for a seckill child and stores it both on the holder, for
     * cancelling on rebind, and in countDownMap, for cancelAllTimers.
     */
    private fun setTimer(holder: ViewHolder, t: GoodsBean) {
        // Zero or negative remaining seconds start no timer, so the time views keep whatever text
        // they last had.
        if (t.sek_kill_end_date > 0) {
            // The bean's seconds drop by one before the timer starts, e.g. 120 becomes 119 and the
            // timer runs 119000 ms; every bind of the same item subtracts one more.
            t.sek_kill_end_date--
            val milli = t.sek_kill_end_date * 1000
            // The 1000 ms interval drives one onTick per second; onFinish does nothing, so the
            // last tick's text stays.
            holder.countDownTimer = object : CountDownTimer(milli, 1000) {
                override fun onTick(l: Long) {
                    // Writing the remaining seconds back into the bean lets a later rebind
                    // continue from where this timer was; integer division truncates, e.g. 118600
                    // ms becomes 118.
                    t.sek_kill_end_date = l / 1000
                    formatTime(t.sek_kill_end_date, holder)
                }

                override fun onFinish() {}
            }.start()
            // A later timer for a holder whose tvT has the same hash code replaces the earlier map
            // entry.
            countDownMap.put(holder.binding.tvT.hashCode(), holder.countDownTimer)
        }
    }

    /**
     * Splits a count of seconds into day, hour, minute and second fields, each zero-padded to at
     * least two digits. Example: 90061 gives 1 day (86400), leaving 3661, then 1 hour, leaving 61,
     * then 1 minute and 1 second, shown as "01", "01", "01", "01".
     */
    fun formatTime(seconds: Long, holder: ViewHolder) {
        var day = 0
        var hour = 0
        var minute = 0
        var second = 0
        // Days have no upper bound, so 100 days or more prints three digits.
        if (seconds >= 24 * 60 * 60) {
            day = (seconds / (24 * 60 * 60)).toInt()
        }
        var l = seconds - day * 24 * 60 * 60
        hour = if (l >= 60 * 60) {
            (l / (60 * 60)).toInt()
        } else {
            0
        }
        l -= hour * 60 * 60
        minute = if (l >= 60) {
            (l / 60).toInt()
        } else {
            0
        }
        l -= minute * 60
        // A zero or negative remainder becomes 0 seconds.
        second = if (l > 0) {
            l.toInt()
        } else {
            0
        }
        // Padding only adds a leading 0 below 10, e.g. 7 becomes "07" and 12 stays "12".
        val s1 = if (day < 10) "0$day" else day.toString()
        val s2 = if (hour < 10) "0$hour" else hour.toString()
        val s3 = if (minute < 10) "0$minute" else minute.toString()
        val s4 = if (second < 10) "0$second" else second.toString()
        holder.binding.tvT.text = s1
        holder.binding.tvSs.text = s2
        holder.binding.tvF.text = s3
        holder.binding.tvM.text = s4
    }

    /**
     * Cancels every timer held in countDownMap; entries are not removed, so the map still holds
     * the cancelled timers afterwards.
     */
    fun cancelAllTimers() {
        countDownMap.valueIterator().forEach { it.cancel() }
    }

    /**
     * Inner so it lives with the adapter; countDownTimer keeps this holder's running seckill timer
     * so the next bind can cancel it.
     */
    inner class ViewHolder(binding: ItemCartGoodsBinding) : RvBindingHolder<ItemCartGoodsBinding>(binding) {
        var countDownTimer: CountDownTimer? = null
    }

    /**
     * Called once for each group holder created; set it before the list first lays out its rows.
     */
    private var groupClickListener: ((RvBindingHolder<ItemCartBinding>) -> Unit)? = null
    fun setGroupClickListener(groupClickListener: (RvBindingHolder<ItemCartBinding>) -> Unit) { this.groupClickListener = groupClickListener }
    /**
     * Called once for each child holder created, with the same timing rule as the group listener.
     */
    private var childClickListener: ((ViewHolder) -> Unit)? = null
    fun setChildClickListener(childClickListener: (ViewHolder) -> Unit) { this.childClickListener = childClickListener }
}
