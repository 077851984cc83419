/*
 * Wraps the inflated activity_invoice_edit layout and holds typed references to its views, so
 * callers need no findViewById of their own. Callers reach it through one of the inflate methods,
 * which inflate the layout and hand the root to bind, or they call bind directly on a root they
 * already have. bind looks up each required id in a fixed order and casts each result to its field
 * type. It then either builds the instance through the private constructor or throws on the first
 * id it cannot find. Every field is final, so a binding is a fixed set of references into the view
 * tree it was built from.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.widget.ClearEditText;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once a caller holds a binding.
 */
public final class ActivityInvoiceEditBinding implements ViewBinding {
    /**
     * Bound to the view with id cl. This is a different view from constraintLayout below and from
     * the root, even though all three are ConstraintLayouts.
     */
    public final ConstraintLayout cl;
    public final ConstraintLayout constraintLayout;
    /**
     * The ClearEditText fields are declared as that exact class. bind's casts therefore need the
     * layout to use ClearEditText, or a subclass of it, at each of these ids, or bind fails with
     * ClassCastException.
     */
    public final ClearEditText etKhyh;
    public final ClearEditText etKhzh;
    public final ClearEditText etPhone;
    /**
     * Unlike the other et fields, this one is typed as a plain EditText, so any EditText or
     * EditText subclass at et_zcdq satisfies its cast.
     */
    public final EditText etZcdq;
    public final ClearEditText etZcdz;
    /**
     * The inflated layout root itself. It is kept private and exposed only through getRoot, and
     * bind takes it as given rather than looking it up by id.
     */
    private final ConstraintLayout rootView;
    public final TextView tvHint;
    public final TextView tvKhyhHint;
    public final TextView tvKhzhHint;
    /**
     * Typed as ClearEditText rather than TextView, like tvNsrbh, so bind's cast requires a
     * ClearEditText at tv_name.
     */
    public final ClearEditText tvName;
    public final TextView tvNameHint;
    public final ClearEditText tvNsrbh;
    public final TextView tvNsrbhHint;
    public final TextView tvSubmit;
    public final TextView tvType;
    public final TextView tvTypePt;
    public final TextView tvTypeZy;
    public final TextView tvZcdhHint;
    public final TextView tvZcdqHint;
    public final TextView tvZcdzHint;
    /**
     * The view fields are held as plain View, so bind only checks that each id exists and applies
     * no cast to it.
     */
    public final View view;
    public final View view2;
    public final View view3;
    public final View view31;
    public final View view4;
    public final View view5;
    public final View view6;

