/*
 * Checks the store-settings menu and its two information pages for merchant 1, for a failed call,
 * and for a merchant without a shop. The menu test taps each row and reads the activity it
 * started. The information tests build a page and wait for its asynchronous load to fill the
 * views. For the failure cases, pagesTell runs both pages in turn, and for each page it requires a
 * toast and a dismissed loading dialog.
 */
package com.example.pc.chonglemerchantedition.personal;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.pc.chonglemerchantedition.AppTestCase;
import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.StoreSettingsActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.storesettings.BasicInformationActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.storesettings.BusinessInformationActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.storesettings.CooperationProgrammeActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.storesettings.ShopDecorationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class StoreSettingsTest extends AppTestCase {

    @Test
    public void rowsOpenTheFourPages() {
        loginAs("1");
        StoreSettingsActivity a = Robolectric.buildActivity(StoreSettingsActivity.class).setup().get();
        ShadowActivity sa = shadowOf(a);
        // Rows and pages are parallel arrays, so index i pairs a row with the page it must open.
        int[] rows = {R.id.store_settings_linear_jbxx, R.id.store_settings_linear_yyxx,
                R.id.store_settings_linear_hzfa, R.id.store_settings_linear_dpzx};
        Class<?>[] pages = {BasicInformationActivity.class, BusinessInformationActivity.class,
                CooperationProgrammeActivity.class, ShopDecorationActivity.class};
        for (int i = 0; i < rows.length; i++) {
            a.findViewById(rows[i]).performClick();
            // getNextStartedActivity consumes the started intent, so each check sees only the page
            // that its own row opened.
            assertEquals(pages[i].getName(), sa.getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void basicInformationShowsWhatTheCertificationStored() {
        loginAs("1");
        BasicInformationActivity a = Robolectric.buildActivity(BasicInformationActivity.class).setup().get();
        TextView name = a.findViewById(R.id.basic_information_tv_shop_name);
        // The shop name is the signal that the load has finished, and the address, contact and
        // phone fields are read after it.
        waitUntil("basic information", () -> name.getText().toString().equals("好宠宠物店"));
        assertEquals("浙江省杭州市西湖区文三路100号1楼101",
                ((TextView) a.findViewById(R.id.basic_information_tv_dz)).getText().toString());
        assertEquals("张三", ((TextView) a.findViewById(R.id.basic_information_tv_lxr)).getText().toString());
        assertEquals("0571-88880001", ((TextView) a.findViewById(R.id.basic_information_tv_phone)).getText().toString());
    }

    @Test
    public void businessInformationShowsTheUploadedPictures() throws Exception {
        // Two 40 by 30 PNGs are written into the server's upload folder, and shop 1's license and
        // allowcard fields point at those names before the page loads.
        for (String name : new String[]{"license.png", "allowcard.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(server.uploads, name))) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        server.db.find("shops", "1").put("license", "license.png");
        server.db.find("shops", "1").put("allowcard", "allowcard.png");
        loginAs("1");
        BusinessInformationActivity a = Robolectric.buildActivity(BusinessInformationActivity.class).setup().get();
        ImageView license = a.findViewById(R.id.business_information_img1);
        ImageView allowcard = a.findViewById(R.id.business_information_img2);
        // The test passes once both image views hold a drawable, meaning both stored pictures were
        // fetched and shown.
        waitUntil("pictures", () -> license.getDrawable() != null && allowcard.getDrawable() != null);
    }

    /** Opens each information page and waits for this toast and the loading dialog to go. */
    private static void pagesTell(String toast) {
        // The same failure checks run for both information pages, in this order.
        for (Class<? extends Activity> page : new Class[]{BasicInformationActivity.class, BusinessInformationActivity.class}) {
            Robolectric.buildActivity(page).setup();
            waitForToast(toast);
            waitUntil("the loading dialog gone", () -> !ShadowDialog.getLatestDialog().isShowing());
            // Resetting toasts makes the second page show its own toast instead of matching the
            // first page's.
            ShadowToast.reset();
        }
    }

    @Test
    public void informationPagesTellAFailedCall() {
        loginAs("1");
        goOffline();
        pagesTell("网络连接失败");
    }

    @Test
    public void informationPagesOfAMerchantWithoutShopShowTheServersMessage() {
        // Merchant 2 has no shop, so each page must show the server's message as the toast.
        loginAs("2");
        pagesTell("店铺不存在");
    }
}
