/*
 * Keeps a row's view binding and uses its root as the item view, so adapters reach the row's
 * widgets through getBinding().
 */
package com.draletia.quanyaotong.component.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder that keeps the row's view binding.
 */
public class RvBindingHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    private final VB binding;

    public RvBindingHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public VB getBinding() {
        return binding;
    }

    /**
     * The listener takes no arguments; a later call on the same view replaces the earlier
     * listener.
     */
    public void setOnClickListener(View view, ClickListener listener) {
        view.setOnClickListener(v -> listener.onClick());
    }

    public interface ClickListener {
        void onClick();
    }
}
