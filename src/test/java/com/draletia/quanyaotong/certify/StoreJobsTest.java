/*
 * Robolectric tests of store management for a phone that owns several stores. They list the stores
 * and switch between them, walk the three-step add-store flow and its checks, and check that a
 * salesman is barred. codeLogin logs in with an SMS code read from the test backend and picks one
 * of the phone's accounts from a dialog. The stores helper then opens the management list from the
 * Mine tab. The first three tests start from these two helpers. Later steps depend on the
 * activities that earlier taps started, so the taps must keep their order.
 */
package com.draletia.quanyaotong.certify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.activity.login.LoginActivity;
import com.draletia.quanyaotong.business.activity.my.StoreAddOneActivity;
import com.draletia.quanyaotong.business.activity.my.StoreAddThreeActivity;
import com.draletia.quanyaotong.business.activity.my.StoreAddTwoActivity;
import com.draletia.quanyaotong.business.activity.my.StoreManagementActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The stores of a phone, switching between them, adding one. */
public class StoreJobsTest extends AreaTest {

    /** The list of the phone's stores; switching logs in again as the other store. */
    @Test
    public void storeManagementListsThePhonesStoresAndSwitchesToAnother() {
        HomeActivity home = codeLogin("kangning");
        StoreManagementActivity stores = stores(home);
        RecyclerView list = stores.findViewById(R.id.recyclerview);
        // The trailing newline keeps the current store's name from also matching the other store,
        // whose name begins with the same text.
        View current = row(list, "康宁社区大药房\n");
        // The current store's row hides its switch button.
        assertEquals(View.GONE, current.findViewById(R.id.tv_qiehuangmd).getVisibility());
        row(list, "康宁社区大药房二店").findViewById(R.id.tv_qiehuangmd).performClick();
        // Switching closes the management screen and starts the home again as the other store.
        waitUntil(stores::isFinishing);
        HomeActivity again = next(HomeActivity.class);
        again.findViewById(R.id.tv_mine).performClick();
        // The Mine tab's company name is filled only after the new login, so it is polled.
        waitUntil(() -> text(again, R.id.tv_company_name).equals("康宁社区大药房二店"));
    }

    /** Type, company, certificates for the chosen type, the store's own account. */
    @Test
    public void addedStoreWaitsForReviewAndJoinsThePhonesStores() {
        HomeActivity home = codeLogin("kangning");
        StoreManagementActivity stores = stores(home);
        // The existing second store's row is looked for first so the list has loaded before the
        // add button is used; the returned row is not used.
        row(stores.findViewById(R.id.recyclerview), "康宁社区大药房二店");
        stores.findViewById(R.id.tv_toolbar_right).performClick();
        StoreAddOneActivity one = next(StoreAddOneActivity.class);
        row(one.findViewById(R.id.rv), "连锁药店").performClick();
        type(one, R.id.cet_qymc, "康宁社区大药房三店");
        type(one, R.id.cet_shr, "张明");
        // The contact phone field comes filled with the logged-in phone number.
        assertEquals("13800000001", text(one, R.id.cet_shdh));
        // The region picker steps are shared with the certification tests.
        CertificationJobsTest.pickRegion(one);
        type(one, R.id.cet_zc_xq, "福州路300号");
        one.findViewById(R.id.tv_submit).performClick();
        // Step two starts only after the submit's check passes, so its start is polled.
        waitUntil(() -> startedIs(StoreAddTwoActivity.class));

        StoreAddTwoActivity two = next(StoreAddTwoActivity.class);
        // The chosen business type sets which certificates the list below asks for; another type
        // yields another list.
        row(two.findViewById(R.id.recyclerview_type), "中西药品").performClick();
        RecyclerView list = two.findViewById(R.id.recyclerview);
        for (String name : new String[]{"营业执照", "药品经营许可证", "采购委托书"}) {
            // Each certificate row holds its own picture list, and its last child holds the add
            // control tapped next.
            RecyclerView pictures = lay(row(list, name).findViewById(R.id.recyclerview));
            // Two photos are added per certificate, so the row title then counts 2 of 5.
            pickPhotos(pictures.getChildAt(pictures.getChildCount() - 1).findViewById(R.id.fl_select), 2);
            row(list, name + " (2/5)");
        }
        RecyclerView licence = lay(row(list, "营业执照 (2/5)").findViewById(R.id.recyclerview));
        // Deleting the licence's first picture takes its count from 2 to 1, which the next line
        // waits for.
        licence.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        row(list, "营业执照 (1/5)");
        two.findViewById(R.id.tv_submit).performClick();

        StoreAddThreeActivity three = next(StoreAddThreeActivity.class);
        type(three, R.id.et_account, "kangning3");
        type(three, R.id.et_pwd, "abc123");
        type(three, R.id.et_pwd_confirm, "abc124");
        // Mismatched passwords are refused with a toast, and no step closes.
        assertEquals("两次密码不一致", toastAfter(() -> three.findViewById(R.id.btn_complete).performClick()));
        type(three, R.id.et_pwd_confirm, "abc123");
        assertEquals("门店已提交，请等待平台审核", toastAfter(() -> three.findViewById(R.id.btn_complete).performClick()));
        // A successful submit closes all three steps, which brings back the management list, now
        // holding the new store.
        waitUntil(() -> three.isFinishing() && two.isFinishing() && one.isFinishing());
        row(stores.findViewById(R.id.recyclerview), "康宁社区大药房三店");
    }

