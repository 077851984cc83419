/*
 * Gives typed access to the views of the activity_invoice_management layout: the ConstraintLayout
 * root, a ConstraintLayout with id cl, four ImageViews, nineteen TextViews and six plain Views.
 * inflate builds the view tree from the layout resource and passes its root to bind, and bind may
 * also be called on a root inflated elsewhere. bind finds the thirty required views one after
 * another and casts each to its field type. It builds the binding only if all are present;
 * otherwise it throws with the name of the first absent id. The resulting instance holds only
 * final fields.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

/**
 * Instances can only come from bind, which calls the private constructor only after every lookup
 * succeeded. As a result, every public field is non-null whenever a caller holds a binding.
 */
public final class ActivityInvoiceManagementBinding implements ViewBinding {
    /**
     * Bound to id cl. It is distinct from rootView, which bind takes as given rather than looking
     * it up by id.
     */
    public final ConstraintLayout cl;
    /**
     * The four ImageView fields are cast from the lookups of iv_left_1, iv_left_2, iv_right_1 and
     * iv_right_2, in that order. A non-ImageView at any of those ids makes bind throw
     * ClassCastException.
     */
    public final ImageView ivLeft1;
    public final ImageView ivLeft2;
    public final ImageView ivRight1;
    public final ImageView ivRight2;
    /**
     * Private, unlike every other field, and reachable only through getRoot.
     */
    private final ConstraintLayout rootView;
    /**
     * Each TextView field below is filled by one lookup in bind, and tvAlter through tvZcdzHint
     * are looked up in the same order as they are declared here.
     */
    public final TextView tvAlter;
    public final TextView tvFapiaoType;
    public final TextView tvFpxx;
    public final TextView tvHint;
    public final TextView tvKhyh;
    public final TextView tvKhyhHint;
    public final TextView tvKhzh;
    public final TextView tvKhzhHint;
    public final TextView tvName;
    public final TextView tvNameHint;
    public final TextView tvShibiehao;
    public final TextView tvShibiehaoHint;
    public final TextView tvStatus;
    public final TextView tvZcdh;
    public final TextView tvZcdhHint;
    public final TextView tvZcdq;
    public final TextView tvZcdqHint;
    public final TextView tvZcdz;
    public final TextView tvZcdzHint;
    /**
     * Held as plain View: bind only checks that view, view1, view2, view3, view31 and view4 exist
     * and casts none of them, so any view type at those ids is accepted.
     */
    public final View view;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view31;
    public final View view4;

