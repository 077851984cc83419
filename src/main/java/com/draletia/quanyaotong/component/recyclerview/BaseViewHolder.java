/*
 * Row holder that caches child views by id in a SparseArray, so findViewById runs once per id for
 * each holder. Its setters fetch a view by id and set its text, colour, visibility, selection
 * state, image or click listener. Images given as urls are passed to ImageHelper.display.
 */
package com.draletia.quanyaotong.component.recyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.core.glide.ImageHelper;

/**
 * Holder for BaseAdapter rows. Views are looked up by id once and cached.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public void setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    public void setTextColor(Context context, int viewId, int colorRes) {
        TextView textView = getView(viewId);
        // colorRes is a colour resource id resolved through ContextCompat, not a colour value.
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public void setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
    }

    public void setSelected(int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
    }

    public void setImageResource(int viewId, int resId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
    }

    public void setImage(Context context, int viewId, String url) {
        ImageView imageView = getView(viewId);
        ImageHelper.display(context, imageView, url);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}
