/*
 * Builds the activity_refund_reason view tree and holds five of its child views, an EditText, a
 * LinearLayout, a RecyclerView and two TextViews, in typed final fields. Callers do not need their
 * own lookups. inflate creates the tree and passes it to bind, and bind can also wrap a tree built
 * elsewhere. bind resolves each id under the root in a fixed order and either returns the filled
 * binding or throws, naming the first id it could not find.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class ActivityRefundReasonBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same object that was handed to
     * bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etYuanyin;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvNum;

    private ActivityRefundReasonBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etYuanyin,
            @NonNull LinearLayout ll, @NonNull RecyclerView recyclerview, @NonNull TextView tvNext,
            @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.etYuanyin = etYuanyin;
        this.ll = ll;
        this.recyclerview = recyclerview;
        this.tvNext = tvNext;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to build layout params
        // from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRefundReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and adding by hand still lets parent supply layout
        // params. Passing attachToParent true with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_refund_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true, the root is already inside parent before bind runs, so it
        // stays attached even if bind then throws.
        return bind(root);
    }

    @NonNull
    public static ActivityRefundReasonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.et_yuanyin;
            EditText etYuanyin = ViewBindings.findChildViewById(rootView, id);
            if (etYuanyin == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // This cast needs the layout's top element to be a ConstraintLayout; otherwise a
            // ClassCastException is thrown, not the missing-view error.
            return new ActivityRefundReasonBinding((ConstraintLayout) rootView, etYuanyin, ll, recyclerview, tvNext,
                    tvNum);
        }
        // id still holds the failed lookup, so only the first missing view in lookup order is
        // named, e.g. "com.draletia.quanyaotong:id/tv_next" when tv_next is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
