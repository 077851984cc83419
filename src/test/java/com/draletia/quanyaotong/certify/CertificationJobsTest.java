/*
 * Drives the certification screens end to end against the test backend through the shared AreaTest
 * helpers. Each test logs a seeded account in with mine, then taps through the type, company and
 * certificate steps or the status pages, and checks the toasts, dialogs and texts that come back.
 * Screens are taken in the order the app starts them, so each next call follows the tap that
 * starts its activity. settle, startedIs and the waiting helpers keep a step from running before
 * the replies it depends on have arrived. The private helpers reach into the status activity's
 * fragments and into each certificate row's picture list.
 */
package com.draletia.quanyaotong.certify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.activity.my.CertificationActivity;
import com.draletia.quanyaotong.business.activity.my.CertificationModifyActivity;
import com.draletia.quanyaotong.business.activity.my.EnterpriseActivity;
import com.draletia.quanyaotong.business.activity.my.EnterpriseInfoActivity;
import com.draletia.quanyaotong.business.activity.my.EnterpriseTypeActivity;
import com.draletia.quanyaotong.business.activity.my.ShowCertificationActivity;
import com.draletia.quanyaotong.business.fragment.my.AuthenticationFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Certification, its status and certificates, changes, the older form. */
public class CertificationJobsTest extends AreaTest {

    /** Type, company, certificates; then the member waits for review and may not buy yet. */
    @Test
    public void firstCertificationInThreeStepsWaitsForReviewAndTheBuyGateFollows() {
        // The xinkai account starts uncertified, so the certification entry on the Mine tab opens
        // the type chooser; for the certified kangning account the same entry opens the status
        // pages.
        HomeActivity home = mine("xinkai");
        assertEquals("未认证", text(home, R.id.tv_auth));
        home.findViewById(R.id.tv_qyrz).performClick();
        EnterpriseTypeActivity type = next(EnterpriseTypeActivity.class);
        // The certificates asked for at the last step depend on this type: for the clinic type
        // they include the medical-institution licence, which the certified drugstore's list does
        // not show.
        row(type.findViewById(R.id.recyclerview), "诊所").performClick();
        type.findViewById(R.id.tv_submit).performClick();

        EnterpriseInfoActivity info = next(EnterpriseInfoActivity.class);
        // Lets the form finish its own loading before typing, as the older form further down does
        // with its saved info, so a late reply cannot land after the fields are typed.
        settle();
        type(info, R.id.cet_qymc, "新开诊所");
        type(info, R.id.cet_shr, "李华");
        type(info, R.id.cet_shdh, "13800000002");
        // pickRegion retries until the province field is filled, so the region step passes only
        // with a real pick.
        pickRegion(info);
        type(info, R.id.cet_zc_xq, "人民路1号");
        info.findViewById(R.id.tv_submit).performClick();
        // Waits for this particular start rather than for any start, because next takes whatever
        // activity the app starts first.
        waitUntil(() -> startedIs(EnterpriseActivity.class));

        EnterpriseActivity papers = next(EnterpriseActivity.class);
        // Without a business scope the submit is refused (see the rules test), so one scope is
        // picked before the certificates.
        row(papers.findViewById(R.id.recyclerview_type), "保健食品").performClick();
        RecyclerView list = papers.findViewById(R.id.recyclerview);
        // Every certificate this type requires gets exactly one picture; after each, the row is
        // awaited until its title shows the count "(1/5)", so the upload has landed before the
        // next one starts.
        for (String name : new String[]{"营业执照", "医疗机构执业许可证", "采购委托书"}) {
            pickPhotos(addTile(row(list, name)), 1);
            row(list, name + " (1/5)");
        }
        assertEquals("提交成功，请等待平台审核", toastAfter(() -> papers.findViewById(R.id.tv_submit).performClick()));
        // A successful submit closes all three step screens, not just the last one.
        waitUntil(() -> papers.isFinishing() && info.isFinishing() && type.isFinishing());
        // The Mine tab's status changes only after it reloads, so the test waits for the new text
        // instead of asserting it at once.
        waitUntil(() -> text(home, R.id.tv_auth).equals("待认证"));
        assertEquals("新开诊所", text(home, R.id.tv_company_name));

        // goods is shared with CollectJobsTest; a member whose certification is under review is
        // stopped at add-to-cart with the wait-for-review tip.
        GoodsDetailActivity detail = CollectJobsTest.goods(home, "感冒灵颗粒").get();
        assertEquals(detail.getString(R.string.wait_authentication_tip),
                toastAfter(() -> detail.findViewById(R.id.tv_goGouwuche).performClick()));
    }

