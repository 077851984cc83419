package com.draletia.quanyaotong.goods;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.draletia.quanyaotong.AppTest;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the goods and store screens' tests; a tall screen lays out whole lists. */
@Config(qualifiers = "w360dp-h2400dp")
public abstract class GoodsAreaTest extends AppTest {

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
        View view = find(root, text);
        assertNotNull("nothing shows " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Waits for the condition, letting time pass on the main looper so that frames are drawn. */
    static void await(BooleanSupplier condition) {
        waitUntil(() -> {
            idleFor(20);
            return condition.getAsBoolean();
        });
    }

    /** Waits for the list to show a row with the text, and returns that row. */
    static View row(View list, String text) {
        ViewGroup rows = (ViewGroup) list;
        await(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (screenText(rows.getChildAt(i)).contains(text)) {
                    return true;
                }
            }
            return false;
        });
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (screenText(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Waits for a dialog holding the view to show, and returns it. */
    static Dialog dialogWith(int id) {
        waitUntil(() -> shownDialogWith(id) != null);
        return shownDialogWith(id);
    }

    private static Dialog shownDialogWith(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** Waits for a toast with the text. */
    static void toast(String text) {
        waitUntil(() -> {
            for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                if (toast.getView() != null && screenText(toast.getView()).trim().equals(text)) {
                    return true;
                }
            }
            return ShadowToast.showedToast(text);
        });
    }

    /** Logs in, then opens the goods from the home tab's hot-sellers list. */
    static GoodsDetailActivity hotGoods(String account, String name) {
        HomeActivity home = startApp();
        login(home, account, "123456");
        View feed = home.findViewById(R.id.recyclerview);
        waitUntil(() -> screenText(feed).contains("奥美拉唑肠溶胶囊"));
        // The home reloads after the login; the tab is tapped until its list shows.
        waitUntil(() -> {
            if (!screenText(feed).contains("阿莫西林胶囊")) {
                tap(home.findViewById(R.id.gv_nav), "平台热销");
                idleFor(500);
            }
            return screenText(feed).contains("阿莫西林胶囊");
        });
        row(feed, name).performClick();
        return loaded(opened(GoodsDetailActivity.class));
    }

    /** Waits for the goods detail to show the goods and its store. */
    static GoodsDetailActivity loaded(GoodsDetailActivity detail) {
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.tv_shopname).length() > 0);
        idleFor(500);
        return detail;
    }
}
