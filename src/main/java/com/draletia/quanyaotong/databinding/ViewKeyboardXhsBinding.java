/*
 * Binds the chat input keyboard layout to typed fields. inflate creates the view tree from its
 * layout resource, and bind locates by ID the two image buttons, the send button, the emoticon
 * text field, the frame layout, the function layout and the input row. A binding exists only once
 * all seven children are found and the root is a LinearLayout. Any absent child makes bind throw a
 * NullPointerException carrying that child's resource name.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.component.im.utils.keyboard.widget.EmoticonsEditText;
import com.draletia.quanyaotong.component.im.utils.keyboard.widget.FuncLayout;

public final class ViewKeyboardXhsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFace;

  @NonNull
  public final ImageView btnMultimedia;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EmoticonsEditText etChat;

  @NonNull
  public final FrameLayout flMultiAndSend;

  @NonNull
  public final FuncLayout lyKvml;

  @NonNull
  public final RelativeLayout rlInput;

  private ViewKeyboardXhsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFace,
      @NonNull ImageView btnMultimedia, @NonNull Button btnSend,
      @NonNull EmoticonsEditText etChat, @NonNull FrameLayout flMultiAndSend,
      @NonNull FuncLayout lyKvml, @NonNull RelativeLayout rlInput) {
    this.rootView = rootView;
    this.btnFace = btnFace;
    this.btnMultimedia = btnMultimedia;
    this.btnSend = btnSend;
    this.etChat = etChat;
    this.flMultiAndSend = flMultiAndSend;
    this.lyKvml = lyKvml;
    this.rlInput = rlInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyboardXhsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root gets no parent-derived layout
    // parameters until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardXhsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are generated for it; attaching is done
    // manually afterwards. A call with attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_keyboard_xhs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyboardXhsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The seven lookups share one id variable, and each assignment precedes its search, so a null
    // result breaks out with id at that child's ID. Order matters only for reporting: with both
    // et_chat and rl_input missing, the error names et_chat.
    missingId: {
      id = R.id.btn_face;
      ImageView btnFace = ViewBindings.findChildViewById(rootView, id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.btn_multimedia;
      ImageView btnMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (btnMultimedia == null) {
        break missingId;
      }

      id = R.id.btn_send;
      // The generic lookup takes its return type from the assignment, so a view with this ID but
      // of another class fails with ClassCastException here instead of yielding null.
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_chat;
      EmoticonsEditText etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.fl_multi_and_send;
      FrameLayout flMultiAndSend = ViewBindings.findChildViewById(rootView, id);
      if (flMultiAndSend == null) {
        break missingId;
      }

      id = R.id.ly_kvml;
      FuncLayout lyKvml = ViewBindings.findChildViewById(rootView, id);
      if (lyKvml == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ViewKeyboardXhsBinding((LinearLayout) rootView, btnFace, btnMultimedia, btnSend,
          etChat, flMultiAndSend, lyKvml, rlInput);
    }
    // Only reached via break. The numeric ID is resolved to its resource name so the exception
    // message identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
