/*
 * Runs the shopping cart screen for either a CartActivity or a CartFragment through the CartView
 * it holds. getCartData turns the server response into StoreBean groups, each with GoodsBean
 * children, in the view's expandable adapter. While doing so it keeps the previous selection and
 * expand state, matched by store_id and cart_id. Row and bottom-bar click handlers change that
 * shared list in place and then call countTotalPrice. countTotalPrice collects the selected cart
 * ids and has getCartAmount refresh the totals, the discount text and each store's shortfall hint.
 * Quantity changes, deletes, favorites, settlement and store lookups go out as Rx requests bound
 * to the view's lifecycle, and separate subscriber objects handle their results.
 */
package com.draletia.quanyaotong.business.activity.cart

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.LifecycleTransformer
import com.umeng.analytics.MobclickAgent
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity
import com.draletia.quanyaotong.business.adapters.CartShopAdapter
import com.draletia.quanyaotong.business.dialogs.AlterNumDialog
import com.draletia.quanyaotong.business.dialogs.LeastMoneyDialog
import com.draletia.quanyaotong.business.dialogs.PayTypeInvalidDialog
import com.draletia.quanyaotong.business.dialogs.YhqDialog
import com.draletia.quanyaotong.business.entities.CartAmount
import com.draletia.quanyaotong.business.entities.CartData
import com.draletia.quanyaotong.business.entities.CartSettleResult
import com.draletia.quanyaotong.business.entities.GoodsBean
import com.draletia.quanyaotong.business.entities.StoreBean
import com.draletia.quanyaotong.business.entities.StoreInfoEntity
import com.draletia.quanyaotong.business.fragment.cart.CartFragment
import com.draletia.quanyaotong.business.requests.ApiRequest
import com.draletia.quanyaotong.business.requests.MyRequest
import com.draletia.quanyaotong.business.requests.ShopRequest
import com.draletia.quanyaotong.business.util.AuthenticationUtil
import com.draletia.quanyaotong.business.util.SystemTimeUtil
import com.draletia.quanyaotong.business.util.UserInfoManager
import com.draletia.quanyaotong.component.dialog.DialogHelper
import com.draletia.quanyaotong.component.recyclerview.RvBindingHolder
import com.draletia.quanyaotong.component.recyclerview.expandable.BaseExpandableRecyclerAdapter
import com.draletia.quanyaotong.core.http.DoTransform
import com.draletia.quanyaotong.core.http.HttpObserver
import com.draletia.quanyaotong.core.http.response.BaseResponse
import com.draletia.quanyaotong.core.util.ToastUtil
import com.draletia.quanyaotong.core.util.YEventBuses
import com.draletia.quanyaotong.databinding.ItemCartBinding
import java.text.DecimalFormat
import org.json.JSONArray
import org.json.JSONObject

/**
 * The host registers this controller on its bottom-bar views, and onClick dispatches on the view
 * id. Every handler dereferences cartView with !!, so none of them may run after onDestroy has
 * cleared it.
 */
class CartController(var cartView: CartView?) : View.OnClickListener {
    /**
     * Holds the last cart response. The edit toggle reads it to check that there are stores, and
     * the platform coupon button reads it for its coupon list.
     */
    private var cartData: CartData? = null
    /**
     * Set this through setEditing so the adapter's flag stays in step. While it is true, the
     * quantity controls are ignored, store names don't open the store, and selection changes
     * refresh rows instead of recalculating prices.
     */
    var isEditing = false
    /**
     * This is the select-all state shown in the bottom bar. It is recomputed when edit mode starts
     * and flipped by tvSelectAll.
     */
    private var isSelectAll = false
    /**
     * Tracks whether the discount detail panel is open. clSettlement toggles it and ivClose closes
     * it.
     */
    private var isShowDiscount = false
    /**
     * Used for the payable amount, with a comma between groups of three digits and at most two
     * decimals. For example, 12345.678 is shown as 12,345.68 and 100.0 as 100.
     */
    private val decimalFormat = DecimalFormat("###,###,###.##")
    /**
     * Together with storeId and idStr, this lets the first load preselect goods in one store. That
     * only happens when the flag is true, storeId is not 0, idStr is not empty and isFirst is
     * still set.
     */
    var isStore = false
    /**
     * Cleared in onFinished of the first getCartData call, so the preselection from idStr is
     * applied at most once.
     */
    private var isFirst = true
    var storeId = 0
    /**
     * A comma-separated list of cart ids to preselect. It is compared with each goods cart_id
     * after splitting on commas, and onRefresh clears it.
     */
    var idStr = ""

