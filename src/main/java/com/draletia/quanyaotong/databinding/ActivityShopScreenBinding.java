/*
 * Wraps the views of the activity_shop_screen layout in one object, with a typed final field for
 * each view. A caller either calls inflate, which inflates the layout and passes its root to bind,
 * or calls bind directly on a view it already has. bind checks each required view in a fixed order
 * and binds the two included sub-layouts through their own binding classes. Only after all of that
 * does it call the private constructor, so every field is set once and is never null. A missing
 * view ends in a NullPointerException that names that view's resource.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class ActivityShopScreenBinding implements ViewBinding {
  /**
   * This is the view handed to bind, and getRoot returns it. The cast in bind requires the
   * layout's top element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clScreen;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds the nested binding for the included layout, not the include's own view; the views inside
   * the include are reached through that binding's fields.
   */
  @NonNull
  public final EmptySearchGoodsBinding inEmpty;

  /**
   * Built like inEmpty: the include with id inList is passed to CommonListBinding.bind and only
   * its binding is kept.
   */
  @NonNull
  public final CommonListBinding inList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvMainType;

  @NonNull
  public final TextView tvAllType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewBlank;

  /**
   * Private, so bind is the only way to create an instance, and bind passes in only views it has
   * already checked for null.
   */
  private ActivityShopScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull ConstraintLayout clBtn, @NonNull ConstraintLayout clScreen,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout clType,
      @NonNull EditText etSearch, @NonNull EmptySearchGoodsBinding inEmpty,
      @NonNull CommonListBinding inList, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvMainType, @NonNull TextView tvAllType, @NonNull TextView tvPrice,
      @NonNull TextView tvSales, @NonNull TextView tvSearch, @NonNull View viewBlank) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.clBtn = clBtn;
    this.clScreen = clScreen;
    this.clTitle = clTitle;
    this.clType = clType;
    this.etSearch = etSearch;
    this.inEmpty = inEmpty;
    this.inList = inList;
    this.ivBack = ivBack;
    this.rvMainType = rvMainType;
    this.tvAllType = tvAllType;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvSearch = tvSearch;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root; a non-null
    // parent still supplies layout params. Attaching is done by hand below, so passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_shop_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShopScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first missing view ends the block with id still holding
    // that id. For example, if btnConfirm and btnReset are found but clBtn is not, id keeps the
    // clBtn id and the message ends in "id/clBtn".
    missingId: {
      id = R.id.btnConfirm;
      // The result is cast to the declared type on assignment, so a layout element of another
      // class fails with a ClassCastException rather than the missing-view message.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.clBtn;
      ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.clScreen;
      ConstraintLayout clScreen = ViewBindings.findChildViewById(rootView, id);
      if (clScreen == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.clType;
      ConstraintLayout clType = ViewBindings.findChildViewById(rootView, id);
      if (clType == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.inEmpty;
      View inEmpty = ViewBindings.findChildViewById(rootView, id);
      if (inEmpty == null) {
        break missingId;
      }
      // Binds the contents of the include. If EmptySearchGoodsBinding finds one of its own views
      // missing, it throws here before the remaining lookups run.
      EmptySearchGoodsBinding binding_inEmpty = EmptySearchGoodsBinding.bind(inEmpty);

      id = R.id.inList;
      View inList = ViewBindings.findChildViewById(rootView, id);
      if (inList == null) {
        break missingId;
      }
      CommonListBinding binding_inList = CommonListBinding.bind(inList);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvMainType;
      RecyclerView rvMainType = ViewBindings.findChildViewById(rootView, id);
      if (rvMainType == null) {
        break missingId;
      }

      id = R.id.tvAllType;
      TextView tvAllType = ViewBindings.findChildViewById(rootView, id);
      if (tvAllType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewBlank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ActivityShopScreenBinding((ConstraintLayout) rootView, btnConfirm, btnReset,
          clBtn, clScreen, clTitle, clType, etSearch, binding_inEmpty, binding_inList, ivBack,
          rvMainType, tvAllType, tvPrice, tvSales, tvSearch, viewBlank);
    }
    // Reached only through a break, so id always holds the id that failed. getResourceName turns
    // it into the "package:id/name" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
