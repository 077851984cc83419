/*
 * Builds the activity_register view tree and exposes twenty-two of its views as public final
 * fields. They include four ClearEditText fields, a CountDownView, several ImageViews,
 * LinearLayoutCompat rows, a toolbar, a button and TextViews. inflate creates the tree and passes
 * it to bind, and bind can also wrap a tree inflated elsewhere. bind resolves twenty-one ids under
 * the root in a fixed order and sets one field to the root itself. Any absent id stops the build
 * and raises an exception naming that id.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.widget.ClearEditText;
import com.draletia.quanyaotong.business.widget.CountDownView;

public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * Shared with constraintLayout2, since bind passes the root for both; reached through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnRegister;

    /**
     * Both cl and constraintLayout are looked up by id below the root, so neither can be the root
     * object itself.
     */
    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Not looked up: bind assigns the root view itself, so this field never causes the
     * missing-view error.
     */
    @NonNull
    public final ConstraintLayout constraintLayout2;

    /**
     * The lookup for count_down_code only succeeds if the view there is a CountDownView. A
     * different class fails with a ClassCastException in bind, not with the missing-view error.
     */
    @NonNull
    public final CountDownView countDownCode;

    @NonNull
    public final ClearEditText etImgCode;

    @NonNull
    public final ClearEditText etPhone;

    @NonNull
    public final ClearEditText etTjr;

    @NonNull
    public final ClearEditText etVerifyCode;

    @NonNull
    public final ImageButton ibSelect;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHint;

    @NonNull
    public final ImageView ivService;

    @NonNull
    public final LinearLayoutCompat layoutPhone;

    @NonNull
    public final LinearLayoutCompat layoutTjr;

    /**
     * Declared as a plain LinearLayout, unlike the LinearLayoutCompat fields, so the view at that
     * id must be a LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout linearLayoutCompat;

    @NonNull
    public final LinearLayoutCompat llTpyz;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAboutUs;

    @NonNull
    public final TextView tvAgree;

    /**
     * Typed as View, so whatever widget sits at R.id.view is accepted.
     */
    @NonNull
    public final View view;

    /**
     * Reached only from bind once all twenty-one lookups returned non-null, so every public field
     * is assigned once and holds a view.
     */
    private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRegister,
            @NonNull ConstraintLayout cl, @NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout constraintLayout2, @NonNull CountDownView countDownCode,
            @NonNull ClearEditText etImgCode, @NonNull ClearEditText etPhone,
            @NonNull ClearEditText etTjr, @NonNull ClearEditText etVerifyCode,
            @NonNull ImageButton ibSelect, @NonNull ImageView image, @NonNull ImageView ivBack,
            @NonNull ImageView ivHint, @NonNull ImageView ivService,
            @NonNull LinearLayoutCompat layoutPhone, @NonNull LinearLayoutCompat layoutTjr,
            @NonNull LinearLayout linearLayoutCompat, @NonNull LinearLayoutCompat llTpyz,
            @NonNull Toolbar toolbar, @NonNull TextView tvAboutUs, @NonNull TextView tvAgree,
            @NonNull View view) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.cl = cl;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.countDownCode = countDownCode;
        this.etImgCode = etImgCode;
        this.etPhone = etPhone;
        this.etTjr = etTjr;
        this.etVerifyCode = etVerifyCode;
        this.ibSelect = ibSelect;
        this.image = image;
        this.ivBack = ivBack;
        this.ivHint = ivHint;
        this.ivService = ivService;
        this.layoutPhone = layoutPhone;
        this.layoutTjr = layoutTjr;
        this.linearLayoutCompat = linearLayoutCompat;
        this.llTpyz = llTpyz;
        this.toolbar = toolbar;
        this.tvAboutUs = tvAboutUs;
        this.tvAgree = tvAgree;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root typed as ConstraintLayout, narrowing ViewBinding's View return so
        // callers need no cast.
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root has no parent to build layout params
        // from and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params. The explicit
        // addView below does the attaching, and it throws a NullPointerException if attachToParent
        // is true and parent is null.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // With attachToParent true, the root is already added to parent at this point, so an
        // exception from bind leaves it attached.
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_register;
            // findChildViewById searches only the root's descendants and casts its result to the
            // declared local type. A view of the wrong class at an id throws a ClassCastException
            // at that line rather than reaching the missing-view report.
            Button btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            // Cast from the root without a lookup or null check. A top element that is not a
            // ConstraintLayout throws a ClassCastException here, before the remaining ids are
            // checked.
            ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;

            id = R.id.count_down_code;
            CountDownView countDownCode = ViewBindings.findChildViewById(rootView, id);
            if (countDownCode == null) {
                break missingId;
            }

            id = R.id.et_img_code;
            ClearEditText etImgCode = ViewBindings.findChildViewById(rootView, id);
            if (etImgCode == null) {
                break missingId;
            }

            id = R.id.et_phone;
            ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_tjr;
            ClearEditText etTjr = ViewBindings.findChildViewById(rootView, id);
            if (etTjr == null) {
                break missingId;
            }

            id = R.id.et_verify_code;
            ClearEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerifyCode == null) {
                break missingId;
            }

            id = R.id.ibSelect;
            ImageButton ibSelect = ViewBindings.findChildViewById(rootView, id);
            if (ibSelect == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_hint;
            ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
            if (ivHint == null) {
                break missingId;
            }

            id = R.id.iv_service;
            ImageView ivService = ViewBindings.findChildViewById(rootView, id);
            if (ivService == null) {
                break missingId;
            }

            id = R.id.layout_phone;
            LinearLayoutCompat layoutPhone = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhone == null) {
                break missingId;
            }

            id = R.id.layout_tjr;
            LinearLayoutCompat layoutTjr = ViewBindings.findChildViewById(rootView, id);
            if (layoutTjr == null) {
                break missingId;
            }

            id = R.id.linearLayoutCompat;
            LinearLayout linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat == null) {
                break missingId;
            }

            id = R.id.ll_tpyz;
            LinearLayoutCompat llTpyz = ViewBindings.findChildViewById(rootView, id);
            if (llTpyz == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_about_us;
            TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutUs == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.view;
            // Last lookup; the order of these checks decides which absent id is reported when
            // several are missing.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Runs only when every lookup above succeeded. The root is passed twice, as rootView
            // and as constraintLayout2.
            return new ActivityRegisterBinding((ConstraintLayout) rootView, btnRegister, cl,
                    constraintLayout, constraintLayout2, countDownCode, etImgCode, etPhone, etTjr,
                    etVerifyCode, ibSelect, image, ivBack, ivHint, ivService, layoutPhone, layoutTjr,
                    linearLayoutCompat, llTpyz, toolbar, tvAboutUs, tvAgree, view);
        }
        // id still holds the lookup that failed, so the message names only the first absent view
        // in lookup order, e.g. "com.draletia.quanyaotong:id/et_tjr" when et_tjr is missing. Any
        // later absent views stay unreported until that one is restored.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
