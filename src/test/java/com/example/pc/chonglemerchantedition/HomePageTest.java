/*
 * Logs in through LoginActivity, builds HomePageActivity from the intent it started, and keeps its
 * controller so that @After can settle pending calls and destroy it. Helpers find the visible
 * fragment, read text views, and open the store tab. Opening the store tab waits for both the
 * order count and the fragment's petkind_id to arrive. The tests check tab switching, overview
 * figures computed from the server's seed rows, tile routing by chosen kinds, and recreation.
 */
package com.example.pc.chonglemerchantedition;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.pc.chonglemerchantedition.homapage.HomePageActivity;
import com.example.pc.chonglemerchantedition.homapage.OrderFragment;
import com.example.pc.chonglemerchantedition.homapage.PersonalCenterFragment;
import com.example.pc.chonglemerchantedition.homapage.ServiceMarketFragment;
import com.example.pc.chonglemerchantedition.homapage.StoreManagementFragment;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.ActivityActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.CommodityActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.EvaluationActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.ServiceActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.WalletActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.commodity.CommoditySelectionActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.pet.PetSelectionActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.service.ServiceSelectionActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From LoginActivity to the home screen, its tabs and the store overview. */
@Config(qualifiers = "w360dp-h1400dp")
public class HomePageTest extends AppTestCase {
    private ActivityController<HomePageActivity> controller;

    /** Ends the home screen, so that its fragments leave EventBus before the next test. */
    @After
    public void closeHome() throws ReflectiveOperationException {
        if (controller == null) return;
        // Settling first lets pending answers reach the fragments before they are destroyed.
        settle();
        controller.pause().stop().destroy();
    }

    private HomePageActivity loginToHome(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_et_password)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();
        // peek waits without consuming the start, and the next line then takes it.
        waitUntil("the home screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // Passing the started intent gives the home screen the same extras the login put there.
        controller = Robolectric.buildActivity(HomePageActivity.class, next).setup();
        return controller.get();
    }

