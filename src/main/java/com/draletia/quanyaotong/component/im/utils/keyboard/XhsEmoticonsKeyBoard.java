/*
 * Inflates the bar and, separately, the emoticon panel, which it registers in the FuncLayout
 * lyKvml under FUNC_TYPE_EMOTICON; the apps view joins later through addFuncView. The face and
 * apps buttons close the soft keyboard and toggle their view. Touching the text field closes the
 * panel so that the keyboard can take over. A text watcher swaps the apps button for the send
 * button, and Back closes the keyboard and the panel while the panel is open.
 */
package com.draletia.quanyaotong.component.im.utils.keyboard;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.draletia.quanyaotong.component.im.utils.keyboard.utils.EmoticonsKeyboardUtils;
import com.draletia.quanyaotong.component.im.utils.keyboard.widget.EmoticonsEditText;
import com.draletia.quanyaotong.component.im.utils.keyboard.widget.FuncLayout;
import com.draletia.quanyaotong.databinding.ViewFuncEmoticonBinding;
import com.draletia.quanyaotong.databinding.ViewKeyboardXhsBinding;

/**
 * The chat's input bar: the text field, the emoticon button, and the apps button that turns into
 * the send button once there is text. Below it the panel shows the emoticons or the apps in place
 * of the soft keyboard.
 */
public class XhsEmoticonsKeyBoard extends LinearLayout {
    /**
     * Keys are negative and distinct from FuncLayout.DEF_KEY, which marks that no view is shown.
     */
    private static final int FUNC_TYPE_EMOTICON = -1;
    private static final int FUNC_TYPE_APPS = -2;

    private final ViewKeyboardXhsBinding binding;
    private final ViewFuncEmoticonBinding emoticonBinding;

    public XhsEmoticonsKeyBoard(Context context) {
        this(context, null);
    }

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ViewKeyboardXhsBinding.inflate(inflater, this, true);
        // Inflated without a parent, because FuncLayout adds it with its own layout params.
        emoticonBinding = ViewFuncEmoticonBinding.inflate(inflater);
        binding.lyKvml.addFuncView(FUNC_TYPE_EMOTICON, emoticonBinding.getRoot());
        emoticonBinding.viewEpv.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator dot in step with the page.
                emoticonBinding.viewEiv.setCurrent(position);
            }
        });

        binding.btnFace.setOnClickListener(v -> toggleFuncView(FUNC_TYPE_EMOTICON));
        binding.btnMultimedia.setOnClickListener(v -> toggleFuncView(FUNC_TYPE_APPS));
        // Typing goes to the soft keyboard, which takes the panel's place.
        binding.etChat.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                binding.lyKvml.hideAllFuncView();
            }
            // Returning false lets the field handle the touch as usual, placing the cursor and
            // opening the soft keyboard.
            return false;
        });
        binding.etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showSendButton(!TextUtils.isEmpty(s));
            }
        });
        // Sets the starting state, since the watcher only runs on a text change.
        showSendButton(false);
    }

    public EmoticonsEditText getEtChat() {
        return binding.etChat;
    }

    public Button getBtnSend() {
        return binding.btnSend;
    }

    public void setAdapter(PagerAdapter adapter) {
        emoticonBinding.viewEpv.setAdapter(adapter);
        // The dot count is read once, when the adapter is set.
        emoticonBinding.viewEiv.setCount(adapter.getCount());
    }

    /**
     * The view shown by the apps button.
     */
    public void addFuncView(View view) {
        // Until this is called, the apps button opens the panel with none of its views visible.
        binding.lyKvml.addFuncView(FUNC_TYPE_APPS, view);
    }

    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener listener) {
        binding.lyKvml.addOnKeyBoardListener(listener);
    }

    /**
     * Closes the soft keyboard and the panel.
     */
    public void reset() {
        EmoticonsKeyboardUtils.closeSoftKeyboard(getContext());
        binding.lyKvml.hideAllFuncView();
    }

    /**
     * In full screen the window sees the keys first: Back closes an open panel.
     */
    public boolean dispatchKeyEventInFullScreen(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && binding.lyKvml.isShowing()) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                // Both the down and the up event of Back are consumed, and only the up acts, so
                // one press closes the panel once and goes no further.
                reset();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Runs the same check when the key reaches this view through normal dispatch.
        return dispatchKeyEventInFullScreen(event) || super.dispatchKeyEvent(event);
    }

    private void toggleFuncView(int key) {
        // The keyboard is closed first so that it and the panel are not shown together.
        EmoticonsKeyboardUtils.closeSoftKeyboard(getContext());
        binding.lyKvml.toggleFuncView(key);
    }

    private void showSendButton(boolean show) {
        binding.btnSend.setVisibility(show ? VISIBLE : GONE);
        binding.btnMultimedia.setVisibility(show ? GONE : VISIBLE);
    }
}