    /** Company, member type and certificates of a certified member. */
    @Test
    public void certificationStatusShowsTypeCompanyAndCertificates() {
        // nextDrawn holds the backend's replies until the first frame is drawn, so the pages must
        // cope with data arriving after layout.
        ShowCertificationActivity status = certification(mine("kangning"));
        // The type page and the company page each load their own answer.
        String shown = "";
        // shows waits for each text in turn; shown keeps the last full screen text, which becomes
        // the message of the next assertion.
        for (String text : new String[]{"康宁社区大药房", "已认证", "单体药店", "张明", "上海市上海市浦东新区张江镇科苑路100号"}) {
            shown = shows(status, text);
        }
        // A certified member has no rejection reason to show.
        assertFalse(shown, shown.contains("驳回原因"));
        ((ViewPager) status.findViewById(R.id.viewPager)).setCurrentItem(2);
        // The list is looked up only after the pager is moved to its third page (index 2), which
        // holds the certificates.
        RecyclerView papers = status.findViewById(R.id.recyclerview);
        for (String name : new String[]{"营业执照", "药品经营许可证", "医疗器械经营备案凭证", "采购委托书"}) {
            row(papers, name);
        }
        // screenText reads only the rows that row has laid out, so this checks what the list
        // actually shows for a drugstore.
        assertFalse(screenText(papers).contains("医疗机构执业许可证"));
    }

    /** The change waits for review and the status shows it. */
    @Test
    public void modifiedCertificationIsSubmittedAndShownAsChanging() {
        HomeActivity home = mine("kangning");
        ShowCertificationActivity status = certification(home);
        shows(status, "张明");
        // update finds the button inside the company page's fragment, because the button belongs
        // to that fragment's view, not to the activity's.
        update(status).performClick();
        CertificationModifyActivity modify = next(CertificationModifyActivity.class);
        // The change form opens with the company's current data already filled in.
        assertEquals("康宁社区大药房", text(modify, R.id.cet_qymc));
        type(modify, R.id.cet_shr, "王芳");
        assertEquals("提交成功，请等待平台审核", toastAfter(() -> modify.findViewById(R.id.tv_submit).performClick()));
        waitUntil(modify::isFinishing);
        // Once the change form closes, the status page shows both the new contact and the changing
        // state without being reopened.
        shows(status, "王芳");
        shows(status, "变更中");
        waitUntil(() -> text(home, R.id.tv_auth).equals("变更中"));

        // A second change while one is still under review is refused with a toast; startedIs then
        // confirms that no change form was started.
        assertEquals("认证资料审核中，暂不能修改", toastAfter(() -> update(status).performClick()));
        assertFalse(startedIs(CertificationModifyActivity.class));
    }

    /** Certificates near or past their end: the hint dialog and dates. */
    @Test
    public void certificatesAboutToExpireAndExpiredAreHinted() {
        // The jiankang account has certificates near or past their end, so the hint dialog opens
        // by itself with the status pages.
        ShowCertificationActivity status = certification(mine("jiankang"));
        Dialog hint = dialogWith(R.id.tv_sure);
        // The dialog's list is laid out by hand so that its rows bind before their text is read.
        String hints = screenText(lay(hint.findViewById(R.id.recyclerview)));
        assertTrue(hints, hints.contains("药品经营许可证即将过期") && hints.contains("采购委托书已过期"));
        // A certificate that is neither near nor past its end gets no hint.
        assertFalse(hints, hints.contains("营业执照"));
        hint.findViewById(R.id.tv_sure).performClick();
        ((ViewPager) status.findViewById(R.id.viewPager)).setCurrentItem(2);
        String row = screenText(row(status.findViewById(R.id.recyclerview), "采购委托书"));
        assertTrue(row, row.contains("到期时间：2023-12-31"));
    }

