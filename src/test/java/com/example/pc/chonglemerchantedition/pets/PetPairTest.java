/*
 * Tests the pet pair ads of merchant 1: the list, publishing, editing and deleting, and behaviour
 * when offline. Each test builds PetPairActivity and waits until it shows two ads, then drives the
 * add or edit screen from the intent the list started. The results are checked in the server's
 * pairs table and its uploads. The add form's checks run in a fixed order before any server call,
 * and the edit screens show what happens when the server refuses a request.
 */
package com.example.pc.chonglemerchantedition.pets;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.pet.PetPairActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.pet.PetPairAddActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.pet.PetPairEditActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PetPairTest extends PetsTestCase {

    @Test
    public void pairAdsListAndPublish() throws Exception {
        loginAs("1");
        PetPairActivity pairs = Robolectric.buildActivity(PetPairActivity.class).setup().get();
        RecyclerView list = pairs.findViewById(R.id.pet_pair_recycler);
        // Merchant 1 has two ads; the first row shows the husky breed.
        waitUntil("the ads", () -> list.getChildCount() == 2);
        assertEquals("哈士奇", text(pairs, R.id.pet_pair_item_tv_pinzhong));

        pairs.findViewById(R.id.pet_pair_img_add).performClick();
        PetPairAddActivity add = Robolectric.buildActivity(PetPairAddActivity.class,
                shadowOf(pairs).getNextStartedActivity()).setup().get();
        // The form's checks run in order: sex first, then address, and the picture last; the breed
        // is not checked before the address, and the offline test reaches the network with no
        // breed at all.
        add.findViewById(R.id.pet_pair_add_btn).performClick();
        assertEquals("请选择宠物性别", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.pet_pair_add_rb_sex_girl).performClick();
        type(add, R.id.pet_pair_add_et_age, "2岁");
        add.findViewById(R.id.pet_pair_add_btn).performClick();
        assertEquals("请填写地址", ShadowToast.getTextOfLatestToast());
        type(add, R.id.pet_pair_add_et_pinzhong, "萨摩耶");
        type(add, R.id.pet_pair_add_et_dizhi, "文三路100号");
        type(add, R.id.pet_pair_add_et_jianjie, "找对象");
        type(add, R.id.pet_pair_add_et_phone, "13800000001");
        add.findViewById(R.id.pet_pair_add_btn).performClick();
        assertEquals("请添加至少一张图片", ShadowToast.getTextOfLatestToast());
        // Still three rows, so the failed checks never reached the server; the third row is an ad
        // that merchant 1's list does not show.
        assertEquals(3, server.db.table("pairs").size());
        pick(add, add.findViewById(R.id.pet_pair_add_recycler), "samoyed.png");
        add.findViewById(R.id.pet_pair_add_btn).performClick();
        waitForToast("发布成功");
        List<Map<String, String>> mine = server.db.where("pairs", "user_id", "1");
        // The newest of merchant 1's ads is taken as the last row returned.
        Map<String, String> ad = mine.get(mine.size() - 1);
        // Choosing the girl radio stores sex "0", and leaving the price empty stores 面议.
        assertEquals("萨摩耶|0|2岁|面议|文三路100号|找对象|13800000001", String.join("|", ad.get("type"), ad.get("sex"),
                ad.get("age"), ad.get("price"), ad.get("address"), ad.get("contail"), ad.get("phone")));
        // The stored image name must lead to the file made for samoyed.png by pick.
        assertEquals("picked samoyed.png", uploaded(ad.get("image")));
    }

    @Test
    public void pairAdEditAndDelete() {
        loginAs("1");
        PetPairActivity pairs = Robolectric.buildActivity(PetPairActivity.class).setup().get();
        RecyclerView list = pairs.findViewById(R.id.pet_pair_recycler);
        waitUntil("the ads", () -> list.getChildCount() == 2);
        // The first row's edit button starts the edit screen for ad 1, and this intent is reused
        // three times below.
        list.getChildAt(0).findViewById(R.id.pet_pair_item_btn_bianji).performClick();
        Intent open = shadowOf(pairs).getNextStartedActivity();
        PetPairEditActivity edit = Robolectric.buildActivity(PetPairEditActivity.class, open).setup().get();
        assertEquals("哈士奇", text(edit, R.id.pet_pair_edit_et_pinzhong));
        // The saved sex of ad 1 preselects the boy radio.
        assertTrue(((android.widget.RadioButton) edit.findViewById(R.id.pet_pair_edit_rb_sex_boy)).isChecked());
        type(edit, R.id.pet_pair_edit_et_age, "18个月");
        edit.findViewById(R.id.pet_pair_edit_rb_sex_girl).performClick();
        edit.findViewById(R.id.pet_pair_edit_btn).performClick();
        waitForToast("编辑成功");
        // the price left open (面议) and both pictures stay
        Map<String, String> ad = row("pairs", "1");
        assertEquals("18个月|0|面议|pair_husky1.png;pair_husky2.png", String.join("|", ad.get("age"), ad.get("sex"), ad.get("price"), ad.get("image")));

        // The same intent with id "3" opens an ad whose delete the server refuses; the screen
        // still finishes, but the row remains.
        PetPairEditActivity other = Robolectric.buildActivity(PetPairEditActivity.class, new Intent(open)
                .putExtra("id", "3")).setup().get();
        other.findViewById(R.id.pet_pair_edit_img_shanchu).performClick();
        waitUntil("the refusal", () -> other.isFinishing());
        assertNotNull(row("pairs", "3"));

        // stale is opened before ad 1 is deleted, so it still holds the ad's fields when it saves
        // afterwards.
        PetPairEditActivity stale = Robolectric.buildActivity(PetPairEditActivity.class, open).setup().get();
        PetPairEditActivity delete = Robolectric.buildActivity(PetPairEditActivity.class, open).setup().get();
        delete.findViewById(R.id.pet_pair_edit_img_shanchu).performClick();
        waitUntil("the deletion", () -> delete.isFinishing());
        assertNull(row("pairs", "1"));
        // an edit saved after the ad was deleted is refused, and the screen stays
        stale.findViewById(R.id.pet_pair_edit_btn).performClick();
        waitForToast("配对信息不存在");
        assertFalse(stale.isFinishing());
    }

    @Test
    public void pairSavesWithoutNetworkSaySo() throws Exception {
        loginAs("1");
        PetPairActivity pairs = Robolectric.buildActivity(PetPairActivity.class).setup().get();
        RecyclerView list = pairs.findViewById(R.id.pet_pair_recycler);
        waitUntil("the ads", () -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.pet_pair_item_btn_bianji).performClick();
        PetPairEditActivity edit = Robolectric.buildActivity(PetPairEditActivity.class,
                shadowOf(pairs).getNextStartedActivity()).setup().get();
        // The add screen is built without an intent and with no breed typed, but the filled form
        // still reaches the network.
        PetPairAddActivity add = Robolectric.buildActivity(PetPairAddActivity.class).setup().get();
        add.findViewById(R.id.pet_pair_add_rb_sex_girl).performClick();
        type(add, R.id.pet_pair_add_et_age, "2岁");
        type(add, R.id.pet_pair_add_et_dizhi, "文三路100号");
        type(add, R.id.pet_pair_add_et_jianjie, "找对象");
        type(add, R.id.pet_pair_add_et_phone, "13800000001");
        pick(add, add.findViewById(R.id.pet_pair_add_recycler), "samoyed.png");
        // Going offline only after the forms are filled makes the three taps fail at the server
        // call and not at validation.
        goOffline();

        for (Runnable tap : new Runnable[]{() -> add.findViewById(R.id.pet_pair_add_btn).performClick(),
                () -> edit.findViewById(R.id.pet_pair_edit_btn).performClick(),
                () -> edit.findViewById(R.id.pet_pair_edit_img_shanchu).performClick()}) {
            // Resetting before each tap makes the previous tap's toast unable to satisfy the next
            // wait.
            ShadowToast.reset();
            tap.run();
            waitForToast("网络连接失败");
            // After each failed call the loading dialog must already be closed.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        // Failed calls leave both screens open.
        assertFalse(add.isFinishing() || edit.isFinishing());
    }
}
