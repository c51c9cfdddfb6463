/*
 * Tests of merchant 1's distribution and rebate screens. Each test logs in, builds the screen with
 * Robolectric and waits for the values loaded from the test server. It then clicks a transfer and
 * checks the toast, the emptied balance and the wallet balance, which walletShows reads from a
 * fresh WalletActivity. The offline case checks only the failure toast. The members case follows
 * the started intent into ViewMembersActivity. text and row are WalletTest's helpers.
 */
package com.example.pc.chonglemerchantedition.wallet;

import android.app.Activity;
import android.content.Intent;

import com.example.pc.chonglemerchantedition.AppTestCase;
import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.RebateActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.ViewMembersActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.DistributionAmountActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.WalletActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.example.pc.chonglemerchantedition.wallet.WalletTest.row;
import static com.example.pc.chonglemerchantedition.wallet.WalletTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 6 and 7: distribution money and promoted members, and the merchant rebate screen. */
public class DistributionTest extends AppTestCase {

    /**
     * Builds a new wallet screen on each call, so the balance is loaded again after a transfer.
     * The wallet shows the amount without the ￥ sign that the distribution screen uses.
     */
    private static void walletShows(String balance) {
        Activity w = Robolectric.buildActivity(WalletActivity.class).setup().get();
        waitUntil("wallet " + balance, () -> text(w, R.id.wallet_tv_yue).equals(balance));
    }

    @Test
    public void distributionMoneyMovesIntoTheWallet() {
        loginAs("1");
        Activity a = Robolectric.buildActivity(DistributionAmountActivity.class).setup().get();
        waitUntil("code and balance", () -> text(a, R.id.distribution_amount_tv_fxm).equals("HC8801")
                && text(a, R.id.distribution_amount_tv_yue).equals("￥100.00"));
        // The first click moves the whole 100.00 shown above.
        a.findViewById(R.id.distribution_amount_btn_zr).performClick();
        waitForToast("已成功转入到钱包，可在钱包进行查看");
        waitUntil("emptied", () -> text(a, R.id.distribution_amount_tv_yue).equals("￥0.00"));
        // A second click with the balance at 0.00 moves nothing and gives a different toast.
        a.findViewById(R.id.distribution_amount_btn_zr).performClick();
        waitForToast("当前没有可提现的余额");
        // 195.00 is merchant 1's 95.00 wallet balance, as WalletTest expects it, plus the 100.00
        // moved in.
        walletShows("195.00");
    }

    @Test
    public void distributionTransferWithNoNetworkSaysIt() {
        loginAs("1");
        Activity a = Robolectric.buildActivity(DistributionAmountActivity.class).setup().get();
        waitUntil("balance", () -> text(a, R.id.distribution_amount_tv_yue).equals("￥100.00"));
        // Going offline only after the balance has loaded makes the failure come from the transfer
        // request, not from loading the screen.
        goOffline();
        a.findViewById(R.id.distribution_amount_btn_zr).performClick();
        waitForToast("网络连接失败");
    }

    @Test
    public void promotedMembersAreListed() {
        loginAs("1");
        Activity a = Robolectric.buildActivity(DistributionAmountActivity.class).setup().get();
        a.findViewById(R.id.distribution_amount_linear_ck).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue. Building
        // ViewMembersActivity with that intent keeps whatever extras the distribution screen put
        // in it.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewMembersActivity.class.getName(), next.getComponent().getClassName());
        Activity m = Robolectric.buildActivity(ViewMembersActivity.class, next).setup().get();
        // row waits for exactly two members before it reads row 0 here and row 1 below.
        assertEquals("小白的主人", row(m, R.id.view_members_recycler, 2, 0, R.id.view_members_item_name));
        assertEquals("阿花", row(m, R.id.view_members_recycler, 2, 1, R.id.view_members_item_name));
    }

    @Test
    public void rebateMovesIntoTheWallet() {
        loginAs("1");
        Activity a = Robolectric.buildActivity(RebateActivity.class).setup().get();
        waitUntil("balances", () -> text(a, R.id.rebate_tv_fanli).equals("￥50.00")
                && text(a, R.id.rebate_tv_butie).equals("￥20.00"));
        // Only the rebate_btn_fanli transfer is clicked, so only the 50.00 in rebate_tv_fanli
        // moves. The 20.00 in rebate_tv_butie stays where it is.
        a.findViewById(R.id.rebate_btn_fanli).performClick();
        waitForToast("已成功转入到钱包，可在钱包进行查看");
        waitUntil("rebate emptied", () -> text(a, R.id.rebate_tv_fanli).equals("￥0.00"));
        a.findViewById(R.id.rebate_btn_fanli).performClick();
        waitForToast("当前没有可转入的余额");
        // 145.00 is the 95.00 base balance plus the 50.00 moved. The 20.00 is not added.
        walletShows("145.00");
        a.findViewById(R.id.rebate_linear_back).performClick();
        // The back row must finish the screen.
        assertTrue(a.isFinishing());
    }
}