    private static Fragment visible(HomePageActivity home) {
        // Tabs hide the other fragments, so the first visible one is the current tab.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }

    private static String text(HomePageActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** Opens the store tab and waits until its overview has its figures. */
    private static StoreManagementFragment storeTab(HomePageActivity home, String count) {
        home.findViewById(R.id.rb_02).performClick();
        // The count text carries the 个 suffix, so the wait for seven valid orders compares against
        // "7个".
        waitUntil("the overview", () -> text(home, R.id.store_management_yxdd).equals(count));
        StoreManagementFragment store = (StoreManagementFragment) visible(home);
        // petkind_id is private and becomes non-null only once the chosen-kinds answer has
        // arrived, which the tile routing depends on.
        waitUntil("the chosen kinds", () -> {
            try {
                java.lang.reflect.Field kinds = StoreManagementFragment.class.getDeclaredField("petkind_id");
                kinds.setAccessible(true);
                return kinds.get(store) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        return store;
    }

    private static String opens(HomePageActivity home, int tile) {
        home.findViewById(tile).performClick();
        // getNextStartedActivity consumes the start, so repeated calls each see only the latest
        // tile's screen.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void approvedLoginOpensHomeWhoseTabsSwitchTheFragments() {
        HomePageActivity home = loginToHome("13800000001");
        assertTrue(visible(home) instanceof OrderFragment);
        Object[][] tabs = {{R.id.rb_02, StoreManagementFragment.class}, {R.id.rb_03, ServiceMarketFragment.class},
                {R.id.rb_04, PersonalCenterFragment.class}, {R.id.rb_01, OrderFragment.class}};
        for (Object[] tab : tabs) {
            home.findViewById((Integer) tab[0]).performClick();
            // Idling commits the fragment transaction queued by the tab click before the visible
            // fragment is checked.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(tab[1], visible(home).getClass());
        }
        // the first back press warns; a second within two seconds would end the process
        assertTrue(home.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void overviewShowsTurnoverValidOrdersAndTheUnreadReviewDot() {
        HomePageActivity home = loginToHome("13800000001");
        double turnover = 0;
        int count = 0;
        // The expected figures are computed from the seed: merchant 1's orders are summed unless
        // their status is "4". For example, a realmoney of 10.5 and 20 with a third order excluded
        // gives "30.50" and "2个".
        for (Map<String, String> o : server.db.where("orders", "user_id", "1")) {
            if (!o.get("status").equals("4")) {
                turnover += Double.parseDouble(o.get("realmoney"));
                count++;
            }
        }
        storeTab(home, count + "个");
        // Formatting with two decimals produces the same text as the screen's turnover field.
        assertEquals(String.format("%.2f", turnover), text(home, R.id.store_management_yye));
        waitUntil("the review dot", () -> home.findViewById(R.id.store_management_pj_img_hongdian).getVisibility() == View.VISIBLE);
    }

    @Test
    public void overviewOfAShopWithoutOrdersAndReviews() {
        // Merchant 6's orders and comments are removed before logging in, and the next test's
        // reset restores them.
        server.db.table("orders").removeIf(o -> o.get("user_id").equals("6"));
        server.db.table("comments").removeIf(c -> c.get("user_id").equals("6"));
        HomePageActivity home = loginToHome("13800000006");
        storeTab(home, "0个");
        assertEquals("0.00", text(home, R.id.store_management_yye));
        // With no reviews the unread dot is GONE rather than INVISIBLE.
        assertEquals(View.GONE, home.findViewById(R.id.store_management_pj_img_hongdian).getVisibility());
    }

    @Test
    public void goodsAndServiceTilesOpenTheListsWhileTheChosenKindsAreUnknown() {
        HomePageActivity home = loginToHome("13800000001");
        // Going offline after the home screen opens makes the overview requests fail, so
        // petkind_id stays unknown and the tiles fall back to the plain lists.
        goOffline();
        home.findViewById(R.id.rb_02).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(CommodityActivity.class.getName(), opens(home, R.id.store_management_sp));
        assertEquals(ServiceActivity.class.getName(), opens(home, R.id.store_management_fw));
    }

    @Test
    public void tilesRouteByTheKindsTheMerchantChose() throws ReflectiveOperationException {
        // Merchant 6 has not chosen kinds, so the goods and service tiles open selection screens
        // and the pet tile passes petkind_id "0".
        HomePageActivity fresh = loginToHome("13800000006");
        storeTab(fresh, "3个");
        assertEquals(CommoditySelectionActivity.class.getName(), opens(fresh, R.id.store_management_sp));
        assertEquals(ServiceSelectionActivity.class.getName(), opens(fresh, R.id.store_management_fw));
        fresh.findViewById(R.id.store_management_cw).performClick();
        Intent pets = shadowOf(fresh).getNextStartedActivity();
        assertEquals(PetSelectionActivity.class.getName(), pets.getComponent().getClassName());
        assertEquals("0", pets.getStringExtra("petkind_id"));
        // Closing here ends the first home screen before the second login, and @After then closes
        // the second one through the replaced controller.
        closeHome();

        HomePageActivity chosen = loginToHome("13800000001");
        storeTab(chosen, "7个");
        assertEquals(CommodityActivity.class.getName(), opens(chosen, R.id.store_management_sp));
        assertEquals(ServiceActivity.class.getName(), opens(chosen, R.id.store_management_fw));
        chosen.findViewById(R.id.store_management_cw).performClick();
        // Merchant 1 has chosen kinds, so the pet tile passes an id other than "0".
        assertNotEquals("0", shadowOf(chosen).getNextStartedActivity().getStringExtra("petkind_id"));
        assertEquals(WalletActivity.class.getName(), opens(chosen, R.id.store_management_qb));
        assertEquals(ActivityActivity.class.getName(), opens(chosen, R.id.store_management_hd));
        assertEquals(EvaluationActivity.class.getName(), opens(chosen, R.id.store_management_pj));
    }

    @Test
    public void recreatedHomeKeepsItsFragmentsAndTab() throws ReflectiveOperationException {
        loginToHome("13800000001").findViewById(R.id.rb_04).performClick();
        // Settling before recreate keeps late answers from landing in the destroyed instance.
        settle();
        HomePageActivity home = controller.recreate().get();
        long shown = home.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count();
        // Exactly one visible fragment shows that the restored fragments were not duplicated and
        // shown alongside new ones.
        assertEquals(1, shown);
        assertEquals(PersonalCenterFragment.class, visible(home).getClass());
        home.findViewById(R.id.rb_01).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(OrderFragment.class, visible(home).getClass());
    }
}
