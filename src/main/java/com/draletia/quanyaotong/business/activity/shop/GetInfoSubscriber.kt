/*
 * Applies the shop-detail reply to ShopDetail1Activity: it stores the entity and calls info(),
 * then fills the header, notice, follow button, delivery summary, the three service tags, the
 * banner and the coupon list. It then loads the goods-type list into dataMain. When that list is
 * not empty, it selects the first type and calls getData for it, and GetDataSubscriber handles the
 * goods that come back. InfoSubscriber reads storeDetailEntity with !!, so its reply relies on
 * this one having been stored first.
 */
package com.draletia.quanyaotong.business.activity.shop

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.activity.common.WebTitleActivity
import com.draletia.quanyaotong.business.entities.StoreDetailEntity
import com.draletia.quanyaotong.business.util.CommonUtil
import com.draletia.quanyaotong.component.view.Banner
import com.draletia.quanyaotong.core.glide.ImageHelper
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.TextStringUtils

class GetInfoSubscriber(private val activity: ShopDetail1Activity) :
    HttpSubscriber<StoreDetailEntity>(
        activity
    ) {
    override fun onSuccess(entity: StoreDetailEntity) {
        // Stored before info() is called, so anything info() reaches already sees the current
        // shop.
        activity.storeDetailEntity = entity
        activity.info()
        // A statusX of 1 allows buying and shows the checkout bar; any other value hides the bar
        // and shows status_remark in its place.
        if (entity.data.statusX == 1) {
            activity.isCanBuy = true
            activity.binding.clJiesuan.visibility = View.VISIBLE
            activity.binding.llStatus.visibility = View.GONE
        } else {
            activity.isCanBuy = false
            activity.binding.clJiesuan.visibility = View.GONE
            activity.binding.llStatus.visibility = View.VISIBLE
            activity.binding.tvStatusHint.text = entity.data.status_remark
        }
        activity.memberId = entity.data.member_id
        if (TextUtils.isEmpty(entity.data.notice.content)) {
            activity.binding.tvGg.text = "公告: 欢迎您光临"
        } else {
            activity.binding.tvGg.text = "公告: ${entity.data.notice.content}"
        }
        if (entity.data.is_favorite == 1) {
            activity.binding.tvGuanzhu.text = "已关注"
        } else {
            activity.binding.tvGuanzhu.text = "关注"
        }
        // setOnClickListener replaces the earlier listener, so repeated detail replies do not
        // stack click handlers.
        activity.binding.tvGuanzhu.setOnClickListener {
            activity.collect()
        }
        activity.binding.sdv.setImageURI(entity.data.img_path)
        activity.binding.tvShopname.text = entity.data.name
        // The hint text is only written when no user is logged in, and it uses the raw minimum
        // amount rather than the value from getFloatValue.
        if (!CommonUtil.isLogin()) {
            activity.binding.tvHint.text =
                "还差" + entity.data.express_info.min_deliver_amount.toString() + "起送"
        }
        // The string is built in steps so each span can be found by length: the fixed suffixes are
        // 4, 3 and 2 chars. For example, an amount of "20" gives s length 7, and span 1 to 3
        // covers "20"; the postage amount spans s.length to s1.length - 3, and the count spans
        // s1.length to s2.length - 2.
        val s = "满" + CommonUtil.getFloatValue(entity.data.express_info.min_deliver_amount.toString()) + "起送·满"
        val s1 = s + CommonUtil.getFloatValue(entity.data.express_info.free_postage_amount.toString()) + "包邮·"
        val s2 = s1 + entity.data.total_goods.toString() + "种类"
        // Highlight the minimum amount, the free-postage amount and the goods count
        TextStringUtils.setSpanTextView(
            activity.binding.tvInfo,
            s2,
            TextStringUtils.SpanColorHolder(1, s.length - 4, ContextCompat.getColor(activity.mContext, R.color.tv_3892EE)),
            TextStringUtils.SpanColorHolder(s.length, s1.length - 3, ContextCompat.getColor(activity.mContext, R.color.tv_3892EE)),
            TextStringUtils.SpanColorHolder(s1.length, s2.length - 2, ContextCompat.getColor(activity.mContext, R.color.tv_3892EE))
        )


        // Each isMulti flag becomes 1 when its tag text is empty, and the info row is hidden only
        // when all three flags are 1.
        var isMulti1 = 0
        if (TextUtils.isEmpty(entity.data.certificate_str.simple)) {
            activity.binding.tvDzkh.visibility = View.GONE
            isMulti1 = 1
        } else {
            activity.binding.tvDzkh.visibility = View.VISIBLE
            activity.binding.tvDzkh.text =
                entity.data.certificate_str.simple
        }
        var isMulti2 = 0
        if (TextUtils.isEmpty(entity.data.invoice_info.simple)) {
            activity.binding.tvFpsh.visibility = View.GONE
            isMulti2 = 1
        } else {
            activity.binding.tvFpsh.visibility = View.VISIBLE
            activity.binding.tvFpsh.text =
                (entity.data.invoice_info.simple)
        }
        var isMulti3 = 0
        if (TextUtils.isEmpty(entity.data.express_info.simple)) {
            activity.binding.tvSfsy.visibility = View.GONE
            isMulti3 = 1
        } else {
            activity.binding.tvSfsy.visibility = View.VISIBLE
            activity.binding.tvSfsy.text =
                (entity.data.express_info.simple)
        }
        if (isMulti1 != 0 && isMulti2 != 0 && isMulti3 != 0) {
            activity.binding.info.visibility = View.GONE
        } else {
            activity.binding.info.visibility = View.VISIBLE
        }
        val bannerList = entity.data.banner_list

        // With banners, the viewBanner placeholder is hidden; with none, the placeholder shows and
        // the banner is hidden.
        if (bannerList.isNotEmpty()) {
            activity.binding.banner.visibility = View.VISIBLE
            activity.binding.banner.setSize(
                entity.data.banner_list.size,
                object : Banner.Callback {
                    // Banner asks for each image by position, and banner_empty is the fallback
                    // image given to ImageHelper.
                    override fun onItemView(v: ImageView, position: Int) {
                        ImageHelper.display(
                            activity.mContext,
                            v,
                            entity.data.banner_list[position].img_path,
                            R.mipmap.banner_empty
                        )
                    }

                    override fun onItemClicked(v: ImageView, position: Int) {
                        // A banner with an empty url does nothing on click; otherwise it opens
                        // WebTitleActivity with the banner name as the title.
                        if (!TextUtils.isEmpty(entity.data.banner_list[position].url)) {
                            val intent =
                                Intent(activity.mContext, WebTitleActivity::class.java)
                            intent.putExtra("title", entity.data.banner_list[position].name)
                            intent.putExtra("url", entity.data.banner_list[position].url)
                            activity.startActivity(intent)
                        }
                    }
                })
            activity.binding.viewBanner.visibility = View.GONE
        } else {
            activity.binding.viewBanner.visibility = View.VISIBLE
            activity.binding.banner.visibility = View.GONE
        }


        val couponListSize = entity.data.coupon_list.size
        // The coupon list and its divider v are shown only when there is at least one coupon.
        if (couponListSize > 0) {
            activity.binding.rvYhq.visibility = View.VISIBLE
            activity.binding.v.visibility = View.VISIBLE
            activity.baseAdapterYhq.setList(entity.data.coupon_list)
        } else {
            activity.binding.rvYhq.visibility = View.GONE
            activity.binding.v.visibility = View.GONE
        }
        // dataMain is replaced rather than appended to, so a repeated detail reply resets the
        // categories.
        activity.dataMain.clear()
        activity.dataMain.addAll(entity.data.good_type_list)
        // With at least one type, goodType and getData both use the first type with pos 0, and
        // that row is marked selected; with none, the no-data view is shown.
        if (activity.dataMain.size > 0) {
            activity.goodType = entity.data.good_type_list[0].type
            activity.getData(false, entity.data.good_type_list[0].type.toString(), 0, true)
            activity.dataMain[0].isSelect = true
        }else {
            activity.binding.clNodata.visibility = View.VISIBLE
        }
        // The adapter gets the list after isSelect is set, so the first row is drawn as selected.
        activity.baseAdapterMain.setList(activity.dataMain)
    }

    /**
     * Failures are ignored: no toast is shown, and the page keeps whatever it showed before.
     */
    override fun onFail(msg: String) {
    }
}
