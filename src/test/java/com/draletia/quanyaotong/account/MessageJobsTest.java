/*
 * Drives the message centre, message types and the seller chat end to end through a logged-in
 * HomeActivity. Each test opens the centre with centre(...), which taps the home message icon.
 * Tests that need unread items seed a seller message with sellerSays before opening it. Results
 * are read from the screen, the nested list that entries(...) digs out, the latest badge
 * broadcast, the JMessage conversations and the backend's state. The chat tests reach ChatActivity
 * by walking from the home feed to a goods detail with goods(...) and tapping its customer-service
 * button.
 */
package com.draletia.quanyaotong.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.event.NotificationClickEvent;

import backend.Backend;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.MsgActivity;
import com.draletia.quanyaotong.business.activity.common.MsgDetailsActivity;
import com.draletia.quanyaotong.business.activity.common.MsgRemainSettingActivity;
import com.draletia.quanyaotong.business.activity.common.MsgSettingActivity;
import com.draletia.quanyaotong.business.activity.common.MsgTypeDetailsActivity;
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.activity.my.ShowCertificationActivity;
import com.draletia.quanyaotong.business.activity.shop.ChatActivity;
import com.draletia.quanyaotong.push.NotificationClickEventRegister;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The message centre, messages and their settings, the chat with a seller. */
public class MessageJobsTest extends AccountAreaTest {

    /**
     * Taps the message icon on the home screen and waits, through openedListening, for the
     * MsgActivity it starts; callers pass a home that is already logged in.
     */
    private MsgActivity centre(HomeActivity home) {
        home.findViewById(R.id.iv_xx).performClick();
        return openedListening(MsgActivity.class);
    }

    /** The centre's list of categories and chats, once the centre shows it. */
    private static RecyclerView entries(View centre) {
        RecyclerView list = centre.findViewById(R.id.recyclerview);
        // The outer list only gets its row once the centre has loaded; that row holds a second
        // RecyclerView with the same id, which is the list of category and chat rows that row(...)
        // searches.
        waitUntil(() -> list.getChildCount() > 0);
        return list.getChildAt(0).findViewById(R.id.recyclerview);
    }

