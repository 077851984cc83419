/*
 * Builds the activity_reg_set_pwd view tree and exposes sixteen of its views as public final
 * fields. They include two ClearEditText fields, each paired with a CheckedTextView and a
 * LinearLayoutCompat row, plus a toolbar, a button and several TextViews. inflate creates the tree
 * and hands it to bind, and bind can also wrap a tree inflated elsewhere. bind looks up fifteen
 * ids beneath the root in a fixed order and takes one more field from the root itself. It then
 * either returns the binding or throws, naming the first id it did not find.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.widget.ClearEditText;

public final class ActivityRegSetPwdBinding implements ViewBinding {
    /**
     * The same object as constraintLayout2, because bind passes the root in for both; getRoot
     * returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final Button btnRegister;

    /**
     * Found by id among the root's descendants, so it is a different view from the root, unlike
     * constraintLayout2.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Never looked up: bind sets it to the root itself, so it can never trigger the missing-view
     * error.
     */
    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final CheckedTextView ctvVisible;

    @NonNull
    public final CheckedTextView ctvVisibleTwo;

    @NonNull
    public final ClearEditText etPwd;

    @NonNull
    public final ClearEditText etPwdTwo;

    @NonNull
    public final LinearLayoutCompat llcPasswd;

    @NonNull
    public final LinearLayoutCompat llcPasswdTwo;

    /**
     * Typed as plain View, so any widget class placed at split_line2 passes the lookup.
     */
    @NonNull
    public final View splitLine2;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvDian;

    @NonNull
    public final TextView tvGuize;

    @NonNull
    public final TextView tvRegXieyi;

    /**
     * Called only from bind, after every lookup returned non-null, so each public field is
     * assigned once and none is null.
     */
    private ActivityRegSetPwdBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView appCompatTextView, @NonNull Button btnRegister,
            @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
            @NonNull CheckedTextView ctvVisible, @NonNull CheckedTextView ctvVisibleTwo,
            @NonNull ClearEditText etPwd, @NonNull ClearEditText etPwdTwo,
            @NonNull LinearLayoutCompat llcPasswd, @NonNull LinearLayoutCompat llcPasswdTwo,
            @NonNull View splitLine2, @NonNull Toolbar toolbar, @NonNull TextView tvAgree,
            @NonNull TextView tvDian, @NonNull TextView tvGuize, @NonNull TextView tvRegXieyi) {
        this.rootView = rootView;
        this.appCompatTextView = appCompatTextView;
        this.btnRegister = btnRegister;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.ctvVisible = ctvVisible;
        this.ctvVisibleTwo = ctvVisibleTwo;
        this.etPwd = etPwd;
        this.etPwdTwo = etPwdTwo;
        this.llcPasswd = llcPasswd;
        this.llcPasswdTwo = llcPasswdTwo;
        this.splitLine2 = splitLine2;
        this.toolbar = toolbar;
        this.tvAgree = tvAgree;
        this.tvDian = tvDian;
        this.tvGuize = tvGuize;
        this.tvRegXieyi = tvRegXieyi;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrows ViewBinding's View return to ConstraintLayout, so callers get the root's real
        // type without a cast.
        return rootView;
    }

    @NonNull
    public static ActivityRegSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent for layout params and nothing
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegSetPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached, and parent is used only for layout params.
        // Attaching happens below by addView, and with attachToParent true a null parent throws a
        // NullPointerException there.
        View root = inflater.inflate(R.layout.activity_reg_set_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If attachToParent was true the root is already in parent here, so a failure in bind
        // leaves it attached.
        return bind(root);
    }

    @NonNull
    public static ActivityRegSetPwdBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.appCompatTextView;
            // findChildViewById searches only below the root, and its generic result is cast to
            // the declared type. A view of another class at this id therefore throws a
            // ClassCastException here instead of being reported as missing.
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.btn_register;
            Button btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            // Taken from the root directly, so there is no null check. The cast throws a
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;

            id = R.id.ctv_visible;
            CheckedTextView ctvVisible = ViewBindings.findChildViewById(rootView, id);
            if (ctvVisible == null) {
                break missingId;
            }

            id = R.id.ctv_visible_two;
            CheckedTextView ctvVisibleTwo = ViewBindings.findChildViewById(rootView, id);
            if (ctvVisibleTwo == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            ClearEditText etPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.et_pwd_two;
            ClearEditText etPwdTwo = ViewBindings.findChildViewById(rootView, id);
            if (etPwdTwo == null) {
                break missingId;
            }

            id = R.id.llc_passwd;
            LinearLayoutCompat llcPasswd = ViewBindings.findChildViewById(rootView, id);
            if (llcPasswd == null) {
                break missingId;
            }

            id = R.id.llc_passwd_two;
            LinearLayoutCompat llcPasswdTwo = ViewBindings.findChildViewById(rootView, id);
            if (llcPasswdTwo == null) {
                break missingId;
            }

            id = R.id.split_line2;
            View splitLine2 = ViewBindings.findChildViewById(rootView, id);
            if (splitLine2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_dian;
            TextView tvDian = ViewBindings.findChildViewById(rootView, id);
            if (tvDian == null) {
                break missingId;
            }

            id = R.id.tv_guize;
            TextView tvGuize = ViewBindings.findChildViewById(rootView, id);
            if (tvGuize == null) {
                break missingId;
            }

            id = R.id.tv_reg_xieyi;
            TextView tvRegXieyi = ViewBindings.findChildViewById(rootView, id);
            if (tvRegXieyi == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the first null jumps past this to
            // the throw below. The root goes in twice, as rootView and as constraintLayout2.
            return new ActivityRegSetPwdBinding((ConstraintLayout) rootView, appCompatTextView,
                    btnRegister, constraintLayout, constraintLayout2, ctvVisible, ctvVisibleTwo,
                    etPwd, etPwdTwo, llcPasswd, llcPasswdTwo, splitLine2, toolbar, tvAgree, tvDian,
                    tvGuize, tvRegXieyi);
        }
        // id holds the lookup that failed, so the message names the first absent view in the order
        // above, e.g. "com.draletia.quanyaotong:id/et_pwd_two" when only that field is missing.
        // Later absent views are not reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
