/*
 * Keeps function views in a SparseArray by integer key, each one a child of this layout at a fixed
 * 250dp height, and tracks the one shown in currentKey. Only toggleFuncView and hideAllFuncView
 * change it. They show or hide the whole layout and tell each registered listener, in the order
 * added, either the panel's height on showing or that it closed.
 */
package com.draletia.quanyaotong.component.im.utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The panel below the chat input that shows one of its function views (emoticons, apps) at a time
 * in place of the soft keyboard.
 */
public class FuncLayout extends LinearLayout {
    /**
     * Marks that no view is shown, so it cannot serve as a key.
     */
    public static final int DEF_KEY = Integer.MIN_VALUE;

    private final SparseArray<View> funcViews = new SparseArray<>();
    private final List<OnFuncKeyBoardListener> listeners = new ArrayList<>();
    private final int funcHeight;
    private int currentKey = DEF_KEY;

    public FuncLayout(Context context) {
        this(context, null);
    }

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        funcHeight = (int) (250 * getResources().getDisplayMetrics().density);
        setVisibility(GONE);
    }

    public void addFuncView(int key, View view) {
        // Added hidden; a view appears only through toggleFuncView.
        view.setVisibility(GONE);
        funcViews.put(key, view);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, funcHeight));
    }

    public boolean isShowing() {
        return currentKey != DEF_KEY;
    }

    /**
     * Shows the view of key, or hides the panel when that view is already shown.
     */
    public void toggleFuncView(int key) {
        if (currentKey == key) {
            hideAllFuncView();
            return;
        }
        for (int i = 0; i < funcViews.size(); i++) {
            funcViews.valueAt(i).setVisibility(funcViews.keyAt(i) == key ? VISIBLE : GONE);
        }
        // Switching from one view to another reports OnFuncPop again, with no OnFuncClose in
        // between.
        currentKey = key;
        setVisibility(VISIBLE);
        for (OnFuncKeyBoardListener listener : listeners) {
            listener.OnFuncPop(funcHeight);
        }
    }

    public void hideAllFuncView() {
        // Returns early when nothing is shown, so listeners get one OnFuncClose per opening.
        if (currentKey == DEF_KEY) {
            return;
        }
        currentKey = DEF_KEY;
        setVisibility(GONE);
        for (OnFuncKeyBoardListener listener : listeners) {
            listener.OnFuncClose();
        }
    }

    public void addOnKeyBoardListener(OnFuncKeyBoardListener listener) {
        listeners.add(listener);
    }

    public interface OnFuncKeyBoardListener {
        void OnFuncPop(int height);

        void OnFuncClose();
    }
}
