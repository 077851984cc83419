/*
 * Binds the emoticon function panel layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind, which looks up the indicator view, the function
 * view, the toolbar and the included layout under view_spit by ID. Every lookup must succeed
 * before the constructor runs, so an instance always holds all four children plus the root. A
 * missing child ends bind with a NullPointerException that names that ID.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.component.im.utils.keyboard.widget.EmoticonsFuncView;
import com.draletia.quanyaotong.component.im.utils.keyboard.widget.EmoticonsIndicatorView;
import com.draletia.quanyaotong.component.im.utils.keyboard.widget.EmoticonsToolBarView;

public final class ViewFuncEmoticonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmoticonsIndicatorView viewEiv;

  @NonNull
  public final EmoticonsFuncView viewEpv;

  @NonNull
  public final EmoticonsToolBarView viewEtv;

  /**
   * Holds a nested binding rather than a raw view because view_spit refers to an included layout,
   * so that layout's own children are reached through this object.
   */
  @NonNull
  public final IcSpitviewHorizontalBinding viewSpit;

  private ViewFuncEmoticonBinding(@NonNull RelativeLayout rootView,
      @NonNull EmoticonsIndicatorView viewEiv, @NonNull EmoticonsFuncView viewEpv,
      @NonNull EmoticonsToolBarView viewEtv, @NonNull IcSpitviewHorizontalBinding viewSpit) {
    this.rootView = rootView;
    this.viewEiv = viewEiv;
    this.viewEpv = viewEpv;
    this.viewEtv = viewEtv;
    this.viewSpit = viewSpit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFuncEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFuncEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so the root gets layout parameters generated for that parent, but
    // never attaches it here. Attaching happens explicitly below only when asked, so a caller
    // passing true must also supply a non-null parent.
    View root = inflater.inflate(R.layout.view_func_emoticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFuncEmoticonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first child that was not found. Lookups run in declaration order, so if
    // both view_eiv and view_epv are absent, the message names view_eiv.
    missingId: {
      id = R.id.view_eiv;
      EmoticonsIndicatorView viewEiv = ViewBindings.findChildViewById(rootView, id);
      if (viewEiv == null) {
        break missingId;
      }

      id = R.id.view_epv;
      EmoticonsFuncView viewEpv = ViewBindings.findChildViewById(rootView, id);
      if (viewEpv == null) {
        break missingId;
      }

      id = R.id.view_etv;
      EmoticonsToolBarView viewEtv = ViewBindings.findChildViewById(rootView, id);
      if (viewEtv == null) {
        break missingId;
      }

      id = R.id.view_spit;
      View viewSpit = ViewBindings.findChildViewById(rootView, id);
      if (viewSpit == null) {
        break missingId;
      }
      // The included layout's root view is wrapped in its own binding through that class's bind
      // method.
      IcSpitviewHorizontalBinding binding_viewSpit = IcSpitviewHorizontalBinding.bind(viewSpit);

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ViewFuncEmoticonBinding((RelativeLayout) rootView, viewEiv, viewEpv, viewEtv,
          binding_viewSpit);
    }
    // Reached only through a break. The numeric ID still held in id is resolved to its full
    // resource name, so a missing view_etv produces a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
