/*
 * Builds the emoticon panel's pages from a fixed list of 80 code points. Each page is a 7-column
 * GridView whose taps reach the listener either as the EmojiBean or as the delete key, which
 * delClick can carry out on the field. enlargeEmoji enlarges every character outside the Basic
 * Multilingual Plane, both in the input, through its watcher, and in text set by
 * spannableEmoticonFilter.
 */
package com.draletia.quanyaotong.component.im.utils;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.draletia.quanyaotong.component.im.utils.keyboard.interfaces.EmoticonClickListener;
import com.draletia.quanyaotong.component.im.utils.keyboard.widget.EmoticonsEditText;
import com.sj.emoji.EmojiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's emoticons: the Unicode emoji U+1F600 to U+1F64F, shown a little larger than the
 * text around them.
 */
public class SimpleCommonUtils {
    private static final int COLUMNS = 7;
    /**
     * One slot of the 7 by 3 grid is kept for the delete key, which leaves 20 emoji per page.
     */
    private static final int PAGE_SIZE = COLUMNS * 3 - 1;
    /**
     * Relative to the text size, so in 16sp text the emoji show at about 20.8sp.
     */
    private static final float EMOJI_SCALE = 1.3f;

    /**
     * Emoji typed, picked or pasted into the input are enlarged like those in the messages.
     */
    public static void initEmoticonsEditText(EmoticonsEditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every RelativeSizeSpan is cleared first, so an edit never leaves old spans
                // stacked or stretched over new text; this also drops such spans that came in with
                // pasted text.
                for (RelativeSizeSpan span : s.getSpans(0, s.length(), RelativeSizeSpan.class)) {
                    s.removeSpan(span);
                }
                // Setting spans does not change the characters, so it does not call this watcher
                // again.
                enlargeEmoji(s);
            }
        });
    }

    public static void spannableEmoticonFilter(TextView textView, String content) {
        // A null view or null text leaves the view unchanged.
        if (textView == null || content == null) {
            return;
        }
        SpannableString spannable = new SpannableString(content);
        enlargeEmoji(spannable);
        textView.setText(spannable);
    }

    /**
     * Deletes the character (or emoji) before the cursor, as the delete key does.
     */
    public static void delClick(EditText editText) {
        editText.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    /**
     * Pages of the emoticon panel: each holds PAGE_SIZE emoji and the delete key last.
     */
    public static PagerAdapter getCommonAdapter(Context context, EmoticonClickListener<Object> listener) {
        List<EmojiBean> emojis = new ArrayList<>();
        // 0x1F600 to 0x1F64F inclusive is 80 code points; Character.toChars turns each one into
        // its two-char surrogate pair.
        for (int codePoint = 0x1F600; codePoint <= 0x1F64F; codePoint++) {
            emojis.add(new EmojiBean(0, new String(Character.toChars(codePoint))));
        }
        return new PagerAdapter() {
            @Override
            public int getCount() {
                // Ceiling division: (80 + 19) / 20 = 4 pages.
                return (emojis.size() + PAGE_SIZE - 1) / PAGE_SIZE;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Page 2, for example, takes emoji 40 to 59; when the count is not a multiple of
                // 20, the last page is cut at the list's end.
                List<EmojiBean> page = emojis.subList(position * PAGE_SIZE, Math.min(emojis.size(), (position + 1) * PAGE_SIZE));
                GridView gridView = new GridView(context);
                gridView.setNumColumns(COLUMNS);
                gridView.setAdapter(new EmojiPageAdapter(context, page));
                gridView.setOnItemClickListener((parent, view, index, id) -> {
                    // The grid has page.size() + 1 cells, so the index just past the emoji is the
                    // delete key, reported with a null emoticon.
                    if (index < page.size()) {
                        listener.onEmoticonClick(page.get(index), false);
                    } else {
                        listener.onEmoticonClick(null, true);
                    }
                });
                // The grid is returned as the page's key object, which is why isViewFromObject
                // compares by identity and destroyItem removes it as a View.
                container.addView(gridView);
                return gridView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        };
    }

    private static void enlargeEmoji(Spannable text) {
        for (int i = 0; i < text.length(); ) {
            int codePoint = Character.codePointAt(text, i);
            int length = Character.charCount(codePoint);
            // The span covers both chars of a surrogate pair, since length is 2 for these code
            // points.
            if (Character.isSupplementaryCodePoint(codePoint)) {
                text.setSpan(new RelativeSizeSpan(EMOJI_SCALE), i, i + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Stepping by code point keeps a pair from being split.
            i += length;
        }
    }

    /**
     * The cells of one page, the delete key after the emoji.
     */
    private static class EmojiPageAdapter extends BaseAdapter {
        private final Context context;
        private final List<EmojiBean> page;

        EmojiPageAdapter(Context context, List<EmojiBean> page) {
            this.context = context;
            this.page = page;
        }

        @Override
        public int getCount() {
            return page.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position < page.size() ? page.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell keeps its gravity, size and padding, so only its text is set again.
            TextView cell = (TextView) convertView;
            if (cell == null) {
                int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
                cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(24);
                cell.setPadding(0, padding, 0, padding);
            }
            cell.setText(position < page.size() ? page.get(position).emoji : "⌫");
            return cell;
        }
    }
}
