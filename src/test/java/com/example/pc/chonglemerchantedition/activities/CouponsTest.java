/*
 * Drives the merchant's coupon screens under Robolectric against the test server from AppTestCase.
 * Each flow starts at a home or list screen and clicks a view, then opens the started intent with
 * open, which first checks that the intent names the expected screen. Saves and deletes are
 * confirmed in two ways: the screen finishes, and the coupons table in server.db changes, read
 * through newest or find. Every test calls loginAs before building a screen, because the expected
 * rows depend on which merchant's seeded data is served.
 */
package com.example.pc.chonglemerchantedition.activities;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.pc.chonglemerchantedition.AppTestCase;
import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.ActivityActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.activity.AddFullCouponActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.activity.AddVouchersActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.activity.EditFullCouponActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.activity.EditVouchersActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.activity.FullCouponActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.activity.VouchersActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class CouponsTest extends AppTestCase {

    /**
     * Fails the test when the intent targets another class. Otherwise it builds that screen with
     * the same intent, so the intent's extras reach it, and runs setup so that create, start and
     * resume have run.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Takes the last row of the coupons table, so it relies on a newly added coupon being
     * appended. On an empty table the index is -1 and get throws.
     */
    private static Map<String, String> newest() {
        List<Map<String, String>> rows = server.db.table("coupons");
        return rows.get(rows.size() - 1);
    }

    @Test
    public void vouchersAreListedAddedReleasedAndDeleted() {
        loginAs("1");
        ActivityActivity home = Robolectric.buildActivity(ActivityActivity.class).setup().get();
        home.findViewById(R.id.activity_linear_daijin).performClick();
        VouchersActivity list = open(shadowOf(home).getNextStartedActivity(), VouchersActivity.class);
        RecyclerView rv = list.findViewById(R.id.vouchers_recycler);
        // Counts attached child views, so the wait ends only once both voucher rows are laid out,
        // not merely when the data arrives.
        waitUntil("the merchant's two vouchers", () -> rv.getChildCount() == 2);
        assertEquals("仅7天有效", ((TextView) rv.getChildAt(1).findViewById(R.id.vouchers_item_tv_tian)).getText());

        list.findViewById(R.id.vouchers_img_add).performClick();
        AddVouchersActivity add = open(shadowOf(list).getNextStartedActivity(), AddVouchersActivity.class);
        // With both fields empty the save must stop at the money check. The validity toast can
        // only appear once money is set, so the order of the two toasts is part of the
        // expectation.
        add.findViewById(R.id.add_vouchers_btn).performClick();
        waitForToast("请输入金额");
        ((EditText) add.findViewById(R.id.add_vouchers_et_money)).setText("50");
        add.findViewById(R.id.add_vouchers_btn).performClick();
        waitForToast("请输入有效期");
        ((EditText) add.findViewById(R.id.add_vouchers_et_time)).setText("10");
        add.findViewById(R.id.add_vouchers_btn).performClick();
        // Finishing is the screen's sign that the add went through. The three reads that follow
        // expect the new row to hold the typed money and validity, and state 1.
        waitUntil("the add to finish", add::isFinishing);
        assertEquals("50", newest().get("money"));
        assertEquals("10", newest().get("valid"));
        assertEquals("1", newest().get("state"));

        // Row 0 is a seeded voucher, not the one just added. Its edit screen shows 10 and 30, and
        // deleting it removes coupon 1.
        rv.getChildAt(0).findViewById(R.id.vouchers_item_btn).performClick();
        EditVouchersActivity edit = open(shadowOf(list).getNextStartedActivity(), EditVouchersActivity.class);
        assertEquals("10", text(edit, R.id.edit_vouchers_tv_money));
        assertEquals("30", text(edit, R.id.edit_vouchers_tv_time));
        edit.findViewById(R.id.edit_vouchers_btn).performClick();
        waitUntil("the delete to finish", edit::isFinishing);
        assertNull(server.db.find("coupons", "1"));
    }

    @Test
    public void thresholdCouponsAreListedAddedReleasedAndDeleted() {
        loginAs("1");
        ActivityActivity home = Robolectric.buildActivity(ActivityActivity.class).setup().get();
        home.findViewById(R.id.activity_linear_manjian).performClick();
        FullCouponActivity list = open(shadowOf(home).getNextStartedActivity(), FullCouponActivity.class);
        RecyclerView rv = list.findViewById(R.id.full_coupon_recycler);
        // Merchant 1 has one threshold coupon in the seeded data, and its row shows a threshold of
        // 100.
        waitUntil("the merchant's threshold coupon", () -> rv.getChildCount() == 1);
        assertEquals("满100可用", ((TextView) rv.getChildAt(0).findViewById(R.id.full_coupon_item_tv_money_man)).getText());

        list.findViewById(R.id.full_coupon_img_add).performClick();
        AddFullCouponActivity add = open(shadowOf(list).getNextStartedActivity(), AddFullCouponActivity.class);
        ((EditText) add.findViewById(R.id.add_full_coupon_et_money_man)).setText("200");
        // Only the threshold field is filled, so the save must be refused for the missing second
        // amount before anything is stored.
        add.findViewById(R.id.add_full_coupon_btn).performClick();
        waitForToast("请输入满减金额");
        ((EditText) add.findViewById(R.id.add_full_coupon_et_money_jian)).setText("30");
        add.findViewById(R.id.add_full_coupon_btn).performClick();
        waitUntil("the add to finish", add::isFinishing);
        // The threshold typed into the first field is stored in content, and the reduction typed
        // into the second is stored in money.
        assertEquals("200", newest().get("content"));
        assertEquals("30", newest().get("money"));
        assertEquals("1", newest().get("state"));

        rv.getChildAt(0).findViewById(R.id.full_coupon_item_btn).performClick();
        EditFullCouponActivity edit = open(shadowOf(list).getNextStartedActivity(), EditFullCouponActivity.class);
        // The first listed threshold coupon is the seeded one with id 3 and threshold 100, so its
        // delete is checked against id 3.
        assertEquals("100", text(edit, R.id.edit_full_coupon_tv_money_man));
        edit.findViewById(R.id.edit_full_coupon_btn).performClick();
        waitUntil("the delete to finish", edit::isFinishing);
        assertNull(server.db.find("coupons", "3"));
    }

    @Test
    public void savingACouponWithNoNetworkSaysIt() {
        loginAs("1");
        AddFullCouponActivity add = Robolectric.buildActivity(AddFullCouponActivity.class).setup().get();
        // Going offline after setup lets the screen open normally. Only the save's request meets
        // the cut network, and its failure must show as the toast below.
        goOffline();
        ((EditText) add.findViewById(R.id.add_full_coupon_et_money_man)).setText("200");
        ((EditText) add.findViewById(R.id.add_full_coupon_et_money_jian)).setText("30");
        add.findViewById(R.id.add_full_coupon_btn).performClick();
        waitForToast("网络连接失败");
    }

    @Test
    public void noCouponsHidesTheList() {
        // Merchant 3 has no coupons in the seeded data. The list is expected to become GONE rather
        // than stay visible and empty.
        loginAs("3");
        VouchersActivity list = Robolectric.buildActivity(VouchersActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.vouchers_recycler);
        waitUntil("the empty list to hide", () -> rv.getVisibility() == android.view.View.GONE);
    }
}
