package com.draletia.quanyaotong.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import backend.Backend;
import com.draletia.quanyaotong.AppTest;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.dialogs.LoadingProgress;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the tests of the messages, chat, settings and account screens; a tall screen lays out whole lists. */
@Config(qualifiers = "w360dp-h2400dp")
public abstract class AccountAreaTest extends AppTest {

    /** Seed sellers' chat accounts are this and the seller's member id; their IM password is the tests'. */
    static final String STORE_ACCOUNT = "qyt_store_";

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /**
     * Activities that listen to the chat service are closed after the test, as the system would
     * close them, so that they stop listening.
     */
    @After
    public void closeActivities() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = controllers.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** Starts the app, logs in and shows the Mine tab. */
    static HomeActivity mine(String account) {
        HomeActivity home = startApp();
        login(home, account, "123456");
        home.findViewById(R.id.tv_mine).performClick();
        waitUntil(() -> screenText(home.findViewById(R.id.tv_company_name)).length() > 0
                && !screenText(home.findViewById(R.id.tv_jifen)).isEmpty());
        return home;
    }

    static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The shown view whose text is the given one, or null. */
    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text as a finger would: the innermost view around it that takes taps gets it. */
    static void tap(View root, String text) {
        waitUntil(() -> find(root, text) != null);
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The row of the list that shows the text, once there is one. */
    static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        waitUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (screenText(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** As opened(), for a screen that listens to the chat service: it is closed after the test. */
    <T extends Activity> T openedListening(Class<T> type) {
        Intent intent = started();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idleFor(300);
        return controller.get();
    }

    /** Waits until the screen shows no loading dialog: the requests behind them have been answered. */
    static void loaded(Activity activity) {
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog instanceof LoadingProgress
                && dialog.isShowing() && ((ContextWrapper) dialog.getContext()).getBaseContext() == activity));
    }

    /** Waits for a toast with the text, plain or in the app's own toast view. */
    static void toast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()) || ShadowToast.getLatestToast() != null
                && ShadowToast.getLatestToast().getView() != null
                && screenText(ShadowToast.getLatestToast().getView()).trim().equals(text));
    }

    /** The dialog shown last, once one shows the text. */
    static Dialog dialogShowing(String text) {
        waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && screenText(dialog.getWindow().getDecorView()).contains(text);
        });
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The seller (member id of a seed store) sends the text to the member's chat account while
     * the member is not logged in to the chat service, as the seller's own device would.
     */
    static void sellerSays(int seller, String member, String text) {
        int[] code = {-1};
        JMessageClient.login(STORE_ACCOUNT + seller, "seller-password", new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                code[0] = responseCode;
            }
        });
        waitUntil(() -> code[0] != -1);
        assertEquals(0, code[0]);
        Message message = Conversation.createSingleConversation(member, "").createSendMessage(new TextContent(text));
        JMessageClient.sendMessage(message);
        waitUntil(() -> message.getStatus() == MessageStatus.send_success);
        JMessageClient.logout();
    }

    /** Whether the stand-in's state field holds the text. */
    static boolean stateHas(String field, String text) {
        try {
            return Backend.state(field).contains(text);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void assertShows(View root, String text) {
        assertNotNull("nothing shows " + text, find(root, text));
    }
}
