/*
 * Adapter that owns its list and inflates each row through ViewBindingUtil.inflateBinding, passing
 * itself so that the binding type comes from this adapter; subclasses implement only bindData.
 * replaceAll resets the list with a full refresh, and addAll appends with a range insert. The
 * HolderListener runs once for each created holder, before it is first bound, and suits click
 * listeners on the binding's views. A listener set after holders exist does not reach those
 * holders.
 */
package com.draletia.quanyaotong.component.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draletia.quanyaotong.core.util.ViewBindingUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose rows are inflated from the binding class VB, the first type argument of the
 * subclass. The listener set by setListener runs once for each holder as it is created.
 */
public abstract class RvBindingAdapter<VB extends ViewBinding, T> extends RecyclerView.Adapter<RvBindingHolder<VB>> {
    protected Context mContext;
    /**
     * Incoming lists are copied into this one, so later changes to the caller's list do not show
     * here; getList returns this live list, and changing it directly needs a notify call.
     */
    private final List<T> list = new ArrayList<>();
    private HolderListener<VB> listener;

    public RvBindingAdapter(Context context) {
        this.mContext = context;
    }

    public abstract void bindData(RvBindingHolder<VB> holder, T t);

    public List<T> getList() {
        return list;
    }

    public void setListener(HolderListener<VB> listener) {
        this.listener = listener;
    }

    /**
     * A null list just clears the adapter.
     */
    public void replaceAll(List<T> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addAll(List<T> data) {
        // A null or empty list changes nothing and sends no notification.
        if (data != null && !data.isEmpty()) {
            int start = list.size();
            list.addAll(data);
            // E.g. with 10 rows, adding 5 reports an insertion of positions 10 to 14.
            notifyItemRangeInserted(start, data.size());
        }
    }

    @NonNull
    @Override
    public RvBindingHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VB binding = ViewBindingUtil.inflateBinding(this, LayoutInflater.from(mContext), parent);
        RvBindingHolder<VB> holder = new RvBindingHolder<>(binding);
        if (listener != null) {
            listener.onCreated(holder);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RvBindingHolder<VB> holder, int position) {
        bindData(holder, list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface HolderListener<VB extends ViewBinding> {
        void onCreated(RvBindingHolder<VB> holder);
    }
}