    /**
     * Takes rootView first and then the thirty views in field order. bind's call must list its
     * locals in exactly this order, because nineteen parameters share the TextView type and a
     * reordering among them would compile and silently bind the wrong views.
     */
    private ActivityInvoiceManagementBinding(ConstraintLayout rootView, ConstraintLayout cl, ImageView ivLeft1, ImageView ivLeft2, ImageView ivRight1, ImageView ivRight2, TextView tvAlter, TextView tvFapiaoType, TextView tvFpxx, TextView tvHint, TextView tvKhyh, TextView tvKhyhHint, TextView tvKhzh, TextView tvKhzhHint, TextView tvName, TextView tvNameHint, TextView tvShibiehao, TextView tvShibiehaoHint, TextView tvStatus, TextView tvZcdh, TextView tvZcdhHint, TextView tvZcdq, TextView tvZcdqHint, TextView tvZcdz, TextView tvZcdzHint, View view, View view1, View view2, View view3, View view31, View view4) {
        this.rootView = rootView;
        this.cl = cl;
        this.ivLeft1 = ivLeft1;
        this.ivLeft2 = ivLeft2;
        this.ivRight1 = ivRight1;
        this.ivRight2 = ivRight2;
        this.tvAlter = tvAlter;
        this.tvFapiaoType = tvFapiaoType;
        this.tvFpxx = tvFpxx;
        this.tvHint = tvHint;
        this.tvKhyh = tvKhyh;
        this.tvKhyhHint = tvKhyhHint;
        this.tvKhzh = tvKhzh;
        this.tvKhzhHint = tvKhzhHint;
        this.tvName = tvName;
        this.tvNameHint = tvNameHint;
        this.tvShibiehao = tvShibiehao;
        this.tvShibiehaoHint = tvShibiehaoHint;
        this.tvStatus = tvStatus;
        this.tvZcdh = tvZcdh;
        this.tvZcdhHint = tvZcdhHint;
        this.tvZcdq = tvZcdq;
        this.tvZcdqHint = tvZcdqHint;
        this.tvZcdz = tvZcdz;
        this.tvZcdzHint = tvZcdzHint;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view31 = view31;
        this.view4 = view4;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout. The value is the object bind
     * received as rootView, after its cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, leaving the root unattached for the caller to
     * place.
     */
    public static ActivityInvoiceManagementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. When attachToParent is true, parent
     * must be non-null, since addView is called on it.
     */
    public static ActivityInvoiceManagementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns the layout root instead of
        // parent. parent, if given, only supplies layout params for that root, and attachment is
        // done by hand right after.
        View root = inflater.inflate(R.layout.activity_invoice_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout, since it is cast to one when the binding is
     * built. rootView must also contain a view of the right type for each of the thirty ids looked
     * up below.
     */
    public static ActivityInvoiceManagementBinding bind(View rootView) {
        // i is set to each id just before its lookup. On the first null result it is left holding
        // that id, and the nested ifs fall through to the error at the end.
        int i = R.id.cl;
        // findChildViewById returns null when the id is not found under rootView. Casting that
        // null is legal, so absence is caught by the null check, and only a wrong view type fails
        // at the cast.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl);
        if (constraintLayout != null) {
            // Checks run in a fixed order from cl to view4, and the nesting means a lookup happens
            // only if all earlier ones succeeded. At most one missing id, the first in this order,
            // is ever reported.
            i = R.id.iv_left_1;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_left_1);
            if (imageView != null) {
                i = R.id.iv_left_2;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_left_2);
                if (imageView2 != null) {
                    i = R.id.iv_right_1;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_right_1);
                    if (imageView3 != null) {
                        i = R.id.iv_right_2;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_right_2);
                        if (imageView4 != null) {
                            i = R.id.tv_alter;
                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_alter);
                            if (textView != null) {
                                i = R.id.tv_fapiao_type;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_fapiao_type);
                                if (textView2 != null) {
                                    i = R.id.tv_fpxx;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_fpxx);
                                    if (textView3 != null) {
                                        i = R.id.tv_hint;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hint);
                                        if (textView4 != null) {
                                            i = R.id.tv_khyh;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_khyh);
                                            if (textView5 != null) {
                                                i = R.id.tv_khyh_hint;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_khyh_hint);
                                                if (textView6 != null) {
                                                    i = R.id.tv_khzh;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_khzh);
                                                    if (textView7 != null) {
                                                        i = R.id.tv_khzh_hint;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_khzh_hint);
                                                        if (textView8 != null) {
                                                            i = R.id.tv_name;
                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                                                            if (textView9 != null) {
                                                                i = R.id.tv_name_hint;
                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name_hint);
                                                                if (textView10 != null) {
                                                                    i = R.id.tv_shibiehao;
                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_shibiehao);
                                                                    if (textView11 != null) {
                                                                        i = R.id.tv_shibiehao_hint;
                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_shibiehao_hint);
                                                                        if (textView12 != null) {
                                                                            i = R.id.tv_status;
                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_status);
                                                                            if (textView13 != null) {
                                                                                i = R.id.tv_zcdh;
                                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_zcdh);
                                                                                if (textView14 != null) {
                                                                                    i = R.id.tv_zcdh_hint;
                                                                                    TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_zcdh_hint);
                                                                                    if (textView15 != null) {
                                                                                        i = R.id.tv_zcdq;
                                                                                        TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_zcdq);
                                                                                        if (textView16 != null) {
                                                                                            i = R.id.tv_zcdq_hint;
                                                                                            TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_zcdq_hint);
                                                                                            if (textView17 != null) {
                                                                                                i = R.id.tv_zcdz;
                                                                                                TextView textView18 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_zcdz);
                                                                                                if (textView18 != null) {
                                                                                                    i = R.id.tv_zcdz_hint;
                                                                                                    TextView textView19 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_zcdz_hint);
                                                                                                    if (textView19 != null) {
                                                                                                        // The last six lookups return plain View and need no
                                                                                                        // cast, only a presence check.
                                                                                                        i = R.id.view;
                                                                                                        View findChildViewById = ViewBindings.findChildViewById(rootView, R.id.view);
                                                                                                        if (findChildViewById != null) {
                                                                                                            i = R.id.view1;
                                                                                                            View findChildViewById2 = ViewBindings.findChildViewById(rootView, R.id.view1);
                                                                                                            if (findChildViewById2 != null) {
                                                                                                                i = R.id.view2;
                                                                                                                View findChildViewById3 = ViewBindings.findChildViewById(rootView, R.id.view2);
                                                                                                                if (findChildViewById3 != null) {
                                                                                                                    i = R.id.view3;
                                                                                                                    View findChildViewById4 = ViewBindings.findChildViewById(rootView, R.id.view3);
                                                                                                                    if (findChildViewById4 != null) {
                                                                                                                        i = R.id.view31;
                                                                                                                        View findChildViewById5 = ViewBindings.findChildViewById(rootView, R.id.view31);
                                                                                                                        if (findChildViewById5 != null) {
                                                                                                                            i = R.id.view4;
                                                                                                                            View findChildViewById6 = ViewBindings.findChildViewById(rootView, R.id.view4);
                                                                                                                            if (findChildViewById6 != null) {
                                                                                                                                // Reached only after all thirty lookups returned
                                                                                                                                // non-null. rootView is cast to ConstraintLayout
                                                                                                                                // here, after every child was found, so a root of
                                                                                                                                // the wrong type throws ClassCastException only when
                                                                                                                                // no view is missing.
                                                                                                                                return new ActivityInvoiceManagementBinding((ConstraintLayout) rootView, constraintLayout, imageView, imageView2, imageView3, imageView4, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4, findChildViewById5, findChildViewById6);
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
            }
        }
        // Converts the numeric id to its full resource name, of the form package:type/entry. For
        // example, if cl, the four images and tv_alter through tv_shibiehao_hint are present but
        // tv_status is not, i equals R.id.tv_status and the name ends with :id/tv_status.
        String missingId = rootView.getResources().getResourceName(i);
        // bind never returns a partly filled binding: a missing view ends it with this
        // NullPointerException, whose message is the fixed prefix followed by the name above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
