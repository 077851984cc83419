/*
 * An EditText that shows a clear icon at its right edge while it has focus and holds text, and
 * empties the field when the icon is tapped. The view registers itself as its own touch, focus and
 * text listener. The public setters are overridden to store outside listeners, which its own
 * callbacks then invoke, so both behaviours run. The icon's visible flag is the shared state:
 * focus and text changes set it, and touch handling reads it to decide whether a tap hit the icon.
 */
package com.draletia.quanyaotong.business.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.draletia.quanyaotong.R;

public class ClearEditText extends AppCompatEditText implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {
    private Drawable mClearTextIcon;
    private View.OnTouchListener mOnTouchListener;
    private View.OnFocusChangeListener mOnFocusChangeListener;

    public ClearEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // 使用默认的清除图标
        mClearTextIcon = ContextCompat.getDrawable(context, R.mipmap.ic_clear_delete);
        // setCompoundDrawables draws the icon at these bounds, so they must be set before it is
        // shown; both sides use the intrinsic height, which makes the bounds square.
        mClearTextIcon.setBounds(0, 0, mClearTextIcon.getIntrinsicHeight(), mClearTextIcon.getIntrinsicHeight());
        // 默认设置隐藏图标
        setClearIconVisible(false);
        // 设置触摸和焦点改变的监听
        super.setOnTouchListener(this);
        // Calling the super setters registers this view directly; the overridden setters would
        // only store it in the fields.
        super.setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记录住用户设置的值
     * 在我们自己的OnTouch事件发生后会去回调用户设置的(这样就和原来的功能没影响了)
     */
    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        mOnFocusChangeListener = onFocusChangeListener;
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记录住用户设置的值,我们自己确定要不要给它设置监听
     */
    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        mOnTouchListener = onTouchListener;
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus always hides the icon, even when text is present, so the icon cannot be
        // tapped while another field is being edited.
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        if(mOnFocusChangeListener != null){
            mOnFocusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    /**
     * 当ClearEditText里面的字发生了变化的时候回调的接口，我们需要进行判断显不显示图标
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Ignored while unfocused, so a setText on a field without focus does not show the icon.
        if (isFocused()) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * 给用户触摸事件设置回调,我们再次回调用户的点击事件，让DrawRight起作用
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int x = (int) event.getX();
        // 判断触摸到的是否是清除按钮，并且图片是显示的
        if (mClearTextIcon.isVisible() && x > getWidth() - getPaddingRight() - mClearTextIcon.getIntrinsicWidth()) {
            // Every event in the zone is consumed, so neither the field's own touch handling nor
            // the outside listener sees it, but the text is cleared only on ACTION_UP; setText("")
            // then fires onTextChanged, which hides the icon.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setError(null);
                setText("");
            }
            return true;
        } else {
            if (mOnTouchListener != null) {
                return mOnTouchListener.onTouch(v, event);
            }
            return false;
        }
    }

    /**
     * 根据请空图标显示不显示设置DrawableRight
     */
    private void setClearIconVisible(boolean show) {
        mClearTextIcon.setVisible(show, false);
        final Drawable[] compoundDrawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables from getCompoundDrawables and replaces only the
        // right one.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], show ? mClearTextIcon : null, compoundDrawables[3]);
    }
}
