/*
 * Builds a fixed bar in code: one white tab labelled 表情 on an opaque light gray background, with
 * no click handling.
 */
package com.draletia.quanyaotong.component.im.utils.keyboard.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The bar under the emoticon pages with the tab of the emoticon set shown.
 */
public class EmoticonsToolBarView extends LinearLayout {

    public EmoticonsToolBarView(Context context) {
        this(context, null);
    }

    public EmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.rgb(0xF5, 0xF5, 0xF5));
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        TextView tab = new TextView(context);
        tab.setText("表情");
        tab.setGravity(Gravity.CENTER);
        // Horizontal padding is twice the vertical, 16dp and 8dp, which is 48 and 24 px at density
        // 3.
        tab.setPadding(padding * 2, padding, padding * 2, padding);
        tab.setBackgroundColor(Color.WHITE);
        addView(tab);
    }
}
