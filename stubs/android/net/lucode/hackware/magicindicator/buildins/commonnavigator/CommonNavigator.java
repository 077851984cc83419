/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a row of the titles that its
 * adapter makes, centred and scrolling sideways when wider than the view. The title of the selected
 * page is told it is selected, the others that they are not; a tapped title selects its page.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView scrollView;
    private final LinearLayout titleContainer;

    public CommonNavigator(Context context) {
        this(context, null);
    }

    public CommonNavigator(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollView = new HorizontalScrollView(context);
        scrollView.setFillViewport(true);
        scrollView.setHorizontalScrollBarEnabled(false);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleContainer = new LinearLayout(context);
        titleContainer.setGravity(Gravity.CENTER);
        scrollView.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The titles are built once, here, so a later change in the adapter's count is not picked up,
     * unlike the library, whose navigator rebuilds its titles when the adapter calls
     * notifyDataSetChanged.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        titleContainer.removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int index = i;
            View title = (View) adapter.getTitleView(getContext(), i);
            // This replaces any click listener that getTitleView set on the title, so such a
            // listener never runs here; the library's navigator sets no click listener of its own
            // and leaves taps to the adapter.
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewParent parent = getParent();
                    if (parent instanceof MagicIndicator) {
                        ((MagicIndicator) parent).onTitleClick(index);
                    } else {
                        onPageSelected(index);
                    }
                }
            });
            titleContainer.addView(title);
        }
        onPageSelected(0);
    }

    public void onPageSelected(int position) {
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        if (position >= 0 && position < count) {
            View selected = titleContainer.getChildAt(position);
            scrollView.smoothScrollTo(selected.getLeft() - (scrollView.getWidth() - selected.getWidth()) / 2, 0);
        }
    }
}
