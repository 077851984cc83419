/*
 * Wraps an AlertDialog in a DialogFragment. The message comes from the "msg" argument, and the
 * button labels and listeners are set by chained setters. Each button records which code it stands
 * for in target, and onDismiss passes that code to the dismiss listener. Setters must run before
 * the dialog is created, because onCreateDialog reads the fields at that point. A neutral button
 * appears only when a neutral listener has been set.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.draletia.quanyaotong.business.interfaces.OnDismissListener;
import com.draletia.quanyaotong.business.interfaces.OnNegativeClickListener;
import com.draletia.quanyaotong.business.interfaces.OnNeutralClickListener;
import com.draletia.quanyaotong.business.interfaces.OnPositiveClickListener;

public class MaterialDialogFragment extends DialogFragment {

    /**
     * Result codes passed to OnDismissListener; target stays 0, matching none of them, when the
     * dialog closes by back press or outside touch.
     */
    public static final int CONFIRM = 0x100;
    public static final int CANCEL = 0x200;
    public static final int NEUTRAL = 0x300;

    private String positive = "确定";
    private String negative = "取消";
    private String neutral = "";

    private OnPositiveClickListener positiveClickListener;
    private OnNegativeClickListener negativeClickListener;
    private OnNeutralClickListener neutralClickListener;
    private OnDismissListener dismissListener;

    private int target;

    /**
     * Self reference returned by every setter for chaining; it is nulled in onDestroyView and
     * onDestroy, so a setter called after that returns null.
     */
    private MaterialDialogFragment fragment = this;

    public MaterialDialogFragment setButtonText(String positive, String negative) {
        this.positive = positive;
        this.negative = negative;
        return fragment;
    }

    public MaterialDialogFragment setButtonTextNeutral(String neutral) {
        this.neutral = neutral;
        return fragment;
    }

    public MaterialDialogFragment setOnPositiveClickListener(OnPositiveClickListener positiveClickListener) {
        this.positiveClickListener = positiveClickListener;
        return fragment;
    }

    public MaterialDialogFragment setOnNegativeClickListener(OnNegativeClickListener negativeClickListener) {
        this.negativeClickListener = negativeClickListener;
        return fragment;
    }

    public MaterialDialogFragment setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return fragment;
    }

    public MaterialDialogFragment setOnNeutralClickListener(OnNeutralClickListener neutralClickListener) {
        this.neutralClickListener = neutralClickListener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments must be set with a "msg" string before showing; getArguments() returns null
        // otherwise and this line throws.
        String msg = getArguments().getString("msg");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(msg)
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // target is set before the listener runs; AlertDialog buttons dismiss the
                        // dialog after the click, so onDismiss then reports CONFIRM.
                        target = CONFIRM;
                        if (positiveClickListener != null) {
                            positiveClickListener.onClick();
                        }
                    }
                })
                .setNegativeButton(negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        target = CANCEL;
                        if (negativeClickListener != null) {
                            negativeClickListener.onClick();
                        }
                    }
                });

        // Whether the neutral button shows depends only on the listener; its label defaults to an
        // empty string unless setButtonTextNeutral was called.
        if (neutralClickListener != null) {
            builder.setNeutralButton(neutral, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    target = NEUTRAL;
                    if (neutralClickListener != null) {
                        neutralClickListener.onClick();
                    }
                }
            });
        }

        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dismissListener != null) {
            dismissListener.onDismiss(target);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        fragment = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        fragment = null;
        super.onDestroy();
    }

}
