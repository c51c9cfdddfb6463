/*
 * Mirrors the goods tests for the merchant's services. These cover choosing service kinds, the
 * kind and service lists, the shelf toggle, and the add form reached from the discount kind. They
 * also cover editing and deleting from a single edit screen. openList and showKind set and use the
 * list, kinds and services fields as in GoodsTest, waiting on the count label and the first row
 * together. Results are checked on screen and in the services and service_kinds tables of
 * server.db.
 */
package com.example.pc.chonglemerchantedition.goods;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.ServiceActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.service.ServiceAddActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.service.ServiceEditingActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.service.ServiceSelectionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ServicesTest extends GoodsTestCase {
    /**
     * Set by openList, before which they are null.
     */
    private ServiceActivity list;
    private RecyclerView kinds, services;

    /** Merchant 1's services screen, on its first kind (beauty: two services). */
    private void openList() {
        loginAs("1");
        list = open(ServiceActivity.class, null);
        kinds = list.findViewById(R.id.service_recycler);
        services = list.findViewById(R.id.service_recyclerview);
        waitUntil("beauty", () -> rows(services) == 2);
    }

    private void showKind(int position, String count, String firstName) {
        row(kinds, position).performClick();
        waitUntil(firstName, () -> count.equals(text(list, R.id.service_tv_shangpinshu))
                && firstName.equals(text(row(services, 0), R.id.service_list_itme_tv_name)));
    }

    @Test
    public void choosingKindsShowsTheSavedOnesAndSavesTheCheckedOnesWithTen() {
        loginAs("1");
        ServiceSelectionActivity a = open(ServiceSelectionActivity.class, null);
        // For merchant 1, cb1 and cb3 start checked once the saved kinds load. Tapping cb2 adds
        // kind 2.
        waitUntil("saved kinds checked", () -> ((CheckBox) a.findViewById(R.id.service_selection_cb1)).isChecked()
                && ((CheckBox) a.findViewById(R.id.service_selection_cb3)).isChecked());
        a.findViewById(R.id.service_selection_cb2).performClick();
        a.findViewById(R.id.service_selection_btn).performClick();
        waitUntil("saved", a::isFinishing);
        // The saved ids list the checked kinds in table order, with 10 added at the end, though no
        // box for 10 was touched.
        assertEquals("[1, 3, 2, 10]", kinds("service_kinds", "service_id", "1"));
        assertEquals(ServiceActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void uncheckingEveryBoxAfterAFailedSaveIsRefused() {
        loginAs("1");
        ServiceSelectionActivity a = open(ServiceSelectionActivity.class, null);
        CheckBox beauty = a.findViewById(R.id.service_selection_cb1), foster = a.findViewById(R.id.service_selection_cb3);
        waitUntil("saved kinds checked", () -> beauty.isChecked() && foster.isChecked());
        // Going offline only after the saved kinds loaded makes the first save fail. The boxes are
        // then unchecked, and the second save must still be refused for having none checked.
        goOffline();
        a.findViewById(R.id.service_selection_btn).performClick();
        beauty.performClick();
        foster.performClick();
        a.findViewById(R.id.service_selection_btn).performClick();
        assertEquals("至少选择一个服务", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void choosingNoKindIsRefused() {
        loginAs("6");
        ServiceSelectionActivity a = open(ServiceSelectionActivity.class, null);
        a.findViewById(R.id.service_selection_btn).performClick();
        // The refusal toast is read at once, and merchant 6 still has no service kinds stored.
        assertEquals("至少选择一个服务", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", kinds("service_kinds", "service_id", "6"));
    }

    @Test
    public void listShowsTheServicesOfTheTappedKind() {
        openList();
        assertEquals("2", text(list, R.id.service_tv_shangpinshu));
        // There are three kinds, with the discount kind last at position 2. Kinds 1 and 2, shown
        // below, each hold one service.
        assertEquals(3, rows(kinds));
        assertEquals("特惠", text(row(kinds, 2), R.id.service_type_item_tv));
        assertEquals("￥68", text(row(services, 0), R.id.service_list_itme_tv_jiage));
        showKind(1, "1", "日间寄养");
        showKind(2, "1", "精致美容");
    }

    @Test
    public void shelfButtonTogglesTheService() {
        openList();
        Button shelf = row(services, 0).findViewById(R.id.service_list_itme_btn_xiajia);
        assertEquals("下架", shelf.getText().toString());
        shelf.performClick();
        waitUntil("off shelf", () -> "上架".equals(shelf.getText().toString()));
        // For services, off the shelf is stored as status 1.
        assertEquals("1", row("services", "1").get("status"));
        // A full rebind reads the status from the adapter's data, not only from the clicked
        // button.
        services.getAdapter().notifyDataSetChanged();
        assertEquals("上架", text(row(services, 0), R.id.service_list_itme_btn_xiajia));
    }

    @Test
    public void aShopWithoutKindsIsSentToChooseThem() {
        loginAs("6");
        ServiceActivity a = open(ServiceActivity.class, null);
        waitUntil("sent on", a::isFinishing);
        assertEquals(ServiceSelectionActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addWaitsForTheKinds() {
        loginAs("1");
        goOffline();
        ServiceActivity a = open(ServiceActivity.class, null);
        // Offline, the kinds never load, so the add button must start no screen.
        a.findViewById(R.id.service_img_add).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void addingADiscountServicePostsTheFormAndRefreshesTheList() throws Exception {
        openList();
        showKind(2, "1", "精致美容");
        list.findViewById(R.id.service_img_add).performClick();
        // This entry of the service type popup leads to the add form.
        popup(R.id.stv_3).performClick();
        ServiceAddActivity a = next(list, ServiceAddActivity.class);
        type(a, R.id.service_add_name, "周末寄养");
        a.findViewById(R.id.service_add_btn).performClick();
        // With only the name typed, saving stops at the missing kind field and shows its toast
        // without waiting.
        assertEquals("请填写服务种类", ShadowToast.getTextOfLatestToast());
        type(a, R.id.service_add_zhonglei, "寄养");
        type(a, R.id.service_add_neirong, "两天一夜");
        a.findViewById(R.id.service_add_tixing_rb3).performClick();
        type(a, R.id.service_add_yuanjia, "300");
        type(a, R.id.service_add_xianjia, "240");
        type(a, R.id.service_add_bili, "5");
        // 12.00 is 5 percent of the current price 240, shown with two decimals.
        assertEquals("12.00", text(a, R.id.service_add_tv_fxje));
        pickPicture(a, a.findViewById(R.id.service_add_recycler));
        a.findViewById(R.id.service_add_btn).performClick();
        waitUntil("added", a::isFinishing);

        Map<String, String> s = row("services", "5");
        // The expected row 5 has the typed name as source. service_id 3 and discount 1 come from
        // adding while the discount kind showed, and status is 0. suit comes from the chosen radio
        // button, and original, price and ratio are as typed.
        assertEquals("周末寄养|3|1|0|大型犬|300|240|5", s.get("source") + "|" + s.get("service_id") + "|" + s.get("discount")
                + "|" + s.get("status") + "|" + s.get("suit") + "|" + s.get("original") + "|" + s.get("price") + "|" + s.get("ratio"));
        assertTrue(new File(server.uploads, s.get("img")).isFile());
        // The discount kind had one service, so its count must become 2.
        waitUntil("list refreshed", () -> "2".equals(text(list, R.id.service_tv_shangpinshu)));
    }

    @Test
    public void editingSavesTheServiceAndDeletingRemovesIt() {
        openList();
        row(services, 0).findViewById(R.id.service_list_itme_btn_bianji).performClick();
        ServiceEditingActivity e = next(list, ServiceEditingActivity.class);
        waitUntil("loaded", () -> "宠物洗澡".equals(text(e, R.id.service_edit_name)));
        // Seeded service 1 loads with the first radio button checked and an original price of 88.
        assertTrue(((RadioButton) e.findViewById(R.id.service_edit_tixing_rb1)).isChecked());
        assertEquals("88", text(e, R.id.service_edit_yuanjia));
        type(e, R.id.service_edit_name, "宠物香波浴");
        e.findViewById(R.id.service_edit_btn).performClick();
        waitUntil("saved", e::isFinishing);
        Map<String, String> s = row("services", "1");
        // Only the name changed, so the price 68 and the picture wash.png are kept.
        assertEquals("宠物香波浴|68|wash.png", s.get("source") + "|" + s.get("price") + "|" + s.get("img"));
        waitUntil("list refreshed", () -> "宠物香波浴".equals(text(row(services, 0), R.id.service_list_itme_tv_name)));

        // Row 1 is service 2. Deleting it removes it from the table and drops the kind's count
        // from 2 to 1.
        row(services, 1).findViewById(R.id.service_list_itme_btn_bianji).performClick();
        ServiceEditingActivity d = next(list, ServiceEditingActivity.class);
        waitUntil("loaded", () -> "精致美容".equals(text(d, R.id.service_edit_name)));
        d.findViewById(R.id.service_edit_img_shanchu).performClick();
        waitUntil("deleted", d::isFinishing);
        assertNull(row("services", "2"));
        waitUntil("list refreshed", () -> "1".equals(text(list, R.id.service_tv_shangpinshu)));
    }
}
