/*
 * Binds the activity_chat layout's ConstraintLayout root and six required children, including the
 * emoticon keyboard and the chat list, to typed fields. inflate creates the view tree and
 * delegates to bind. bind performs one lookup per id and returns a complete binding, or throws a
 * NullPointerException naming the first absent id.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.component.im.listview.DropDownListView;
import com.draletia.quanyaotong.component.im.utils.keyboard.XhsEmoticonsKeyBoard;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ekBar and lvChat use app-specific widget classes. The layout must declare these classes, or
   * subclasses of them, under these ids, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final XhsEmoticonsKeyBoard ekBar;

  @NonNull
  public final ImageView ivToolbarLeft;

  @NonNull
  public final DropDownListView lvChat;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private; reachable only through bind, so no field can be null.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull XhsEmoticonsKeyBoard ekBar, @NonNull ImageView ivToolbarLeft,
      @NonNull DropDownListView lvChat, @NonNull TextView tvReport,
      @NonNull TextView tvToolbarRight, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ekBar = ekBar;
    this.ivToolbarLeft = ivToolbarLeft;
    this.lvChat = lvChat;
    this.tvReport = tvReport;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view is created detached, without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means root is always the layout's own ConstraintLayout, never the parent,
    // which bind's cast requires.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // attachToParent true with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break from this block skips the return, and id keeps the id of the view that was not
    // found.
    missingId: {
      id = R.id.ekBar;
      XhsEmoticonsKeyBoard ekBar = ViewBindings.findChildViewById(rootView, id);
      if (ekBar == null) {
        break missingId;
      }

      id = R.id.ivToolbarLeft;
      ImageView ivToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLeft == null) {
        break missingId;
      }

      id = R.id.lvChat;
      DropDownListView lvChat = ViewBindings.findChildViewById(rootView, id);
      if (lvChat == null) {
        break missingId;
      }

      // This id uses snake case while its neighbours use camel case; each lookup must use exactly
      // the id the layout declares.
      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvToolbarRight;
      TextView tvToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRight == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; the three TextView fields
      // would be silently swapped if reordered.
      return new ActivityChatBinding((ConstraintLayout) rootView, ekBar, ivToolbarLeft, lvChat,
          tvReport, tvToolbarRight, tvToolbarTitle);
    }
    // Example: if ekBar and ivToolbarLeft are found but lvChat is not, the thrown message names
    // id/lvChat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
