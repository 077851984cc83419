/*
 * Stand-in for LoadingDialog (com.dialog): a small dark dialog with a spinner over a message. The
 * third argument picks the look in the library; callers all pass 1, the look this stand-in has.
 */
package com.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds its fixed spinner-and-message layout in the constructor, ignoring type, and turns
 * cancelling off, so the back key and outside taps leave it open.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, String message, int type) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setText(message);
        text.setPadding(0, padding / 2, 0, 0);
        layout.addView(text);
        Window window = getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(layout);
        setCancelable(false);
    }
}
