/*
 * Maps the activity_my_order layout onto three typed fields: the binding of an included title, a
 * TabLayout and a ViewPager, under a LinearLayout root. inflate hands the new tree to bind, which
 * either finds all three children and returns a complete instance or throws a NullPointerException
 * naming the first absent id. The tab layout and the pager are only stored side by side; nothing
 * here links them.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.draletia.quanyaotong.R;
import com.xyz.library.TabLayout;

public final class ActivityMyOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This include uses CommonTitleBinding, unlike the message screens, which use
     * CommonHeadBinding.
     */
    @NonNull
    public final CommonTitleBinding inTitle;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final ViewPager viewPager;

    private ActivityMyOrderBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTitleBinding inTitle, @NonNull TabLayout tablayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.inTitle = inTitle;
        this.tablayout = tablayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done below rather than by the inflater, so a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_my_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyOrderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If tablayout is absent, the header check passes, id is left at tablayout, and viewPager
        // is never looked up.
        missingId: {
            id = R.id.inTitle;
            View inTitle = ViewBindings.findChildViewById(rootView, id);
            if (inTitle == null) {
                break missingId;
            }
            CommonTitleBinding binding_inTitle = CommonTitleBinding.bind(inTitle);

            id = R.id.tablayout;
            TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new ActivityMyOrderBinding((LinearLayout) rootView, binding_inTitle, tablayout,
                    viewPager);
        }
        // The int id is turned into its resource name so the message reads as the layout id, not a
        // raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
