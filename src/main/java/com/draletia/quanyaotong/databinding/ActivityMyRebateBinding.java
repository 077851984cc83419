/*
 * Exposes the activity_my_rebate layout as seven typed child fields under a LinearLayout root: two
 * ImageViews, a LinearLayout, a TabLayout, two TextViews and a ViewPager, with no included header.
 * The inflate overloads create the tree and pass it to bind; bind looks up each child in a fixed
 * order, builds the instance only when all are found, and otherwise throws a NullPointerException
 * naming the first id it could not find. The binding only stores views, so wiring the tabs to the
 * pager and handling clicks on the two images happen outside this class.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.draletia.quanyaotong.R;
import com.xyz.library.TabLayout;

public final class ActivityMyRebateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSearch;

    /**
     * llHint has the same type as the root but is a separate child found by id; it is not the
     * root.
     */
    @NonNull
    public final LinearLayout llHint;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvShangping;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private; bind is the only caller and passes only views it has already checked for null.
     */
    private ActivityMyRebateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivSearch, @NonNull LinearLayout llHint,
            @NonNull TabLayout tablayout, @NonNull TextView tvHint, @NonNull TextView tvShangping,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.llHint = llHint;
        this.tablayout = tablayout;
        this.tvHint = tvHint;
        this.tvShangping = tvShangping;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyRebateBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root's layout params from the XML are not applied and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyRebateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the root is added to parent
        // below, which must then be non-null.
        View root = inflater.inflate(R.layout.activity_my_rebate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyRebateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Checks run in this order: iv_back, iv_search, ll_hint, tablayout, tv_hint, tv_shangping,
        // viewPager. If tv_hint is absent, four checks pass and id stays at tv_hint for the
        // message.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ll_hint;
            LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
            if (llHint == null) {
                break missingId;
            }

            id = R.id.tablayout;
            TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_shangping;
            TextView tvShangping = ViewBindings.findChildViewById(rootView, id);
            if (tvShangping == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; a different root type throws ClassCastException
            // after all seven lookups have succeeded.
            return new ActivityMyRebateBinding((LinearLayout) rootView, ivBack, ivSearch, llHint,
                    tablayout, tvHint, tvShangping, viewPager);
        }
        // getResourceName gives a package:id/name string for the message, and throws
        // Resources.NotFoundException instead if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