    /**
     * Walks the application's broadcasts from newest to oldest so the last badge update wins and
     * returns its badge_count; -1 means no BADGE_COUNT_UPDATE was sent or it lacked the extra.
     * Example: broadcasts carrying 2 and then 0 give 0.
     */
    private static int badge() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(sent.get(i).getAction())) {
                return sent.get(i).getIntExtra("badge_count", -1);
            }
        }
        return -1;
    }

    /** The goods detail of the hot-seller, opened from the home tab, logged in as the account. */
    private static GoodsDetailActivity goods(String account, String name) {
        HomeActivity home = startApp();
        login(home, account, "123456");
        RecyclerView feed = home.findViewById(R.id.recyclerview);
        waitUntil(() -> screenText(feed).contains("奥美拉唑肠溶胶囊"));
        // The home reloads after the login, back on its first tab: the tab is tapped until its list shows.
        waitUntil(() -> {
            // The tab is tapped only while the hot-seller goods are missing, and 500 ms are idled
            // before the next check, so one tap can take effect before another is sent.
            if (!screenText(feed).contains("阿莫西林胶囊")) {
                tap(home.findViewById(R.id.gv_nav), "平台热销");
                idleFor(500);
            }
            return screenText(feed).contains("阿莫西林胶囊");
        });
        row(feed, name).performClick();
        GoodsDetailActivity detail = opened(GoodsDetailActivity.class);
        // The shop name fills in only after the detail has loaded; the extra idle and loaded(...)
        // let the rest of the page settle before the caller taps on it.
        waitUntil(() -> text(screen(detail), R.id.tv_shopname).length() > 0);
        idleFor(500);
        loaded(detail);
        return detail;
    }

    /**
     * Opens the customer-service chat from the detail of 感冒灵颗粒 and waits until the toolbar names
     * the seller account STORE_ACCOUNT + 1001, the conversation the chat tests send in.
     */
    private ChatActivity chat(String account) {
        GoodsDetailActivity detail = goods(account, "感冒灵颗粒");
        detail.findViewById(R.id.tv_kf).performClick();
        ChatActivity chat = openedListening(ChatActivity.class);
        waitUntil(() -> text(screen(chat), R.id.tvToolbarTitle).equals(STORE_ACCOUNT + 1001));
        return chat;
    }

    @Test
    public void messageCentreShowsCategoriesAndChatsWithUnreadCountsUntilAllIsRead() {
        HomeActivity home = mine("kangning");
        // The seller's message is sent before the centre opens, so the centre's first load already
        // counts it.
        sellerSays(1001, "qyt_1", "您要的感冒灵颗粒到货了");
        MsgActivity centre = centre(home);
        View view = screen(centre);
        // The 2 is the unread promotion plus the unread seller message, the same two counts the
        // rows show and the app badge carries.
        waitUntil(() -> text(view, R.id.tv_toolbar_title).equals("消息(2)"));
        RecyclerView list = ((RecyclerView) view.findViewById(R.id.recyclerview));
        View promotion = row(entries(view), "活动消息");
        assertEquals("1", text(promotion, R.id.tv_red_num));
        View chat = row(entries(view), STORE_ACCOUNT + 1001);
        assertTrue(screenText(chat).contains("您要的感冒灵颗粒到货了"));
        assertEquals("1", text(chat, R.id.tv_red_num));
        assertEquals(2, badge());

        // Tapping the title marks everything read, at the server and in the chats.
        view.findViewById(R.id.tv_toolbar_title).performClick();
        waitUntil(() -> text(view, R.id.tv_toolbar_title).equals("消息(0)"));
        assertEquals(0, badge());
        // A lone 1 between newlines would be a red count left on some row; none may remain.
        assertFalse(screenText(list).contains("\n1\n"));
    }

    @Test
    public void categoryOpensItsMessagesWhichOpenTheirDetailOrJumpToTheirScreen() throws Exception {
        HomeActivity home = mine("jiankang");
        View view = screen(centre(home));
        waitUntil(() -> text(view, R.id.tv_toolbar_title).equals("消息(2)"));
        tap(view, "订单消息");
        MsgTypeDetailsActivity messages = opened(MsgTypeDetailsActivity.class);
        RecyclerView list = messages.findViewById(R.id.recyclerview);
        row(list, "到货提醒");
        row(list, "订单已发货").performClick();
        // The shipped-order message opens MsgDetailsActivity, which shows its title and content.
        MsgDetailsActivity detail = next(MsgDetailsActivity.class);
        waitUntil(() -> text(screen(detail), R.id.tv_content).equals("您的订单已由康宁医药批发发出，请留意查收。"));
        assertEquals("订单已发货", text(screen(detail), R.id.tv_title));

        // The arrival reminder instead starts the goods detail of goods 1, checked on the started
        // intent.
        row(list, "到货提醒").performClick();
        Intent goods = started();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(1L, goods.getLongExtra("goods_id", 0));

        // Both are read now: the centre shows no count any more.
        assertFalse(Backend.state("messages").contains("\"member_id\":5,\"msg_type\":2,\"title\":\"订单已发货\",\"content\":\"您的订单已由康宁医药批发发出，请留意查收。\",\"created_at\":\"2024-05-09 08:00:00\",\"is_read\":0"));
        // Opening the centre again reloads the counts; the bare title without brackets means
        // nothing is unread.
        View again = screen(centre(home));
        waitUntil(() -> text(again, R.id.tv_toolbar_title).equals("消息"));
    }

    @Test
    public void messageTypeSwitchedOffIsSavedAndShownAgain() {
        HomeActivity home = mine("kangning");
        MsgActivity centre = centre(home);
        // The toolbar's right icon opens the message settings, whose cl4 row opens the per-type
        // switches.
        centre.findViewById(R.id.iv_toolbar_right).performClick();
        MsgSettingActivity settings = next(MsgSettingActivity.class);
        settings.findViewById(R.id.cl4).performClick();
        MsgRemainSettingActivity types = next(MsgRemainSettingActivity.class);
        SwitchCompat promotions = row(types.findViewById(R.id.recyclerview), "活动消息").findViewById(R.id.sw);
        assertTrue(promotions.isChecked());
        // Tapping the switch turns promotions off; the idle and loaded(...) let that change finish
        // before the list is opened again.
        promotions.performClick();
        idleFor(500);
        loaded(types);

        // The settings screen is still open, so tapping cl4 again opens a new list, which has to
        // show the saved choice rather than the first list's switch.
        settings.findViewById(R.id.cl4).performClick();
        MsgRemainSettingActivity again = next(MsgRemainSettingActivity.class);
        RecyclerView list = again.findViewById(R.id.recyclerview);
        assertFalse(((SwitchCompat) row(list, "活动消息").findViewById(R.id.sw)).isChecked());
        // Only the type that was switched off changes; 系统消息 stays on.
        assertTrue(((SwitchCompat) row(list, "系统消息").findViewById(R.id.sw)).isChecked());

        // The centre shows the unread promotion as a dot, without its count.
        View view = screen(centre(home));
        View promotion = row(entries(view), "活动消息");
        assertEquals(View.VISIBLE, promotion.findViewById(R.id.tv_red).getVisibility());
        assertEquals(View.GONE, promotion.findViewById(R.id.tv_red_num).getVisibility());
    }

    @Test
    public void chatWithTheSellerOfAGoodsSendsTextEmojiAndPicturesAndTellsTheServer() throws Exception {
        ChatActivity chat = chat("kangning2");
        // Opening the chat leads to a greeting record among the backend's chats, which is awaited
        // before anything is typed.
        waitUntil(() -> stateHas("chats", "\"msg_type\":\"greeting\""));
        View view = screen(chat);
        ListView messages = chat.findViewById(R.id.lvChat);

        // Text: the send button takes the place of the more button once there is text.
        assertEquals(View.GONE, view.findViewById(R.id.btn_send).getVisibility());
        ((android.widget.EditText) view.findViewById(R.id.et_chat)).setText("请问有货吗");
        assertEquals(View.VISIBLE, view.findViewById(R.id.btn_send).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.btn_multimedia).getVisibility());
        view.findViewById(R.id.btn_send).performClick();
        waitUntil(() -> screenText(messages).contains("请问有货吗"));
        // A sent text clears the input.
        assertEquals("", text(view, R.id.et_chat));
        // Besides the local list showing it, the backend receives a text record with the typed
        // message.
        waitUntil(() -> stateHas("chats", "\"msg_type\":\"text\",\"msg\":\"请问有货吗\""));

        // An emoji from the emoticon panel.
        view.findViewById(R.id.btn_face).performClick();
        idleFor(500);
        // find(...) returns the first visible GridView inside ly_kvml, so only the panel that
        // btn_face opened is used.
        GridView emoji = find(GridView.class, view.findViewById(R.id.ly_kvml));
        emoji.performItemClick(emoji.getChildAt(0), 0, 0);
        // The tapped emoji goes into the input as its characters, and send then posts it like any
        // text.
        assertEquals("\uD83D\uDE00", text(view, R.id.et_chat));
        view.findViewById(R.id.btn_send).performClick();
        waitUntil(() -> screenText(messages).contains("\uD83D\uDE00"));

        // A picture from the album.
        picture(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "shelf.png", 0xFF22AA66);
        // Camera and storage permissions are granted before the first app tile, the album, is
        // tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        view.findViewById(R.id.btn_multimedia).performClick();
        idleFor(500);
        GridView apps = view.findViewById(R.id.gv_apps);
        apps.performItemClick(apps.getChildAt(0), 0, 0);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog album = (AlertDialog) ShadowDialog.getLatestDialog();
        // The file list is the dialog's own list or, when it has none, the first visible ListView
        // in its window.
        ListView files = album.getListView() != null ? album.getListView() : find(ListView.class, album.getWindow().getDecorView());
        files.performItemClick(files.getChildAt(0), 0, 0);
        album.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The picture counts as sent once the backend holds an image record and the JMessage
        // conversation with the seller ends in an ImageContent.
        waitUntil(() -> stateHas("chats", "\"msg_type\":\"image\""));
        assertTrue(JMessageClient.getSingleConversation(STORE_ACCOUNT + 1001).getLatestMessage().getContent() instanceof ImageContent);
    }

    @Test
    public void tappingAChatNotificationOpensTheChatWithItsSender() {
        HomeActivity home = mine("kangning2");
        sellerSays(1002, "qyt_2", "请问需要开发票吗");
        centre(home);
        // The seller's message creates the conversation with 1002; the wait keeps
        // getSingleConversation from returning null in the next statement.
        waitUntil(() -> JMessageClient.getSingleConversation(STORE_ACCOUNT + 1002) != null);
        // A notification tap is simulated by handing the register an event built from that
        // conversation's latest message; it has to open ChatActivity with the sender.
        new NotificationClickEventRegister(RuntimeEnvironment.getApplication()).onEvent(new NotificationClickEvent(
                JMessageClient.getSingleConversation(STORE_ACCOUNT + 1002).getLatestMessage()));
        ChatActivity chat = openedListening(ChatActivity.class);
        waitUntil(() -> screenText(chat.findViewById(R.id.lvChat)).contains("请问需要开发票吗"));
        assertEquals(STORE_ACCOUNT + 1002, text(screen(chat), R.id.tvToolbarTitle));
    }

    @Test
    public void chatSendsNoEmptyMessageAndShowsAFailedOneWhileNotLoggedInToTheChatService() throws Exception {
        ChatActivity chat = chat("kangning");
        View view = screen(chat);
        ListView messages = chat.findViewById(R.id.lvChat);
        // The adapter count is taken first so that a send with an empty input can be shown to add
        // no row and no text record at the backend.
        int shown = messages.getAdapter().getCount();
        view.findViewById(R.id.btn_send).performClick();
        idleFor(500);
        assertEquals(shown, messages.getAdapter().getCount());
        assertFalse(stateHas("chats", "\"msg_type\":\"text\""));

        // Logging out of JMessage makes the next send fail; the message still shows, and its row's
        // resend button becomes visible.
        JMessageClient.logout();
        ((android.widget.EditText) view.findViewById(R.id.et_chat)).setText("在吗");
        view.findViewById(R.id.btn_send).performClick();
        waitUntil(() -> screenText(messages).contains("在吗"));
        // The newest message is the last child of the list.
        View sent = messages.getChildAt(messages.getChildCount() - 1);
        waitUntil(() -> sent.findViewById(R.id.jmui_fail_resend_ib).getVisibility() == View.VISIBLE);
    }

    @Test
    public void messageJumpToTheCertificateNeedsALogin() {
        HomeActivity home = mine("kangning");
        View view = screen(centre(home));
        tap(view, "系统消息");
        MsgTypeDetailsActivity messages = opened(MsgTypeDetailsActivity.class);
        RecyclerView list = messages.findViewById(R.id.recyclerview);
        row(list, "认证通过").performClick();
        // While logged in, the 认证通过 message starts ShowCertificationActivity.
        assertEquals(ShowCertificationActivity.class.getName(), started().getComponent().getClassName());

        // Once the session has ended the same jump opens nothing.
        com.draletia.quanyaotong.core.util.YSPUtils.putBoolean("is_login", false);
        row(list, "认证通过").performClick();
        idleFor(500);
        // After the second tap no activity may be queued.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Depth-first search for the first visible view of the type in child order; a view that isn't
     * VISIBLE hides its whole subtree, and null means none matched. Example: a visible group whose
     * first child is a GONE GridView and second a visible one returns the second.
     */
    private static <T extends View> T find(Class<T> type, View root) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = find(type, ((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
