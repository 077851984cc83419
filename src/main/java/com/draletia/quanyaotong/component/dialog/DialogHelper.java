/*
 * Builds an AlertDialog with the given texts, shows it, and only then takes over its buttons,
 * because the dialog creates them when it is shown. Each bound button dismisses the dialog before
 * running its own listener, and takes its text color from a color resource when one is given.
 */
package com.draletia.quanyaotong.component.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Confirmation dialogs: a title, an optional message and a sure and a cancel button. Each listener
 * runs after its button has closed the dialog; a null sure listener leaves only the sure button.
 */
public class DialogHelper {

    /**
     * With a null sureListener no cancel button is added, since cancelListener here is null too.
     */
    public static void showDialog(Context context, String title, String content, View.OnClickListener sureListener) {
        showDialog(context, title, content, "确定", 0, "取消", 0, sureListener, null);
    }

    public static void showDialog(Context context, String title, String content,
                                  String sureText, int sureColor, String cancelText, int cancelColor,
                                  View.OnClickListener sureListener) {
        showDialog(context, title, content, sureText, sureColor, cancelText, cancelColor, sureListener, null);
    }

    public static void showDialog(Context context, String title, String content,
                                  String sureText, int sureColor, String cancelText, int cancelColor,
                                  View.OnClickListener sureListener, View.OnClickListener cancelListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
        if (!TextUtils.isEmpty(content)) {
            builder.setMessage(content);
        }
        // Clicks are handled in bindButton after show; the null listener here only makes the
        // button exist.
        builder.setPositiveButton(sureText, null);
        if (sureListener != null || cancelListener != null) {
            builder.setNegativeButton(cancelText, null);
        }
        AlertDialog dialog = builder.show();
        bindButton(context, dialog, DialogInterface.BUTTON_POSITIVE, sureColor, sureListener);
        bindButton(context, dialog, DialogInterface.BUTTON_NEGATIVE, cancelColor, cancelListener);
    }

    /**
     * color is a color resource id, and 0 keeps the theme's color; which is a DialogInterface
     * button constant, and a button the dialog lacks is skipped.
     */
    private static void bindButton(Context context, AlertDialog dialog, int which, int color, View.OnClickListener listener) {
        View button = dialog.getButton(which);
        if (button == null) {
            return;
        }
        if (color != 0) {
            dialog.getButton(which).setTextColor(ContextCompat.getColor(context, color));
        }
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }
}