    /** Certification's rules: a missing field, business type or required picture stops the step. */
    @Test
    public void certificationStepsRefuseAMissingFieldTypeOrPicture() {
        HomeActivity home = mine("xinkai");
        home.findViewById(R.id.tv_qyrz).performClick();
        EnterpriseTypeActivity type = next(EnterpriseTypeActivity.class);
        // The type row is only awaited, never tapped, yet the type step still goes on to the
        // company form.
        row(type.findViewById(R.id.recyclerview), "单体药店");
        type.findViewById(R.id.tv_submit).performClick();
        EnterpriseInfoActivity info = next(EnterpriseInfoActivity.class);
        settle();
        // The checks fire in a fixed order, name first, then region, then region detail; each
        // assertion fills only the field its toast names.
        assertEquals("请输入企业名称", toastAfter(() -> info.findViewById(R.id.tv_submit).performClick()));
        type(info, R.id.cet_qymc, "新开大药房");
        type(info, R.id.cet_shr, "李华");
        type(info, R.id.cet_shdh, "13800000002");
        assertEquals("请选择注册地址", toastAfter(() -> info.findViewById(R.id.tv_submit).performClick()));
        pickRegion(info);
        assertEquals("请输入注册地址详情", toastAfter(() -> info.findViewById(R.id.tv_submit).performClick()));
        type(info, R.id.cet_zc_xq, "人民路1号");
        info.findViewById(R.id.tv_submit).performClick();
        waitUntil(() -> startedIs(EnterpriseActivity.class));

        EnterpriseActivity papers = next(EnterpriseActivity.class);
        View submit = papers.findViewById(R.id.tv_submit);
        // The scope row is awaited but not tapped, so the submit is refused for having no business
        // scope.
        row(papers.findViewById(R.id.recyclerview_type), "中西药品");
        assertEquals("请选择药品或其他经营类型", toastAfter(submit::performClick));
        row(papers.findViewById(R.id.recyclerview_type), "中西药品").performClick();
        RecyclerView list = papers.findViewById(R.id.recyclerview);
        // Only the business licence gets a picture; the refusal names the next required
        // certificate, and the screen stays open.
        pickPhotos(addTile(row(list, "营业执照")), 1);
        row(list, "营业执照 (1/5)");
        assertEquals("请上传药品经营许可证资质图片", toastAfter(submit::performClick));
        assertFalse(papers.isFinishing());
    }

    /** Certification's rule: a company name another member certified is refused with the hint dialog. */
    @Test
    public void aNameAnotherMemberCertifiedIsRefusedWithTheHintDialog() {
        HomeActivity home = mine("xinkai");
        home.findViewById(R.id.tv_qyrz).performClick();
        EnterpriseTypeActivity type = next(EnterpriseTypeActivity.class);
        row(type.findViewById(R.id.recyclerview), "单体药店");
        type.findViewById(R.id.tv_submit).performClick();
        EnterpriseInfoActivity info = next(EnterpriseInfoActivity.class);
        settle();
        View name = info.findViewById(R.id.cet_qymc);
        // The duplicate-name check runs when the name field loses focus, so focus is given to it
        // before typing and moved to the next field afterwards.
        name.requestFocus();
        type(info, R.id.cet_qymc, "康宁社区大药房");
        info.findViewById(R.id.cet_shr).requestFocus();
        Dialog hint = dialogWith(R.id.tv_renzheng);
        assertEquals("该企业名称已被账号138****0001认证，如有疑问请联系客服", screenText(hint.findViewById(R.id.tv_content)).trim());
        // Declining the dialog closes only the dialog; the form stays open for another name.
        hint.findViewById(R.id.tv_no_renzheng).performClick();
        assertFalse(info.isFinishing());
    }

