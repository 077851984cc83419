/*
 * Wraps the activity_collect_search layout, whose root is a LinearLayout, in typed fields for its
 * search box, list, refresh container, three text labels and two line views. inflate creates the
 * view tree and calls bind. bind fetches ten children in a fixed order, building the binding only
 * when all exist; otherwise it throws, naming the first id it lacked.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draletia.quanyaotong.R;

public final class ActivityCollectSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id cl_, so renaming either the field's id in the layout or the id constant in
   * bind breaks the lookup.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvGongyingshang;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvShangpu;

  /**
   * Typed as plain View, so any widget class declared under this id satisfies the lookup and no
   * cast can fail for it.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private; the only caller is bind, which has checked every argument for null.
   */
  private ActivityCollectSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull EditText etSearch, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvGongyingshang, @NonNull TextView tvQuxiao, @NonNull TextView tvShangpu,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.cl = cl;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvGongyingshang = tvGongyingshang;
    this.tvQuxiao = tvQuxiao;
    this.tvShangpu = tvShangpu;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's XML layout parameters are not
    // applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own LinearLayout, which bind casts; parent, when
    // present, only shapes layout parameters.
    View root = inflater.inflate(R.layout.activity_collect_search, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break from this block skips the return; id then holds the id of the first view not found.
    missingId: {
      // The id is cl_ while the field is cl; the two names differ on purpose of nothing the code
      // checks, so both must stay in step with the layout.
      id = R.id.cl_;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_gongyingshang;
      TextView tvGongyingshang = ViewBindings.findChildViewById(rootView, id);
      if (tvGongyingshang == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_shangpu;
      TextView tvShangpu = ViewBindings.findChildViewById(rootView, id);
      if (tvShangpu == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The two View arguments and three TextView arguments must keep the constructor's order,
      // since same-typed views swap without any compile error.
      return new ActivityCollectSearchBinding((LinearLayout) rootView, cl, etSearch, llSearch,
          recyclerview, smartRefreshLayout, tvGongyingshang, tvQuxiao, tvShangpu, viewLine1,
          viewLine2);
    }
    // Example: if every view through tv_shangpu is found but view_line1 is not, id equals
    // R.id.view_line1 and the message names id/view_line1; view_line2 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
