/*
 * Tests the pet-sale screens: routing by chosen kinds, storing those kinds, and adding, editing
 * and deleting pets for merchant 1, with merchant 6 as the merchant without kinds. PetActivity
 * shows a bar of kinds and a list of pets, and several tests keep it alive while the add, video
 * and edit screens save, then wait for its list to change. The add flow first saves the pet row,
 * then moves to the video screen with the new id, and the video save completes it. opened and
 * kinds read what a screen started and what the server stores.
 */
package com.example.pc.chonglemerchantedition.pets;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.PetActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.pet.AddPetInformationActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.pet.AddPetInformationVideoActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.pet.EditPetInformationActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.pet.PetPairActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.pet.PetSelectionActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.pet.PetTradeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PetSaleTest extends PetsTestCase {

    /**
     * Consumes the next started intent and returns its short class name, which has a leading dot
     * when the class is in the app package, or null when nothing was started.
     */
    private static String opened(android.app.Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName();
    }

    /**
     * Returns merchant userId's kind ids sorted as strings and joined by commas, and "" when there
     * are none; because the sort is by string, "10" would come before "5".
     */
    private static String kinds(String userId) {
        return server.db.where("pet_kinds", "user_id", userId).stream().map(r -> r.get("petkind_id"))
                .sorted().collect(Collectors.joining(","));
    }

    @Test
    public void selectionRoutesByChosenKinds() {
        loginAs("1");
        // petkind_id "0" means no kinds are chosen, so the sale button leads to the kind choice;
        // "5" leads straight to the pet list.
        PetSelectionActivity none = Robolectric.buildActivity(PetSelectionActivity.class,
                new Intent().putExtra("petkind_id", "0")).setup().get();
        none.findViewById(R.id.pet_selection_btn_mm).performClick();
        assertEquals(PetTradeActivity.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());

        PetSelectionActivity some = Robolectric.buildActivity(PetSelectionActivity.class,
                new Intent().putExtra("petkind_id", "5")).setup().get();
        some.findViewById(R.id.pet_selection_btn_mm).performClick();
        assertEquals(PetActivity.class.getName(), shadowOf(some).getNextStartedActivity().getComponent().getClassName());

        PetSelectionActivity pair = Robolectric.buildActivity(PetSelectionActivity.class,
                new Intent().putExtra("petkind_id", "5")).setup().get();
        // The pair button opens the pair list whatever the kind value is.
        pair.findViewById(R.id.pet_selection_btn_pd).performClick();
        assertEquals(PetPairActivity.class.getName(), shadowOf(pair).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tradeKindsAreShownAndReplaced() {
        // Merchant 6 has no kinds; saving with nothing ticked is refused with a toast, and nothing
        // is stored.
        loginAs("6");
        PetTradeActivity empty = Robolectric.buildActivity(PetTradeActivity.class).setup().get();
        empty.findViewById(R.id.pet_trade_btn).performClick();
        assertEquals("至少选择一个宠物买卖", ShadowToast.getTextOfLatestToast());
        assertEquals("", kinds("6"));

        loginAs("1");
        PetTradeActivity trade = Robolectric.buildActivity(PetTradeActivity.class).setup().get();
        CheckBox dog = trade.findViewById(R.id.pet_trade_cb1);
        CheckBox cat = trade.findViewById(R.id.pet_trade_cb2);
        CheckBox bird = trade.findViewById(R.id.pet_trade_cb5);
        // The merchant's stored kinds tick their boxes only after an asynchronous load, so the
        // test waits for that.
        waitUntil("the chosen kinds", () -> dog.isChecked() && cat.isChecked() && bird.isChecked());
        assertFalse(((CheckBox) trade.findViewById(R.id.pet_trade_cb4)).isChecked());
        // Unticking the cat box and ticking cb4 before saving tests that the stored set is
        // replaced as a whole.
        cat.performClick();
        trade.findViewById(R.id.pet_trade_cb4).performClick();
        trade.findViewById(R.id.pet_trade_btn).performClick();
        // The save is asynchronous, and the screen navigates only after the server answers.
        waitUntil("the kind list", () -> shadowOf(trade).peekNextStartedActivity() != null);
        assertEquals(".homapage.storemanagement.PetActivity", opened(trade));
        // Only dog 5, bird 9 and the newly ticked kind 8 remain, so the cat kind was removed and
        // not kept alongside the new one.
        assertEquals("5,8,9", kinds("1"));
    }

    @Test
    public void addWithNoKindsOpensTheKindChoice() throws Exception {
        loginAs("6");
        PetActivity pets = Robolectric.buildActivity(PetActivity.class).setup().get();
        // settle lets the empty kind load finish before add is tapped.
        settle();
        pets.findViewById(R.id.pet_img_add).performClick();
        assertEquals(".homapage.storemanagement.pet.PetTradeActivity", opened(pets));
        // With no kinds, add sends the merchant to the kind choice and closes the list.
        assertTrue(pets.isFinishing());
    }

    @Test
    public void failedSavesKeepTheirScreens() {
        loginAs("1");
        // The extras match those the add screen passes on: the merchant id and the pet id.
        AddPetInformationVideoActivity video = Robolectric.buildActivity(AddPetInformationVideoActivity.class,
                new Intent().putExtra("user_id", "1").putExtra("id", "1")).setup().get();
        video.findViewById(R.id.add_pet_information_video_btn).performClick();
        waitForToast("请上传视频");
        // The missing-video message comes back only while the call gets through; offline, the same
        // tap reports the network failure instead.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        goOffline();
        // The trade screen is built after going offline, so its load fails too before cb4 is
        // ticked.
        PetTradeActivity trade = Robolectric.buildActivity(PetTradeActivity.class).setup().get();
        video.findViewById(R.id.add_pet_information_video_btn).performClick();
        waitForToast("网络连接失败");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ShadowToast.reset();
        trade.findViewById(R.id.pet_trade_cb4).performClick();
        trade.findViewById(R.id.pet_trade_btn).performClick();
        waitForToast("网络连接失败");
        assertFalse(video.isFinishing() || trade.isFinishing());
        // The failed kind save started no screen.
        assertNull(opened(trade));
    }

    @Test
    public void petListFollowsTheTappedKind() {
        loginAs("1");
        ActivityController<PetActivity> c = Robolectric.buildActivity(PetActivity.class).setup();
        PetActivity pets = c.get();
        RecyclerView kindBar = pets.findViewById(R.id.pet_recycler);
        RecyclerView list = pets.findViewById(R.id.pet_recyclerview);
        // The wait also requires three laid-out kind children, because the tap below picks a kind
        // by its position.
        waitUntil("the dogs", () -> count(kindBar) == 3 && count(list) == 2 && kindBar.getChildCount() == 3);
        assertEquals("宠物狗", text(pets, R.id.pet_type_item_tv));
        assertEquals("金毛", text(pets, R.id.pet_list_itme_tv_pinzhong));

        kindBar.getChildAt(2).performClick();
        // The third kind has no pets, so the empty view shows and the list is hidden.
        waitUntil("no birds", () -> pets.findViewById(R.id.pet_linear).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        pets.findViewById(R.id.pet_img_add).performClick();
        // Add toasts the selected kind's name and passes that kind's id, 9, to the add screen.
        assertEquals("飞禽宠物", ShadowToast.getTextOfLatestToast());
        Intent add = shadowOf(pets).getNextStartedActivity();
        assertEquals(AddPetInformationActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("9", add.getStringExtra("id"));

        kindBar.getChildAt(1).performClick();
        waitUntil("the cat", () -> list.getVisibility() == View.VISIBLE && count(list) == 1);
        // Runs the list screen through pause, stop and destroy at the end.
        c.pause().stop().destroy();
    }

    @Test
    public void addPetWithPicturesThenVideo() throws Exception {
        loginAs("1");
        ActivityController<PetActivity> c = Robolectric.buildActivity(PetActivity.class).setup();
        PetActivity pets = c.get();
        RecyclerView list = pets.findViewById(R.id.pet_recyclerview);
        waitUntil("the dogs", () -> count(list) == 2);
        pets.findViewById(R.id.pet_img_add).performClick();

        AddPetInformationActivity add = Robolectric.buildActivity(AddPetInformationActivity.class,
                shadowOf(pets).getNextStartedActivity()).setup().get();
        // The row count before saving proves below that failed checks insert nothing.
        int before = server.db.table("pets").size();
        add.findViewById(R.id.add_pet_information_btn).performClick();
        assertEquals("请填写宠物品种", ShadowToast.getTextOfLatestToast());
        type(add, R.id.add_pet_information_tv_pinzhong, "泰迪");
        type(add, R.id.add_pet_information_tv_nianling, "5个月");
        type(add, R.id.add_pet_information_tv_xingbie, "母");
        type(add, R.id.add_pet_information_tv_jiage, "1500");
        type(add, R.id.add_pet_information_tv_jianjie, "活泼亲人");
        type(add, R.id.add_pet_information_tv_bili, "12");
        // The fee updates as fields are typed: price 1500 at ratio 12 gives 1500 × 12 / 100 = 180,
        // shown with two decimals.
        assertEquals("180.00", text(add, R.id.add_pet_information_tv_fxje));
        add.findViewById(R.id.add_pet_information_btn).performClick();
        assertEquals("请添加至少一张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.db.table("pets").size());

        pick(add, add.findViewById(R.id.add_pet_information_tupian_recycler), "teddy.png");
        add.findViewById(R.id.add_pet_information_btn).performClick();
        // The pet row is created first, and only the server's answer opens the video screen.
        waitUntil("the video screen", () -> shadowOf(add).peekNextStartedActivity() != null);
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(AddPetInformationVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("user_id"));
        Map<String, String> pet = row("pets", next.getStringExtra("id"));
        // The category is 5, the dog kind selected in the list when add was tapped.
        assertEquals("5|泰迪|5个月|母|1500|活泼亲人|12", String.join("|", pet.get("category"), pet.get("kind"),
                pet.get("age"), pet.get("sex"), pet.get("price"), pet.get("introduce"), pet.get("ratio")));
        assertEquals("picked teddy.png", uploaded(pet.get("image")));
        // The picture screen finishes once it hands over to the video screen.
        assertTrue(add.isFinishing());

        AddPetInformationVideoActivity video = Robolectric.buildActivity(AddPetInformationVideoActivity.class, next)
                .setup().get();
        pick(video, video.findViewById(R.id.add_pet_information_video_recycler), "teddy.mp4");
        video.findViewById(R.id.add_pet_information_video_btn).performClick();
        // The video save completes the pet, and the list screen that is still open shows it as a
        // third dog.
        waitUntil("the new pet in the list", () -> count(list) == 3);
        assertTrue(pet.get("video").endsWith(".mp4"));
        assertTrue(video.isFinishing());
        c.pause().stop().destroy();
    }

    @Test
    public void editPetReplacesPicturesAndVideo() throws Exception {
        loginAs("1");
        ActivityController<PetActivity> c = Robolectric.buildActivity(PetActivity.class).setup();
        PetActivity pets = c.get();
        RecyclerView list = pets.findViewById(R.id.pet_recyclerview);
        waitUntil("the dogs", () -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.pet_list_itme_btn_bianji).performClick();
        Intent open = shadowOf(pets).getNextStartedActivity();
        // The edit intent carries the tapped pet's id.
        assertEquals("1", open.getStringExtra("id"));

        EditPetInformationActivity edit = Robolectric.buildActivity(EditPetInformationActivity.class, open).setup().get();
        waitUntil("the pet", () -> text(edit, R.id.edit_pet_information_tv_pinzhong).equals("金毛"));
        // The fee is computed from the loaded price and ratio once the pet is shown.
        assertEquals("280.00", text(edit, R.id.edit_pet_information_tv_fxje));
        type(edit, R.id.edit_pet_information_tv_jiage, "2600");
        pick(edit, edit.findViewById(R.id.edit_pet_information_tupian_recycler), "golden.png");
        pick(edit, edit.findViewById(R.id.edit_pet_information_shipin_recycler), "golden.mp4");
        edit.findViewById(R.id.edit_pet_information_btn).performClick();
        // The still-open list shows the new price with a ￥ prefix, which proves it reloaded after
        // the edit.
        waitUntil("the edited price in the list", () -> "￥2600".equals(text(pets, R.id.pet_list_itme_tv_jiage)));
        Map<String, String> pet = row("pets", "1");
        assertEquals("picked golden.png", uploaded(pet.get("image")));
        assertEquals("picked golden.mp4", uploaded(pet.get("video")));
        // Fields left alone, such as the breed, keep their stored values.
        assertEquals("金毛", pet.get("kind"));
        assertTrue(edit.isFinishing());

        // without new pictures the pet keeps its own
        EditPetInformationActivity keep = Robolectric.buildActivity(EditPetInformationActivity.class,
                new Intent().putExtra("id", "3")).setup().get();
        waitUntil("the cat", () -> text(keep, R.id.edit_pet_information_tv_nianling).equals("4个月"));
        type(keep, R.id.edit_pet_information_tv_nianling, "5个月");
        keep.findViewById(R.id.edit_pet_information_btn).performClick();
        waitUntil("the saved cat", () -> keep.isFinishing());
        // Changing only the age keeps the pet's stored picture name.
        assertEquals("5个月|pet_bluecat.png", row("pets", "3").get("age") + "|" + row("pets", "3").get("image"));
        c.pause().stop().destroy();
    }

    @Test
    public void deletePetRemovesItFromTheList() {
        loginAs("1");
        ActivityController<PetActivity> c = Robolectric.buildActivity(PetActivity.class).setup();
        RecyclerView list = c.get().findViewById(R.id.pet_recyclerview);
        waitUntil("the dogs", () -> count(list) == 2);
        // The edit screen for pet 2 is built separately, while the list screen stays open and must
        // drop to one dog after the delete.
        EditPetInformationActivity edit = Robolectric.buildActivity(EditPetInformationActivity.class,
                new Intent().putExtra("id", "2")).setup().get();
        edit.findViewById(R.id.edit_pet_information_img_shanchu).performClick();
        waitUntil("one dog left", () -> count(list) == 1);
        assertNull(row("pets", "2"));
        assertTrue(edit.isFinishing());
        c.pause().stop().destroy();
    }
}
