/*
 * Sets spanned text on a TextView and bolds a search term. setSpanTextView colors ranges given by
 * the caller, and setSizeTextView sets one range to a fixed size. changeSearchContentStyle splits
 * the content after each occurrence of the term and bolds the term in each piece through
 * getBoldSpannable and SearchStyleSpan. It then joins the pieces.
 */
package com.draletia.quanyaotong.core.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.widget.TextView;

public class TextStringUtils {

    /**
     * Works like TextExtend.setSpanTextView, but takes this class's SpanColorHolder, which is a
     * separate type.
     */
    public static void setSpanTextView(TextView content, String contentString, SpanColorHolder... holders) {

        if (holders == null || holders.length == 0) {
            content.setText(contentString);
            return;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(contentString);

        for (int i = 0; i < holders.length; i++) {
            SpanColorHolder spanColorHolder = holders[i];
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(spanColorHolder.color);
            builder.setSpan(colorSpan, spanColorHolder.start, spanColorHolder.end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        content.setText(builder);

    }

    public static void setSizeTextView(TextView textView, String string, int size, int spanstart, int spanend) {
        SpannableString layoutSpanned = new SpannableString(string);
        // The true flag makes size a dp value rather than pixels.
        layoutSpanned.setSpan(new AbsoluteSizeSpan(size,true), spanstart, spanend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(layoutSpanned);
    }

    public static class SpanColorHolder {
        public SpanColorHolder(int start, int end, int color) {
            this.start = start;
            this.end = end;
            this.color = color;
        }

        int start;
        int end;
        int color;
    }




    public static SpannableStringBuilder changeSearchContentStyle(String content, String match) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The length check ends the loop for an empty match, which every string contains and which
        // would never shorten content. For example, "abcab" with "ab" yields "ab" and then "cab",
        // each with its "ab" bolded.
        while (match.length() > 0 && content.contains(match)) {
            int matchIndex = content.indexOf(match);
            String subContent = content.substring(0, matchIndex + match.length());
            SpannableStringBuilder builder = getBoldSpannable(subContent, match);
            spannableStringBuilder.append(builder);
            content = content.substring(matchIndex + match.length());
        }
        spannableStringBuilder.append(content);
        return spannableStringBuilder;
    }

    private static SpannableStringBuilder getBoldSpannable(String subContent, String match) {
        Log.d("subContent:", subContent);
        int matchIndex = subContent.indexOf(match);
        SpannableStringBuilder builder = new SpannableStringBuilder(subContent);
        builder.setSpan(new SearchStyleSpan(Typeface.NORMAL), matchIndex, matchIndex + match.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Keeps the NORMAL style and adds fake bold on both the measure and draw paints, so the
     * measured width matches the bold text that is drawn.
     */
    public static class SearchStyleSpan extends StyleSpan {

        public SearchStyleSpan(int style) {
            super(style);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setFakeBoldText(true);
            super.updateDrawState(ds);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            paint.setFakeBoldText(true);
            super.updateMeasureState(paint);
        }
    }

}
