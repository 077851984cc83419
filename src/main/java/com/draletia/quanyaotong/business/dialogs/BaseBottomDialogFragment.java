/*
 * Builds a bottom-sheet dialog from two hooks that subclasses supply. onCreateDialog asks for the
 * content view first, then for the height, and fits that view into a new BottomSheetDialog.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.trello.rxlifecycle3.components.support.RxAppCompatDialogFragment;

/**
 * Bottom sheet showing the subclass's view, getCustomViewMaxHeight() pixels high (0: as high as the
 * view). Requests can be bound to its lifecycle.
 */
public abstract class BaseBottomDialogFragment extends RxAppCompatDialogFragment {

    /**
     * Called once each time onCreateDialog runs, before getCustomViewMaxHeight.
     */
    protected abstract View getCustomView();

    protected abstract int getCustomViewMaxHeight();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        View view = getCustomView();
        int maxHeight = getCustomViewMaxHeight();
        // Any value of 0 or below, negatives included, takes the unsized branch. For example, 600
        // gives a sheet that spans the full width and is 600 pixels tall.
        if (maxHeight > 0) {
            dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight));
        } else {
            dialog.setContentView(view);
        }
        return dialog;
    }
}
