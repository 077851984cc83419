/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): holds a CommonNavigator and
 * passes it the page changes of the ViewPager that ViewPagerHelper binds, and that pager the pages
 * whose titles are tapped.
 */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MagicIndicator extends FrameLayout {
    private CommonNavigator navigator;
    ViewPager viewPager;

    public MagicIndicator(Context context) {
        this(context, null);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        if (this.navigator == navigator) {
            return;
        }
        removeAllViews();
        this.navigator = navigator;
        if (navigator != null) {
            if (navigator.getParent() instanceof FrameLayout) {
                ((FrameLayout) navigator.getParent()).removeView(navigator);
            }
            addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }

    /**
     * Called by the navigator when a title is tapped: the bound pager turns to that page, which
     * selects the title in turn.
     */
    public void onTitleClick(int index) {
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        } else {
            onPageSelected(index);
        }
    }
}
