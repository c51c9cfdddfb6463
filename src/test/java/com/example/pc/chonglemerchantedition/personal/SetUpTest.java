/*
 * Drives the merchant set-up screen end to end as merchant 1 and checks its effects on the
 * server's shop row. Each test first calls open(), which logs in, builds SetUpActivity and waits
 * for its asynchronous load to fill the phone field. The tests then tap buttons and wait for
 * toasts, and finally read the shop row through shop(). The toggle tests depend on the stored bock
 * value, and the picture test follows the whole gallery, crop and upload chain. The failure tests
 * switch the network off either after the load or before it.
 */
package com.example.pc.chonglemerchantedition.personal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.example.pc.chonglemerchantedition.AppTestCase;
import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.ClipImageActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.SetUpActivity;
import com.example.pc.chonglemerchantedition.utils.FileUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SetUpTest extends AppTestCase {

    /**
     * Waits for the seeded phone number before returning, so no test taps a button while the shop
     * is still loading and racing the screen's own request.
     */
    private SetUpActivity open() {
        loginAs("1");
        SetUpActivity a = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        EditText phone = a.findViewById(R.id.set_up_tv_shop_phone);
        waitUntil("shop loaded", () -> phone.getText().toString().equals("0571-88880001"));
        return a;
    }

    /**
     * Returns the stored shop row for id 1; tests both read it and put values into it before
     * opening the screen.
     */
    private Map<String, String> shop() {
        return server.db.find("shops", "1");
    }

    @Test
    public void togglesOpenAndClosed() {
        SetUpActivity a = open();
        // Tapping the button for the state the shop is already in only shows a toast, so the
        // seeded shop starts in the state that set_up_btn_yy reports as current.
        a.findViewById(R.id.set_up_btn_yy).performClick();
        waitForToast("当前已是营业状态");
        a.findViewById(R.id.set_up_btn_xy).performClick();
        waitForToast("已更改为歇业状态");
        // A closing change stores bock "1"; the opening change below stores "0", and the next test
        // seeds "2".
        assertEquals("1", shop().get("bock"));
        a = open(); // the screen reloads the state after a change
        a.findViewById(R.id.set_up_btn_xy).performClick();
        waitForToast("当前已是歇业状态");
        a.findViewById(R.id.set_up_btn_yy).performClick();
        waitForToast("已更改为营业状态");
        assertEquals("0", shop().get("bock"));
    }

    @Test
    public void stoppedShopCannotOpenOrClose() {
        // The row is changed before the screen opens, so the load already sees the stopped value.
        shop().put("bock", "2");
        SetUpActivity a = open();
        a.findViewById(R.id.set_up_btn_xy).performClick();
        waitForToast("店铺已被平台停业，无法更改营业状态");
        // The refused tap writes nothing, so bock keeps "2".
        assertEquals("2", shop().get("bock"));
    }

    @Test
    public void galleryPictureIsCroppedAndSavedWithPhoneAndIntro() throws Exception {
        // With read storage already granted, the gallery button starts the picker straight away,
        // whereas the camera path below first asks for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        SetUpActivity a = open();
        a.findViewById(R.id.set_up_img_touxiang).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_photo).performClick();
        ShadowActivity sa = shadowOf(a);
        Intent pick = sa.getNextStartedActivityForResult().intent;
        // A 300 by 200 PNG written to the cache directory is returned to the screen as the picked
        // file URI.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        sa.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // Receiving the picked image makes the screen start ClipImageActivity for a result, and
        // the crop screen is then built from that same intent.
        Intent clip = sa.getNextStartedActivityForResult().intent;
        assertEquals(ClipImageActivity.class.getName(), clip.getComponent().getClassName());
        ClipImageActivity c = Robolectric.buildActivity(ClipImageActivity.class, clip).setup().get();
        c.findViewById(R.id.clip_image_tv_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        Intent cropped = shadowOf(c).getResultIntent();
        File crop = new File(FileUtil.getRealFilePathFromUri(c, cropped.getData()));
        Bitmap square = BitmapFactory.decodeFile(crop.getPath());
        // The crop comes back square at 200 by 200, which matches the source's 200-pixel height
        // and not its 300-pixel width.
        assertEquals(200, square.getWidth());
        assertEquals(200, square.getHeight());
        // Handing the crop result back is what gives the screen a new picture to upload when it
        // saves.
        sa.receiveResult(clip, Activity.RESULT_OK, cropped);

        ((EditText) a.findViewById(R.id.set_up_tv_shop_phone)).setText("0571-12345678");
        ((EditText) a.findViewById(R.id.set_up_tv_shop_jianjie)).setText("猫狗洗护");
        a.findViewById(R.id.set_up_tv_bc).performClick();
        waitForToast("修改成功");
        // A successful save finishes the screen.
        assertTrue(a.isFinishing());
        assertEquals("0571-12345678", shop().get("phone"));
        assertEquals("猫狗洗护", shop().get("content"));
        // front must move off "0", and the stored upload must hold exactly the cropped file's
        // bytes.
        assertNotEquals("0", shop().get("front"));
        assertArrayEquals(Files.readAllBytes(crop.toPath()),
                Files.readAllBytes(new File(server.uploads, shop().get("front")).toPath()));
    }

    @Test
    public void savingWithoutNewPictureKeepsTheAvatar() {
        // Saving with no picked picture leaves the seeded front name untouched.
        shop().put("front", "old.png");
        SetUpActivity a = open();
        a.findViewById(R.id.set_up_tv_bc).performClick();
        waitForToast("修改成功");
        assertEquals("old.png", shop().get("front"));
    }

    @Test
    public void grantingTheCameraOpensIt() {
        SetUpActivity a = open();
        a.findViewById(R.id.set_up_img_touxiang).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_camera).performClick();
        // The camera button requests permission with code 1, and answering that code with a grant
        // starts an image-capture intent.
        assertEquals(1, shadowOf(a).getLastRequestedPermission().requestCode);
        a.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(a).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void failedCallsAreToldAndCloseTheLoadingDialog() {
        SetUpActivity a = open();
        // Going offline only after the load makes the later button taps the calls that fail.
        goOffline();
        a.findViewById(R.id.set_up_btn_xy).performClick();
        waitForToast("网络连接失败");
        // The loading dialog must also be dismissed, and resetting toasts forces the save to raise
        // its own failure toast.
        waitUntil("the loading dialog gone", () -> !ShadowDialog.getLatestDialog().isShowing());
        ShadowToast.reset();
        a.findViewById(R.id.set_up_tv_bc).performClick();
        waitForToast("网络连接失败");
    }

    @Test
    public void openCloseAndSaveAfterAFailedLoadDoNotCrash() throws Exception {
        loginAs("1");
        // Going offline before the screen is built makes the load itself fail, and settle lets
        // that failure finish before any tap.
        goOffline();
        SetUpActivity a = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        settle();
        // With no loaded state, the buttons must not crash; the save still reports the network
        // failure and the screen stays open.
        a.findViewById(R.id.set_up_btn_yy).performClick();
        a.findViewById(R.id.set_up_btn_xy).performClick();
        a.findViewById(R.id.set_up_tv_bc).performClick();
        waitForToast("网络连接失败");
        assertFalse(a.isFinishing());
    }
}
