/*
 * Handles the home-page data response by copying the HomeEntity108 payload into HomeFragment's
 * fields, adapters and view binding. onSuccess walks the sections in a fixed order: top banner,
 * hot keywords, carousel, navigation grid, flash-sale card, small carousel, coupons, four corner
 * banners, floating ad and goods tabs. Each section sets its views' visibility from whether its
 * list is null or empty, so a refresh overwrites what the previous response showed. Both onSuccess
 * and onFail reset fragment.num and call requestFinish before anything else, and both call
 * getActivityDialog when fragment.isFirst is true. The goods-tab section also starts a goods
 * request through fragment.getGoodsData.
 */
package com.draletia.quanyaotong.business.fragment

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.business.adapters.HomeGridViewAdapter
import com.draletia.quanyaotong.business.adapters.IndexTypeAdapter
import com.draletia.quanyaotong.business.entities.HomeEntity108
import com.draletia.quanyaotong.business.util.CommonUtil
import com.draletia.quanyaotong.business.util.SystemTimeUtil
import com.draletia.quanyaotong.core.glide.ImageHelper
import com.draletia.quanyaotong.core.http.HttpSubscriber
import com.draletia.quanyaotong.core.util.DensityUtil
import com.draletia.quanyaotong.core.util.TextStringUtils
import com.draletia.quanyaotong.core.util.ToastUtil
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * Bound to one HomeFragment; it returns nothing and instead writes that fragment's public state
 * and views directly.
 */
