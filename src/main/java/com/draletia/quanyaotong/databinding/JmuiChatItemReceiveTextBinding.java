/*
 * Gives typed access to the jmui_chat_item_receive_text layout: an avatar image, a message text
 * view, a send-time text view, and the LinearLayout root, which is exposed both by getRoot and as
 * jmuiRoot. inflate builds and optionally attaches the tree, then bind resolves the three children
 * in order and throws, naming the first id it cannot find.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class JmuiChatItemReceiveTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView jmuiAvatarIv;

    @NonNull
    public final TextView jmuiMsgContent;

    /**
     * Refers to the same object as rootView.
     */
    @NonNull
    public final LinearLayout jmuiRoot;

    @NonNull
    public final TextView jmuiSendTimeTxt;

    private JmuiChatItemReceiveTextBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView jmuiAvatarIv, @NonNull TextView jmuiMsgContent,
            @NonNull LinearLayout jmuiRoot, @NonNull TextView jmuiSendTimeTxt) {
        this.rootView = rootView;
        this.jmuiAvatarIv = jmuiAvatarIv;
        this.jmuiMsgContent = jmuiMsgContent;
        this.jmuiRoot = jmuiRoot;
        this.jmuiSendTimeTxt = jmuiSendTimeTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JmuiChatItemReceiveTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout params. Attaching happens through addView and then
     * needs a non-null parent.
     */
    @NonNull
    public static JmuiChatItemReceiveTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jmui_chat_item_receive_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first sets id, so a break leaves the failing id in place for the error message
     * after the block.
     */
    @NonNull
    public static JmuiChatItemReceiveTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.jmui_avatar_iv;
            ImageView jmuiAvatarIv = ViewBindings.findChildViewById(rootView, id);
            if (jmuiAvatarIv == null) {
                break missingId;
            }

            id = R.id.jmui_msg_content;
            TextView jmuiMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (jmuiMsgContent == null) {
                break missingId;
            }

            // The root is cast instead of searched for, because findChildViewById looks only below
            // it. A root that is not a LinearLayout throws ClassCastException here.
            LinearLayout jmuiRoot = (LinearLayout) rootView;

            id = R.id.jmui_send_time_txt;
            TextView jmuiSendTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (jmuiSendTimeTxt == null) {
                break missingId;
            }

            return new JmuiChatItemReceiveTextBinding((LinearLayout) rootView, jmuiAvatarIv,
                    jmuiMsgContent, jmuiRoot, jmuiSendTimeTxt);
        }
        // Example: if jmui_msg_content is missing, the avatar lookup passes, id becomes
        // R.id.jmui_msg_content, and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
