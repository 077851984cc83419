/*
 * Holds typed references to the views of the activity_refund_list layout under a LinearLayout
 * root. inflate loads the layout and passes its root to bind. bind resolves four required children
 * in a fixed order and either builds the binding through the private constructor or throws, naming
 * the first missing id.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class ActivityRefundListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cl is typed as ConstraintLayout, and recyclerview as androidx RecyclerView; a different view
   * type under either id makes bind throw ClassCastException at assignment.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ActivityRefundListBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.cl = cl;
    this.recyclerview = recyclerview;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no parent-generated LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind receives the layout root; a true attach flag would make
    // inflate return the parent instead.
    View root = inflater.inflate(R.layout.activity_refund_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a failed lookup breaks out with id naming that view; for
    // example, a missing tv_num is reported only after cl, recyclerview and tv_name are all found.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException after all
      // four lookups pass.
      return new ActivityRefundListBinding((LinearLayout) rootView, cl, recyclerview, tvName,
          tvNum);
    }
    // Resolves the failing numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
