/*
 * Tests of the wallet screen and the bill list for merchants 1 and 6, run against the test
 * server's data. The file also holds the text and row helpers that the other wallet tests import.
 * row builds and binds a row itself, so a list's content can be read whether or not that row is on
 * screen. The tests wait for loaded values, click the filters and buttons, and check totals, rows,
 * toasts and the screens started through Robolectric's queue of started intents.
 */
package com.example.pc.chonglemerchantedition.wallet;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.pc.chonglemerchantedition.AppTestCase;
import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.WalletActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet.BillActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet.BillDetailsActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet.ViewAccountActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet.WithdrawalRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 and 2 of the wallet: the balance, the newest bills and the bill list with its totals. */
public class WalletTest extends AppTestCase {

    static String text(Activity a, int id) {
        // Gives the TextView's text as it is now. Callers wrap it in waitUntil wherever the value
        // comes from the server.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits until the list holds n rows and returns the text of the view id in row i, as the list draws it. */
    static String row(Activity a, int list, int n, int i, int id) {
        RecyclerView rv = a.findViewById(list);
        // The count must equal n exactly, not just reach it, so a list that ends up longer than n
        // never meets the wait.
        waitUntil(n + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        // A fresh holder of view type 0 is created and bound to position i, so the row need not be
        // laid out or visible. This assumes that row i uses view type 0.
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(h, i);
        return ((TextView) h.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void walletShowsBalanceNewestBillsAndOpensItsScreens() {
        loginAs("1");
        WalletActivity a = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // what the shop gets of its settled orders, 27.00 + 88.00, a 100.00 transfer, twelve withdrawals of 10.00
        waitUntil("balance", () -> text(a, R.id.wallet_tv_yue).equals("95.00"));
        // Rows run newest first. The balance is 27.00 + 88.00 + 100.00 - 12 × 10.00 = 95.00.
        assertEquals("订单号：20240501100003", row(a, R.id.wallet_recycler, 4, 0, R.id.wallet_item_tv_dingdan));
        assertEquals("2024-04-28 14:30:00", row(a, R.id.wallet_recycler, 4, 3, R.id.wallet_item_tv_time));

        RecyclerView rv = a.findViewById(R.id.wallet_recycler);
        // getChildAt needs the row to be laid out. The row calls above have already waited for all
        // four rows.
        rv.getChildAt(0).performClick();
        assertEquals(BillDetailsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // buttons[i] must open screens[i], so both arrays keep the same length and order. Each
        // getNextStartedActivity takes its intent off the queue, so each check sees only its own
        // click.
        int[] buttons = {R.id.wallet_btn_txjl, R.id.wallet_linear_ckzh, R.id.wallet_linear_ckdd};
        Class<?>[] screens = {WithdrawalRecordActivity.class, ViewAccountActivity.class, BillActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            a.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        // Only checks that BillDetailsActivity can be set up with no extras; nothing is asserted.
        Robolectric.buildActivity(BillDetailsActivity.class).setup();
    }

    @Test
    public void walletWithNothingToWithdrawShowsZero() {
        loginAs("6");
        ActivityController<WalletActivity> c = Robolectric.buildActivity(WalletActivity.class).setup();
        WalletActivity a = c.get();
        waitUntil("balance", () -> text(a, R.id.wallet_tv_yue).equals("39.00"));
        // merchant 6 withdraws all of its settled 39.00 and comes back to the wallet
        server.db.insert("wallet_ledger", Map.of("user_id", "6", "fund", "wallet", "kind", "cash", "cents", "-3900",
                "bank", "中国农业银行", "time", "2024-04-21 10:00:00"));
        // The wallet is expected to load its balance again on resume. 39.00 less the inserted
        // -3900 cents, which is 39.00, leaves 0.00.
        c.pause().resume();
        waitUntil("zero", () -> text(a, R.id.wallet_tv_yue).equals("0.00"));
        a.findViewById(R.id.wallet_btn_tx).performClick();
        // peekNextStartedActivity waits without taking the intent, so the next line can still take
        // it and check that no money extra is passed for a zero balance.
        waitUntil("the withdrawal screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertNull(shadowOf(a).getNextStartedActivity().getStringExtra("money"));
    }

    @Test
    public void billsFilterByKindWithTotals() {
        loginAs("1");
        BillActivity a = Robolectric.buildActivity(BillActivity.class).setup().get();
        // row waits for all nine orders. Row 0 is the same newest order that the wallet shows.
        assertEquals("订单号：20240501100003", row(a, R.id.bill_recycler, 9, 0, R.id.bill_item_tv_dingdan));
        // nine orders: 784.00 in all, 343.00 of it refunded
        waitUntil("totals", () -> text(a, R.id.bill_jiaoyizonge).equals("784.00"));
        assertEquals("343.00", text(a, R.id.bill_tuikuan));
        // 784.00 less the 343.00 refunded gives 441.00.
        assertEquals("441.00", text(a, R.id.bill_shishoujine));
        assertEquals("实付金额  ￥58.00", row(a, R.id.bill_recycler, 9, 0, R.id.bill_item_tv_jine));

        // bill_rb2 keeps only orders 2, 3, 7 and 9.
        a.findViewById(R.id.bill_rb2).performClick();
        // in-store (pickup): orders 2, 3, 7, 9; order 9 refunded
        waitUntil("in-store totals", () -> text(a, R.id.bill_jiaoyizonge).equals("336.00"));
        // 336.00 less order 9 gives 191.00, so order 9 accounts for 145.00 of the 343.00 refunded.
        assertEquals("191.00", text(a, R.id.bill_shishoujine));
        // Order 9 is the last of the four in-store rows, index 3.
        assertEquals("已退款", row(a, R.id.bill_recycler, 4, 3, R.id.bill_item_tv_zhifuzhaungtai));

        // bill_rb3 keeps the other five orders: 784.00 less the in-store 336.00 gives 448.00.
        a.findViewById(R.id.bill_rb3).performClick();
        waitUntil("delivery totals", () -> text(a, R.id.bill_jiaoyizonge).equals("448.00"));
        assertEquals("已转入提现金额", row(a, R.id.bill_recycler, 5, 3, R.id.bill_item_tv_zhifuzhaungtai));
    }

    @Test
    public void noBillsToasts() {
        loginAs("1");
        // Removing every order whose goout is "0" leaves only the in-store orders. That is why the
        // unfiltered total below already equals the in-store 336.00.
        server.db.table("orders").removeIf(o -> o.get("goout").equals("0"));
        BillActivity a = Robolectric.buildActivity(BillActivity.class).setup().get();
        waitUntil("in-store totals", () -> text(a, R.id.bill_jiaoyizonge).equals("336.00"));
        // no delivery orders: 外卖 shows no rows and zero totals
        a.findViewById(R.id.bill_rb3).performClick();
        waitForToast("没有可查看的帐单");
        waitUntil("zero totals", () -> text(a, R.id.bill_jiaoyizonge).equals("0.00"));
        // The adapter stays set but holds no rows; it does not keep the earlier rows.
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.bill_recycler)).getAdapter().getItemCount());
        assertEquals("0.00", text(a, R.id.bill_tuikuan));
    }

    @Test
    public void billsWithNoNetworkSayIt() {
        loginAs("1");
        // Going offline before the screen is built makes its first load fail.
        goOffline();
        Robolectric.buildActivity(BillActivity.class).setup();
        waitForToast("网络连接失败");
        // ShadowDialog.getLatestDialog gives null if no dialog was ever shown. This wait therefore
        // expects the screen to have shown its loading dialog and then closed it.
        waitUntil("the spinner gone", () -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
