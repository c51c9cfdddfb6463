/*
 * Tests the merchant's goods screens. These cover choosing which goods kinds the shop sells, the
 * list that pairs a kind column with that kind's goods, and the shelf toggle. They also cover the
 * add, edit and delete forms for food and toys. Most list tests share openList, which sets the
 * list, kinds and goods fields, and showKind, which taps a kind and waits for the new kind's
 * values. Screen changes are followed through next, and results are checked both on screen and in
 * server.db rows through the GoodsTestCase helpers.
 */
package com.example.pc.chonglemerchantedition.goods;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.storesettings.commodity.CommodityInformationEditingActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.storesettings.commodity.ToyInformationEditingActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.CommodityActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.commodity.CommodityAdditionActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.commodity.CommoditySelectionActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.commodity.ToyAdditionActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On a phone's width, with real text sizes, so that every choice of a form must fit. */
@Config(qualifiers = "w360dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoodsTest extends GoodsTestCase {
    /**
     * Set by openList. A test that opens the list itself assigns only list, and kinds and goods
     * stay null there.
     */
    private CommodityActivity list;
    private RecyclerView kinds, goods;

    /** Merchant 1's goods screen, on its first kind (pet food: two goods). */
    private void openList() {
        loginAs("1");
        list = open(CommodityActivity.class, null);
        kinds = list.findViewById(R.id.commodity_recycler);
        goods = list.findViewById(R.id.commodity_recyclerview);
        // rows counts adapter items, so this passes once the first kind's two goods are loaded,
        // even before they are laid out.
        waitUntil("pet food", () -> rows(goods) == 2);
    }

    /**
     * Waits on both the count label and the first row's name, because either one alone may still
     * show the previous kind's values. row lays the list out again on every check, so the new
     * first row is attached when it is read.
     */
    private void showKind(int position, String count, String firstName) {
        row(kinds, position).performClick();
        waitUntil(firstName, () -> count.equals(text(list, R.id.commodity_tv_shangpinshu))
                && firstName.equals(text(row(goods, 0), R.id.commodity_shangpin_itme_tv_name)));
    }

    @Test
    public void choosingKindsShowsTheSavedOnesAndSavesTheCheckedOnesWithFour() {
        loginAs("1");
        CommoditySelectionActivity a = open(CommoditySelectionActivity.class, null);
        CheckBox health = a.findViewById(R.id.commodity_selection_cb2);
        // Merchant 1's saved kinds appear as cb1, cb2 and cb3 checked once loading ends. Tapping
        // health then unchecks cb2.
        waitUntil("saved kinds checked", () -> health.isChecked()
                && ((CheckBox) a.findViewById(R.id.commodity_selection_cb1)).isChecked()
                && ((CheckBox) a.findViewById(R.id.commodity_selection_cb3)).isChecked());
        health.performClick();
        a.findViewById(R.id.commodity_selection_btn).performClick();
        waitUntil("saved", a::isFinishing);
        // The saved ids keep kind 4 although no box for it was touched, and they are compared in
        // the order the table returns them. After saving, the screen finishes and starts the goods
        // list.
        assertEquals("[1, 3, 4]", kinds("goods_kinds", "kind_id", "1"));
        assertEquals(CommodityActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void choosingNoKindIsRefused() {
        loginAs("6");
        // Merchant 6 has no saved kinds, so no box is checked. The refusal toast is read without
        // waiting, and the table still holds no kind for that merchant.
        CommoditySelectionActivity a = open(CommoditySelectionActivity.class, null);
        a.findViewById(R.id.commodity_selection_btn).performClick();
        assertEquals("至少选择一个商品", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", kinds("goods_kinds", "kind_id", "6"));
    }

    @Test
    public void listShowsTheGoodsOfTheTappedKind() {
        openList();
        assertEquals("2", text(list, R.id.commodity_tv_shangpinshu));
        // There are four kinds, with the discount kind last at position 3. Kinds 2 and 3, shown
        // below, each hold one item.
        assertEquals(4, rows(kinds));
        assertEquals("特惠", text(row(kinds, 3), R.id.commodity_type_item_tv));
        View first = row(goods, 0);
        assertEquals("全价成犬粮", text(first, R.id.commodity_shangpin_itme_tv_name));
        assertEquals("￥169", text(first, R.id.commodity_shangpin_itme_tv_jiage));
        showKind(2, "1", "逗猫棒");
        showKind(3, "1", "幼猫奶糕粮");
    }

    @Test
    public void shelfButtonTogglesTheGoods() {
        openList();
        Button shelf = row(goods, 0).findViewById(R.id.commodity_shangpin_itme_btn_xiajia);
        assertEquals("下架", shelf.getText().toString());
        // Rebinding with the status payload must leave the button text as it was bound. Only the
        // shelf tap that follows changes it.
        goods.getAdapter().notifyItemChanged(0, "status");
        assertEquals("下架", text(row(goods, 0), R.id.commodity_shangpin_itme_btn_xiajia));
        shelf.performClick();
        waitUntil("off shelf", () -> "上架".equals(shelf.getText().toString()));
        // Off the shelf is stored as status 0 for goods.
        assertEquals("0", row("goods", "1").get("status"));
        // A full rebind reads the status from the adapter's data, so this also proves the data
        // changed, not only the button that was clicked.
        goods.getAdapter().notifyDataSetChanged();
        assertEquals("上架", text(row(goods, 0), R.id.commodity_shangpin_itme_btn_xiajia));
    }

    @Test
    public void aShopWithoutKindsIsSentToChooseThem() {
        // Merchant 6 has no saved kinds, so the list screen finishes and starts the selection
        // screen instead.
        loginAs("6");
        CommodityActivity a = open(CommodityActivity.class, null);
        waitUntil("sent on", a::isFinishing);
        assertEquals(CommoditySelectionActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addWaitsForTheKinds() {
        loginAs("1");
        // Offline, the kinds never load, and the add button must then start no screen at all.
        goOffline();
        CommodityActivity a = open(CommodityActivity.class, null);
        a.findViewById(R.id.commodity_img_add).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void addingPetFoodPostsTheFormAndRefreshesTheList() throws Exception {
        openList();
        list.findViewById(R.id.commodity_img_add).performClick();
        CommodityAdditionActivity a = next(list, CommodityAdditionActivity.class);
        choose(a, R.id.commodity_addition_type_rb5);
        // With only the type chosen, saving is refused at the name field, and the goods table
        // still has its five seeded rows.
        a.findViewById(R.id.commodity_addition_btn).performClick();
        assertEquals("请填写商品名称", ShadowToast.getTextOfLatestToast());
        assertEquals(5, server.db.table("goods").size());

        type(a, R.id.commodity_addition_et_name, "冻干猫粮");
        type(a, R.id.commodity_addition_et_pinpai, "好宠");
        type(a, R.id.commodity_addition_et_kouwei, "三文鱼");
        type(a, R.id.commodity_addition_et_zhongliang, "1kg");
        type(a, R.id.commodity_addition_et_yuanjia, "100");
        type(a, R.id.commodity_addition_et_xianjia, "80");
        type(a, R.id.commodity_addition_et_shiyongduixiang, "成猫");
        a.findViewById(R.id.commodity_addition_yuanchandi_rb2).performClick();
        type(a, R.id.commodity_addition_et_jianjie, "冻干");
        type(a, R.id.commodity_addition_et_kucun, "9");
        type(a, R.id.commodity_addition_et_bili, "10");
        // The commission label updates as fields are typed. The expected 8.00 is 10 percent of the
        // current price 80, shown with two decimals.
        assertEquals("8.00", text(a, R.id.commodity_addition_tv_fxje));
        pickPicture(a, a.findViewById(R.id.commodity_addition_recycler));
        a.findViewById(R.id.commodity_addition_btn).performClick();
        waitUntil("added", a::isFinishing);

        Map<String, String> g = row("goods", "6");
        // The fields are joined with "|" so that one comparison checks them all. The kind is 1,
        // from the tab that was showing, and discount is 0 because that tab is not the discount
        // kind. Type and origin come from the chosen radio buttons, status is 1, and price, ratio
        // and weight are as typed.
        assertEquals("冻干猫粮|1|0|其他|进口|1|80|10|1kg", g.get("name") + "|" + g.get("kind_id") + "|" + g.get("discount")
                + "|" + g.get("type") + "|" + g.get("origin") + "|" + g.get("status") + "|" + g.get("realprice")
                + "|" + g.get("ratio") + "|" + g.get("guige"));
        // The stored img name must be a file in the server's uploads directory, so the picked
        // picture was posted with the form.
        assertTrue(new File(server.uploads, g.get("img")).isFile());
        // Back on the list, the new goods appear under kind 1, whose count goes from 2 to 3.
        waitUntil("list refreshed", () -> rows(goods) == 3 && "3".equals(text(list, R.id.commodity_tv_shangpinshu)));
    }

    @Test
    public void addingFromTheDiscountKindMarksTheGoodsAsDiscount() throws Exception {
        openList();
        showKind(3, "1", "幼猫奶糕粮");
        list.findViewById(R.id.commodity_img_add).performClick();
        // The add button opens a popup of goods types, and this entry leads to the toy form.
        popup(R.id.tv_3).performClick();
        ToyAdditionActivity a = next(list, ToyAdditionActivity.class);
        choose(a, R.id.toy_addition_type_rb4);
        type(a, R.id.toy_addition_et_name, "弹力球");
        type(a, R.id.toy_addition_et_pinpai, "乐宠");
        type(a, R.id.toy_addition_et_yanse, "蓝色");
        type(a, R.id.toy_addition_et_shiyongduixiang, "犬");
        type(a, R.id.toy_addition_et_yuanjia, "20");
        type(a, R.id.toy_addition_et_xianjia, "15");
        type(a, R.id.toy_addition_et_jianjie, "耐咬");
        type(a, R.id.toy_addition_et_kucun, "5");
        type(a, R.id.toy_addition_et_bili, "4");
        pickPicture(a, a.findViewById(R.id.toy_addition_recycler));
        a.findViewById(R.id.toy_addition_btn).performClick();
        waitUntil("added", a::isFinishing);

        Map<String, String> g = row("goods", "6");
        // Adding while the discount kind is showing stores discount 1. The type comes from the
        // chosen radio button and css from the typed colour.
        assertEquals("3|1|毛绒玩具|蓝色", g.get("kind_id") + "|" + g.get("discount") + "|" + g.get("type") + "|" + g.get("css"));
        // The discount kind held one item before, so its count label must reach 2.
        waitUntil("discount list refreshed", () -> "2".equals(text(list, R.id.commodity_tv_shangpinshu)));
    }

    @Test
    public void addingWhenDiscountsAreTheFirstKindMarksTheGoodsAsDiscount() {
        // Leaves only kind 4 in goods_kinds for every merchant, so the discount kind is the first
        // and only tab when the list opens.
        server.db.table("goods_kinds").removeIf(k -> !k.get("kind_id").equals("4"));
        loginAs("1");
        list = open(CommodityActivity.class, null);
        waitUntil("discounts", () -> rows(list.findViewById(R.id.commodity_recyclerview)) == 1);
        list.findViewById(R.id.commodity_img_add).performClick();
        popup(R.id.tv_3).performClick();
        // With no other tab ever tapped, the started form must still get the discount kind's id as
        // its type_id extra.
        assertEquals("4", shadowOf(list).getNextStartedActivity().getStringExtra("type_id"));
    }

    @Test
    public void editingLoadsTheGoodsAndSavesKeepingItsPictures() {
        openList();
        row(goods, 0).findViewById(R.id.commodity_shangpin_itme_btn_bianji).performClick();
        CommodityInformationEditingActivity e = next(list, CommodityInformationEditingActivity.class);
        // The edit form loads goods 1 from the server. Waiting on its name covers that load before
        // the radio buttons and the commission are read.
        waitUntil("loaded", () -> "全价成犬粮".equals(text(e, R.id.commodity_information_editing_et_name)));
        assertTrue(((RadioButton) e.findViewById(R.id.commodity_information_editing_type_rb1)).isChecked());
        assertTrue(((RadioButton) e.findViewById(R.id.commodity_information_editing_yuanchandi_rb1)).isChecked());
        // 16.90 is 10 percent of the seeded price 169, the ￥169 shown on the list.
        assertEquals("16.90", text(e, R.id.commodity_information_editing_tv_fxje));
        type(e, R.id.commodity_information_editing_et_xianjia, "150");
        e.findViewById(R.id.commodity_information_editing_btn).performClick();
        waitUntil("saved", e::isFinishing);

        Map<String, String> g = row("goods", "1");
        // Only the price changed. The stored img keeps both existing picture names, joined by a
        // semicolon, because no picture was picked.
        assertEquals("150|全价成犬粮|food_a.png;food_b.png", g.get("realprice") + "|" + g.get("name") + "|" + g.get("img"));
        waitUntil("list refreshed", () -> "￥150".equals(text(row(goods, 0), R.id.commodity_shangpin_itme_tv_jiage)));
    }

    @Test
    public void deletingAToyRemovesItFromTheList() {
        openList();
        showKind(2, "1", "逗猫棒");
        row(goods, 0).findViewById(R.id.commodity_shangpin_itme_btn_bianji).performClick();
        ToyInformationEditingActivity e = next(list, ToyInformationEditingActivity.class);
        // Goods 4 is the only toy in kind 2, and its colour field is used as the sign that loading
        // finished.
        waitUntil("loaded", () -> "红色".equals(text(e, R.id.toy_information_editing_et_yanse)));
        e.findViewById(R.id.toy_information_editing_img_shanchu).performClick();
        waitUntil("deleted", e::isFinishing);
        assertNull(row("goods", "4"));
        // With the kind emptied, the list shows its empty-state layout and a count of 0.
        waitUntil("empty list", () -> list.findViewById(R.id.commodity_linear).getVisibility() == View.VISIBLE
                && "0".equals(text(list, R.id.commodity_tv_shangpinshu)));
    }
}