    /**
     * Registers every group, child and multi-click handler on the adapter. Call it once the view's
     * adapter exists; if the adapter is null, each safe call does nothing. Each handler finds its
     * row again at click time through translateToDoubleIndex. Element 0 of the result is used as
     * the group index and element 1 as the child index, so handlers still point at the right bean
     * after the list is rebuilt.
     */
    fun initRvListener() {
        // The group checkbox passes the tapped store and its group index to handleShopSelect,
        // which decides what to do based on edit mode.
        cartView?.adapter?.setGroupClickListener { holder -> holder.setOnClickListener(holder.binding.iv) {
            val position = cartView!!.adapter.translateToDoubleIndex(holder.bindingAdapterPosition)[0]
            val storeBean = cartView!!.adapter.list[position]
            handleShopSelect(storeBean, position)
        }
            holder.setOnClickListener(holder.binding.tvName) {
                val position = cartView!!.adapter.translateToDoubleIndex(holder.bindingAdapterPosition)[0]
                val storeBean = cartView!!.adapter.list[position]
                // The store name opens the store only for a normal store (type 0), and only
                // outside edit mode. Invalid and placeholder groups ignore the tap.
                if (!isEditing && storeBean.type == 0) {
                    getStoreStyle(storeBean.store_id!!)
                }
            }

            holder.setOnClickListener(holder.binding.tvGetCoupon) {
                val position = cartView!!.adapter.translateToDoubleIndex(holder.bindingAdapterPosition)[0]
                val storeBean = cartView!!.adapter.list[position]
                if (storeBean.type == 0) {
                    // Shows the store's own coupons. The list is cast to ArrayList, and the 2 and
                    // the store name are passed to the dialog as given.
                    YhqDialog(getThisActivity(), storeBean.coupons as ArrayList<StoreInfoEntity.CouponsBean>, 2, storeBean.name).show()
                }
            }

            holder.setOnClickListener(holder.binding.tvSwitch) {
                val position = cartView!!.adapter.translateToDoubleIndex(holder.bindingAdapterPosition)[0]
                val storeBean = cartView!!.adapter.list[position]
                // The same button does different things per group type. On a normal store it
                // toggles expansion; on the invalid-goods group (type 1) it asks to clear all of
                // that group's goods.
                when(storeBean.type) {
                    0->{
                        // The flag is stored on the bean so the next getCartData can carry it over
                        // by store_id. That is also how expanded groups are put back into
                        // expandGroupList after a refresh.
                        storeBean.isExpanded=!storeBean.isExpanded
                        if (storeBean.isExpanded){
                            cartView!!.adapter.expandGroup(position)
                        }else{
                            cartView!!.adapter.collapseGroup(position)
                        }
                    }
                    1->{//失效商品
                        DialogHelper.showDialog(
                            getThisActivity(),
                            "确定清除失效商品？",""
                        ) {
                            // Joins the group's cart ids and trims the last comma. For example,
                            // ids 11 and 12 give "11,12". An empty group gives an empty string,
                            // which deleteGoods rejects with a toast.
                            val sb = StringBuilder()
                            for (goodsBean in storeBean.goodsList) {
                                sb.append(goodsBean.cart_id)
                                sb.append(",")
                            }
                            var ids = ""
                            if (sb.isNotEmpty()) {
                                ids = sb.substring(0, sb.lastIndex)
                            }
                            // A goods position of -1 tells the delete subscriber that the whole
                            // group at this position is being removed rather than one child.
                            deleteGoods(ids, position, -1, false)
                        }
                    }
                }
            }

            // The group header's piece link opens the store style for this group's store. The
            // child row's link below does the same, using the row's group index.
            holder.setOnClickListener(holder.binding.tvPiece){
                val position = cartView!!.adapter.translateToDoubleIndex(holder.bindingAdapterPosition)[0]
                val storeId = cartView!!.adapter.list[position].store_id!!
                getStoreStyle(storeId)
            }

            // Posts a Home event on the app's event bus. The same event is posted by the
            // bottom-bar tvGoNow in onClick.
            holder.setOnClickListener(holder.binding.tvGoNow){
                YEventBuses.post(YEventBuses.Event("Home"))
            }
        }

        cartView?.adapter?.setChildClickListener { holder ->
            holder.setOnClickListener(holder.binding.tvPiece){
                val position = cartView!!.adapter.translateToDoubleIndex(holder.bindingAdapterPosition)[0]
                val storeId = cartView!!.adapter.list[position].store_id!!
                getStoreStyle(storeId)
            }

            // The minus button lowers the quantity to the pack boundary below it, but never below
            // one pack of sale_middle_package_qty. The new quantity is then capped by stock and
            // quota before it is sent.
            holder.setOnClickListener(holder.binding.ivReduce) {
                val index = cartView!!.adapter.translateToDoubleIndex(holder.bindingAdapterPosition)
                // A negative index means the row is not a child of a known group. This happens,
                // for example, when the holder is no longer bound, so the tap is ignored.
                if (index[0] < 0 || index[1] < 0) return@setOnClickListener
                val goodsBean = cartView!!.adapter.list[index[0]].goodsList[index[1]]
                if (!goodsBean.is_selectable || isEditing) return@setOnClickListener
                // If the minimum delivery quantity is larger than the stock, the item can't be
                // bought at any quantity, so neither button can change it.
                if (goodsBean.min_deliver_qty > goodsBean.stock) {
                    ToastUtil.toastShortNegative("库存小于最小起发量，无法购买该商品")
                    return@setOnClickListener
                }
                if (goodsBean.number < goodsBean.sale_middle_package_qty) {
                    ToastUtil.toastShortPositive("最小起发量为" + goodsBean.min_deliver_qty)
                    return@setOnClickListener
                }
                // Worked example with a pack of 10. For a quantity of 30 (an exact multiple) the
                // result is 30 - 10 = 20. For 25 it is rounded down to 25 / 10 * 10 = 20. For 10
                // it becomes 0 and is then raised back to 10 below.
                var num = 0
                if (goodsBean.number % goodsBean.sale_middle_package_qty == 0) {
                    num = goodsBean.number - goodsBean.sale_middle_package_qty
                } else {
                    num = goodsBean.number / goodsBean.sale_middle_package_qty * goodsBean.sale_middle_package_qty
                }
                // Keeps at least one pack. Because of this floor, pressing minus at one pack still
                // sends one pack again instead of removing the item.
                if (num < goodsBean.sale_middle_package_qty) {
                    num = goodsBean.sale_middle_package_qty
                }
                if (num > 0) {
                    if (num > goodsBean.stock) {
                        ToastUtil.toastShortNegative("购买数量超出库存")
                        return@setOnClickListener
                    }
                    // A quota of 0 means no limit. Otherwise the quantity is cut to whole packs
                    // within the quota. Example with a pack of 10: a quota of 25 gives 20. If the
                    // quota is smaller than one pack, the quota itself is used, so a quota of 5
                    // gives 5.
                    if (num > goodsBean.quota) {
                        if (goodsBean.quota != 0) {
                            ToastUtil.toastShortNegative("限购商品数量" + goodsBean.quota)
                            val temp = goodsBean.quota / goodsBean.sale_middle_package_qty
                            if (temp == 0) {
                                num = goodsBean.quota
                            } else {
                                num = temp * goodsBean.sale_middle_package_qty
                            }
                        }
                    }
                    // is_split marks that the quantity goes past a nonzero activity_quota, which
                    // is the promotion's quantity limit. The row is redrawn before the request is
                    // sent.
                    goodsBean.is_split = num > goodsBean.activity_quota && goodsBean.activity_quota != 0
                    cartView!!.adapter.notifyItemChanged(holder.bindingAdapterPosition)
                    changeGoodsNum(
                        goodsBean.cart_id,
                        num,
                        goodsBean,
                        index[0],
                        holder.bindingAdapterPosition
                    )
                }
            }

            // The plus button moves up to the next whole multiple of the pack size. Worked example
            // with a pack of 10: 25 becomes (25 + 10) / 10 * 10 = 30, and 30 becomes 40. If the
            // quotient is zero, the result falls back to one pack.
            holder.setOnClickListener(holder.binding.ivAdd) {
                val index = cartView!!.adapter.translateToDoubleIndex(holder.bindingAdapterPosition)
                if (index[0] < 0 || index[1] < 0) return@setOnClickListener
                val goodsBean = cartView!!.adapter.list[index[0]].goodsList[index[1]]
                if (!goodsBean.is_selectable || isEditing) return@setOnClickListener
                if (goodsBean.min_deliver_qty > goodsBean.stock) {
                    ToastUtil.toastShortNegative("库存小于最小起发量，无法购买该商品")
                    return@setOnClickListener
                }
                val temp = (goodsBean.number + goodsBean.sale_middle_package_qty) / goodsBean.sale_middle_package_qty
                var num: Int
                if (temp == 0) {
                    num = goodsBean.sale_middle_package_qty
                } else {
                    num = temp * goodsBean.sale_middle_package_qty
                }
                if (num > goodsBean.stock) {
                    ToastUtil.toastShortNegative("购买数量超出库存")
                    return@setOnClickListener
                }
                // Uses the same quota rule as the minus button: 0 means unlimited, otherwise the
                // quantity is cut to whole packs, or to the quota itself when it is less than one
                // pack.
                if (num > goodsBean.quota) {
                    if (goodsBean.quota != 0) {
                        ToastUtil.toastShortNegative("限购商品数量" + goodsBean.quota)
                        val temp = goodsBean.quota / goodsBean.sale_middle_package_qty
                        if (temp == 0) {
                            num = goodsBean.quota
                        } else {
                            num = temp * goodsBean.sale_middle_package_qty
                        }
                    }
                }
                // The "over the discounted quantity, back to original price" toast shows only when
                // is_split was false before. Further increases past activity_quota stay quiet, and
                // dropping back under the limit clears the flag.
                if (num > goodsBean.activity_quota && goodsBean.activity_quota != 0) {
                    if (!goodsBean.is_split) {
                        ToastUtil.toastShortNegative("已超过优惠数量，恢复原价")
                    }
                    goodsBean.is_split = true
                } else {
                    goodsBean.is_split = false
                }
                cartView!!.adapter.notifyItemChanged(holder.bindingAdapterPosition)
                changeGoodsNum(
                    goodsBean.cart_id,
                    num,
                    goodsBean,
                    index[0],
                    holder.bindingAdapterPosition)
            }

            // Lets the user type a quantity. This path has no negative-index guard. It also does
            // not round the entered value to sale_middle_package_qty; the pack size is only handed
            // to AlterNumDialog.
            holder.setOnClickListener(holder.binding.tvGoodNum) {
                val index = cartView!!.adapter.translateToDoubleIndex(holder.bindingAdapterPosition)
                val goodsBean = cartView!!.adapter.list[index[0]].goodsList[index[1]]
                if (!goodsBean.is_selectable || isEditing) return@setOnClickListener
                if (goodsBean.min_deliver_qty > goodsBean.stock) {
                    ToastUtil.toastShortNegative("库存小于最小起发量，无法购买该商品")
                    return@setOnClickListener
                }
                val dialog = AlterNumDialog(getThisActivity(), goodsBean.number, true, goodsBean.sale_middle_package_qty)
                dialog.setOnItemOnClickLister { num ->
                    var goodsNum = Integer.parseInt(num)
                    if (goodsNum < 1) {
                        ToastUtil.toastShortNegative("请输入商品数量大于0")
                        return@setOnItemOnClickLister
                    }
                    if (goodsNum > goodsBean.stock) {
                        ToastUtil.toastShortNegative("购买数量超出库存")
                        return@setOnItemOnClickLister
                    }
                    if (goodsNum > goodsBean.quota) {
                        if (goodsBean.quota != 0) {
                            ToastUtil.toastShortNegative("限购商品数量" + goodsBean.quota)
                            val temp = goodsBean.quota / goodsBean.sale_middle_package_qty
                            if (temp == 0) {
                                goodsNum = goodsBean.quota
                            } else {
                                goodsNum = temp * goodsBean.sale_middle_package_qty
                            }
                        }
                    }
                    // Sets is_split with the same rule as the plus button: it becomes true past a
                    // nonzero activity_quota, and the warning toast appears only on the first
                    // crossing.
                    if (goodsNum > goodsBean.activity_quota && goodsBean.activity_quota != 0) {
                        if (!goodsBean.is_split) {
                            ToastUtil.toastShortNegative("已超过优惠数量，恢复原价")
                        }
                        goodsBean.is_split = true
                    } else {
                        goodsBean.is_split = false
                    }
                    cartView!!.adapter.notifyItemChanged(holder.bindingAdapterPosition)
                    changeGoodsNum(
                        goodsBean.cart_id,
                        goodsNum,
                        goodsBean,
                        index[0],
                        holder.bindingAdapterPosition)
                }
                dialog.show()
            }

            // The child checkbox passes both the group's adapter position, from
            // getAdapterPosition, and the child's adapter position. This lets handleGoodsSelect
            // redraw exactly those two rows while in edit mode.
            holder.setOnClickListener(holder.binding.iv) {
                val index = cartView!!.adapter.translateToDoubleIndex(holder.bindingAdapterPosition)
                val goodsBean = cartView!!.adapter.list[index[0]].goodsList[index[1]]
                handleGoodsSelect(goodsBean, index[0], cartView!!.adapter.getAdapterPosition(index[0]), holder.bindingAdapterPosition)
            }
        }

        cartView?.adapter?.setMultiClickListener(object : BaseExpandableRecyclerAdapter.OnMultiClickListener<RvBindingHolder<ItemCartBinding>, CartShopAdapter.ViewHolder> {
            // Returns true for every group. Expanding and collapsing is driven instead by the
            // tvSwitch handler through expandGroup and collapseGroup.
            override fun onInterceptGroupExpandEvent(
                groupViewHolder: RvBindingHolder<ItemCartBinding>,
                groupPosition: Int,
                isExpand: Boolean
            ): Boolean {
                return true
            }

            override fun onGroupClicked(
                groupViewHolder: RvBindingHolder<ItemCartBinding>,
                groupPosition: Int
            ) {
            }

            override fun onGroupLongClicked(
                groupViewHolder: RvBindingHolder<ItemCartBinding>,
                groupPosition: Int
            ): Boolean {
                return false
            }

            // Outside edit mode, tapping a goods row opens its detail page, as long as the goods
            // id is not null or empty. The id is sent as a Long under "goods_id", so an id that is
            // not numeric makes toLong throw.
            override fun onChildClicked(
                childViewHolder: CartShopAdapter.ViewHolder,
                groupPosition: Int,
                childPosition: Int
            ) {
                val position = cartView!!.adapter.translateToDoubleIndex(childViewHolder.bindingAdapterPosition)
                val goodsBean = cartView!!.adapter.list[position[0]].goodsList[position[1]]
                if (!isEditing) {
                    if (!goodsBean.id.isNullOrEmpty()) {
                        val intent = Intent(getThisActivity(), GoodsDetailActivity::class.java)
                        intent.putExtra("goods_id", goodsBean.id.toLong())
                        getThisActivity()?.startActivity(intent)
                    }
                }
            }

            // A long press asks for confirmation and deletes just this one cart entry. The prompt
            // uses the invalid-goods wording for any group whose type is not 0. Returning true
            // consumes the long press.
            override fun onChildLongClicked(
                childViewHolder: CartShopAdapter.ViewHolder,
                groupPosition: Int,
                childPosition: Int
            ): Boolean {
                val position = cartView!!.adapter.translateToDoubleIndex(childViewHolder.bindingAdapterPosition)
                val shopBean = cartView!!.adapter.list[position[0]]
                val goodsBean = shopBean.goodsList[position[1]]
                DialogHelper.showDialog(
                    getThisActivity(),
                    if (shopBean.type == 0) {
                        "确定清除商品？"
                    } else {
                        "确定清除失效商品？"
                    }, ""
                ) { deleteGoods(goodsBean.cart_id, position[0], position[1], false) }
                return true
            }
        })

        // Keeps each group header's switch label, arrow and divider in step with its expanded
        // state.
        cartView?.adapter?.setExpandStateListener(::initRvListenerExpandState)
    }

