/*
 * Feeds a MagicIndicator CommonNavigator with one thin bar per page of home icons. The navigator
 * calls getCount for how many marks to make and getTitleView for each one. It then calls
 * onSelected and onDeselected as the page changes.
 */
package com.draletia.quanyaotong.business.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.draletia.quanyaotong.R
import com.draletia.quanyaotong.core.util.DensityUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Page marks under the home navigation icons, one for each page of ten icons; the current page's
 * mark is orange.
 */
class HomeNavigatorAdapter(private val fragment: HomeFragment) : CommonNavigatorAdapter() {

    /**
     * Rounds up: 0 icons give 0 marks, 10 give 1, 11 give 2 and 23 give 3.
     */
    override fun getCount(): Int = (fragment.nav.size + 9) / 10

    override fun getTitleView(context: Context, index: Int): IPagerTitleView = PageMarkView(context)

    class PageMarkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        View(context, attrs), IPagerTitleView {

        init {
            // Each mark is 12 by 3 dp with 2 dp on both sides, so neighbouring marks sit 4 dp
            // apart.
            val params = LinearLayout.LayoutParams(DensityUtil.dp2px(context, 12f), DensityUtil.dp2px(context, 3f))
            params.leftMargin = DensityUtil.dp2px(context, 2f)
            params.rightMargin = params.leftMargin
            layoutParams = params
        }

        override fun onSelected(index: Int, totalCount: Int) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.color_F48112))
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.bg_EEEEEE))
        }
    }
}