class HomeBannerSubscriber(
    private val fragment: HomeFragment,
    activity: FragmentActivity
) : HttpSubscriber<HomeEntity108>(activity) {

    override fun onSuccess(entity: HomeEntity108) {
        fragment.num = 0
        // The entity is stored before any views are touched, so anything reading homeEntity108
        // later sees this response.
        fragment.homeEntity108 = entity //保存一套数据
        val data = entity.data
        fragment.requestFinish()

        val app_top_banner = data.app_top_banner

        //首页顶部banner
        if (!app_top_banner.isNullOrEmpty()) {
            // Only the first top-banner entry's picture is shown; ivBg stays visible in both
            // branches and only ivHd is hidden when the list is empty.
            fragment.binding.ivHd.visibility = View.VISIBLE
            fragment.binding.ivBg.visibility = View.VISIBLE
            ImageHelper.display(
                fragment.mContext, fragment.binding.ivHd,
                data.app_top_banner[0].pic.full_path
            )
        } else {
            fragment.binding.ivHd.visibility = View.GONE
            fragment.binding.ivBg.visibility = View.VISIBLE
        }

        //首页热搜数据
        fragment.hotKey.clear()
        // The shared hotKey list is cleared and refilled rather than replaced, so the adapter
        // given it on the next line holds the latest keywords.
        fragment.hotKey.addAll(data.hot_keywords)
        fragment.hotKeyAdapter.setList(fragment.hotKey)
        if (fragment.hotKey.size < 1) {
            fragment.binding.tvHot.visibility = View.GONE
            fragment.binding.rvHot.visibility = View.GONE
        } else {
            fragment.binding.tvHot.visibility = View.VISIBLE
            fragment.binding.rvHot.visibility = View.VISIBLE
        }

        //轮播图数据
        if (!data.app_ad_index_banner.isNullOrEmpty()) {
            // The banner gets the page count plus a callback over the same list, and resume
            // restarts its paging after the new size is set.
            fragment.binding.banner.setSize(
                data.app_ad_index_banner.size,
                BannerSizeCallback(fragment, data.app_ad_index_banner)
            )
            fragment.binding.banner.resume()
            fragment.binding.flBanner.visibility = View.VISIBLE
        } else {
            fragment.binding.flBanner.visibility = View.GONE
        }

        //导航icon数据
        fragment.nav.clear()
        fragment.nav.addAll(data.app_index_navigation_bar)
        val gridViewpager = fragment.binding.gridViewpager
        val layoutParams = gridViewpager.layoutParams
        // Example: 3 items give an 80dp pager and no indicator; 7 items give 165dp and no
        // indicator; 11 items give 165dp and a visible indicator, since it needs more than 10.
        if (fragment.nav.size < 1) {
            fragment.binding.llNav.visibility = View.GONE
        } else {
            fragment.binding.llNav.visibility = View.VISIBLE
            if (fragment.nav.size > 5) {
                layoutParams.height = DensityUtil.dp2px(fragment.mActivity as Context, 165f)
            } else {
                layoutParams.height = DensityUtil.dp2px(fragment.mActivity as Context, 80f)
            }
            fragment.binding.gridViewpager.setLayoutParams(layoutParams)
            if (fragment.nav.size > 10) {
                fragment.binding.magicIndicator.visibility = View.VISIBLE
            } else {
                fragment.binding.magicIndicator.visibility = View.GONE
            }
            if (fragment.indexTypeAdapter != null) {
                fragment.indexTypeAdapter = null
            }
            // A fresh adapter is built over fragment.nav for every response instead of updating
            // the old one.
            fragment.indexTypeAdapter =
                IndexTypeAdapter(fragment.mContext, R.layout.recycler_item_home_nav, fragment.nav)
            fragment.binding.gridViewpager.setGVPAdapter(fragment.indexTypeAdapter)
            fragment.commonNavigator.setAdapter(HomeNavigatorAdapter(fragment)) //首页分类指示器
            fragment.binding.magicIndicator.setNavigator(fragment.commonNavigator)
            // Binding links the indicator to the grid pager so their page positions follow each
            // other.
            ViewPagerHelper.bind(
                fragment.binding.magicIndicator,
                fragment.binding.gridViewpager
            )
            // The click listener must be attached after the new adapter is created, or it would go
            // to the discarded one.
            fragment.indexTypeAdapter?.setOnItemClickListener { _, _, bean ->
                fragment.handleGoTo(
                    bean
                )
            }
        }


        //秒杀数据
        if (data.seckill == null) {
            fragment.binding.clMs.visibility = View.GONE
        } else {
            fragment.binding.clMs.visibility = View.VISIBLE
            // Remaining time is end_date minus the current system time. For example, end_date 5000
            // and system time 2000 give 3000 to startMsTimer, and an end_date already past gives a
            // negative value.
            val systemTime = SystemTimeUtil.getSystemTime()
            val endDate = data.seckill.end_date
            val time = endDate - systemTime
            fragment.startMsTimer(time)
            fragment.msId = data.seckill.goods_id
            fragment.binding.sdvMs.setImageURI(data.seckill.pic_path)
            fragment.binding.tvName.text = data.seckill.name
            fragment.binding.tvChangshang.text = data.seckill.manufacturer
            //是否是数字
            if (CommonUtil.isNumber(data.seckill.price)) {
                //秒杀价格
                val priceString = "¥" + data.seckill.price
                TextStringUtils.setSizeTextView(fragment.binding.tvPrice, priceString, 10, 0, 1)
                //秒杀原价
                if (TextUtils.isEmpty(data.seckill.old_price)) {
                    fragment.binding.tvYj.visibility = View.GONE
                    fragment.binding.viewYj.visibility = View.GONE
                    fragment.binding.tvUnit.visibility = View.VISIBLE
                    fragment.binding.tvUnit.text = "/" + data.seckill.unit + "  "
                } else {
                    fragment.binding.tvYj.visibility = View.VISIBLE
                    fragment.binding.viewYj.visibility = View.VISIBLE
                    fragment.binding.tvUnit.visibility = View.VISIBLE
                    fragment.binding.tvUnit.text = "/" + data.seckill.unit
                    fragment.binding.tvYj.text = data.seckill.old_price
                }
            } else {//秒杀价格是文字则不显示原价
                fragment.binding.tvYj.visibility = View.GONE
                fragment.binding.tvUnit.visibility = View.GONE
                fragment.binding.viewYj.visibility = View.GONE
                fragment.binding.tvPrice.text = data.seckill.price
            }
        }


        //首页小轮播图数据
        if (!data.app_ad_index_small_banner.isNullOrEmpty()) {
            fragment.binding.bannerSmall.setSize(
                data.app_ad_index_small_banner.size,
                BannerSizeCallback(fragment, data.app_ad_index_small_banner)
            )
            fragment.binding.bannerSmall.resume()
            fragment.binding.bannerSmall.visibility = View.VISIBLE
        } else {
            fragment.binding.bannerSmall.visibility = View.GONE
        }

        //优惠券是否展示
        fragment.couponData.clear()
        if (data.coupons != null && data.coupons.size > 0) {
            fragment.couponData.addAll(data.coupons)
            fragment.couponAdapter.setList(fragment.couponData)
            fragment.binding.rvYhq.visibility = View.VISIBLE
        } else {
            fragment.binding.rvYhq.visibility = View.GONE
        }

        //四个banner 左,右,左,右
        val appLeftTopBanner = data.app_left_top_banner
        val appRightTopBanner = data.app_right_top_banner
        val appLeftBottomBanner = data.app_left_bottom_banner
        val appRightBottomBanner = data.app_right_bottom_banner

        //上面两个是否展示 左上右上
        if (appLeftTopBanner.isNullOrEmpty() && appRightTopBanner.isNullOrEmpty()) {
            fragment.binding.sdv1.visibility = View.GONE
            fragment.binding.sdv2.visibility = View.GONE
        } else {
            if (!appLeftTopBanner.isNullOrEmpty() && null != appLeftTopBanner[0].pic) {
                fragment.binding.sdv1.visibility = View.VISIBLE
                fragment.binding.sdv1.setImageURI(appLeftTopBanner[0].pic.full_path)
                // Each corner uses only the first entry of its list, and a click passes that entry
                // to handleGoTo.
                fragment.binding.sdv1.setOnClickListener {
                    fragment.handleGoTo(
                        appLeftTopBanner[0]
                    )
                }
            } else {
                fragment.binding.sdv1.visibility = View.INVISIBLE
                fragment.binding.sdv1.setImageURI("")
            }
            if (!appRightTopBanner.isNullOrEmpty() && null != appRightTopBanner[0].pic) {
                fragment.binding.sdv2.visibility = View.VISIBLE
                fragment.binding.sdv2.setImageURI(appRightTopBanner[0].pic.full_path)
                fragment.binding.sdv2.setOnClickListener {
                    fragment.handleGoTo(
                        appRightTopBanner[0]
                    )
                }
            } else {
                fragment.binding.sdv2.visibility = View.INVISIBLE
                fragment.binding.sdv2.setImageURI("")
            }

        }
        //下面两个是否展示 左下 右下
        if (appLeftBottomBanner.isNullOrEmpty() && appRightBottomBanner.isNullOrEmpty()) {
            fragment.binding.sdv3.visibility = View.GONE
            fragment.binding.sdv4.visibility = View.GONE
        } else {
            if (!appLeftBottomBanner.isNullOrEmpty() && null != appLeftBottomBanner[0].pic) {
                fragment.binding.sdv3.visibility = View.VISIBLE
                fragment.binding.sdv3.setImageURI(appLeftBottomBanner[0].pic.full_path)
                fragment.binding.sdv3.setOnClickListener {
                    fragment.handleGoTo(
                        appLeftBottomBanner[0]
                    )
                }
            } else {
                fragment.binding.sdv3.visibility = View.INVISIBLE
                fragment.binding.sdv3.setImageURI("")
            }
            if (!appRightBottomBanner.isNullOrEmpty() && null != appRightBottomBanner[0].pic) {
                fragment.binding.sdv4.visibility = View.VISIBLE
                fragment.binding.sdv4.setImageURI(appRightBottomBanner[0].pic.full_path)
                fragment.binding.sdv4.setOnClickListener {
                    fragment.handleGoTo(
                        appRightBottomBanner[0]
                    )
                }
            } else {
                fragment.binding.sdv4.visibility = View.INVISIBLE
                fragment.binding.sdv4.setImageURI("")
            }

        }
        //中间分隔符是否显示
        if (!appLeftTopBanner.isNullOrEmpty() && !appRightTopBanner.isNullOrEmpty() && appLeftBottomBanner.isNullOrEmpty() && appRightBottomBanner.isNullOrEmpty()) {
            fragment.binding.lineTz.visibility = View.GONE
        } else {
            if (appLeftTopBanner.isNullOrEmpty() && appRightTopBanner.isNullOrEmpty() && !appLeftBottomBanner.isNullOrEmpty() && !appRightBottomBanner.isNullOrEmpty()
            ) {
                fragment.binding.lineTz.visibility = View.GONE
            } else {
                fragment.binding.lineTz.visibility = View.VISIBLE
            }
        }

        //广告
        if (!data.app_floating_windows.isNullOrEmpty() && data.app_floating_windows.size > 0) {
            fragment.binding.ivAdPopup.visibility = View.VISIBLE
            ImageHelper.displayNoPlaceholder(
                fragment.mContext, fragment.binding.ivAdPopup,
                data.app_floating_windows[0].pic.full_path
            )
        } else {
            fragment.binding.ivAdPopup.visibility = View.GONE
        }


        //下边gridView配置
        if (fragment.adapter != null) {
            fragment.adapter = null
        }
        val navigation = data.goods_navigation
        if (!navigation.isNullOrEmpty()) {
            // Tabs with is_show 0 are gathered first and removed afterwards, because removing
            // inside the index loop would shift positions. The removal changes the list inside the
            // entity saved in homeEntity108.
            val platforms = ArrayList<HomeEntity108.DataBean.Nav>()
            for (i in navigation.indices) {
                if (navigation[i].getIs_show() == 0) {
                    platforms.add(navigation[i])
                }
            }
            if (!platforms.isEmpty()) {
                navigation.removeAll(platforms)
            }
            // The first remaining tab is marked selected and its key becomes typeName before goods
            // are requested, so the first load uses that tab.
            if (navigation.isNotEmpty()) {
                navigation[0].setSelect(true)
                fragment.typeName = navigation[0].key
                fragment.getGoodsData(false)
            }
        }
        // A null navigation list becomes an empty list, and the column count equals the tab count,
        // so all tabs sit in one row and there are zero columns when it is null.
        fragment.adapter = HomeGridViewAdapter(fragment.mActivity, (navigation ?: ArrayList<HomeEntity108.DataBean.Nav>()) as ArrayList<HomeEntity108.DataBean.Nav?>)
        fragment.binding.gvNav.setNumColumns(navigation?.size ?: 0)
        fragment.binding.gvNav.setAdapter(fragment.adapter)

        // The activity dialog is requested only while isFirst is set, on both the success and
        // failure paths.
        if (fragment.isFirst) {
            fragment.getActivityDialog()
        }
    }

    /**
     * On failure the same bookkeeping as success runs, then the message is shown as a short
     * negative toast; the views keep whatever the last successful response set.
     */
    override fun onFail(msg: String) {
        fragment.num = 0
        fragment.requestFinish()
        ToastUtil.toastShortNegative(msg)
        if (fragment.isFirst) {
            fragment.getActivityDialog()
        }
    }
}
