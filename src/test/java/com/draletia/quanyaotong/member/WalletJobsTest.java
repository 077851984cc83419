/*
 * Walks the wallet area for seeded accounts: rebates by state and month with the cause of a
 * refusal, the balance and unbinding, withdrawal and its input checks, the account statement
 * filtered by month and type, editing and adding a bank card, and the points page. Each test
 * reaches its screen from the Mine tab. Where a screen loads data, the test waits for a known text
 * before it asserts, so every expected value comes from the seed. The 17.00 balance sets the
 * withdrawal numbers: withdrawing 5 leaves 12.00, and 17.01 is one cent above what can be
 * withdrawn.
 */
package com.draletia.quanyaotong.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.ShowRebatePicActivity;
import com.draletia.quanyaotong.business.activity.common.WebTitleActivity;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.activity.my.AccountDetailsActivity;
import com.draletia.quanyaotong.business.activity.my.BankCardInfoActivity;
import com.draletia.quanyaotong.business.activity.my.BindBankCardActivity;
import com.draletia.quanyaotong.business.activity.my.MyRebateActivity;
import com.draletia.quanyaotong.business.activity.my.MyWalletActivity;
import com.draletia.quanyaotong.business.activity.my.RebateCauseActivity;
import com.draletia.quanyaotong.business.activity.my.SearchRebateActivity;
import com.draletia.quanyaotong.business.activity.my.WithdrawalActivity;
import com.draletia.quanyaotong.core.util.SPUtil;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Rebates, the wallet and unbinding, withdrawal, the account statement, the bank
 * card, the points page. The seed: kangning holds 17.00 (a rebate of 27.00 paid in two days before
 * the start, 10.00 withdrawn a day before) and a passed card of 中国工商银行.
 */
public class WalletJobsTest extends MemberTest {

    /**
     * The shared entry into the wallet for most tests.
     */
    private static MyWalletActivity wallet(HomeActivity home) {
        home.findViewById(R.id.tv_wdqb).performClick();
        MyWalletActivity wallet = next(MyWalletActivity.class);
        // Waiting for the withdrawal-history label means the wallet's data has arrived before
        // callers read the balance or the card.
        waitForText(screen(wallet), "历史提现");
        return wallet;
    }

    /** Picks the month of the date in the month picker the view opens. */
    private static void pickMonth(View view, LocalDate date) {
        // The tap is expected to show a DatePickerDialog at once, as the latest dialog.
        view.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so April passes 3. The day is fixed at 1 because
        // only the month is picked.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void rebatesByStateAndMonthWithTheCauseOfARefusal() {
        HomeActivity home = mine("kangning");
        home.findViewById(R.id.tv_wdfl).performClick();
        MyRebateActivity rebates = next(MyRebateActivity.class);
        View paid = null;
        for (Fragment fragment : rebates.getSupportFragmentManager().getFragments()) {
            // Keeps the view of the fragment whose status is 2. Every fragment here is expected to
            // have arguments, since they are not checked for null.
            paid = fragment.getArguments().getInt("status") == 2 ? fragment.getView() : paid;
        }
        // The rebate was paid two days before the start, so that date's month brings it into the
        // list whatever today is.
        pickMonth(paid.findViewById(R.id.tv_time), LocalDate.now().minusDays(2));
        waitForText(paid, "2024040200011");
        assertTrue(screenText(paid).contains("维价返利￥27.00"));
        // The amount must also end a line of its own, not only appear inside the labelled rebate
        // text.
        assertTrue(screenText(paid).contains("￥27.00\n"));

        ViewGroup tabs = rebates.findViewById(R.id.tablayout);
        // The fourth tab is selected before the search is opened from the toolbar.
        tabs.getChildAt(3).performClick();
        rebates.findViewById(R.id.iv_search).performClick();
        SearchRebateActivity search = next(SearchRebateActivity.class);
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("奥美拉唑");
        // The editor action starts the search as the keyboard's search key would.
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitForText(screen(search), "2024041500012");
        // tv_yy opens the refusal cause of the found rebate.
        search.findViewById(R.id.tv_yy).performClick();
        RebateCauseActivity cause = next(RebateCauseActivity.class);
        waitForText(screen(cause), "终端零售价低于控销最低零售价29元");
        RecyclerView pictures = cause.findViewById(R.id.recyclerview);
        // The proof pictures load after the text, so their count is awaited; the seed has one.
        await(() -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).performClick();
        // A tap on a picture hands the viewer the list of picture URLs, one long here.
        assertEquals(1, next(ShowRebatePicActivity.class).getIntent().getStringArrayListExtra("url").size());
    }

