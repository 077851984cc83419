/*
 * Gives typed access to the views of the item_upload_pay_img layout, so callers use fields instead
 * of looking each view up by id. inflate builds the view tree, attaches it to a parent if asked,
 * and passes the root to bind. bind can also be called on a tree that was inflated elsewhere. bind
 * looks up each child view in a fixed order and either stores all of them in final fields or stops
 * at the first one missing and throws. After construction the instance only holds references to
 * those views and never changes them.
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

/**
 * Every public field is final and non-null and is set once by the private constructor, so a holder
 * can keep one binding for as long as its view tree lives.
 */
public final class ItemUploadPayImgBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
     * root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up only as a plain View, so any view class with this id satisfies bind.
     */
    @NonNull
    public final View line;

    /**
     * Only found here. Its adapter and layout manager are left for the caller to set.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final TextView tvAccountNameHint;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAmountHint;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBankNameHint;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvPayAccount;

    @NonNull
    public final TextView tvPayAccountHint;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final TextView tvStoreNameHint;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTip2;

    @NonNull
    public final TextView tvTip3;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private ItemUploadPayImgBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvAccountName,
            @NonNull TextView tvAccountNameHint, @NonNull TextView tvAmount,
            @NonNull TextView tvAmountHint, @NonNull TextView tvBankName,
            @NonNull TextView tvBankNameHint, @NonNull TextView tvCopy, @NonNull TextView tvIndex,
            @NonNull TextView tvPayAccount, @NonNull TextView tvPayAccountHint,
            @NonNull TextView tvStoreName, @NonNull TextView tvStoreNameHint,
            @NonNull TextView tvTip, @NonNull TextView tvTip2, @NonNull TextView tvTip3) {
        this.rootView = rootView;
        this.line = line;
        this.recyclerView = recyclerView;
        this.tvAccountName = tvAccountName;
        this.tvAccountNameHint = tvAccountNameHint;
        this.tvAmount = tvAmount;
        this.tvAmountHint = tvAmountHint;
        this.tvBankName = tvBankName;
        this.tvBankNameHint = tvBankNameHint;
        this.tvCopy = tvCopy;
        this.tvIndex = tvIndex;
        this.tvPayAccount = tvPayAccount;
        this.tvPayAccountHint = tvPayAccountHint;
        this.tvStoreName = tvStoreName;
        this.tvStoreNameHint = tvStoreNameHint;
        this.tvTip = tvTip;
        this.tvTip2 = tvTip2;
        this.tvTip3 = tvTip3;
    }

    /**
     * Returns the same ConstraintLayout on every call. This is the view a caller adds to a parent
     * or hands to a list holder.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The root's layout_ attributes produce no layout
     * params until the caller adds the view to a container.
     */
    @NonNull
    public static ItemUploadPayImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root gets layout params that match that parent.
     * The inflater is always told not to attach, and addView does the attaching instead. With
     * attachToParent true, parent must be non-null.
     */
    @NonNull
    public static ItemUploadPayImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_upload_pay_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind behaves the same whether or not the root was attached, because its lookups search
        // only below the root.
        return bind(root);
    }

    /**
     * Before each lookup, id is set to that lookup's id, so a null result breaks out with the
     * failing id still held. Example: if the layout lacks tv_copy, the first eight lookups
     * succeed, the ninth sets id to R.id.tv_copy and returns null, and the exception names that
     * resource.
     */
    @NonNull
    public static ItemUploadPayImgBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block used as a jump target: any break skips the constructor call and falls
        // through to the error path after the block.
        missingId: {
            id = R.id.line;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no view has the id.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_account_name;
            TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }

            id = R.id.tv_account_name_hint;
            TextView tvAccountNameHint = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNameHint == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_amount_hint;
            TextView tvAmountHint = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountHint == null) {
                break missingId;
            }

            id = R.id.tv_bank_name;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tv_bank_name_hint;
            TextView tvBankNameHint = ViewBindings.findChildViewById(rootView, id);
            if (tvBankNameHint == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_index;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tv_pay_account;
            TextView tvPayAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvPayAccount == null) {
                break missingId;
            }

            id = R.id.tv_pay_account_hint;
            TextView tvPayAccountHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPayAccountHint == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreName == null) {
                break missingId;
            }

            id = R.id.tv_store_name_hint;
            TextView tvStoreNameHint = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreNameHint == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_tip2;
            TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip2 == null) {
                break missingId;
            }

            id = R.id.tv_tip3;
            TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip3 == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ItemUploadPayImgBinding((ConstraintLayout) rootView, line, recyclerView,
                    tvAccountName, tvAccountNameHint, tvAmount, tvAmountHint, tvBankName,
                    tvBankNameHint, tvCopy, tvIndex, tvPayAccount, tvPayAccountHint, tvStoreName,
                    tvStoreNameHint, tvTip, tvTip2, tvTip3);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported even if several are absent, because the lookup
        // order decides which check fails first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
