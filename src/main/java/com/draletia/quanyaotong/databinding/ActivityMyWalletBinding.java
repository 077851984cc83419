/*
 * Binds the activity_my_wallet layout, whose root is a LinearLayout, to sixteen typed child
 * fields: two ConstraintLayout groups, three ImageViews, ten TextViews and one plain View. Callers
 * reach the tree through inflate, which creates it and passes it to bind, or through bind alone on
 * a tree they already hold. bind looks up every child in a fixed order and builds the instance
 * only after the last lookup, so either all sixteen fields are set or a NullPointerException
 * naming the first missing id is thrown. The class holds references only; it never fills in text,
 * images or visibility.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class ActivityMyWalletBinding implements ViewBinding {
    /**
     * Private, and exposed through getRoot, the one method the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clAddBank;

    @NonNull
    public final ConstraintLayout clYhk;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivJiebang;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvJiechubangding;

    @NonNull
    public final TextView tvKahao;

    @NonNull
    public final TextView tvLsjlNum;

    @NonNull
    public final TextView tvQian;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTixian;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvYhyeHint;

    /**
     * Typed as plain View, so any widget with this id passes the lookup; no cast to a narrower
     * type happens.
     */
    @NonNull
    public final View view;

    /**
     * The only caller is bind, which passes the root and the sixteen children in field order after
     * checking each for null.
     */
    private ActivityMyWalletBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clAddBank, @NonNull ConstraintLayout clYhk,
            @NonNull ImageView iv, @NonNull ImageView ivJiebang, @NonNull ImageView ivType,
            @NonNull TextView tvBankName, @NonNull TextView tvJiechubangding,
            @NonNull TextView tvKahao, @NonNull TextView tvLsjlNum, @NonNull TextView tvQian,
            @NonNull TextView tvStatus, @NonNull TextView tvTixian, @NonNull TextView tvTotalPrice,
            @NonNull TextView tvType, @NonNull TextView tvYhyeHint, @NonNull View view) {
        this.rootView = rootView;
        this.clAddBank = clAddBank;
        this.clYhk = clYhk;
        this.iv = iv;
        this.ivJiebang = ivJiebang;
        this.ivType = ivType;
        this.tvBankName = tvBankName;
        this.tvJiechubangding = tvJiechubangding;
        this.tvKahao = tvKahao;
        this.tvLsjlNum = tvLsjlNum;
        this.tvQian = tvQian;
        this.tvStatus = tvStatus;
        this.tvTixian = tvTixian;
        this.tvTotalPrice = tvTotalPrice;
        this.tvType = tvType;
        this.tvYhyeHint = tvYhyeHint;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's layout params from the XML
        // are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params. Attaching happens below through
        // addView, so a true attachToParent with a null parent fails there rather than here.
        View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyWalletBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the first child
        // that was not found.
        missingId: {
            id = R.id.cl_add_bank;
            ConstraintLayout clAddBank = ViewBindings.findChildViewById(rootView, id);
            if (clAddBank == null) {
                break missingId;
            }

            id = R.id.cl_yhk;
            ConstraintLayout clYhk = ViewBindings.findChildViewById(rootView, id);
            if (clYhk == null) {
                break missingId;
            }

            // Checks run in field order. If tv_status is absent, the ten checks before it pass,
            // the checks stop there, and tv_tixian through view are never looked up.
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_jiebang;
            ImageView ivJiebang = ViewBindings.findChildViewById(rootView, id);
            if (ivJiebang == null) {
                break missingId;
            }

            id = R.id.iv_type;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.tv_bankName;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tv_jiechubangding;
            TextView tvJiechubangding = ViewBindings.findChildViewById(rootView, id);
            if (tvJiechubangding == null) {
                break missingId;
            }

            id = R.id.tv_kahao;
            TextView tvKahao = ViewBindings.findChildViewById(rootView, id);
            if (tvKahao == null) {
                break missingId;
            }

            id = R.id.tv_lsjl_num;
            TextView tvLsjlNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLsjlNum == null) {
                break missingId;
            }

            id = R.id.tv_qian;
            TextView tvQian = ViewBindings.findChildViewById(rootView, id);
            if (tvQian == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_tixian;
            TextView tvTixian = ViewBindings.findChildViewById(rootView, id);
            if (tvTixian == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_yhye_hint;
            TextView tvYhyeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvYhyeHint == null) {
                break missingId;
            }

            // Last of the sixteen checks; reaching the constructor below means every lookup
            // returned a view.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type throws ClassCastException even when every child was found.
            return new ActivityMyWalletBinding((LinearLayout) rootView, clAddBank, clYhk, iv,
                    ivJiebang, ivType, tvBankName, tvJiechubangding, tvKahao, tvLsjlNum, tvQian,
                    tvStatus, tvTixian, tvTotalPrice, tvType, tvYhyeHint, view);
        }
        // For example, a missing tv_status produces the message "Missing required view with ID: "
        // followed by the full resource name, package:id/tv_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