    @Test
    public void theWalletShowsTheBalanceAndUnbindsTheCard() {
        MyWalletActivity wallet = wallet(mine("kangning"));
        assertEquals("17.00", ((TextView) wallet.findViewById(R.id.tv_total_price)).getText().toString());
        assertTrue(screenText(screen(wallet)).contains("中国工商银行"));

        // Unbinding takes three taps. The icon reveals the unbind action, which asks for
        // confirmation, and the dialog's positive button sends it.
        wallet.findViewById(R.id.iv_jiebang).performClick();
        wallet.findViewById(R.id.tv_jiechubangding).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the reply the add-card block shows and the card block is gone.
        await(() -> wallet.findViewById(R.id.cl_add_bank).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, wallet.findViewById(R.id.cl_yhk).getVisibility());
    }

    @Test
    public void aWithdrawalLowersTheBalance() {
        MyWalletActivity wallet = wallet(mine("kangning"));
        wallet.findViewById(R.id.tv_tixian).performClick();
        WithdrawalActivity withdrawal = next(WithdrawalActivity.class);
        ((EditText) withdrawal.findViewById(R.id.et)).setText("5");
        assertEquals("提现申请已提交，预计1-3个工作日到账", toastAfter(withdrawal.findViewById(R.id.tv_tixian)));
        // The wallet is still open beneath and must refresh to 17.00 − 5 = 12.00 on its own,
        // without being reopened.
        await(() -> "12.00".equals(((TextView) wallet.findViewById(R.id.tv_total_price)).getText().toString()));
        // The withdrawal screen closes itself after the request succeeds.
        assertTrue(withdrawal.isFinishing());
    }

    @Test
    public void aWithdrawalNeedsAnAmountAboveZeroWithinTheBalance() {
        MyWalletActivity wallet = wallet(mine("kangning"));
        wallet.findViewById(R.id.tv_tixian).performClick();
        WithdrawalActivity withdrawal = next(WithdrawalActivity.class);
        EditText amount = withdrawal.findViewById(R.id.et);
        View submit = withdrawal.findViewById(R.id.tv_tixian);
        // An empty field and a lone dot get the same prompt, 0 gets the above-zero rule, and 17.01
        // is one cent over the 17.00 balance.
        assertEquals("请输入提现金额", toastAfter(submit));
        amount.setText(".");
        assertEquals("请输入提现金额", toastAfter(submit));
        amount.setText("0");
        assertEquals("提现金额请大于0", toastAfter(submit));
        amount.setText("17.01");
        assertEquals("提现金额不能超过可提现金额", toastAfter(submit));
        // Withdraw-all fills in exactly the balance.
        withdrawal.findViewById(R.id.tv_all_tixian).performClick();
        assertEquals("17.00", amount.getText().toString());
    }

    @Test
    public void theAccountStatementByMonthAndType() {
        MyWalletActivity wallet = wallet(mine("kangning"));
        wallet.findViewById(R.id.tv_toolbar_right).performClick();
        AccountDetailsActivity details = next(AccountDetailsActivity.class);
        // The withdrawal was made a day before the start, so that date's month lists it.
        pickMonth(details.findViewById(R.id.tv_time), LocalDate.now().minusDays(1));
        waitForText(screen(details), "提现至中国工商银行（尾号2345）");

        details.findViewById(R.id.tv_type).performClick();
        // The type filter needs a moment to show. Its grid is the first child of grid_type.
        idleFor(500);
        GridView types = (GridView) ((ViewGroup) details.findViewById(R.id.grid_type)).getChildAt(0);
        // Position 2 is the expense type, as the label then reads 支出.
        types.performItemClick(null, 2, 2);
        details.findViewById(R.id.tv_sure_type).performClick();
        await(() -> "支出".contentEquals(((TextView) details.findViewById(R.id.tv_type)).getText()));
        String shown = screenText(details.findViewById(R.id.recyclerview));
        // Only the 10.00 withdrawal remains; the rebate income is filtered out.
        assertTrue(shown.contains("-10.00"));
        assertFalse(shown.contains("维价返利"));
        // A pick closed without confirming is not applied by a later confirm.
        details.findViewById(R.id.tv_type).performClick();
        ((GridView) ((ViewGroup) details.findViewById(R.id.grid_type)).getChildAt(0)).performItemClick(null, 1, 1);
        // view_type closes the filter without confirming.
        details.findViewById(R.id.view_type).performClick();
        details.findViewById(R.id.tv_type).performClick();
        // Reopening and confirming must keep the expense type, so the abandoned pick of position 1
        // is not carried over.
        details.findViewById(R.id.tv_sure_type).performClick();
        // The label is read only after the filter has closed.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("支出", ((TextView) details.findViewById(R.id.tv_type)).getText().toString());
    }

