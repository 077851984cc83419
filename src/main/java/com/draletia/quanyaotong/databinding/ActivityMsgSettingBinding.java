/*
 * Exposes the views of the activity_msg_setting layout as typed public fields: five
 * ConstraintLayout rows, the binding of an included header, three Switch views and four TextView
 * labels. inflate creates the view tree and hands it to bind, which finds all thirteen children in
 * a fixed order and only then calls the private constructor, so every field of a returned instance
 * is set. If any child is absent, no instance is made and a NullPointerException names the first
 * missing id. The class only looks views up; it never reads or changes switch states or text.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

/**
 * 消息设置
 */
public final class ActivityMsgSettingBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final ConstraintLayout cl2;

    @NonNull
    public final ConstraintLayout cl3;

    @NonNull
    public final ConstraintLayout cl4;

    @NonNull
    public final ConstraintLayout clKq;

    @NonNull
    public final CommonHeadBinding inTitle;

    /**
     * The three switches are handed out as found, so their checked state is whatever the layout
     * declares until a caller changes it.
     */
    @NonNull
    public final Switch swNtc;

    @NonNull
    public final Switch swSy;

    @NonNull
    public final Switch swZd;

    @NonNull
    public final TextView tvClearMsg;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvHint1;

    @NonNull
    public final TextView tvMsgOpen;

    /**
     * Private, so bind is the only path that creates an instance, and its null checks cover all
     * thirteen fields.
     */
    private ActivityMsgSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2,
            @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout cl4,
            @NonNull ConstraintLayout clKq, @NonNull CommonHeadBinding inTitle,
            @NonNull Switch swNtc, @NonNull Switch swSy, @NonNull Switch swZd,
            @NonNull TextView tvClearMsg, @NonNull TextView tvHint, @NonNull TextView tvHint1,
            @NonNull TextView tvMsgOpen) {
        this.rootView = rootView;
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.cl3 = cl3;
        this.cl4 = cl4;
        this.clKq = clKq;
        this.inTitle = inTitle;
        this.swNtc = swNtc;
        this.swSy = swSy;
        this.swZd = swZd;
        this.tvClearMsg = tvClearMsg;
        this.tvHint = tvHint;
        this.tvHint1 = tvHint1;
        this.tvMsgOpen = tvMsgOpen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's layout params from the XML
        // are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; because attaching happens below through
        // addView, a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.activity_msg_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMsgSettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order, cl1 first and tv_msg_open last; if sw_sy is absent, the
        // seven checks before it pass and the checks stop there with id still holding sw_sy.
        missingId: {
            id = R.id.cl1;
            ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.cl2;
            ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
            if (cl2 == null) {
                break missingId;
            }

            id = R.id.cl3;
            ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
            if (cl3 == null) {
                break missingId;
            }

            id = R.id.cl4;
            ConstraintLayout cl4 = ViewBindings.findChildViewById(rootView, id);
            if (cl4 == null) {
                break missingId;
            }

            id = R.id.cl_kq;
            ConstraintLayout clKq = ViewBindings.findChildViewById(rootView, id);
            if (clKq == null) {
                break missingId;
            }

            id = R.id.inTitle;
            View inTitle = ViewBindings.findChildViewById(rootView, id);
            if (inTitle == null) {
                break missingId;
            }
            // Only the header's root is checked here; its inner views are resolved by
            // CommonHeadBinding.bind.
            CommonHeadBinding binding_inTitle = CommonHeadBinding.bind(inTitle);

            id = R.id.sw_ntc;
            Switch swNtc = ViewBindings.findChildViewById(rootView, id);
            if (swNtc == null) {
                break missingId;
            }

            id = R.id.sw_sy;
            Switch swSy = ViewBindings.findChildViewById(rootView, id);
            if (swSy == null) {
                break missingId;
            }

            id = R.id.sw_zd;
            Switch swZd = ViewBindings.findChildViewById(rootView, id);
            if (swZd == null) {
                break missingId;
            }

            id = R.id.tv_clear_msg;
            TextView tvClearMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvClearMsg == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_hint1;
            TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHint1 == null) {
                break missingId;
            }

            id = R.id.tv_msg_open;
            TextView tvMsgOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgOpen == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type fails here with ClassCastException even though every child was found.
            return new ActivityMsgSettingBinding((ConstraintLayout) rootView, cl1, cl2, cl3, cl4,
                    clKq, binding_inTitle, swNtc, swSy, swZd, tvClearMsg, tvHint, tvHint1,
                    tvMsgOpen);
        }
        // getResourceName turns the int id into a readable name such as package:id/sw_sy for the
        // message; an id these resources do not know would throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
