/*
 * Inflates or wraps fragment_my_order and exposes a nested binding for an included layout, a
 * LinearLayout, a RecyclerView and a SmartRefreshLayout. bind resolves in_empty first and hands
 * that view to BaseEmptyBinding.bind before looking up ll_empty, rv_content and srl. The included
 * layout is therefore bound even if a later lookup then fails. The result holds the nested binding
 * object rather than the raw included view.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed references to the views with ids in fragment_my_order.
 */
public final class FragmentMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A BaseEmptyBinding produced from the view with id in_empty, not that view itself.
   */
  @NonNull
  public final BaseEmptyBinding inEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentMyOrderBinding(@NonNull LinearLayout rootView, @NonNull BaseEmptyBinding inEmpty,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.inEmpty = inEmpty;
    this.llEmpty = llEmpty;
    this.rvContent = rvContent;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.in_empty;
      View inEmpty = ViewBindings.findChildViewById(rootView, id);
      if (inEmpty == null) {
        break missingId;
      }
      // Binding the included view happens inside the labeled block, so whatever
      // BaseEmptyBinding.bind throws propagates directly rather than producing this class's
      // missing-id message.
      BaseEmptyBinding binding_inEmpty = BaseEmptyBinding.bind(inEmpty);

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // srl is checked last. If only srl is missing, the in_empty binding has already been built
      // and is discarded when the throw is reached.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      return new FragmentMyOrderBinding((LinearLayout) rootView, binding_inEmpty, llEmpty,
          rvContent, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
