/*
 * Drives the shop form and the legal-person form end to end against the shared server. The tests
 * pick photos through the popup and the gallery or camera answers, then submit. They check the
 * next screen together with the stored shops and merchants rows and the uploaded files.
 * fillStoreForm serves both the success test and the offline test, and the other tests cover local
 * validation toasts, a server refusal and lost network, each of which must leave the form open.
 */
package com.example.pc.chonglemerchantedition;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CertificationTest extends AppTestCase {

    /** The first view under root showing this text, or null. */
    static View find(View root, String text) {
        // The search is depth-first and returns the first view in tree order whose whole text
        // equals the argument. Any TextView subclass counts, including an EditText.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void clickText(View root, String text) {
        // When no view shows the text, find returns null and this call throws a
        // NullPointerException.
        find(root, text).performClick();
    }

    /** Taps a view of the popup window that is showing. */
    private static void tapInPopup(int id) {
        // A popup must already be showing, since only the most recent popup window is searched for
        // the id.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    /** Opens the shop form as merchant 2 and fills it in, photos too. */
    private static StoreCertificationActivity fillStoreForm() throws IOException {
        // The login is stored before setup so that the activity starts with merchant 2's id
        // already in place.
        loginAs("2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StoreCertificationActivity activity = Robolectric.buildActivity(StoreCertificationActivity.class).setup().get();

        activity.findViewById(R.id.store_certification_rb1).performClick();
        activity.findViewById(R.id.store_certification_dizhi).performClick();
        // Confirms the address picker with its preset choice, which the next line expects to read
        // 浙江省杭州市西湖区.
        clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "确定");
        assertEquals("浙江省杭州市西湖区", ((TextView) activity.findViewById(R.id.store_certification_dizhi)).getText().toString());

        activity.findViewById(R.id.store_certification_time).performClick();
        Dialog timeDialog = ShadowDialog.getLatestDialog();
        assertEquals("请选择时间", ((TextView) find(timeDialog.getWindow().getDecorView(), "请选择时间")).getText().toString());
        // Confirming the time dialog without changes gives the 09:00--18:00 range that is checked
        // next.
        clickText(timeDialog.getWindow().getDecorView(), "确定");
        assertEquals("09:00--18:00", ((TextView) activity.findViewById(R.id.store_certification_time)).getText().toString());

        ((EditText) activity.findViewById(R.id.store_certification_et_menpaihao)).setText("文三路1号");
        ((EditText) activity.findViewById(R.id.store_certification_et_dianpuPhone)).setText("0571-12345678");
        ((EditText) activity.findViewById(R.id.store_certification_et_dianpuming)).setText("新店");
        ((EditText) activity.findViewById(R.id.store_certification_et_dianpujianjie)).setText("猫狗用品");

        // Submitting with every text field filled but no photo stops at the photo check and shows
        // a toast.
        activity.findViewById(R.id.store_certification_btn).performClick();
        assertEquals("请添加至少一张图片", ShadowToast.getTextOfLatestToast());

        RecyclerView photos = activity.findViewById(R.id.store_certification_menlian_recycler);
        photos.getChildAt(0).performClick();
        // Idling lets the popup opened by the click appear before tapInPopup looks it up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tapInPopup(R.id.tv_album);
        answerGallery(activity, "front.png");
        // The adapter changed after the first pick, so measure and layout run here to make the new
        // cell exist as child 1.
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 1000);
        photos.getChildAt(1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tapInPopup(R.id.tv_camera);
        answerCamera(activity, "door.jpg");
        // Two picks give three items: the two photos plus the cell that was tapped to add them.
        assertEquals(3, photos.getAdapter().getItemCount());
        return activity;
    }

    @Test
    public void storeCertificationPostsTheShopAndGoesOnToTheLegalPerson() throws IOException {
        StoreCertificationActivity activity = fillStoreForm();
        activity.findViewById(R.id.store_certification_btn).performClick();
        // The upload and the reply arrive asynchronously, so the test polls until the next started
        // activity is the legal-person screen.
        waitUntil("the legal person screen", () -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(LegalPersonCertificationActivity.class.getName());
        });
        // The shop row is keyed by the merchant id that loginAs stored.
        Map<String, String> shop = server.db.find("shops", "2");
        assertEquals("新店", shop.get("name"));
        assertEquals("浙江省杭州市西湖区", shop.get("address"));
        assertEquals("09:00--18:00", shop.get("runtime"));
        assertEquals("2", shop.get("category_id"));
        assertEquals("30.2595", shop.get("lat"));
        // The stored img value joins the upload names with semicolons. Each name must point to a
        // non-empty file, which shows both photos' bytes arrived.
        String[] img = shop.get("img").split(";");
        assertEquals(2, img.length);
        for (String name : img) assertTrue(new File(server.uploads, name).length() > 0);
        assertEquals("shop", server.db.find("merchants", "2").get("review"));
    }

    @Test
    public void legalPersonSubmissionPutsTheShopUnderReview() throws IOException {
        loginAs("3");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LegalPersonCertificationActivity activity = Robolectric.buildActivity(LegalPersonCertificationActivity.class).setup().get();
        int[] images = {R.id.legal_person_certification_img_sc_zheng, R.id.legal_person_certification_img_sc_fan,
                R.id.legal_person_certification_img_yyzz, R.id.legal_person_certification_img_xkz};
        for (int i = 0; i < images.length; i++) {
            // Submitting after the two card sides but before the license shows that this check
            // comes next in the validation order.
            if (i == 2) {
                activity.findViewById(R.id.legal_person_certification_btn).performClick();
                assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
            }
            activity.findViewById(images[i]).performClick();
            // The first image goes through the camera and the rest through the gallery, so both
            // answer paths are exercised.
            if (i == 0) {
                tapInPopup(R.id.tv_camera);
                answerCamera(activity, "card0.png");
            } else {
                tapInPopup(R.id.tv_album);
                answerGallery(activity, "card" + i + ".png");
                assertNotNull(((ImageView) activity.findViewById(images[i])).getDrawable());
            }
        }
        ((EditText) activity.findViewById(R.id.legal_person_certification_et_name)).setText("周七");
        ((EditText) activity.findViewById(R.id.legal_person_certification_et_phone)).setText("12345");
        // The phone "12345" is rejected locally, which means a toast and no next screen.
        activity.findViewById(R.id.legal_person_certification_btn).performClick();
        assertEquals("手机号输入有误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.legal_person_certification_et_phone)).setText("13900000003");
        activity.findViewById(R.id.legal_person_certification_btn).performClick();
        // A valid phone sends the form, and the success toast arrives only after the server
        // answers.
        waitForToast("提交成功，请等待审核");
        assertEquals(UnderReviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Map<String, String> shop = server.db.find("shops", "3");
        assertEquals("周七", shop.get("realname"));
        // The license only has to exist as a file, while the front of the card must also be
        // non-empty.
        assertTrue(new File(server.uploads, shop.get("license")).isFile());
        assertTrue(new File(server.uploads, shop.get("card_positive")).length() > 0);
        assertEquals("reviewing", server.db.find("merchants", "3").get("review"));
    }

    @Test
    public void storeCertificationWithNoNetworkStaysAndSaysSo() throws IOException {
        StoreCertificationActivity activity = fillStoreForm();
        // The network drops only after the photos are picked, so only the submission meets the
        // stopped server.
        goOffline();
        activity.findViewById(R.id.store_certification_btn).performClick();
        waitForToast("网络连接失败");
        // After the failure the progress dialog must be dismissed and the activity must stay open.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing() && !activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void legalPersonRefusedOrOfflineStaysOnTheForm() throws IOException {
        loginAs("2"); // no shop sent yet: the server refuses the real name
        LegalPersonCertificationActivity activity = Robolectric.buildActivity(LegalPersonCertificationActivity.class).setup().get();
        int[] images = {R.id.legal_person_certification_img_sc_zheng, R.id.legal_person_certification_img_sc_fan,
                R.id.legal_person_certification_img_yyzz, R.id.legal_person_certification_img_xkz};
        // Every image comes from the gallery here, so the form passes the local checks and reaches
        // the server.
        for (int i = 0; i < images.length; i++) {
            activity.findViewById(images[i]).performClick();
            tapInPopup(R.id.tv_album);
            answerGallery(activity, "card" + i + ".png");
        }
        ((EditText) activity.findViewById(R.id.legal_person_certification_et_name)).setText("周七");
        ((EditText) activity.findViewById(R.id.legal_person_certification_et_phone)).setText("13900000002");
        activity.findViewById(R.id.legal_person_certification_btn).performClick();
        waitForToast("请先提交店铺信息");
        assertTrue(!ShadowDialog.getLatestDialog().isShowing() && !activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The same filled form is submitted again, this time with the server stopped.
        goOffline();
        activity.findViewById(R.id.legal_person_certification_btn).performClick();
        waitForToast("网络连接失败");
        assertTrue(!ShadowDialog.getLatestDialog().isShowing() && !activity.isFinishing());
    }
}
