/*
 * Gives typed access to the jmui_chat_item_send_text layout: avatar, resend button, message text,
 * send time and sending image, plus the LinearLayout root as both getRoot and jmuiRoot. inflate
 * builds and optionally attaches the tree, then calls bind. bind resolves five children in order
 * and either builds the instance or throws naming the first absent id.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class JmuiChatItemSendTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView jmuiAvatarIv;

    @NonNull
    public final ImageButton jmuiFailResendIb;

    @NonNull
    public final TextView jmuiMsgContent;

    /**
     * Refers to the same object as rootView.
     */
    @NonNull
    public final LinearLayout jmuiRoot;

    @NonNull
    public final TextView jmuiSendTimeTxt;

    @NonNull
    public final ImageView jmuiSendingIv;

    /**
     * Private so that only bind, after its null checks, can create an instance.
     */
    private JmuiChatItemSendTextBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView jmuiAvatarIv, @NonNull ImageButton jmuiFailResendIb,
            @NonNull TextView jmuiMsgContent, @NonNull LinearLayout jmuiRoot,
            @NonNull TextView jmuiSendTimeTxt, @NonNull ImageView jmuiSendingIv) {
        this.rootView = rootView;
        this.jmuiAvatarIv = jmuiAvatarIv;
        this.jmuiFailResendIb = jmuiFailResendIb;
        this.jmuiMsgContent = jmuiMsgContent;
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
    public static JmuiChatItemSendTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent shapes the root's layout params. Attaching is done separately with addView, which
     * needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static JmuiChatItemSendTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jmui_chat_item_send_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its id in id, so a break out of the block carries the failing id to
     * the error path.
     */
    @NonNull
    public static JmuiChatItemSendTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            id = R.id.jmui_msg_content;
            TextView jmuiMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (jmuiMsgContent == null) {
                break missingId;
            }

            // The root is cast rather than looked up, since findChildViewById searches only below
            // it. The cast throws ClassCastException for a non-LinearLayout root.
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

            // All five lookups succeeded. The root is passed as both rootView and jmuiRoot.
            return new JmuiChatItemSendTextBinding((LinearLayout) rootView, jmuiAvatarIv,
                    jmuiFailResendIb, jmuiMsgContent, jmuiRoot, jmuiSendTimeTxt, jmuiSendingIv);
        }
        // Example: with jmui_fail_resend_ib missing, the avatar lookup passes, id becomes
        // R.id.jmui_fail_resend_ib, and that name appears in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
