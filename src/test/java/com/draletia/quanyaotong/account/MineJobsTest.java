/*
 * Checks the Mine tab and the screens it leads to for logged-in members. Each test logs in through
 * mine(...), reads the tab's header, counters and order hints or taps one of its entries. It then
 * checks the started intent, the WebView's URL, share intents, toasts or the poster URL of
 * PosterShareActivity. The salesman test keeps the poster screen open while a material is picked
 * in further activities, and checks that the pick comes back to it.
 */
package com.draletia.quanyaotong.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.PosterShareActivity;
import com.draletia.quanyaotong.business.activity.common.ShowPicActivity;
import com.draletia.quanyaotong.business.activity.common.WebServiceActivity;
import com.draletia.quanyaotong.business.activity.common.WebTitleActivity;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.activity.my.InviteDetailActivity;
import com.draletia.quanyaotong.business.activity.my.InviteFriendActivity;
import com.draletia.quanyaotong.business.activity.my.MyOrderActivity;
import com.draletia.quanyaotong.business.activity.my.SelectMaterialActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Invite friends, posters, customer service, value-added services, the Mine tab. */
public class MineJobsTest extends AccountAreaTest {

    @Test
    public void mineTabShowsTheMembersCompanyBadgePointsOrdersAndCountersAndOpensTheirScreens() {
        HomeActivity home = mine("kangning");
        // The tab's views are read through the root of its sdv image, so one view covers header
        // and counters alike.
        View view = home.findViewById(R.id.sdv).getRootView();
        assertEquals("康宁社区大药房", text(view, R.id.tv_company_name));
        assertEquals("已认证", text(view, R.id.tv_auth));
        assertEquals("积分 120", text(view, R.id.tv_jifen));
        // The counters arrive after the header; the browsing-history count is the one awaited.
        waitUntil(() -> !text(view, R.id.tv_lljl_num).isEmpty());
        // The four counters joined by spaces: tv_ggsp_num shows 6, the other three show 0.
        assertEquals("0 0 6 0", text(view, R.id.tv_scsp_num) + " " + text(view, R.id.tv_gzsp_num) + " "
                + text(view, R.id.tv_ggsp_num) + " " + text(view, R.id.tv_lljl_num));
        // The four order hints' texts together read 1\n1\n, so the hints carry two counts of 1
        // between them.
        assertEquals("1\n1\n", screenText(view.findViewById(R.id.tv_hint_dfk)) + screenText(view.findViewById(R.id.tv_hint_dsh))
                + screenText(view.findViewById(R.id.tv_hint_ywc)) + screenText(view.findViewById(R.id.tv_hint_tkh)));
        view.findViewById(R.id.tv_all).performClick();
        // The all-orders link starts MyOrderActivity.
        assertEquals(MyOrderActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void customerServicePageCarriesTheMembersDetailsInItsLink() {
        HomeActivity home = mine("kangning");
        home.findViewById(R.id.tv_service).performClick();
        WebServiceActivity service = next(WebServiceActivity.class);
        // The WebView's last loaded URL has to end in the query built from the member:
        // percent-encoded company name, mobile, real name and user name, in that order.
        String url = shadowOf((WebView) service.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/app/v1/h5/service?company_name=%E5%BA%B7%E5%AE%81%E7%A4%BE%E5%8C%BA%E5%A4%A7%E8%8D%AF%E6%88%BF"
                + "&mobile=13800000001&realname=%E5%BC%A0%E6%98%8E&username=kangning"));
    }

    @Test
    public void valueAddedServiceTileOpensItsPage() {
        HomeActivity home = mine("kangning");
        RecyclerView services = home.findViewById(R.id.rv_added_service);
        // The 关于平台 tile starts WebTitleActivity with the about page's URL and is_added_service
        // set.
        row(services, "关于平台").performClick();
        Intent page = started();
        assertEquals(WebTitleActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/app/v1/h5/about"));
        assertTrue(page.getBooleanExtra("is_added_service", false));
    }

    @Test
    public void inviteIsSharedAsALinkAndAsAPoster() {
        HomeActivity home = mine("kangning");
        home.findViewById(R.id.tv_invite).performClick();
        InviteFriendActivity invites = next(InviteFriendActivity.class);
        RecyclerView list = invites.findViewById(R.id.rv);
        // The invite list holds exactly one entry, whose image opens its detail.
        waitUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.image).performClick();
        InviteDetailActivity detail = next(InviteDetailActivity.class);
        assertEquals("邀请药店注册", text(screen(detail), R.id.tv_toolbar_title));
        // The detail is given time to load before its invite button is tapped.
        idleFor(500);
        loaded(detail);
        detail.findViewById(R.id.btn_invite).performClick();
        // The share dialog's WeChat link option starts an intent for the com.tencent.mm package
        // whose text ends with the invite URL carrying invite id 1 and the member's mobile as
        // recommender.
        dialogShowing("微信").findViewById(R.id.tv_share_wx).performClick();
        Intent link = started();
        assertEquals("com.tencent.mm", link.getPackage());
        String text = link.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("邀您一起上平台采购\n正品药械，认证后即可查看价格\nhttp"));
        assertTrue(text, text.endsWith("/app/v1/h5/invite?invite_friends_id=1&recommend_member=13800000001"));
        // A toast confirms the share.
        toast("分享成功");

        detail.findViewById(R.id.btn_invite).performClick();
        // The poster option instead opens PosterShareActivity, whose URL names an invite_1_ poster
        // image.
        dialogShowing("微信").findViewById(R.id.tv_share_hb_circle).performClick();
        PosterShareActivity poster = opened(PosterShareActivity.class);
        waitUntil(() -> poster.getUrl().contains("/img/poster/invite_1_"));
    }

    @Test
    public void salesmansPosterIsMadeOfThePickedMaterialAndSaved() {
        HomeActivity home = mine("yewuyuan");
        // The my-poster entry of yewuyuan's tab becomes visible only after loading, so it is
        // awaited before the tap.
        waitUntil(() -> home.findViewById(R.id.tv_my_poster).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.tv_my_poster).performClick();
        PosterShareActivity poster = next(PosterShareActivity.class);
        // The poster starts as my_4_1.png; picking the third material later turns it into
        // my_4_3.png.
        waitUntil(() -> poster.getUrl().endsWith("/img/poster/my_4_1.png"));
        // The square poster fills the width of the free space above the share row.
        waitUntil(() -> poster.findViewById(R.id.sdv).getHeight() == poster.findViewById(R.id.viewBlank).getWidth());

        poster.findViewById(R.id.tvImageReplace).performClick();
        SelectMaterialActivity materials = next(SelectMaterialActivity.class);
        RecyclerView list = materials.findViewById(R.id.rvContent);
        // Three materials show at first; choosing 促销 from 全部分类 narrows the list to one.
        waitUntil(() -> list.getChildCount() == 3);
        tap(screen(materials), "全部分类");
        tap(screen(materials), "促销");
        waitUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.image).performClick();
        ShowPicActivity picture = next(ShowPicActivity.class);
        // Confirming the picture in ShowPicActivity updates the poster screen that is still open
        // and finishes the material list.
        picture.findViewById(R.id.tv_toolbar_right).performClick();
        waitUntil(() -> poster.getUrl().endsWith("/img/poster/my_4_3.png"));
        assertTrue(materials.isFinishing());

        // Saving the poster needs write permission, and the toast confirms the save.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        poster.findViewById(R.id.tv_share_hb_circle).performClick();
        toast("保存成功");
    }
}