    @Test
    public void theBankCardIsShownAndEdited() {
        MyWalletActivity wallet = wallet(mine("kangning"));
        wallet.findViewById(R.id.cl_yhk).performClick();
        BankCardInfoActivity info = next(BankCardInfoActivity.class);
        // The full account number of the seeded card is the sign that the info has loaded.
        waitForText(screen(info), "1001020309000012345");
        assertTrue(screenText(screen(info)).contains("上海市 上海市"));

        // The submit button of the info screen leads to the edit form.
        info.findViewById(R.id.tv_submit).performClick();
        BindBankCardActivity edit = next(BindBankCardActivity.class);
        // dialogOf taps until a new dialog appears, then lets its content load.
        Dialog banks = dialogOf(edit.findViewById(R.id.tv_khyh));
        // One item below the middle moves the wheel off its current bank; the bank field is
        // checked further down.
        turnWheel(banks.findViewById(R.id.loopView), 1);
        banks.findViewById(R.id.tvConfirm).performClick();
        // The region picker needs the stored location data, so the test waits until it exists.
        await(() -> SPUtil.getObject("location") != null);
        Dialog regions = dialogOf(edit.findViewById(R.id.tv_khdq));
        // Turning the province wheel by one item moves to the next province and its first city,
        // and the field then reads province/city.
        turnWheel(regions.findViewById(R.id.picker_province), 1);
        regions.findViewById(R.id.tvConfirm).performClick();
        assertEquals("广东省/广州市", ((TextView) edit.findViewById(R.id.tv_khdq)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_yhh)).setText("中国建设银行广州天河支行");
        // Typing the branch does not change the bank picked on the wheel.
        assertEquals("中国建设银行", ((TextView) edit.findViewById(R.id.tv_khyh)).getText().toString());
        assertEquals("提交成功，请等待平台审核", toastAfter(edit.findViewById(R.id.tv_submit)));

        // The wallet beneath shows the new bank marked as pending review, and the info screen has
        // been closed.
        await(() -> screenText(screen(wallet)).contains("中国建设银行"));
        assertTrue(screenText(screen(wallet)).contains("(待审核)"));
        assertTrue(info.isFinishing());
    }

    @Test
    public void aBankCardFormWithAnEmptyFieldIsNotSent() {
        // This account has no card yet, so the wallet offers the add-card block.
        MyWalletActivity wallet = wallet(mine("xinkai"));
        wallet.findViewById(R.id.cl_add_bank).performClick();
        BindBankCardActivity bind = next(BindBankCardActivity.class);
        View submit = bind.findViewById(R.id.tv_submit);
        // Each submit names the first empty field in form order: bank, region, account name, card
        // number, branch. Only a complete form is sent.
        assertEquals("请选择开户银行", toastAfter(submit));
        // Confirming a wheel without turning it accepts the item it shows, since the next submit
        // moves on to the region.
        dialogOf(bind.findViewById(R.id.tv_khyh)).findViewById(R.id.tvConfirm).performClick();
        assertEquals("请选择开户地址", toastAfter(submit));
        await(() -> SPUtil.getObject("location") != null);
        dialogOf(bind.findViewById(R.id.tv_khdq)).findViewById(R.id.tvConfirm).performClick();
        assertEquals("请输入账户名", toastAfter(submit));
        ((EditText) bind.findViewById(R.id.et_zhm)).setText("李华");
        assertEquals("请输入正常银行卡号", toastAfter(submit));
        ((EditText) bind.findViewById(R.id.et_yhkh)).setText("6222020200112233445");
        // For the branch field the prompt is only the field's name.
        assertEquals("开户行", toastAfter(submit));
        ((EditText) bind.findViewById(R.id.et_yhh)).setText("中国工商银行上海分行");
        assertEquals("提交成功，请等待平台审核", toastAfter(submit));
        // Once the card is added, the wallet shows the card block.
        await(() -> wallet.findViewById(R.id.cl_yhk).getVisibility() == View.VISIBLE);
        assertTrue(screenText(screen(wallet)).contains("中国工商银行"));
    }

    @Test
    public void thePointsPageOpensFromTheMineTab() {
        HomeActivity home = mine("kangning");
        home.findViewById(R.id.cl_hyjf).performClick();
        // started waits because the page is launched only after a reply.
        WebTitleActivity page = started(WebTitleActivity.class);
        // The URL carries the account's points as a query parameter.
        assertTrue(page.getIntent().getStringExtra("url").endsWith("app/v1/h5/integral?points=120"));
    }
}
