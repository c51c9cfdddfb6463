/*
 * Tests the personal centre fragment in a bare host activity against the stub server: the header,
 * the menu rows, logout, and answers that land after the fragment's view or the fragment itself is
 * gone. host() logs in as user "1", adds the fragment synchronously and waits for the shop name,
 * so each test starts from a loaded header. Tests that change the server's shop row do so before
 * calling host(), so the first load reads the change.
 */
package com.example.pc.chonglemerchantedition.personal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.pc.chonglemerchantedition.AppTestCase;
import com.example.pc.chonglemerchantedition.LoginActivity;
import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.homapage.PersonalCenterFragment;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.AboutUsActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.FeedBackActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.RebateActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.RuleCenterActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.SetUpActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.StoreSettingsActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.DistributionAmountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;

import stubs.server.MyApi;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonalCenterTest extends AppTestCase {

    private FragmentActivity host() {
        loginAs("1");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PersonalCenterFragment()).commitNow();
        TextView name = host.findViewById(R.id.personal_center_shop_nam);
        // The shop name comes from the server, so matching it proves the header request answered.
        waitUntil("header", () -> name.getText().toString().equals("好宠宠物店"));
        return host;
    }

    @Test
    public void headerShowsNameAvatarAndStateBadge() throws Exception {
        // A 40 by 40 red PNG is written to the server's upload folder, so a red pixel in the
        // avatar proves the image came from this file.
        try (FileOutputStream out = new FileOutputStream(new File(server.uploads, "avatar.png"))) {
            Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            red.eraseColor(Color.RED);
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Both shop fields are set before host(), so the first header load reads them.
        server.db.find("shops", "1").put("front", "avatar.png");
        server.db.find("shops", "1").put("bock", "2");
        FragmentActivity host = host();
        // With bock "2", only the tyz badge shows and the other two stay gone.
        assertEquals(View.VISIBLE, host.findViewById(R.id.personal_center_btn_tyz).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.personal_center_btn_yyz).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.personal_center_btn_xyz).getVisibility());
        ImageView avatar = host.findViewById(R.id.personal_center_img_shop);
        // The avatar loads on its own after the header text, so it is waited on separately.
        waitUntil("avatar", () -> avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(5, 5) == Color.RED);
    }

    @Test
    public void menuOpensEachScreen() {
        FragmentActivity host = host();
        ShadowActivity sh = shadowOf(host);
        // Rows and screens are paired by index, so both arrays must keep the same length and
        // order.
        int[] rows = {R.id.personal_center_shezhi, R.id.personal_center_mdsz, R.id.personal_center_gywm,
                R.id.personal_center_gzzx, R.id.personal_center_yjfk, R.id.personal_center_sjfx, R.id.personal_center_sjfl};
        Class<?>[] screens = {SetUpActivity.class, StoreSettingsActivity.class, AboutUsActivity.class,
                RuleCenterActivity.class, FeedBackActivity.class, DistributionAmountActivity.class, RebateActivity.class};
        for (int i = 0; i < rows.length; i++) {
            host.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // click's intent.
            assertEquals(screens[i].getName(), sh.getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void logoutForgetsTheUserAndOpensLogin() {
        FragmentActivity host = host();
        // Logout asks first; the positive button of the latest dialog confirms it.
        host.findViewById(R.id.personal_center_btn_tc).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowActivity sh = shadowOf(host);
        // peekNextStartedActivity leaves the intent in place, so it can still be read on the next
        // line.
        waitUntil("login opened", () -> sh.peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), sh.getNextStartedActivity().getComponent().getClassName());
        // Logging out removes user_id and sets status to "0" in the "status" preferences, and
        // finishes the host.
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("status", Context.MODE_PRIVATE);
        assertNull(sp.getString("user_id", null));
        assertEquals("0", sp.getString("status", null));
        assertTrue(host.isFinishing());
    }

    @Test
    public void headerAnswerLandingAfterTheViewWentIsDropped() throws Exception {
        loginAs("1");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PersonalCenterFragment f = new PersonalCenterFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        host.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
        settle();
        host.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
        TextView name = host.findViewById(R.id.personal_center_shop_nam);
        waitUntil("header", () -> name.getText().toString().equals("好宠宠物店"));
    }

    @Test
    public void logoutAnsweredAfterTheFragmentWentStillForgetsTheUser() throws Exception {
        FragmentActivity host = host();
        // The stub's logout handler blocks on this latch, so its answer cannot arrive until the
        // fragment has been removed.
        CountDownLatch gone = new CountDownLatch(1);
        server.on("merchant/loginout", req -> {
            gone.await();
            return StubServer.ok("退出成功");
        });
        try {
            host.findViewById(R.id.personal_center_btn_tc).performClick();
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Idling the main looper runs the work posted by the dialog click, so the logout
            // request is sent before the fragment goes.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            host.getSupportFragmentManager().beginTransaction()
                    .remove(host.getSupportFragmentManager().findFragmentById(android.R.id.content)).commitNow();
        } finally {
            // The latch is released in finally so the blocked server thread always ends, even if a
            // step above throws.
            gone.countDown();
            // Registering MyApi's handlers again replaces the blocking logout handler set above.
            MyApi.register(server);
        }
        // settle lets the delayed answer land; the user must still be forgotten though the
        // fragment is gone.
        settle();
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("status", Context.MODE_PRIVATE);
        assertNull(sp.getString("user_id", null));
        assertEquals("0", sp.getString("status", null));
    }

    @Test
    public void failedLogoutIsToldAndKeepsTheUser() {
        FragmentActivity host = host();
        // Offline, the logout request fails, so the failure toast shows and user_id stays "1".
        goOffline();
        host.findViewById(R.id.personal_center_btn_tc).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("网络连接失败");
        assertEquals("1", RuntimeEnvironment.getApplication().getSharedPreferences("status", Context.MODE_PRIVATE)
                .getString("user_id", null));
    }
}
