/*
 * Tests the rule centre: each of its four rows starts its page, the privacy page's image closes
 * it, and the notice list shows an unread dot, marks a notice read when tapped and opens its
 * details. A user with no notices sees an image in place of the list. The notice checks log in
 * first, since the list and the read marks belong to the logged-in user.
 */
package com.example.pc.chonglemerchantedition.personal;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.pc.chonglemerchantedition.AppTestCase;
import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.RuleCenterActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.rulecenter.AnnouncementActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.rulecenter.AnnouncementDetailsActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.rulecenter.LawActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.rulecenter.StandardActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.rulecenter.StealthPolicyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RuleCenterTest extends AppTestCase {

    @Test
    public void rowsOpenNoticesLawStandardAndPrivacy() {
        RuleCenterActivity a = Robolectric.buildActivity(RuleCenterActivity.class).setup().get();
        ShadowActivity sa = shadowOf(a);
        // Rows and pages are paired by index, so both arrays must keep the same length and order.
        int[] rows = {R.id.rule_center_linear_gg, R.id.rule_center_linear_fl, R.id.rule_center_linear_gf,
                R.id.rule_center_linear_ys};
        Class<?>[] pages = {AnnouncementActivity.class, LawActivity.class, StandardActivity.class,
                StealthPolicyActivity.class};
        for (int i = 0; i < rows.length; i++) {
            a.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass checks only its
            // own click.
            assertEquals(pages[i].getName(), sa.getNextStartedActivity().getComponent().getClassName());
        }
        // The privacy page is built on its own, and its image finishes it.
        StealthPolicyActivity policy = Robolectric.buildActivity(StealthPolicyActivity.class).setup().get();
        policy.findViewById(R.id.stealth_policy_img).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void noticesListUnreadDotAndTappingMarksReadAndOpensDetails() {
        loginAs("1");
        AnnouncementActivity a = Robolectric.buildActivity(AnnouncementActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.announcement_recycler);
        // User "1" has two notices; both must be laid out before rows are read by child index.
        waitUntil("notices", () -> list.getAdapter() != null && list.getChildCount() == 2);
        View newest = list.getChildAt(0);
        assertEquals("宠物交易资质核查通知",
                ((TextView) newest.findViewById(R.id.announcement_item_tv_name)).getText().toString());
        // The newest notice, first in the list, is unread and shows the dot; the second does not.
        assertEquals(View.VISIBLE, newest.findViewById(R.id.announcement_item_img_hongdian).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.announcement_item_img_hongdian).getVisibility());

        newest.performClick();
        // The tap leads to the details intent, which is awaited on the application's shadow rather
        // than read at once.
        waitUntil("details opened", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // By the time the details intent exists, row "2" of noticeusers has status "1", so the tap
        // marked the notice read on the server.
        assertEquals("1", server.db.find("noticeusers", "2").get("status"));
        // The details screen is built from the captured intent and shows title, time and content
        // right after setup, with no wait.
        AnnouncementDetailsActivity d = Robolectric.buildActivity(AnnouncementDetailsActivity.class, details).setup().get();
        assertEquals("宠物交易资质核查通知", ((TextView) d.findViewById(R.id.announcement_details_biaoti)).getText().toString());
        assertEquals("2026-03-02 09:30:00", ((TextView) d.findViewById(R.id.announcement_details_time)).getText().toString());
        // Only the start of the content is compared.
        assertTrue(((TextView) d.findViewById(R.id.announcement_details_neirong)).getText().toString().startsWith("平台将于下月起"));
    }

    @Test
    public void noNoticesShowsTheImage() {
        // User "3" has no notices, so the image shows and the list is gone.
        loginAs("3");
        AnnouncementActivity a = Robolectric.buildActivity(AnnouncementActivity.class).setup().get();
        waitUntil("empty image", () -> a.findViewById(R.id.announcement_img).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.announcement_recycler).getVisibility());
    }
}