    /** Adding a store, its rules: a name already certified (the phone's own too), a missing picture. */
    @Test
    public void addingAStoreRefusesATakenNameAndAMissingPicture() {
        StoreManagementActivity stores = stores(codeLogin("kangning"));
        row(stores.findViewById(R.id.recyclerview), "康宁社区大药房二店");
        stores.findViewById(R.id.tv_toolbar_right).performClick();
        StoreAddOneActivity one = next(StoreAddOneActivity.class);
        // The store type row is only looked for here, not tapped, before the taken name is typed.
        row(one.findViewById(R.id.rv), "单体药店");
        // A name already certified is refused even when it is one of this phone's own stores; the
        // dialog names the masked account.
        type(one, R.id.cet_qymc, "康宁社区大药房二店");
        one.findViewById(R.id.tv_submit).performClick();
        Dialog hint = dialogWith(R.id.tv_content);
        assertEquals("该企业名称已被账号138****0001认证，如有疑问请联系客服", screenText(hint.findViewById(R.id.tv_content)).trim());
        // Closing the hint leaves step one open, and step two never starts.
        hint.findViewById(R.id.tv_no_renzheng).performClick();
        assertFalse(startedIs(StoreAddTwoActivity.class));

        type(one, R.id.cet_qymc, "康宁社区大药房四店");
        type(one, R.id.cet_shr, "张明");
        CertificationJobsTest.pickRegion(one);
        type(one, R.id.cet_zc_xq, "福州路400号");
        one.findViewById(R.id.tv_submit).performClick();
        waitUntil(() -> startedIs(StoreAddTwoActivity.class));
        StoreAddTwoActivity two = next(StoreAddTwoActivity.class);
        // This type asks for a different certificate list, which the filing voucher row confirms.
        row(two.findViewById(R.id.recyclerview_type), "医疗器械").performClick();
        row(two.findViewById(R.id.recyclerview), "医疗器械经营备案凭证");
        // Submitting with no pictures names the first missing certificate, the business licence,
        // and step three does not start.
        assertEquals("请上传营业执照资质图片", toastAfter(() -> two.findViewById(R.id.tv_submit).performClick()));
        assertFalse(startedIs(StoreAddThreeActivity.class));
    }

    /** A salesman may neither manage stores nor certify. */
    @Test
    public void aSalesmanIsBarredFromStoreManagementAndCertification() {
        HomeActivity home = mine("yewuyuan");
        // The poster entry shows once the salesman's account data has loaded, so the other entries
        // are ready to tap.
        waitUntil(() -> home.findViewById(R.id.tv_my_poster).getVisibility() == View.VISIBLE);
        assertEquals("业务员无法新增门店", toastAfter(() -> home.findViewById(R.id.tv_exchange).performClick()));
        assertEquals("业务员无需企业认证", toastAfter(() -> home.findViewById(R.id.tv_qyrz).performClick()));
        // Neither tap may have started any activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Logs in with an SMS code from the Mine tab, picking the account among the phone's stores. */
    static HomeActivity codeLogin(String account) {
        // Starts as a guest; the Mine tab sends a guest to the login screen.
        HomeActivity home = startApp();
        home.findViewById(R.id.tv_mine).performClick();
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.et_code_phone, "13800000001");
        // The code button asks the test backend to send a code, which keeps it, so the code typed
        // is the one just sent.
        assertEquals("验证码已发送", toastAfter(() -> login.findViewById(R.id.count_down_code).performClick()));
        type(login, R.id.et_verify_code, Backend.lastSmsCode("13800000001"));
        // ibSelect is set selected directly rather than tapped.
        login.findViewById(R.id.ibSelect).setSelected(true);
        login.findViewById(R.id.btn_login).performClick();
        // The phone owns several accounts, so login shows a dialog to pick one; the newline after
        // the name keeps it from matching a longer name.
        Dialog accounts = dialogWith(R.id.tv_submit);
        row(accounts.findViewById(R.id.recyclerview), account + "\n").performClick();
        accounts.findViewById(R.id.tv_submit).performClick();
        waitUntil(login::isFinishing);
        home.findViewById(R.id.tv_mine).performClick();
        // The points text shows once the Mine tab has the logged-in user's data.
        waitUntil(() -> text(home, R.id.tv_jifen).startsWith("积分"));
        return home;
    }

    /**
     * Opens store management from the Mine tab and asserts that its hint view is not visible.
     */
    private static StoreManagementActivity stores(HomeActivity home) {
        home.findViewById(R.id.tv_exchange).performClick();
        StoreManagementActivity stores = next(StoreManagementActivity.class);
        assertTrue(stores.findViewById(R.id.tv_hint).getVisibility() != View.VISIBLE);
        return stores;
    }
}
