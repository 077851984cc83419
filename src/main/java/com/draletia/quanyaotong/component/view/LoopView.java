package com.draletia.quanyaotong.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Wheel that shows a list of strings and reports the index the user scrolls to.
 */
public class LoopView extends NumberPicker {
    private LoopScrollListener loopListener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (loopListener != null) {
                loopListener.onItemSelect(newVal);
            }
        });
    }

    public void setDataList(List<String> dataList) {
        // The displayed values must never be shorter than the range, so they are cleared first.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(dataList.size() - 1, 0));
        if (!dataList.isEmpty()) {
            setDisplayedValues(dataList.toArray(new String[0]));
        }
    }

    public void setInitPosition(int position) {
        setValue(position);
    }

    public void setLoopListener(LoopScrollListener loopListener) {
        this.loopListener = loopListener;
    }

    public interface LoopScrollListener {
        void onItemSelect(int item);
    }
}
