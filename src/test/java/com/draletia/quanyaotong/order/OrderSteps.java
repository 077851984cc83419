package com.draletia.quanyaotong.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.draletia.quanyaotong.AppTest;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.activity.my.MyOrderActivity;
import com.draletia.quanyaotong.business.activity.my.OrderDetailActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Shared steps of the order jobs: the order list reached from the mine tab, its pages and cards,
 * and what dialogs, popups and toasts show. A tall screen lays out every card of a page.
 */
@Config(qualifiers = "w360dp-h2400dp")
abstract class OrderSteps extends AppTest {

    /** Logs in and opens the order list from the mine tab's entry (tv_all, tv_dfk, tv_dsh, tv_ywc). */
    static MyOrderActivity orders(String account, int entry) {
        HomeActivity home = startApp();
        login(home, account, "123456");
        return orders(home, entry);
    }

    static MyOrderActivity orders(HomeActivity home, int entry) {
        home.findViewById(R.id.tv_mine).performClick();
        waitUntil(() -> home.findViewById(entry) != null);
        home.findViewById(entry).performClick();
        return next(MyOrderActivity.class);
    }

    /** Opens the detail of the order of the card on the page, once it has loaded. */
    static OrderDetailActivity detail(MyOrderActivity orders, int tab, String card) {
        card(page(orders, tab), card).performClick();
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.tv_ddbh).length() > 0);
        return detail;
    }

    /**
     * Taps the tab of the order list and returns its page's list, once the pages' loads are back:
     * a load still under way could answer after a later change and show the list from before it.
     */
    static RecyclerView tab(MyOrderActivity orders, int position) {
        ((ViewGroup) orders.findViewById(R.id.tablayout)).getChildAt(position).performClick();
        idleFor(100);
        settle();
        return page(orders, position);
    }

    static RecyclerView page(MyOrderActivity orders, int position) {
        assertEquals(position, ((ViewPager) orders.findViewById(R.id.viewPager)).getCurrentItem());
        Fragment fragment = orders.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
        return fragment.requireView().findViewById(R.id.rv_content);
    }

    /** The card of the list that shows the text, once the list shows it. */
    static View card(RecyclerView list, String text) {
        waitUntil(() -> find(list, text) != null);
        return find(list, text);
    }

    static View find(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (screenText(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The texts of the cards of the list, one card a line. */
    static String cards(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(screenText(list.getChildAt(i)).replace('\n', ' ')).append('\n');
        }
        return out.toString();
    }

    /** Taps the card's button that shows the name. */
    static void press(View card, String name) {
        for (int id : new int[] {R.id.tv_shouhuo, R.id.tv_zaicigoumai, R.id.tv_wuliu}) {
            TextView button = card.findViewById(id);
            if (button.getVisibility() == View.VISIBLE && button.getText().toString().equals(name)) {
                button.performClick();
                return;
            }
        }
        throw new AssertionError("no button " + name + " on " + screenText(card));
    }

    /** The names of the card's buttons, from the right, the first one first. */
    static String buttons(View card) {
        StringBuilder out = new StringBuilder();
        for (int id : new int[] {R.id.tv_shouhuo, R.id.tv_zaicigoumai, R.id.tv_wuliu}) {
            TextView button = card.findViewById(id);
            if (button.getVisibility() == View.VISIBLE) {
                out.append(out.length() > 0 ? " " : "").append(button.getText());
            }
        }
        return out.toString();
    }

    /** Opens the overflow popup (of a card or of the detail) and taps the item that shows the name. */
    static void overflow(View more, String name) {
        more.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no popup", popup != null && popup.isShowing());
        tapText(popup.getContentView(), name);
    }

    /** Confirms the latest alert dialog, which asks the question. */
    static void confirm(String question) {
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(question, shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** The latest dialog, once it shows the text. */
    static Dialog dialogShowing(String text) {
        try {
            waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        } catch (AssertionError e) {
            Dialog last = ShadowDialog.getLatestDialog();
            throw new AssertionError("no dialog shows " + text + "; the last one shows\n"
                    + (last == null ? "" : screenText(last.getWindow().getDecorView())));
        }
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the app's toast with the text. */
    static void toast(String text) {
        waitUntil(() -> ShadowToast.getLatestToast() != null
                && screenText(ShadowToast.getLatestToast().getView()).trim().equals(text));
    }

    /** Taps the view below root whose text is the given one. */
    static void tapText(View root, String text) {
        View view = withText(root, text);
        assertTrue("nothing shows " + text + " in\n" + screenText(root), view != null);
        view.performClick();
    }

    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The activity the app started last, left unstarted. */
    public static Intent started() {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    static void assertShows(View view, String... texts) {
        String shown = screenText(view);
        for (String text : texts) {
            assertTrue("missing " + text + " in\n" + shown, shown.contains(text));
        }
    }
}
