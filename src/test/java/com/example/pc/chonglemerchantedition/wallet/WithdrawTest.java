/*
 * Tests of merchant 1's bank cards, withdrawals and withdrawal records. clickWithdraw opens the
 * wallet and returns the intent that its 提现 button starts. Tests either check that intent or build
 * WithdrawalsActivity with it, so extras such as the money balance carry over. The card sheet's
 * result is handed back by hand with receiveResult. pullUp feeds a drag to the refresh layout to
 * page in more records.
 */
package com.example.pc.chonglemerchantedition.wallet;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.EditText;

import com.example.pc.chonglemerchantedition.AppTestCase;
import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.WalletActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet.AddBankCardActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet.BankCardDialogActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet.TXSQSuccessfulActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet.ViewAccountActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet.WithdrawalRecordActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet.WithdrawalsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.example.pc.chonglemerchantedition.wallet.WalletTest.row;
import static com.example.pc.chonglemerchantedition.wallet.WalletTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 to 5 of the wallet: bank cards, withdrawing and the withdrawal records. */
public class WithdrawTest extends AppTestCase {

    /** Clicks 提现 on the wallet and returns the screen it opens. */
    private static Intent clickWithdraw() {
        WalletActivity w = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // The click must wait until the balance is shown, since what 提现 opens depends on the
        // loaded data.
        waitUntil("balance", () -> !text(w, R.id.wallet_tv_yue).isEmpty());
        w.findViewById(R.id.wallet_btn_tx).performClick();
        // A one-element array lets the lambda keep the intent. getNextStartedActivity removes the
        // intent from the queue, so the first non-null value is the only chance to hold it.
        Intent[] next = new Intent[1];
        waitUntil("next screen", () -> (next[0] = shadowOf(w).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void bankCardsAreListedAndAdded() {
        loginAs("1");
        Activity list = Robolectric.buildActivity(ViewAccountActivity.class).setup().get();
        // Row 1 of two is the second card, shown with only its last four digits.
        assertEquals("中国建设银行", row(list, R.id.view_account_recycler, 2, 1, R.id.view_account_item_bank));
        assertEquals("****  ****  ****  5678", row(list, R.id.view_account_recycler, 2, 1, R.id.view_account_item_bankcard));
        list.findViewById(R.id.view_account_linear_add).performClick();
        assertEquals(AddBankCardActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        Activity add = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.add_bank_card_backcard)).setText("6214830012345678");
        ((EditText) add.findViewById(R.id.add_bank_card_phone)).setText("1380000000");
        ((EditText) add.findViewById(R.id.add_bank_card_name)).setText("张三");
        ((EditText) add.findViewById(R.id.add_bank_card_suozaiyinhang)).setText("招商银行");
        add.findViewById(R.id.add_bank_card_btn).performClick();
        // The 10-digit phone number is rejected before any request, since the toast is read
        // without waiting.
        assertEquals("手机号输入有误", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.add_bank_card_phone)).setText("13800000001");
        ((EditText) add.findViewById(R.id.add_bank_card_name)).setText(" ");
        // A name of a single space counts as missing, and no screen starts.
        add.findViewById(R.id.add_bank_card_btn).performClick();
        waitForToast("请填写完整的银行卡信息");
        assertNull(shadowOf(add).getNextStartedActivity());
        ((EditText) add.findViewById(R.id.add_bank_card_name)).setText("张三");
        add.findViewById(R.id.add_bank_card_btn).performClick();
        waitForToast("添加成功");
        // On success the screen goes back to the card list, while the server keeps the full card
        // number.
        assertEquals(ViewAccountActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        assertEquals("6214830012345678", server.db.where("bank_cards", "bank", "招商银行").get(0).get("bankcard"));
        Activity again = Robolectric.buildActivity(ViewAccountActivity.class).setup().get();
        // The new card is added as the third row, index 2, and shown masked like the others.
        assertEquals("****  ****  ****  5678", row(again, R.id.view_account_recycler, 3, 2, R.id.view_account_item_bankcard));
    }

    @Test
    public void withoutCardWithdrawAddsOne() {
        loginAs("1");
        // With every card of merchant 1 removed, 提现 opens the add-card screen instead of the
        // withdrawal screen.
        server.db.table("bank_cards").removeIf(c -> c.get("user_id").equals("1"));
        assertEquals(AddBankCardActivity.class.getName(), clickWithdraw().getComponent().getClassName());
    }

    @Test
    public void withdrawToAnotherCardWithinTheBalance() {
        loginAs("1");
        Intent intent = clickWithdraw();
        // The wallet passes its 95.00 balance as the money extra.
        assertEquals("95.00", intent.getStringExtra("money"));
        ActivityController<WithdrawalsActivity> c = Robolectric.buildActivity(WithdrawalsActivity.class, intent).setup();
        WithdrawalsActivity a = c.get();
        assertEquals("95.00", text(a, R.id.withdrawals_tv_dangqian));
        assertEquals("中国工商银行(3445)", text(a, R.id.withdrawals_tv_bank));
        a.findViewById(R.id.withdrawals_btn).performClick();
        // An empty amount is refused at once, with no request.
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());

        // pick the second card on the bottom sheet
        a.findViewById(R.id.withdrawals_linear_bank).performClick();
        // The same intent is passed to receiveResult below, because Robolectric matches a result
        // to its request by that intent. The sheet is built on its own, so its result never
        // reaches the first screen unaided.
        Intent pick = shadowOf(a).getNextStartedActivity();
        BankCardDialogActivity sheet = Robolectric.buildActivity(BankCardDialogActivity.class, pick).setup().get();
        RecyclerView cards = sheet.findViewById(R.id.bank_card_dialog_recycler);
        // The second child is the second card, the one ending in 5678.
        cards.getChildAt(1).performClick();
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(sheet).getResultIntent());
        assertEquals("中国建设银行(5678)", text(a, R.id.withdrawals_tv_bank));

        ((EditText) a.findViewById(R.id.withdrawals_et)).setText("."); // typed first, it must not end the app
        ((EditText) a.findViewById(R.id.withdrawals_et)).setText("95.01");
        // 95.01 is one cent over the 95.00 balance.
        a.findViewById(R.id.withdrawals_btn).performClick();
        waitForToast("提现金额超出可提现余额");
        // The withdrawals_tv_quanbu click fills in the whole balance.
        a.findViewById(R.id.withdrawals_tv_quanbu).performClick();
        assertEquals("95.00", text(a, R.id.withdrawals_et));
        ((EditText) a.findViewById(R.id.withdrawals_et)).setText("40");
        a.findViewById(R.id.withdrawals_btn).performClick();
        waitForToast("提现申请已提交");
        assertEquals(TXSQSuccessfulActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Only checks that the success screen can be set up.
        Robolectric.buildActivity(TXSQSuccessfulActivity.class).setup();
        // The 40.00 withdrawal is stored as -4000 cents, together with the bank of the card chosen
        // on the sheet.
        Map<String, String> cash = server.db.where("wallet_ledger", "cents", "-4000").get(0);
        assertEquals("中国建设银行", cash.get("bank"));
        WalletActivity w = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // 95.00 - 40.00 = 55.00.
        waitUntil("balance after", () -> text(w, R.id.wallet_tv_yue).equals("55.00"));
    }

    @Test
    public void withdrawalRecordsLoadMoreWhenPulledPastTheEnd() {
        loginAs("1");
        Activity a = Robolectric.buildActivity(WithdrawalRecordActivity.class).setup().get();
        // The first load shows ten records, newest first.
        assertEquals("2024-04-14 15:30:00", row(a, R.id.withdrawal_record_recycler, 10, 0, R.id.withdrawal_record_item_time));
        assertEquals("+ 10.00", row(a, R.id.withdrawal_record_recycler, 10, 0, R.id.withdrawal_record_item_jine));
        RecyclerView rv = a.findViewById(R.id.withdrawal_record_recycler);
        pullUp(a, rv);
        // The pull adds the last two records, twelve in all, with the oldest at index 11.
        assertEquals("2024-04-03 15:30:00", row(a, R.id.withdrawal_record_recycler, 12, 11, R.id.withdrawal_record_item_time));
        // After more rows are added, the list stays scrolled down and does not jump back to the
        // top.
        waitUntil("the list left where it was", () -> ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        pullUp(a, rv);
        // A further pull finds nothing more, and the count stays 12.
        waitForToast("没有更多提现记录了");
        assertEquals(12, rv.getAdapter().getItemCount());
    }

    @Test
    public void withNoNetworkWithdrawingAddingACardAndTheRecordsSayIt() {
        loginAs("1");
        // The withdrawal screen is reached while still online, so only its submit runs offline.
        WithdrawalsActivity w = Robolectric.buildActivity(WithdrawalsActivity.class, clickWithdraw()).setup().get();
        goOffline();
        ((EditText) w.findViewById(R.id.withdrawals_et)).setText("40");
        w.findViewById(R.id.withdrawals_btn).performClick();
        waitForToast("网络连接失败");
        // Clearing the toasts makes the next wait match only a new failure toast, not this one.
        ShadowToast.reset();
        Activity add = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.add_bank_card_backcard)).setText("6214830012345678");
        ((EditText) add.findViewById(R.id.add_bank_card_phone)).setText("13800000001");
        ((EditText) add.findViewById(R.id.add_bank_card_name)).setText("张三");
        ((EditText) add.findViewById(R.id.add_bank_card_suozaiyinhang)).setText("招商银行");
        add.findViewById(R.id.add_bank_card_btn).performClick();
        waitForToast("网络连接失败");
        ShadowToast.reset();
        // Here the failure comes from the records screen's first load.
        Robolectric.buildActivity(WithdrawalRecordActivity.class).setup();
        waitForToast("网络连接失败");
        waitUntil("the spinner gone", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Scrolls the list to its end and drags it further up. */
    private static void pullUp(Activity a, RecyclerView rv) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        // The drag is sent only once the list can no longer scroll down, so it pulls past the end
        // instead of scrolling the list.
        waitUntil("list at its end", () -> !rv.canScrollVertically(1));
        android.view.View layout = a.findViewById(R.id.withdrawal_record_smartrefreshlayout);
        // Four points at x 100, with y falling from 300 to 100, make an upward drag of 200 pixels.
        // They are sent as DOWN, two MOVEs and UP, 20 ms apart.
        float[] ys = {300, 280, 200, 100};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(0, i * 20, action, 100, ys[i], 0);
            // Each event goes to the refresh layout rather than the list and is recycled once it
            // has been dispatched.
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
    }
}