    /**
     * Private so that only bind can create a binding, and only after every view has been found.
     * Arguments are assigned by position, so their order must match the call in bind exactly;
     * swapping two same-typed parameters would compile and silently bind the wrong views.
     */
    private ActivityInvoiceEditBinding(ConstraintLayout rootView, ConstraintLayout cl, ConstraintLayout constraintLayout, ClearEditText etKhyh, ClearEditText etKhzh, ClearEditText etPhone, EditText etZcdq, ClearEditText etZcdz, TextView tvHint, TextView tvKhyhHint, TextView tvKhzhHint, ClearEditText tvName, TextView tvNameHint, ClearEditText tvNsrbh, TextView tvNsrbhHint, TextView tvSubmit, TextView tvType, TextView tvTypePt, TextView tvTypeZy, TextView tvZcdhHint, TextView tvZcdqHint, TextView tvZcdzHint, View view, View view2, View view3, View view31, View view4, View view5, View view6) {
        this.rootView = rootView;
        this.cl = cl;
        this.constraintLayout = constraintLayout;
        this.etKhyh = etKhyh;
        this.etKhzh = etKhzh;
        this.etPhone = etPhone;
        this.etZcdq = etZcdq;
        this.etZcdz = etZcdz;
        this.tvHint = tvHint;
        this.tvKhyhHint = tvKhyhHint;
        this.tvKhzhHint = tvKhzhHint;
        this.tvName = tvName;
        this.tvNameHint = tvNameHint;
        this.tvNsrbh = tvNsrbh;
        this.tvNsrbhHint = tvNsrbhHint;
        this.tvSubmit = tvSubmit;
        this.tvType = tvType;
        this.tvTypePt = tvTypePt;
        this.tvTypeZy = tvTypeZy;
        this.tvZcdhHint = tvZcdhHint;
        this.tvZcdqHint = tvZcdqHint;
        this.tvZcdzHint = tvZcdzHint;
        this.view = view;
        this.view2 = view2;
        this.view3 = view3;
        this.view31 = view31;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can
     * use ConstraintLayout methods without a cast. It returns the same object bind received as
     * rootView.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Overload for a binding with no parent. The root is left unattached, and placing it in a
     * window or view is up to the caller.
     */
    public static ActivityInvoiceEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_invoice_edit and optionally adds it to parent. When attachToParent is
     * true, parent must be non-null, because addView is then called on it directly.
     */
    public static ActivityInvoiceEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root itself rather than
        // parent. A non-null parent only supplies layout params for that root, and attachment is
        // done separately below.
        View root = inflater.inflate(R.layout.activity_invoice_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind works on the root alone, so whether the root was added to parent does not change
        // which views it finds.
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated root. rootView must be a ConstraintLayout, because
     * it is cast to one when the instance is built, and it must contain a view of the matching
     * type for every id below. A missing id gives NullPointerException and a wrong type gives
     * ClassCastException.
     */
    public static ActivityInvoiceEditBinding bind(View rootView) {
        // i is set to each id just before that id is looked up. When a lookup returns null,
        // control drops out of the nested ifs with i still naming that id, which the error at the
        // end reports.
        int i = R.id.cl;
        // ViewBindings.findChildViewById searches the views under rootView for the id and returns
        // null when none matches. The cast runs before the null check, and casting null succeeds,
        // so a missing view reaches the null check while a present view of the wrong type fails at
        // the cast.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl);
        if (constraintLayout != null) {
            // Lookups run in a fixed order from cl to view6, and each runs only if all earlier
            // ones succeeded. If several ids are missing, only the first in this order is
            // reported.
            i = R.id.constraintLayout;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
            if (constraintLayout2 != null) {
                i = R.id.et_khyh;
                ClearEditText clearEditText = (ClearEditText) ViewBindings.findChildViewById(rootView, R.id.et_khyh);
                if (clearEditText != null) {
                    i = R.id.et_khzh;
                    ClearEditText clearEditText2 = (ClearEditText) ViewBindings.findChildViewById(rootView, R.id.et_khzh);
                    if (clearEditText2 != null) {
                        i = R.id.et_phone;
                        ClearEditText clearEditText3 = (ClearEditText) ViewBindings.findChildViewById(rootView, R.id.et_phone);
                        if (clearEditText3 != null) {
                            i = R.id.et_zcdq;
                            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_zcdq);
                            if (editText != null) {
                                i = R.id.et_zcdz;
                                ClearEditText clearEditText4 = (ClearEditText) ViewBindings.findChildViewById(rootView, R.id.et_zcdz);
                                if (clearEditText4 != null) {
                                    i = R.id.tv_hint;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hint);
                                    if (textView != null) {
                                        i = R.id.tv_khyh_hint;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_khyh_hint);
                                        if (textView2 != null) {
                                            i = R.id.tv_khzh_hint;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_khzh_hint);
                                            if (textView3 != null) {
                                                i = R.id.tv_name;
                                                ClearEditText clearEditText5 = (ClearEditText) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                                                if (clearEditText5 != null) {
                                                    i = R.id.tv_name_hint;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name_hint);
                                                    if (textView4 != null) {
                                                        i = R.id.tv_nsrbh;
                                                        ClearEditText clearEditText6 = (ClearEditText) ViewBindings.findChildViewById(rootView, R.id.tv_nsrbh);
                                                        if (clearEditText6 != null) {
                                                            i = R.id.tv_nsrbh_hint;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_nsrbh_hint);
                                                            if (textView5 != null) {
                                                                i = R.id.tv_submit;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_submit);
                                                                if (textView6 != null) {
                                                                    i = R.id.tv_type;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_type);
                                                                    if (textView7 != null) {
                                                                        i = R.id.tv_type_pt;
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_type_pt);
                                                                        if (textView8 != null) {
                                                                            i = R.id.tv_type_zy;
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_type_zy);
                                                                            if (textView9 != null) {
                                                                                i = R.id.tv_zcdh_hint;
                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_zcdh_hint);
                                                                                if (textView10 != null) {
                                                                                    i = R.id.tv_zcdq_hint;
                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_zcdq_hint);
                                                                                    if (textView11 != null) {
                                                                                        i = R.id.tv_zcdz_hint;
                                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_zcdz_hint);
                                                                                        if (textView12 != null) {
                                                                                            // From here on the results are plain View values, so
                                                                                            // only their presence is checked.
                                                                                            i = R.id.view;
                                                                                            View findChildViewById = ViewBindings.findChildViewById(rootView, R.id.view);
                                                                                            if (findChildViewById != null) {
                                                                                                i = R.id.view2;
                                                                                                View findChildViewById2 = ViewBindings.findChildViewById(rootView, R.id.view2);
                                                                                                if (findChildViewById2 != null) {
                                                                                                    i = R.id.view3;
                                                                                                    View findChildViewById3 = ViewBindings.findChildViewById(rootView, R.id.view3);
                                                                                                    if (findChildViewById3 != null) {
                                                                                                        i = R.id.view31;
                                                                                                        View findChildViewById4 = ViewBindings.findChildViewById(rootView, R.id.view31);
                                                                                                        if (findChildViewById4 != null) {
                                                                                                            i = R.id.view4;
                                                                                                            View findChildViewById5 = ViewBindings.findChildViewById(rootView, R.id.view4);
                                                                                                            if (findChildViewById5 != null) {
                                                                                                                i = R.id.view5;
                                                                                                                View findChildViewById6 = ViewBindings.findChildViewById(rootView, R.id.view5);
                                                                                                                if (findChildViewById6 != null) {
                                                                                                                    i = R.id.view6;
                                                                                                                    View findChildViewById7 = ViewBindings.findChildViewById(rootView, R.id.view6);
                                                                                                                    if (findChildViewById7 != null) {
                                                                                                                        // Reached only when all 28 lookups returned
                                                                                                                        // non-null. rootView is cast to ConstraintLayout
                                                                                                                        // only here, so a root of the wrong type fails only
                                                                                                                        // when no view is missing. The locals map by
                                                                                                                        // position: constraintLayout (id cl) becomes field
                                                                                                                        // cl, and constraintLayout2 (id constraintLayout)
                                                                                                                        // becomes field constraintLayout.
                                                                                                                        return new ActivityInvoiceEditBinding((ConstraintLayout) rootView, constraintLayout, constraintLayout2, clearEditText, clearEditText2, clearEditText3, editText, clearEditText4, textView, textView2, textView3, clearEditText5, textView4, clearEditText6, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4, findChildViewById5, findChildViewById6, findChildViewById7);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its full name of the form package:type/entry. For example, if cl through et_khzh exist
        // but et_phone does not, i is R.id.et_phone and the name ends in :id/et_phone.
        String missingId = rootView.getResources().getResourceName(i);
        // No partly filled binding is ever returned: any missing view ends bind with this
        // exception, and its message ends in the resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