    /**
     * Expanded headers show the collapse label, an up arrow and the divider line. Collapsed
     * headers show the expand label and a down arrow, and hide the line with INVISIBLE so the
     * header keeps its height.
     */
    private fun initRvListenerExpandState(holder: RvBindingHolder<*>, isExpand: Boolean) {
        if (isExpand) {
            (holder.binding as ItemCartBinding).tvSwitch.text =
                "收起"
            (holder.binding as ItemCartBinding).tvSwitch.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.mipmap.ic_up_gwc,
                0
            )
            (holder.binding as ItemCartBinding).line.visibility =
                View.VISIBLE
        } else {
            (holder.binding as ItemCartBinding).tvSwitch.text =
                "展开"
            (holder.binding as ItemCartBinding).tvSwitch.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.mipmap.ic_down_gwc,
                0
            )
            (holder.binding as ItemCartBinding).line.visibility =
                View.INVISIBLE
        }
    }

    /**
     * Pull-to-refresh path. It leaves edit mode, first in the view if needed and then in the
     * controller and adapter. It clears idStr so no preselection is reapplied, then reloads and
     * recalculates the amount.
     */
    fun onRefresh() {
        if (isEditing) {
            cartView?.toggleEditStatus(false)
        }
        setEditing(false)
        idStr = ""
        getCartData(true)
    }

    /**
     * Loads the cart and rebuilds the adapter list. Selection and expand state are carried over
     * from the list being replaced. When isUpdateAmount is true, it then requests totals for the
     * selected ids, or resets the totals when nothing is selected.
     */
    fun getCartData(isUpdateAmount: Boolean) {
        ApiRequest.getCartData(getViewInstance()!!, object : HttpObserver<BaseResponse<CartData>>() {
            override fun onSuccess(response: BaseResponse<CartData>) {
                val data = response.data
                if (data != null) {
                    cartData = data
                    // The platform coupon entry is shown only when platform_coupons exists and is
                    // not empty.
                    cartView!!.hasPlatformCoupon(data.platform_coupons?.isNotEmpty() == true)
                    val list = cartView!!.adapter.list
                    val sb = StringBuilder()
                    var selectedCount = 0
                    // expandGroupList is rebuilt from scratch on each load. It gets every store
                    // still expanded after the merge, plus the invalid-goods group.
                    cartView!!.adapter.expandGroupList.clear()
                    if (data.store_list?.isNotEmpty() == true) {
                        cartView!!.getCartDataSuccess(true)
                        for (shopBean in data.store_list) {
                            if (shopBean.product_list?.isNotEmpty() == true) {
                                val shopGoodsList = ArrayList<GoodsBean>()
                                for (productBean in shopBean.product_list) {
                                    if (productBean.items?.isNotEmpty() == true) {
                                        // Flattens product groups into one goods list per store.
                                        // Each item takes its product group's type, which decides
                                        // later which activity tips apply.
                                        for ((sub, bean) in productBean.items.withIndex()) {
                                            bean.type = productBean.type
                                            // is_split is worked out from the server quantity,
                                            // using the same rule as the quantity buttons: a
                                            // nonzero activity_quota that is exceeded.
                                            bean.is_split =
                                                bean.activity_quota != 0 && bean.number > bean.activity_quota
                                            // Only the first item of each product group carries
                                            // the group header: title, active_id, countdown,
                                            // coupon flag and isShowTitle. getCartAmount later
                                            // attaches activity tips only to items with
                                            // isShowTitle set.
                                            if (sub == 0) {
                                                bean.activityTitle =
                                                    productBean.title ?: ""
                                                // The separator line is shown only when the product
                                                // group has no title.
                                                bean.isShowLine = bean.activityTitle!!.isEmpty()
                                                bean.active_id = productBean.active_id
                                                // A negative end date becomes 0. Otherwise the value
                                                // is the end date minus
                                                // SystemTimeUtil.getSystemTime(). For example, an
                                                // end of 5000 with a system time of 3000 leaves
                                                // 2000.
                                                bean.sek_kill_end_date = if (productBean.sek_kill_end_date<0){
                                                    0
                                                }else{
                                                    productBean.sek_kill_end_date - SystemTimeUtil.getSystemTime()
                                                }
                                                bean.isShowTitle = true
                                                bean.isUsableCoupons = productBean.is_usable_coupons
                                            }
                                        }
                                        shopGoodsList.addAll(productBean.items)
                                    }
                                }
                                shopBean.goodsList = shopGoodsList
                                // keep the selection and expand state of the same store from the previous data
                                for (bean in list) {
                                    if (bean.store_id == shopBean.store_id) {
                                        var shopSelected = true
                                        var num = 0
                                        var shopGoodsSelectableNum = 0
                                        for (shopGoods in shopGoodsList) {
                                            for (goodsBean in bean.goodsList) {
                                                if (goodsBean.cart_id == shopGoods.cart_id) {
                                                    if (goodsBean.isSelected && shopGoods.is_selectable) {
                                                        shopGoods.isSelected = true
                                                        num++
                                                        selectedCount++
                                                        sb.append(shopGoods.cart_id)
                                                            .append(",")
                                                    }
                                                    if (!shopGoods.isSelected && shopGoods.is_selectable) {
                                                        shopSelected = false
                                                    }
                                                    // Each cart_id is expected once per store, so the
                                                    // search stops at the first match.
                                                    break
                                                }
                                            }
                                            // Every selectable item counts, whether or not it had
                                            // an earlier match. An unselected one keeps the store
                                            // from being marked as selected.
                                            if (shopGoods.is_selectable) {
                                                if (!shopGoods.isSelected) {
                                                    shopSelected = false
                                                }
                                                shopGoodsSelectableNum++
                                            }
                                        }
                                        shopBean.isExpanded = bean.isExpanded
                                        // A store counts as selected only when all its selectable
                                        // items are selected and at least one is. It is selectable
                                        // when it has any selectable item.
                                        shopBean.isSelected = shopSelected && num > 0
                                        shopBean.isSelectable = shopGoodsSelectableNum > 0
                                        break
                                    }
                                }
                            }
                            // A store that is new in this response keeps whatever isExpanded it
                            // arrived with, because no earlier bean overrides it.
                            if (shopBean.isExpanded) {
                                cartView!!.adapter.expandGroupList.add(shopBean)
                            }
                        }
                        // The old list is replaced only here, because the merge above still reads
                        // from it.
                        list.clear()
                        list.addAll(data.store_list)
                    } else {
                        list.clear()
                        // With no stores, a single type 2 group is added. It takes the place of
                        // the store list and keeps the adapter from being empty.
                        list.add(StoreBean(type = 2))
                    }
                    if (data.invalid_list?.isNotEmpty() == true) {
                        val bean = StoreBean().apply {
                            type = 1
                        }
                        // Invalid goods are appended as one type 1 group after the stores. That
                        // group is always added to expandGroupList, so it is expanded.
                        bean.goodsList.addAll(data.invalid_list)
                        list.add(bean)
                        cartView!!.adapter.expandGroupList.add(bean)
                    }
                    cartView!!.adapter.notifyDataSetChanged()
                    // First-load preselection for the store given by storeId. It runs after
                    // notifyDataSetChanged, so the selection changes below reach the screen only
                    // through later refreshes or the scroll.
                    if (isFirst && isStore && storeId != 0 && idStr.isNotEmpty()) {
                        val split = idStr.split(",")
                        var index = 0
                        for ((indexStore, bean) in list.withIndex()) {
                            if (storeId == bean.store_id?.toInt()) {
                                bean.goodsList.forEach {
                                    // Selects exactly the selectable goods whose cart_id appears
                                    // in idStr, and deselects the others in this store. This
                                    // overrides any selection carried over by the merge above.
                                    it.isSelected = it.is_selectable && split.contains(it.cart_id)
                                    if (it.isSelected) {
                                        selectedCount++
                                    }
                                }
                                var shopSelect = true
                                bean.goodsList.forEach {
                                    if (!it.isSelected && it.is_selectable) {
                                        shopSelect = false
                                    }
                                }
                                bean.isSelected = shopSelect && selectedCount > 0
                                index = indexStore
                                break
                            }
                        }
                        // Turns the store's group index into a flat adapter position by adding the
                        // childCount of every earlier group. Example: a store at index 2, after
                        // groups with childCount 3 and 4, scrolls to 2 + 3 + 4 = 9. If no store
                        // matched, index stays 0 and the list scrolls to the top.
                        if (index > 0) {
                            var position = index
                            for (indexRv in 0 until index) {
                                position += list[indexRv].childCount
                            }
                            index = position
                        }
                        cartView!!.scrollToPosition(index)
                    }
                    cartView!!.setSettlementState(selectedCount)
                    if (isUpdateAmount) {
                        if (selectedCount > 0) {
                            // On that first preselected load, idStr is sent exactly as it was
                            // given. Otherwise the ids selected by the merge are sent, with the
                            // last comma trimmed.
                            val ids = if (isFirst && isStore) idStr else if (sb.isNotEmpty()) sb.substring(
                                0,
                                sb.lastIndex
                            ) else ""
                            if (ids.isNotEmpty()) {
                                getCartAmount(ids)
                            }
                        } else {
                            // With nothing selected, no amount request is made, and the view
                            // resets its totals.
                            cartView!!.allNoneSelect()
                        }
                    }
                }
            }

            override fun onFinished() {
                cartView!!.refreshFinish()
                // Ends the one-time preselection once the first load has finished.
                isFirst = false
            }
        })
    }

    /**
     * Sends the new quantity for one cart entry. The bean's number is not changed here. The
     * subscriber gets the bean, the quantity, the group index and the row position to apply the
     * result.
     */
    private fun changeGoodsNum(
        id: String,
        num: Int,
        goodsBean: GoodsBean,
        sPosition: Int,
        adapterPosition: Int
    ) {
        ShopRequest.changeCart(id, num.toString())
            .compose(DoTransform.applyScheduler(getThisActivity(), true))
            .compose(bindLifecycle())
            .subscribe(ChangeGoodsNumSubscriber(goodsBean, num, this, sPosition, adapterPosition, getThisActivity()))
    }

    /**
     * An empty id list is rejected with a toast and no request is sent. Callers pass -1 as the
     * goods position to clear a whole group, and -2 for both positions for a multi-select delete.
     */
    private fun deleteGoods(ids: String, sPosition: Int, gPosition: Int, isMulti: Boolean) {
        if (ids.isEmpty()) {
            ToastUtil.toastShortNegative("请先选择商品")
            return
        }
        ShopRequest.deleteCart(ids)
            .compose(DoTransform.applyScheduler(getThisActivity(), true))
            .compose(bindLifecycle())
            .subscribe(DeleteGoodsSubscriber(this, gPosition, sPosition, isMulti, getThisActivity()))
    }

    /**
     * Adds the selected goods of normal stores (type 0) to favorites. Each one is sent as an
     * object with item_id and price in a JSON array; the invalid-goods group is skipped.
     */
    private fun collectGoods() {
        val carts = JSONArray()
        var index = 0
        for (shopBean in cartView!!.adapter.list) {
            for (goodsBean in shopBean.goodsList) {
                if (shopBean.type == 0 && goodsBean.isSelected) {
                    val json = JSONObject()
                    json.put("item_id", goodsBean.id)
                    json.put("price", goodsBean.price)
                    carts.put(index, json)
                    index++
                }
            }
        }

        // If nothing is selected, a toast asks the user to choose goods, and no request is made.
        if (carts.length() < 1) {
            ToastUtil.toastShortNegative("请选择收藏的商品")
            return
        }

        MyRequest.goodsFavorite("1", carts.toString())
            .compose(DoTransform.applyScheduler(getThisActivity(), true))
            .compose(bindLifecycle())
            .subscribe(CollectGoodsSubscriber(this, getThisActivity()))
    }

    /**
     * Reached only from checkAuthentication when qualification_auth is 2. The subscriber continues
     * the settlement from there.
     */
    private fun checkInvoiceStatus() {
        ShopRequest.checkAuto().compose(DoTransform.applyScheduler(getThisActivity(), true))
            .compose(bindLifecycle())
            .subscribe(CheckInvoiceStatusSubscriber(this, getThisActivity()))
    }

    /**
     * Gathers every selected cart id across all groups and counts how many groups have at least
     * one selected item. That count goes to the shortfall dialog.
     */
    internal fun cartSettle() {
        var storeNum = 0
        val sb = java.lang.StringBuilder()
        for (bean in cartView!!.adapter.list) {
            var isSelected = false
            for (goodsBean in bean.goodsList) {
                if (goodsBean.isSelected) {
                    isSelected = true
                    sb.append(goodsBean.cart_id).append(",")
                }
            }
            if (isSelected) {
                storeNum++
            }
        }
        val ids = if (sb.isNotEmpty()) sb.substring(0, sb.lastIndex) else ""

        ApiRequest.cartSettle(getViewInstance()!!, ids, object: HttpObserver<BaseResponse<CartSettleResult>>(){
            override fun onSuccess(response: BaseResponse<CartSettleResult>) {
                // 200 opens order confirmation directly. 425 shows the shortfall dialog, whose
                // buttons LeastMoneyClickListener handles. 426 only shows the dialog and stops. Any
                // other code does nothing here.
                when(response.code){
                    200->{
                        // Confirm order receives the same comma-separated ids that were sent to
                        // the settle request.
                        val intent = Intent(getThisActivity()!!, ConfirmOrderActivity::class.java)
                        intent.putExtra("ids", ids)
                        getThisActivity()?.startActivity(intent)
                    }
                    425 //订单金额不足
                    ->{
                        if (!response.data.error_list.isNullOrEmpty()){
                            // The click listener gets the raw StringBuilder, which still ends with
                            // a comma, along with this controller and the full response.
                            LeastMoneyDialog(getThisActivity()!!, response.data.error_list!!.toMutableList(), storeNum).apply {
                                clickListener = LeastMoneyClickListener(sb, this@CartController, response)
                            }.show()
                        }
                    }
                    426
                    ->{
                        // Shows the invalid payment-type dialog, but only when the response has an
                        // error list.
                        if (!response.data.error_list.isNullOrEmpty()){
                            PayTypeInvalidDialog(getThisActivity()!!, response.data.error_list!!.toMutableList()).show()
                        }
                    }
                }
            }
            override fun onFinished() {}
        })
    }

    /**
     * Requests the style of store id. The subscriber receives the id and the activity, and decides
     * where to go.
     */
    internal fun getStoreStyle(id: Int) {
        ShopRequest.storeStyle(id)
            .compose(DoTransform.applyScheduler(getThisActivity(), true))
            .compose(bindLifecycle())
            .subscribe(StoreStyleSubscriber(this, id, getThisActivity()))
    }

    /**
     * Fills the bottom-bar totals and discount lines for the given ids. It also writes each
     * store's shortfall hint and the activity tips for each header item, then redraws the list.
     * onFinished hides the loading state that countTotalPrice shows.
     */
    private fun getCartAmount(ids: String) {
        ApiRequest.getCartAmount(getViewInstance()!!, ids, object : HttpObserver<BaseResponse<CartAmount>>() {
            override fun onSuccess(response: BaseResponse<CartAmount>) {
                if (response.data != null) {
                    response.data.stat_amount?.let {
                        var discountText = ""
                        var maxDiscount = 0.0f
                        // The discount line is shown only when full_discount_amount is not empty
                        // and does not parse to zero. toFloat throws if the text is not numeric.
                        if (it.full_discount_amount.isNotEmpty() && it.full_discount_amount.toFloat() != 0f) {
                            cartView!!.hasDiscount(true, "已优惠: ", "已优惠: ¥${it.full_discount_amount}")
                        } else {
                            cartView!!.hasDiscount(false, "", "")
                        }
                        // The freight note is added only for a positive freight value.
                        if (it.freight.isNotEmpty() && it.freight.toFloat() > 0) {
                            cartView!!.hasFreight(true, "(含运费 ¥${it.freight})")
                        } else {
                            cartView!!.hasFreight(false, "")
                        }
                        // maxDiscount becomes nonzero only when the discount is larger than the
                        // cap. For example, a discount of 60 with a cap of 50 sets it to 50, so
                        // setAmount gets true. A discount of 40 leaves it at 0. The cap text is
                        // shown whenever the cap is nonzero.
                        if (it.full_off_max_amount.isNotEmpty() && it.full_off_max_amount.toFloat() != 0f) {
                            if (it.full_discount_amount.isNotEmpty() && it.full_discount_amount.toFloat() > it.full_off_max_amount.toFloat()) {
                                maxDiscount = it.full_off_max_amount.toFloat()
                            }
                            discountText = "(最高优惠金额¥${it.full_off_max_amount})"
                        }
                        var money = ""
                        // pay_amount is run through decimalFormat. An empty value gives "¥" with
                        // no digits.
                        if (it.pay_amount.isNotEmpty()) {
                            money = decimalFormat.format((it.pay_amount.toDouble())).toString()
                        }
                        cartView!!.setAmount("¥${it.total_amount}", "-¥${it.full_reduce_amount}", "-¥${it.full_off_amount}",
                            maxDiscount != 0f, discountText, "-¥${it.full_discount_amount}", "¥$money")
                    }
                    // Matches each returned store to a list group by store_id. A store total of 0
                    // hides that group's hint.
                    if (response.data.store_list?.isNotEmpty() == true) {
                        for (store in response.data.store_list!!) {
                            for (shopBean in cartView!!.adapter.list) {
                                if (shopBean.store_id == store.store_id) {
                                    val total = if (store.stat_amount?.total_amount.isNullOrEmpty()) 0f else store.stat_amount!!.total_amount.toFloat()
                                    val minDeliver = if (shopBean.freight?.min_deliver_amount.isNullOrEmpty()) 0f else shopBean.freight!!.min_deliver_amount!!.toFloat()
                                    // Example with a minimum delivery of 100 and free postage from
                                    // 200. A total of 80 gives flag 1 with a shortfall of 20. A
                                    // total of 150 gives flag 2 with a shortfall of 50. A total of
                                    // 250 gives flag 3, and xj is set to 250. A missing limit
                                    // counts as 0.
                                    if (total != 0f && total < minDeliver) {
                                        shopBean.isShowCd = true
                                        shopBean.cj = minDeliver - total
                                        shopBean.flag = 1
                                    } else if (total != 0f) {
                                        val minFreight = if (shopBean.freight?.free_postage_amount.isNullOrEmpty()) 0f else shopBean.freight!!.free_postage_amount!!.toFloat()
                                        shopBean.isShowCd = true
                                        if (total < minFreight) {
                                            shopBean.cj = minFreight - total
                                            shopBean.flag = 2
                                        } else {
                                            shopBean.xj = total
                                            shopBean.flag = 3
                                        }
                                    } else {
                                        shopBean.isShowCd = false
                                    }
                                    // Only header items get tips, chosen by their product type.
                                    // Type 4 reads full_reduce, type 5 full_off and type 6
                                    // full_free_gift, matched by active_id. The hint is cleared
                                    // when that list is empty, and is_continue equal to 1 shows
                                    // the piece link.
                                    for (bean in shopBean.goodsList) {
                                        if (bean.isShowTitle) {
                                            when (bean.type) {
                                                4 -> /*满减活动*/ {
                                                    if (store.stat_amount?.active_tips?.full_reduce?.isNotEmpty() == true) {
                                                        for (fullBean in store.stat_amount!!.active_tips!!.full_reduce!!) {
                                                            if (fullBean.active_id == bean.active_id) {
                                                                bean.pieceHint = fullBean.tips
                                                                bean.isPieceShow = fullBean.is_continue == 1
                                                            }
                                                        }
                                                    } else {
                                                        bean.pieceHint = ""
                                                    }
                                                }
                                                5 -> /*满折活动*/ {
                                                    if (store.stat_amount?.active_tips?.full_off?.isNotEmpty() == true) {
                                                        for (fullBean in store.stat_amount!!.active_tips!!.full_off!!) {
                                                            if (fullBean.active_id == bean.active_id) {
                                                                bean.pieceHint = fullBean.tips
                                                                bean.isPieceShow = fullBean.is_continue == 1
                                                            }
                                                        }
                                                    } else {
                                                        bean.pieceHint = ""
                                                    }
                                                }
                                                6 -> /*满赠活动*/ {
                                                    if (store.stat_amount?.active_tips?.full_free_gift?.isNotEmpty() == true) {
                                                        for (fullBean in store.stat_amount!!.active_tips!!.full_free_gift!!) {
                                                            if (fullBean.active_id == bean.active_id) {
                                                                bean.pieceHint = fullBean.tips
                                                                bean.isPieceShow = fullBean.is_continue == 1
                                                            }
                                                        }
                                                    } else {
                                                        bean.pieceHint = ""
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break
                                }
                            }
                        }
                    }
                    cartView!!.adapter.notifyDataSetChanged()
                } else {
                    // A response without data hides the discount line and every store's shortfall
                    // hint.
                    cartView!!.hasDiscount(false, "", "")
                    for (shopBean in cartView!!.adapter.list) {
                        shopBean.isShowCd = false
                    }
                    cartView!!.adapter.notifyDataSetChanged()
                }
            }

            override fun onFinished() {
                cartView!!.toggleLoadingState(false)
            }
        })
    }

    /**
     * Returns the activity itself for CartActivity and the host activity for CartFragment. Any
     * other view type, or a cleared view, gives null.
     */
    internal fun getThisActivity(): FragmentActivity? {
        return when (cartView) {
            is CartActivity -> cartView as CartActivity
            is CartFragment -> (cartView as CartFragment).activity
            else -> null
        }
    }

    /**
     * Gives a lifecycle binding for either host type. For any other view it returns null, and that
     * null is passed into compose as is.
     */
    private fun <T> bindLifecycle(): LifecycleTransformer<T>? {
        return when (cartView) {
            is CartActivity -> (cartView as CartActivity).bindToLifecycle()
            is CartFragment -> (cartView as CartFragment).bindToLifecycle()
            else -> null
        }
    }

    /**
     * Both host types are cast to LifecycleProvider, and the ApiRequest calls use the result with
     * !!.
     */
    private fun getViewInstance(): LifecycleProvider<*>? {
        return when (cartView) {
            is CartActivity -> cartView as LifecycleProvider<*>
            is CartFragment -> cartView as LifecycleProvider<*>
            else -> null
        }
    }

    /**
     * In edit mode, toggling a store sets all its goods to the same state, selectable or not, and
     * redraws everything. The select-all state turns off, or is rechecked across normal stores
     * when the store was turned on. Outside edit mode, only selectable goods get selected; a store
     * with none shows a toast. Prices are recalculated in both branches.
     */
    private fun handleShopSelect(storeBean: StoreBean, sPosition: Int) {
        if (isEditing) {
            storeBean.isSelected = !storeBean.isSelected
            for (goodsBean in storeBean.goodsList) {
                goodsBean.isSelected = storeBean.isSelected
            }
            cartView!!.adapter.notifyDataSetChanged()
            if (!storeBean.isSelected) {
                cartView!!.setSelectAllState(false)
            } else {
                cartView!!.setSelectAllState(getAllSelectState())
            }
        } else {
            if (storeBean.isSelected) {
                storeBean.isSelected = false
                for (goodsBean in storeBean.goodsList) {
                    goodsBean.isSelected = false
                }
                countTotalPrice(sPosition)
            } else if (storeBean.isSelectable){
                var num = 0
                for (goodsBean in storeBean.goodsList) {
                    if (goodsBean.is_selectable) {
                        num++
                        goodsBean.isSelected = true
                    }
                }
                storeBean.isSelected = num>0
                if (num > 0) {
                    countTotalPrice(sPosition)
                } else {
                    ToastUtil.toastShortNegative("该商品无法购买")
                }
            }
        }
    }

    /**
     * sPosition is the group index in the adapter list. The two adapter positions are the rows
     * that get redrawn in edit mode; outside edit mode, the whole price path runs instead.
     */
    private fun handleGoodsSelect(
        goodsBean: GoodsBean,
        sPosition: Int,
        sAdapterPosition: Int,
        gAdapterPosition: Int
    ) {
        if (goodsBean.isSelected) {
            goodsBean.isSelected = false
            // Deselecting any item always clears its store's selected flag.
            cartView!!.adapter.list[sPosition].isSelected = false
            if (isEditing) {
                cartView!!.setSelectAllState(false)
                cartView!!.adapter.notifyItemChanged(sAdapterPosition)
                cartView!!.adapter.notifyItemChanged(gAdapterPosition)
            } else {
                countTotalPrice(sPosition)
            }
        } else {
            // Outside edit mode, a goods that can't be selected shows a status toast and stays
            // unselected. The codes 2 to 6 map to off shelf, banned, sold out, outside the sales
            // area and low stock. Other codes show nothing.
            if (!isEditing && !goodsBean.is_selectable) {
                when(goodsBean.status){
                    2 -> ToastUtil.toastShortNegative("下架")
                    3 -> ToastUtil.toastShortNegative("禁售")
                    4 -> ToastUtil.toastShortNegative("售罄")
                    5 -> ToastUtil.toastShortNegative("不在销售范围")
                    6 -> ToastUtil.toastShortNegative("库存不足")
                }
                return
            }
            goodsBean.isSelected = true
            // In edit mode a store is selected only when every item in it is selected. Otherwise,
            // items that can't be selected are ignored. So a store with one selected item and one
            // sold-out item counts as selected outside edit mode.
            val selectState =
                cartView!!.adapter.list[sPosition].goodsList.all { if (isEditing) it.isSelected else it.isSelected || !it.is_selectable }
            cartView!!.adapter.list[sPosition].isSelected = selectState
            if (isEditing) {
                cartView!!.setSelectAllState(getAllSelectState())
                cartView!!.adapter.notifyItemChanged(sAdapterPosition)
                cartView!!.adapter.notifyItemChanged(gAdapterPosition)
            } else {
                countTotalPrice(sPosition)
            }
        }
    }

    /**
     * Counts the selected goods in all groups and joins their cart ids. Unselected header items
     * lose their activity tips. If anything is selected, it shows loading and fetches the amount.
     * If not, it resets the totals, and when sPosition is not -1 it also clears that store's hint,
     * its selected flag and its goods' tips.
     */
    internal fun countTotalPrice(sPosition: Int) {
        var selectedNum = 0
        val sb = java.lang.StringBuilder()
        cartView!!.adapter.list.forEach { two ->
            two.goodsList.forEach {
                if (it.isSelected) {
                    selectedNum++
                    sb.append(it.cart_id).append(",")
                } else {
                    if (!it.activityTitle.isNullOrEmpty()) {
                        it.pieceHint = ""
                        it.isPieceShow = false
                    }
                }
            }
        }
        // In edit mode the settlement count is left unchanged, because selection there is used for
        // delete and favorite.
        if (!isEditing) {
            cartView!!.setSettlementState(selectedNum)
        }
        if (sb.isNotEmpty()) {
            val ids = sb.substring(0, sb.lastIndex)
            cartView!!.toggleLoadingState(true)
            getCartAmount(ids)
        } else {
            cartView!!.allNoneSelect()
            if (sPosition != -1) {
                cartView!!.adapter.list[sPosition].isShowCd = false
                cartView!!.adapter.list[sPosition].isSelected = false
                for (bean in cartView!!.adapter.list[sPosition].goodsList) {
                    bean.pieceHint = ""
                }
                cartView!!.adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns true only when every item in every normal store (type 0) is selected. Invalid and
     * placeholder groups are not checked.
     */
    private fun getAllSelectState(): Boolean {
        var state = true
        for (bean in cartView!!.adapter.list) {
            if (bean.type == 0) {
                for (goodsBean in bean.goodsList) {
                    if (!goodsBean.isSelected) {
                        state = false
                        break
                    }
                }
            }
            if (!state) {
                break
            }
        }
        return state
    }

    /**
     * Settlement goes on only for status 2, through checkInvoiceStatus. Every other listed status
     * shows its reminder instead, and a null or unlisted status does nothing.
     */
    private fun checkAuthentication() {
        //审核状态（0-未认证、1-审核中、2-审核通过、3-审核失败、4-变更审核中、5-变更审核失败）
        when (UserInfoManager.getInstance().userEntity?.data?.qualification_auth) {
            0 -> AuthenticationUtil.showReminder(
                getThisActivity()!!,
                0,
                getThisActivity()!!.getString(R.string.not_authentication_tip2)
            )
            1 -> AuthenticationUtil.showReminder(
                getThisActivity()!!,
                1,
                getThisActivity()!!.getString(R.string.wait_authentication_tip2)
            )
            3 -> AuthenticationUtil.showReminder(
                getThisActivity()!!,
                3,
                getThisActivity()!!.getString(R.string.authentication_fail_tip2)
            )
            4 -> AuthenticationUtil.showReminder(
                getThisActivity()!!,
                4,
                getThisActivity()!!.getString(R.string.authentication_changing_tip)
            )
            5 -> AuthenticationUtil.showReminder(
                getThisActivity()!!,
                5,
                getThisActivity()!!.getString(R.string.authentication_change_fail_tip)
            )
            2 -> checkInvoiceStatus()
        }
    }

    /**
     * Keeps the controller flag and the adapter flag the same, then redraws every row.
     */
    internal fun setEditing(isEditing: Boolean) {
        this.isEditing = isEditing
        cartView!!.adapter.isEditing = isEditing
        cartView!!.adapter.notifyDataSetChanged()
    }

    /**
     * Drops the view so this controller no longer holds the activity or fragment.
     */
    fun onDestroy() {
        cartView = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The bar toggles the discount panel, but it opens only outside edit mode. It can
            // always be closed.
            R.id.clSettlement -> {
                if (isShowDiscount) {
                    cartView!!.toggleDiscountDetail(false)
                    isShowDiscount = false
                } else {
                    if (!isEditing) {
                        cartView!!.toggleDiscountDetail(true)
                        isShowDiscount = true
                    }
                }
            }
            R.id.tvEdit -> {
                MobclickAgent.onEvent(getThisActivity(), "edit")
                // Edit mode can only be toggled when the last response had at least one store.
                // Otherwise a toast says there is no data to edit.
                if (cartData?.store_list?.isNotEmpty() == true) {
                    if (isEditing) {
                        // On leaving edit mode, selections on goods that can't be selected are
                        // dropped. Each store's selected and selectable flags are then rebuilt
                        // with the same rule getCartData uses, and the price is recalculated for
                        // all groups.
                        for (bean in cartView!!.adapter.list) {
                            var shopSelect = true
                            var num = 0
                            var shopGoodsSelectableNum = 0
                            for (goodsBean in bean.goodsList) {
                                if (!goodsBean.is_selectable && goodsBean.isSelected) {
                                    goodsBean.isSelected = false
                                }
                                if (!goodsBean.isSelected && goodsBean.is_selectable) {
                                    shopSelect = false
                                }
                                if (goodsBean.isSelected) {
                                    num++
                                }
                                if (goodsBean.is_selectable) {
                                    shopGoodsSelectableNum++
                                }
                            }
                            bean.isSelected = shopSelect && num > 0
                            bean.isSelectable = shopGoodsSelectableNum > 0
                        }
                        cartView!!.toggleEditStatus(false)
                        setEditing(false)
                        countTotalPrice(-1)
                    } else {
                        cartView!!.toggleEditStatus(true)
                        // On entering edit mode, a store counts as selected only when all its
                        // goods are selected, including ones that can't be selected.
                        for (bean in cartView!!.adapter.list) {
                            var selectedAll = true
                            for (goodsBean in bean.goodsList) {
                                if (!goodsBean.isSelected) {
                                    selectedAll = false
                                    break
                                }
                            }
                            bean.isSelected = selectedAll
                        }
                        // Select-all is true only when every group is fully selected, including
                        // the invalid-goods group. This differs from getAllSelectState, which
                        // checks normal stores only.
                        isSelectAll = true
                        cartView!!.adapter.list.forEach {
                            if (!it.goodsList.all { g -> g.isSelected }) {
                                isSelectAll = false
                            }
                        }
                        cartView!!.setSelectAllState(isSelectAll)
                        setEditing(true)
                    }
                } else {
                    ToastUtil.toastShortNegative("没有数据不能编辑")
                }
            }
            R.id.tvSelectAll -> {
                // Flips every group and item, including the invalid-goods group, to the new state.
                // No price is recalculated here.
                isSelectAll = !isSelectAll
                for (bean in cartView!!.adapter.list) {
                    bean.isSelected = isSelectAll
                    for (goodsBean in bean.goodsList) {
                        goodsBean.isSelected = isSelectAll
                    }
                }
                cartView!!.setSelectAllState(isSelectAll)
                cartView!!.adapter.notifyDataSetChanged()
            }
            R.id.tvCollect -> collectGoods()
            R.id.tvSettlement -> {
                MobclickAgent.onEvent(getThisActivity(), "qjs")
                // Settlement first checks the user's qualification status, and only a passed
                // status leads on to the invoice check.
                checkAuthentication()
            }
            R.id.tvDelete -> {
                val sb = StringBuilder()
                for (bean in cartView!!.adapter.list) {
                    for (goodsBean in bean.goodsList) {
                        // Goods in the invalid-goods group are never included in this delete, even
                        // when they are selected.
                        if (bean.type != 1) {
                            if (goodsBean.isSelected) {
                                sb.append(goodsBean.cart_id).append(",")
                            }
                        }
                    }
                }
                val ids = if (sb.isNotEmpty()) sb.substring(0, sb.lastIndex) else ""
                deleteGoods(ids, -2, -2, true)
            }
            R.id.tvGoNow -> YEventBuses.post(YEventBuses.Event("Home"))
            R.id.ivClose -> {
                cartView!!.toggleDiscountDetail(false)
                isShowDiscount = false
            }
            R.id.tvPlatformCoupon->{
                // Opens the platform coupon list whenever the last response had a platform_coupons
                // list. The literal passed as the title is used as it is.
                if (cartData?.platform_coupons!=null){
                    YhqDialog(getThisActivity(), cartData!!.platform_coupons as ArrayList<StoreInfoEntity.CouponsBean>, 1, "t.name").show()
                }
            }
        }
    }
}
