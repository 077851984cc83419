/*
 * Gives typed access to the views of the jmui_chat_item_receive_image layout through final fields.
 * inflate builds the tree, optionally adds it to a parent, and hands the root to bind. bind
 * resolves six child ids in turn, and either builds the instance or throws for the first id it
 * cannot find. The LinearLayout root serves twice, as the value of getRoot and as the jmuiRoot
 * field.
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

public final class JmuiChatItemReceiveImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flImage;

    /**
     * Typed as the round-corners library's RoundFrameLayout. The assignment in bind casts the
     * found view, so a view of another class under this id throws ClassCastException.
     */
    @NonNull
    public final RoundFrameLayout jmuiAvatarFl;

    @NonNull
    public final ImageView jmuiAvatarIv;

    @NonNull
    public final ImageButton jmuiFailResendIb;

    @NonNull
    public final ImageView jmuiPictureIv;

    /**
     * The same object as rootView, not a separate child.
     */
    @NonNull
    public final LinearLayout jmuiRoot;

    @NonNull
    public final TextView jmuiSendTimeTxt;

    /**
     * Private, so only bind creates instances, after every lookup has returned non-null.
     */
    private JmuiChatItemReceiveImageBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flImage, @NonNull RoundFrameLayout jmuiAvatarFl,
            @NonNull ImageView jmuiAvatarIv, @NonNull ImageButton jmuiFailResendIb,
            @NonNull ImageView jmuiPictureIv, @NonNull LinearLayout jmuiRoot,
            @NonNull TextView jmuiSendTimeTxt) {
        this.rootView = rootView;
        this.flImage = flImage;
        this.jmuiAvatarFl = jmuiAvatarFl;
        this.jmuiAvatarIv = jmuiAvatarIv;
        this.jmuiFailResendIb = jmuiFailResendIb;
        this.jmuiPictureIv = jmuiPictureIv;
        this.jmuiRoot = jmuiRoot;
        this.jmuiSendTimeTxt = jmuiSendTimeTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JmuiChatItemReceiveImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used to build the root's layout params. Attaching happens only through addView and
     * needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static JmuiChatItemReceiveImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jmui_chat_item_receive_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up fl_image, the avatar frame, the avatar image, the resend button, the picture and
     * the send-time text in that order. The first null breaks out with id set to that lookup's id.
     */
    @NonNull
    public static JmuiChatItemReceiveImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_image;
            FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
            if (flImage == null) {
                break missingId;
            }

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

            id = R.id.jmui_picture_iv;
            ImageView jmuiPictureIv = ViewBindings.findChildViewById(rootView, id);
            if (jmuiPictureIv == null) {
                break missingId;
            }

            // Taken by casting the root rather than by a lookup, since findChildViewById never
            // matches the root itself. This step cannot break out, and the cast throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout jmuiRoot = (LinearLayout) rootView;

            id = R.id.jmui_send_time_txt;
            TextView jmuiSendTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (jmuiSendTimeTxt == null) {
                break missingId;
            }

            // All six lookups succeeded. The root is passed both as rootView and as jmuiRoot.
            return new JmuiChatItemReceiveImageBinding((LinearLayout) rootView, flImage, jmuiAvatarFl,
                    jmuiAvatarIv, jmuiFailResendIb, jmuiPictureIv, jmuiRoot, jmuiSendTimeTxt);
        }
        // Example: if only jmui_send_time_txt is absent, id was set to it just before the failing
        // lookup, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