    /**
     * The older company form, opened by its Intent, picks the company type in its
     * chooser and the region in its dialog, saves, and goes on to the certificates.
     */
    @Test
    public void olderCompanyFormPicksTypeAndRegionThenGoesOnToTheCertificates() {
        mine("xinkai");
        // The older form is built straight from an Intent rather than reached by a tap, so no next
        // call is involved.
        CertificationActivity form = Robolectric.buildActivity(CertificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CertificationActivity.class)).setup().get();
        settle(); // the saved company info loads into the form first
        type(form, R.id.et_company, "新开大药房");
        // Once the name is typed, the next check is the company type, picked in its own chooser
        // dialog.
        assertEquals("请选择经营企业", toastAfter(() -> form.findViewById(R.id.btn_next).performClick()));
        form.findViewById(R.id.tv_enterprises).performClick();
        Dialog types = dialogWith(R.id.recycler_list);
        row(types.findViewById(R.id.recycler_list), "连锁药店").performClick();
        assertEquals("连锁药店", text(form, R.id.tv_enterprises));
        type(form, R.id.et_lxr, "李华");
        type(form, R.id.et_lxhm, "13800000002");
        form.findViewById(R.id.tv_area).performClick();
        Dialog regions = dialogWith(R.id.recyclerview_address);
        RecyclerView list = regions.findViewById(R.id.recyclerview_address);
        // The region dialog drills down: each tap loads the next level, and row waits until that
        // level's row has arrived.
        for (String region : new String[]{"广东省", "广州市", "天河区"}) {
            row(list, region).performClick();
        }
        // The chosen levels show in the field joined by " / ".
        waitUntil(() -> text(form, R.id.tv_area).equals("广东省 / 广州市 / 天河区"));
        type(form, R.id.et_address, "天河路1号");
        form.findViewById(R.id.btn_next).performClick();
        waitUntil(() -> startedIs(EnterpriseActivity.class));
        EnterpriseActivity papers = next(EnterpriseActivity.class);
        row(papers.findViewById(R.id.recyclerview_type), "中西药品").performClick();
        // The drug business scope brings the drug-trade licence into the certificate list.
        row(papers.findViewById(R.id.recyclerview), "药品经营许可证");
    }

    /** The older company form opens with the company's saved info in its fields. */
    @Test
    public void olderCompanyFormShowsTheSavedCompany() {
        mine("kangning");
        CertificationActivity form = Robolectric.buildActivity(CertificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CertificationActivity.class)).setup().get();
        waitUntil(() -> text(form, R.id.et_company).equals("康宁社区大药房"));
        // The four fields are joined with spaces so that a single assertion checks all of them.
        assertEquals("张明 13800000001 上海市 / 上海市 / 浦东新区 张江镇科苑路100号", text(form, R.id.et_lxr) + " "
                + text(form, R.id.et_lxhm) + " " + text(form, R.id.tv_area) + " " + text(form, R.id.et_address));
    }

    private static ShowCertificationActivity certification(HomeActivity home) {
        home.findViewById(R.id.tv_qyrz).performClick();
        // The type is known here because a certified account opens the status pages.
        return nextDrawn(ShowCertificationActivity.class);
    }

    /** The update button of the company page. */
    private static View update(ShowCertificationActivity status) {
        for (Fragment page : status.getSupportFragmentManager().getFragments()) {
            if (page instanceof AuthenticationFragment) {
                // getView is non-null only while the fragment's view exists, which holds while the
                // status activity is shown.
                return page.getView().findViewById(R.id.tv_update);
            }
        }
        // Reached if no company page is attached yet.
        throw new AssertionError("no company page");
    }

    /** The tile of a certificate row that adds pictures. */
    private static View addTile(View certificate) {
        // The row's picture list is laid out first, because its children exist only once bound.
        RecyclerView pictures = lay(certificate.findViewById(R.id.recyclerview));
        // The add tile is the last child of the laid-out row, after any pictures already added.
        return pictures.getChildAt(pictures.getChildCount() - 1).findViewById(R.id.fl_select);
    }

    /** Picks the region the address picker offers first, once the regions have come. */
    static void pickRegion(Activity screen) {
        waitUntil(() -> {
            // Opening the picker and confirming its first offering is repeated, because the
            // regions may not have arrived on the first try.
            screen.findViewById(R.id.ll_zcdz).performClick();
            dialogWith(R.id.tvConfirm).findViewById(R.id.tvConfirm).performClick();
            // The loop ends once the province field is filled; if that never happens, waitUntil
            // fails the test.
            return !text(screen, R.id.et_zc_s).isEmpty();
        });
    }
}
