/*
 * Binds the return-details row layout to typed references for sixteen children: a nested
 * ConstraintLayout, a SimpleDraweeView, thirteen TextViews and one plain View. Both inflate
 * overloads inflate recycler_item_return_details and pass the root to bind, and a caller can also
 * call bind on a row view it already holds. bind looks the children up one by one below the root,
 * and it calls the private constructor only after all sixteen are non-null. A missing ID ends the
 * process with a NullPointerException carrying that ID's resource name, and getRoot returns the
 * root for placing the row.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

public final class RecyclerItemReturnDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * clInfo is a ConstraintLayout found by ID below the root; it is a different view from
     * rootView, which is the layout's root element and is never returned by findChildViewById.
     */
    @NonNull
    public final ConstraintLayout clInfo;

    @NonNull
    public final SimpleDraweeView sdv;

    @NonNull
    public final TextView tvC;

    @NonNull
    public final TextView tvGuige;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPtjeHint;

    @NonNull
    public final TextView tvPtyhHint;

    @NonNull
    public final TextView tvS;

    @NonNull
    public final TextView tvSpyh;

    @NonNull
    public final TextView tvSpyhHint;

    @NonNull
    public final TextView tvSqlx;

    @NonNull
    public final TextView tvSqsl;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * viewLine0 is typed as plain View, so a widget of any class carrying view_line0 satisfies
     * bind, and the cast for this field cannot fail.
     */
    @NonNull
    public final View viewLine0;

    /**
     * The constructor is reached only from bind, after every argument has passed its null check,
     * so it just stores them.
     */
    private RecyclerItemReturnDetailsBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout clInfo, @NonNull SimpleDraweeView sdv,
                                             @NonNull TextView tvC, @NonNull TextView tvGuige,
                                             @NonNull TextView tvNum, @NonNull TextView tvPrice,
                                             @NonNull TextView tvPtjeHint, @NonNull TextView tvPtyhHint,
                                             @NonNull TextView tvS, @NonNull TextView tvSpyh,
                                             @NonNull TextView tvSpyhHint, @NonNull TextView tvSqlx,
                                             @NonNull TextView tvSqsl, @NonNull TextView tvTime,
                                             @NonNull TextView tvTitle, @NonNull View viewLine0) {
        this.rootView = rootView;
        this.clInfo = clInfo;
        this.sdv = sdv;
        this.tvC = tvC;
        this.tvGuige = tvGuige;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvPtjeHint = tvPtjeHint;
        this.tvPtyhHint = tvPtyhHint;
        this.tvS = tvS;
        this.tvSpyh = tvSpyh;
        this.tvSpyhHint = tvSpyhHint;
        this.tvSqlx = tvSqlx;
        this.tvSqsl = tvSqsl;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewLine0 = viewLine0;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemReturnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root's layout_ attributes are not
        // applied relative to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemReturnDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params sized for that
        // parent without adding it. Adding is left to the addView call, which throws if
        // attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.recycler_item_return_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemReturnDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Every break in this block comes right after id is set, so when control reaches the code
        // after the block, id names the single lookup that failed.
        missingId:
        {
            id = R.id.cl_info;
            // findChildViewById searches the views under rootView, not rootView itself. Its
            // generic result is cast at this assignment, so a view of the wrong class with this ID
            // throws ClassCastException rather than counting as missing.
            ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
            if (clInfo == null) {
                break missingId;
            }

            id = R.id.sdv;
            SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
            if (sdv == null) {
                break missingId;
            }

            id = R.id.tv_c;
            TextView tvC = ViewBindings.findChildViewById(rootView, id);
            if (tvC == null) {
                break missingId;
            }

            id = R.id.tv_guige;
            TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
            if (tvGuige == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_ptje_hint;
            TextView tvPtjeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPtjeHint == null) {
                break missingId;
            }

            id = R.id.tv_ptyh_hint;
            TextView tvPtyhHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPtyhHint == null) {
                break missingId;
            }

            id = R.id.tv_s;
            TextView tvS = ViewBindings.findChildViewById(rootView, id);
            if (tvS == null) {
                break missingId;
            }

            id = R.id.tv_spyh;
            TextView tvSpyh = ViewBindings.findChildViewById(rootView, id);
            if (tvSpyh == null) {
                break missingId;
            }

            // tv_spyh and tv_spyh_hint are separate IDs and separate lookups; each must be present
            // on its own for bind to succeed.
            id = R.id.tv_spyh_hint;
            TextView tvSpyhHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSpyhHint == null) {
                break missingId;
            }

            id = R.id.tv_sqlx;
            TextView tvSqlx = ViewBindings.findChildViewById(rootView, id);
            if (tvSqlx == null) {
                break missingId;
            }

            id = R.id.tv_sqsl;
            TextView tvSqsl = ViewBindings.findChildViewById(rootView, id);
            if (tvSqsl == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line0;
            View viewLine0 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine0 == null) {
                break missingId;
            }

            // This line is reached only when all sixteen lookups returned non-null; it assumes the
            // layout's root element is a ConstraintLayout and throws ClassCastException if it is
            // not.
            return new RecyclerItemReturnDetailsBinding((ConstraintLayout) rootView, clInfo, sdv, tvC, tvGuige, tvNum,
                    tvPrice, tvPtjeHint, tvPtyhHint, tvS, tvSpyh, tvSpyhHint, tvSqlx, tvSqsl, tvTime, tvTitle,
                    viewLine0);
        }
        // Example: with every child up to tv_sqlx present and tv_sqsl absent, the loop of checks
        // breaks at tv_sqsl, id holds R.id.tv_sqsl, and the message ends with package:id/tv_sqsl.
        // The local String reuses the label's name, which Java allows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
