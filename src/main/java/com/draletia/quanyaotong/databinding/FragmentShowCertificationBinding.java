/*
 * Binds the fragment_show_certification layout, a ConstraintLayout root, to two RecyclerViews and
 * one TextView. The static inflate overloads create the tree and hand its root to bind. bind
 * resolves recyclerview, recyclerview_type and tv_update in that order. It either returns a
 * binding with all three set or throws NullPointerException naming the first id not found.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class FragmentShowCertificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RecyclerView recyclerviewType;

    @NonNull
    public final TextView tvUpdate;

    /**
     * Private, so a binding can only come from bind, which has already checked every argument.
     */
    private FragmentShowCertificationBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull RecyclerView recyclerview,
                                             @NonNull RecyclerView recyclerviewType,
                                             @NonNull TextView tvUpdate) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.recyclerviewType = recyclerviewType;
        this.tvUpdate = tvUpdate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShowCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShowCertificationBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent stays false so the returned view is the layout root. Attaching is done
        // afterward by addView only when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_show_certification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShowCertificationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break from this block carries the current id out. For example, if recyclerview is
        // found but recyclerview_type is missing, the message names recyclerview_type and
        // tv_update is never looked up.
        missingId:
        {
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.recyclerview_type;
            RecyclerView recyclerviewType = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewType == null) {
                break missingId;
            }

            id = R.id.tv_update;
            TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }

            return new FragmentShowCertificationBinding((ConstraintLayout) rootView, recyclerview,
                    recyclerviewType, tvUpdate);
        }
        // Runs only after a break; getResourceName gives the full name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
