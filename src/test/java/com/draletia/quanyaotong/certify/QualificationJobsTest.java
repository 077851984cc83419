/*
 * Robolectric tests that start on the Mine tab and walk the qualification screens. One test goes
 * from a member's supplier list to one supplier's certificates and the picture viewer, then runs
 * the supplier search. The other moves the controlled-sales application records to a status page
 * and opens a store's goods from it. From there it checks the refusal reason dialog and the goods
 * detail, then runs the records search. Each step taps a view and takes the activity that tap
 * started with next, so the order of taps is the order of screens. The page helper finds a status
 * page by the int argument its fragment carries.
 */
package com.draletia.quanyaotong.certify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.ShowQualifyPicActivity;
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.activity.my.ControlAppleActivity;
import com.draletia.quanyaotong.business.activity.my.ControlStoreItemActivity;
import com.draletia.quanyaotong.business.activity.my.QualificationCheckActivity;
import com.draletia.quanyaotong.business.activity.my.QualificationDetailsActivity;
import com.draletia.quanyaotong.business.activity.my.QualificationSearchActivity;
import com.draletia.quanyaotong.business.activity.my.SearchControlActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The suppliers' certificates, the controlled-sales application records. */
public class QualificationJobsTest extends AreaTest {

    /** The stores the member bought from, their certificates, the pictures; the search. */
    @Test
    public void suppliersOfTheMembersOrdersShowTheirCertificatePictures() {
        // The supplier and certificate rows checked below belong to this account's data.
        HomeActivity home = mine("kangning");
        home.findViewById(R.id.tv_zzck).performClick();
        QualificationCheckActivity check = next(QualificationCheckActivity.class);
        RecyclerView suppliers = check.findViewById(R.id.recyclerview);
        row(suppliers, "华东药业");
        // A button inside the second supplier's row, not the row itself, opens that supplier's
        // certificate list.
        row(suppliers, "康宁医药批发").findViewById(R.id.tv_chazhi).performClick();
        QualificationDetailsActivity details = next(QualificationDetailsActivity.class);
        RecyclerView certificates = details.findViewById(R.id.recyclerview);
        row(certificates, "康宁医药批发资质1");
        // Tapping the second of two certificates opens the viewer on it, so its title should read
        // position 2 of 2.
        row(certificates, "康宁医药批发资质2").performClick();
        ShowQualifyPicActivity pictures = next(ShowQualifyPicActivity.class);
        // The title is set after the viewer loads, so it is polled rather than read once;
        // contentEquals compares the CharSequence title as it is.
        waitUntil(() -> "(2/2)".contentEquals(pictures.getTitle()));

        // The search is opened from the supplier list activity kept in check, not from the viewer
        // on top of it.
        check.findViewById(R.id.iv_search).performClick();
        QualificationSearchActivity search = next(QualificationSearchActivity.class);
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("华东");
        // Firing the search IME action on the field acts as pressing the keyboard's search key.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.recyclerview);
        row(found, "华东药业");
        // Exactly one row must match the keyword, so the other supplier is filtered out.
        assertEquals(1, rows(found));
    }

    /** The records by store and status, the refusal's reason, the search, the goods. */
    @Test
    public void controlledSalesRecordsShowTheStoresGoodsStatusAndReason() {
        HomeActivity home = mine("jiankang");
        home.findViewById(R.id.tv_kxsqjl).performClick();
        ControlAppleActivity records = next(ControlAppleActivity.class);
        // Before the page switch, the screen already shows the empty-records text from a page with
        // no records.
        shows(records, "暂无申请记录");
        ((ViewPager) records.findViewById(R.id.viewPager)).setCurrentItem(3);
        // The pager is set to item 3, and the fragment whose status argument is 3 is looked up;
        // this test treats that page as the refused records.
        RecyclerView refused = page(records, 3);
        row(refused, "华东药业").performClick();
        ControlStoreItemActivity store = next(ControlStoreItemActivity.class);
        RecyclerView goods = store.findViewById(R.id.rv);
        String shown = screenText(row(goods, "奥美拉唑肠溶胶囊"));
        // The row's full text is the assertion message, so a failure shows what the row held.
        assertTrue(shown, shown.contains("审核未通过"));
        row(goods, "奥美拉唑肠溶胶囊").findViewById(R.id.tv_yy).performClick();
        // Robolectric's latest dialog is taken as the reason dialog, so no other dialog may open
        // between the tap and this line.
        AlertDialog reason = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(screenText(reason.getWindow().getDecorView()).contains("经审核，暂不符合该控销商品的采购条件"));
        // Dismissed so that later taps reach the goods list and a later latest-dialog lookup
        // cannot return this one.
        reason.dismiss();
        // Another view in the same goods row opens the goods detail screen.
        row(goods, "奥美拉唑肠溶胶囊").findViewById(R.id.tv_1).performClick();
        next(GoodsDetailActivity.class);

        records.findViewById(R.id.iv_search).performClick();
        SearchControlActivity search = next(SearchControlActivity.class);
        type(search, R.id.cet_key, "奥美");
        search.findViewById(R.id.tv_search).performClick();
        // The search result is a store row; tapping it opens that store's goods in a new activity.
        row(search.findViewById(R.id.recyclerview), "华东药业").performClick();
        ControlStoreItemActivity found = next(ControlStoreItemActivity.class);
        row(found.findViewById(R.id.rv), "奥美拉唑肠溶胶囊");
        // The same search activity is used again after the store screen opened above it; a keyword
        // with no records brings back the empty text.
        type(search, R.id.cet_key, "阿莫西林");
        search.findViewById(R.id.tv_search).performClick();
        shows(search, "暂无申请记录");
    }

    /** The list of the page of the records whose status is the one given. */
    private static RecyclerView page(ControlAppleActivity records, int status) {
        // Only fragments already added to the manager are scanned, so the pager must have created
        // the wanted page first.
        for (Fragment page : records.getSupportFragmentManager().getFragments()) {
            // Each page must carry a status int argument; a fragment created without arguments
            // would throw here.
            if (page.getArguments().getInt("status") == status) {
                return page.getView().findViewById(R.id.recyclerview);
            }
        }
        // Reached when no added page has the status, and the test fails naming the status asked
        // for.
        throw new AssertionError("no page " + status);
    }
}
