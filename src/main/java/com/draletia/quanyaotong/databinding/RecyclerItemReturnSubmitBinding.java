/*
 * Binds the return-submit row layout to typed references for twenty children: two EditTexts, three
 * ImageViews, two LinearLayouts, a SimpleDraweeView, eleven TextViews and one plain View. Both
 * inflate overloads inflate recycler_item_return_submit and pass its root to bind, and bind may
 * also be called on a row view the caller already holds. bind checks each child in a fixed order
 * and calls the private constructor only when all twenty are present, so no public field is ever
 * null. The first absent ID in that order aborts with a NullPointerException naming it. getRoot
 * returns the root ConstraintLayout for the caller to place.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

public final class RecyclerItemReturnSubmitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * etYuanyin is an EditText, so callers read what the user typed from its Editable text and can
     * attach input listeners to it.
     */
    @NonNull
    public final EditText etYuanyin;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivJian;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llAddCart;

    @NonNull
    public final SimpleDraweeView sdv;

    @NonNull
    public final TextView tvC;

    @NonNull
    public final TextView tvChangshang;

    /**
     * tvGoodNum is declared as an EditText despite its tv prefix, so bind needs the view under
     * tv_good_num to be an EditText or a subclass of it. A plain TextView there would fail the
     * cast during bind.
     */
    @NonNull
    public final EditText tvGoodNum;

    @NonNull
    public final TextView tvHintNum;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvNumSize;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvS;

    @NonNull
    public final TextView tvShenqing;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTuikuang;

    /**
     * Typed as plain View, this field accepts a widget of any class carrying the view ID, so its
     * cast cannot fail.
     */
    @NonNull
    public final View view;

    /**
     * The constructor takes its twenty-one arguments in bind's lookup order and only stores them;
     * its private access keeps bind as the single entry point.
     */
    private RecyclerItemReturnSubmitBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull EditText etYuanyin, @NonNull ImageView iv,
                                            @NonNull ImageView ivAdd, @NonNull ImageView ivJian,
                                            @NonNull LinearLayout ll, @NonNull LinearLayout llAddCart,
                                            @NonNull SimpleDraweeView sdv, @NonNull TextView tvC,
                                            @NonNull TextView tvChangshang, @NonNull EditText tvGoodNum,
                                            @NonNull TextView tvHintNum, @NonNull TextView tvNum,
                                            @NonNull TextView tvNumSize, @NonNull TextView tvPrice,
                                            @NonNull TextView tvS, @NonNull TextView tvShenqing,
                                            @NonNull TextView tvTime, @NonNull TextView tvTitle,
                                            @NonNull TextView tvTuikuang, @NonNull View view) {
        this.rootView = rootView;
        this.etYuanyin = etYuanyin;
        this.iv = iv;
        this.ivAdd = ivAdd;
        this.ivJian = ivJian;
        this.ll = ll;
        this.llAddCart = llAddCart;
        this.sdv = sdv;
        this.tvC = tvC;
        this.tvChangshang = tvChangshang;
        this.tvGoodNum = tvGoodNum;
        this.tvHintNum = tvHintNum;
        this.tvNum = tvNum;
        this.tvNumSize = tvNumSize;
        this.tvPrice = tvPrice;
        this.tvS = tvS;
        this.tvShenqing = tvShenqing;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTuikuang = tvTuikuang;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemReturnSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the inflated root's layout_ attributes are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemReturnSubmitBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build layout params, with attachToRoot false; attachment is
        // done by addView below, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.recycler_item_return_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemReturnSubmitBinding bind(@NonNull View rootView) {
        int id;
        // Each check below sets id, fetches the child and breaks out of the labelled block on
        // null, so the code after the block sees the ID of the first failed lookup.
        missingId:
        {
            // Lookups search the views below rootView, never rootView itself. Each result is cast
            // to its declared type at the assignment, so a view of the wrong class with a matching
            // ID throws ClassCastException rather than being reported missing.
            id = R.id.et_yuanyin;
            EditText etYuanyin = ViewBindings.findChildViewById(rootView, id);
            if (etYuanyin == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_jian;
            ImageView ivJian = ViewBindings.findChildViewById(rootView, id);
            if (ivJian == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll_add_cart;
            LinearLayout llAddCart = ViewBindings.findChildViewById(rootView, id);
            if (llAddCart == null) {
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

            id = R.id.tv_changshang;
            TextView tvChangshang = ViewBindings.findChildViewById(rootView, id);
            if (tvChangshang == null) {
                break missingId;
            }

            id = R.id.tv_good_num;
            // This lookup has an EditText target, unlike the TextView lookups around it, so a
            // TextView carrying tv_good_num fails the cast on this line.
            EditText tvGoodNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodNum == null) {
                break missingId;
            }

            id = R.id.tv_hint_num;
            TextView tvHintNum = ViewBindings.findChildViewById(rootView, id);
            if (tvHintNum == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_num_size;
            TextView tvNumSize = ViewBindings.findChildViewById(rootView, id);
            if (tvNumSize == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_s;
            TextView tvS = ViewBindings.findChildViewById(rootView, id);
            if (tvS == null) {
                break missingId;
            }

            id = R.id.tv_shenqing;
            TextView tvShenqing = ViewBindings.findChildViewById(rootView, id);
            if (tvShenqing == null) {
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

            id = R.id.tv_tuikuang;
            TextView tvTuikuang = ViewBindings.findChildViewById(rootView, id);
            if (tvTuikuang == null) {
                break missingId;
            }

            id = R.id.view;
            // The last lookup; once it succeeds, all twenty children have been found, and control
            // moves on to build the binding.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, which assumes the layout's root element
            // is one; any other root class throws ClassCastException after all twenty lookups have
            // already passed.
            return new RecyclerItemReturnSubmitBinding((ConstraintLayout) rootView, etYuanyin, iv, ivAdd, ivJian, ll,
                    llAddCart, sdv, tvC, tvChangshang, tvGoodNum, tvHintNum, tvNum, tvNumSize, tvPrice, tvS, tvShenqing,
                    tvTime, tvTitle, tvTuikuang, view);
        }
        // Example: if et_yuanyin through ll are found but ll_add_cart is absent, id holds
        // R.id.ll_add_cart, and the message ends with its package:id/ll_add_cart resource name.
        // Children later in the order, such as tv_title, are then not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
