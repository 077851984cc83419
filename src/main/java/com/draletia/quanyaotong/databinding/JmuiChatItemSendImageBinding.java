/*
 * Gives typed access to the views of the jmui_chat_item_send_image layout through final fields.
 * inflate builds the tree, adds it to a parent when asked, and passes the root to bind. bind
 * checks seven child ids in a fixed order and builds the instance only when all are present.
 * Otherwise it throws, naming the first missing id. The LinearLayout root is reachable through
 * getRoot and also as jmuiRoot.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundFrameLayout;
import com.draletia.quanyaotong.R;

public final class JmuiChatItemSendImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as the round-corners library's RoundFrameLayout. A view of another class under this
     * id makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final RoundFrameLayout jmuiAvatarFl;

    @NonNull
    public final ImageView jmuiAvatarIv;

    @NonNull
    public final ImageButton jmuiFailResendIb;

    /**
     * Found as a FrameLayout, so any FrameLayout subclass with this id is accepted.
     */
    @NonNull
    public final FrameLayout jmuiMsgFl;

    @NonNull
    public final ImageView jmuiPictureIv;

    /**
     * The same object as rootView.
     */
    @NonNull
    public final LinearLayout jmuiRoot;

    @NonNull
    public final TextView jmuiSendTimeTxt;

    @NonNull
    public final ImageView jmuiSendingIv;

    /**
     * Private so that each instance comes from bind with all nine references non-null.
     */
    private JmuiChatItemSendImageBinding(@NonNull LinearLayout rootView,
            @NonNull RoundFrameLayout jmuiAvatarFl, @NonNull ImageView jmuiAvatarIv,
            @NonNull ImageButton jmuiFailResendIb, @NonNull FrameLayout jmuiMsgFl,
            @NonNull ImageView jmuiPictureIv, @NonNull LinearLayout jmuiRoot,
            @NonNull TextView jmuiSendTimeTxt, @NonNull ImageView jmuiSendingIv) {
        this.rootView = rootView;
        this.jmuiAvatarFl = jmuiAvatarFl;
        this.jmuiAvatarIv = jmuiAvatarIv;
        this.jmuiFailResendIb = jmuiFailResendIb;
        this.jmuiMsgFl = jmuiMsgFl;
        this.jmuiPictureIv = jmuiPictureIv;
        this.jmuiRoot = jmuiRoot;
        this.jmuiSendTimeTxt = jmuiSendTimeTxt;
        this.jmuiSendingIv = jmuiSendingIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JmuiChatItemSendImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation. attachToParent true adds the root with
     * addView and requires parent to be non-null.
     */
    @NonNull
    public static JmuiChatItemSendImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jmui_chat_item_send_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order of lookups: avatar frame, avatar image, resend button, message frame, picture, send
     * time, sending image. The first null ends the block with id holding that lookup's id.
     */
    @NonNull
    public static JmuiChatItemSendImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.jmui_avatar_fl;
            RoundFrameLayout jmuiAvatarFl = ViewBindings.findChildViewById(rootView, id);
            if (jmuiAvatarFl == null) {
                break missingId;
            }

            id = R.id.jmui_avatar_iv;
            ImageView jmuiAvatarIv = ViewBindings.findChildViewById(rootView, id);
            if (jmuiAvatarIv == null) {
                break missingId;
            }

            id = R.id.jmui_fail_resend_ib;
            ImageButton jmuiFailResendIb = ViewBindings.findChildViewById(rootView, id);
            if (jmuiFailResendIb == null) {
                break missingId;
            }

            id = R.id.jmui_msg_fl;
            FrameLayout jmuiMsgFl = ViewBindings.findChildViewById(rootView, id);
            if (jmuiMsgFl == null) {
                break missingId;
            }

            id = R.id.jmui_picture_iv;
            ImageView jmuiPictureIv = ViewBindings.findChildViewById(rootView, id);
            if (jmuiPictureIv == null) {
                break missingId;
            }

            // Taken from the root by a cast, because findChildViewById does not match the root
            // itself. This step cannot break out, and it throws ClassCastException if the root is
            // not a LinearLayout.
            LinearLayout jmuiRoot = (LinearLayout) rootView;

            id = R.id.jmui_send_time_txt;
            TextView jmuiSendTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (jmuiSendTimeTxt == null) {
                break missingId;
            }

            id = R.id.jmui_sending_iv;
            ImageView jmuiSendingIv = ViewBindings.findChildViewById(rootView, id);
            if (jmuiSendingIv == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeeded. The root is passed again as
            // jmuiRoot.
            return new JmuiChatItemSendImageBinding((LinearLayout) rootView, jmuiAvatarFl,
                    jmuiAvatarIv, jmuiFailResendIb, jmuiMsgFl, jmuiPictureIv, jmuiRoot,
                    jmuiSendTimeTxt, jmuiSendingIv);
        }
        // Example: if only jmui_sending_iv is missing, the first six lookups pass, id ends as
        // R.id.jmui_sending_iv, and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
