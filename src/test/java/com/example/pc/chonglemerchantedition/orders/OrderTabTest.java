/*
 * Robolectric tests that host the order tab in a bare FragmentActivity, log in as a stub-server
 * user and check its five order lists against the server's rows. openTab logs in, resumes the host
 * and commits OrderFragment synchronously. list() then waits until a RecyclerView both holds and
 * has laid out the expected rows, and only then do assertions read them. Reflection helpers reach
 * the child fragments' private timer, task and request methods, so a poll tick or request can be
 * run at a chosen moment, such as after the views are gone. The controller field is shared with
 * the @After teardown, and a test that closes the tab itself must null it.
 */
package com.example.pc.chonglemerchantedition.orders;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.pc.chonglemerchantedition.AppTestCase;
import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.homapage.OrderFragment;
import com.example.pc.chonglemerchantedition.homapage.order.ConfirmReceiptFragment;
import com.example.pc.chonglemerchantedition.homapage.order.NewOrderFragment;
import com.example.pc.chonglemerchantedition.homapage.order.OrderDetailsActivity;
import com.example.pc.chonglemerchantedition.homapage.order.RefundFragment;
import com.example.pc.chonglemerchantedition.homapage.order.RefundOrderDetailsActivity;
import com.example.pc.chonglemerchantedition.homapage.order.ServiceDatailsActivity;
import com.example.pc.chonglemerchantedition.homapage.order.ShippedOrderFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order tab (OrderFragment and its five lists) hosted in a plain activity. */
@Config(qualifiers = "w360dp-h1400dp")
public class OrderTabTest extends AppTestCase {
    /**
     * Kept so closeTab can drive the host through pause, stop and destroy; null when no tab was
     * opened or a test already closed it.
     */
    private ActivityController<FragmentActivity> controller;
    /**
     * The resumed activity from controller.get(); every view lookup in these tests goes through
     * it.
     */
    private FragmentActivity host;

    /** Ends the screen, so that its lists leave EventBus before the next test. */
    @After
    public void closeTab() throws ReflectiveOperationException {
        // detailScreensShowTheOrder never calls openTab, and emptyListsShowTheirNotice closes the
        // tab itself and sets controller to null, so teardown must skip both.
        if (controller == null) return;
        // settle runs before the lifecycle is wound down, so work still under way from the test
        // finishes against a live screen rather than during destroy.
        settle();
        // The calls follow Android's own order: a resumed activity must be paused and stopped
        // before it can be destroyed.
        controller.pause().stop().destroy();
    }

    /**
     * loginAs comes first because the lists load the logged-in user's orders as soon as the
     * fragment is added; user "1" has orders and user "3" has none.
     */
    private void openTab(String userId) {
        loginAs(userId);
        // setup() takes the activity through create, start and resume, so the fragment is added to
        // a visible screen.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        host = controller.get();
        // commitNow adds the fragment before returning, so its views and child lists exist when
        // openTab ends; android.R.id.content is the activity's root container.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OrderFragment()).commitNow();
    }

    /** The list once it holds n orders and has laid them out. */
    private RecyclerView list(int id, int n) {
        // The id names a RecyclerView inside one of the five lists; findViewById returns null if
        // that list's view is not attached.
        RecyclerView rv = host.findViewById(id);
        // Item count alone is not enough: the adapter can hold n items before layout, and row()
        // needs laid-out children. The tall @Config screen lets every row be laid out at once, so
        // the child count can reach n. Example: list(R.id.new_order_recycler, 3) waits for 3 items
        // and 3 child views.
        waitUntil(n + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n && rv.getChildCount() == n);
        return rv;
    }

    private static View row(RecyclerView rv, int position) {
        // findViewByPosition returns null for a position with no laid-out view, so call this only
        // on a list returned by list().
        return rv.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View v, int id) {
        // A ClassCastException follows if the id is not a TextView, and a NullPointerException if
        // the row has no such view.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static boolean shown(View v, int id) {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both count as hidden.
        return v.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The five lists of the tab. */
    private List<Fragment> lists() {
        // get(0) relies on OrderFragment being the only fragment in the host's manager; its child
        // manager holds the five lists.
        return host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments();
    }

    /**
     * getDeclaredField searches only the runtime class itself, not its superclasses, so the field
     * must be declared on the fragment's own class; otherwise NoSuchFieldException is thrown.
     */
    private static Object field(Object o, String name) throws ReflectiveOperationException {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Only methods with no parameters are found; an exception thrown inside the method comes back
     * wrapped in InvocationTargetException.
     */
    private static void call(Object o, String name) throws ReflectiveOperationException {
        Method m = o.getClass().getDeclaredMethod(name);
        m.setAccessible(true);
        m.invoke(o);
    }

    private static Map<String, String> order(String id) {
        // Reads the stub server's row for an orders id directly, so tests check what a request
        // stored rather than what the screen shows.
        return server.db.find("orders", id);
    }

    /**
     * User "1" has three new orders: a delivery order, a pickup order and a service order, listed
     * in that order.
     */
    @Test
    public void newOrdersRingAndListByKind() {
        // The create listener is set before openTab so that the player made during the first load
        // is captured.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        openTab("1");
        RecyclerView rv = list(R.id.new_order_recycler, 3);
        assertEquals("新订单", ((TabLayout) host.findViewById(R.id.tab_order_title)).getTabAt(0).getText());
        // Three new orders still produce a single player, and that player is started.
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // After the ring, order 1's told is "1" while order 10 keeps "0", so only the listed new
        // orders change.
        assertEquals("1", order("1").get("told"));
        assertEquals("0", order("10").get("told"));

        // The delivery row shows its address and the ship button, and hides the complete button.
        View delivery = row(rv, 0);
        assertEquals("订单编号：20240501100001", text(delivery, R.id.new_order_item_tv_bianhao));
        assertEquals("￥116.00", text(delivery, R.id.new_order_item_tv_shangpin_zongjia));
        assertEquals("浙江省杭州市西湖区文一路18号", text(delivery, R.id.new_order_item_tv_shangpin_dizhi));
        assertTrue(shown(delivery, R.id.new_order_item_btn_fahuo) && !shown(delivery, R.id.new_order_item_btn_wancheng));
        // The pickup row replaces the address with fixed text and swaps the ship button for the
        // complete button.
        View pickup = row(rv, 1);
        assertEquals("用户选择自提", text(pickup, R.id.new_order_item_tv_shangpin_dizhi));
        assertTrue(!shown(pickup, R.id.new_order_item_btn_fahuo) && shown(pickup, R.id.new_order_item_btn_wancheng));
        // The service row hides both the address and the ship button, and shows the service name
        // and note instead.
        View service = row(rv, 2);
        assertTrue(!shown(service, R.id.new_order_item_tv_shangpin_dizhi) && !shown(service, R.id.new_order_item_btn_fahuo));
        assertEquals("宠物洗澡中型犬", text(service, R.id.new_order_item_tv_shangpin_name));
        assertEquals("备注： 下午三点到店", text(service, R.id.new_order_item_tv_shangpin_beizhu));
    }

    /**
     * User "3" has no orders, so each list must swap its RecyclerView for its empty notice, and
     * nothing rings.
     */
    @Test
    public void emptyListsShowTheirNotice() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        openTab("3");
        // The five notice views, one per list, in the order of the tabs.
        int[] notices = {R.id.new_order_linear, R.id.shipped_order_linear, R.id.confirm_receipt_linear,
                R.id.completed_orders_linear, R.id.refund_linear};
        for (int id : notices) {
            // Each notice is waited on separately because each list loads on its own.
            waitUntil("empty notice", () -> host.findViewById(id).getVisibility() == View.VISIBLE);
        }
        assertEquals(0, players.size());

        // on logout the screen goes while the lists' answers are on their way: they must not end the app
        List<Throwable> crashes = new ArrayList<>();
        // The default handler collects exceptions from any thread, including request and timer
        // threads, instead of ending the test run; it is reset after the wait below.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // The list fragments are captured while the tab is up, because they are reached through
        // fragment managers that closeTab tears down.
        List<Fragment> lists = lists();
        closeTab();
        // Nulling controller stops the @After teardown from destroying the host a second time.
        controller = null;
        for (Fragment list : lists) {
            // Only these two lists have a task field that is run here; running it sends a poll
            // tick after the views are gone.
            if (list instanceof NewOrderFragment || list instanceof ShippedOrderFragment) {
                ((TimerTask) field(list, "task")).run();
            }
            if (list instanceof NewOrderFragment) {
                // The list's completion request and, below, the receipt list's load and confirm
                // requests are also started after the views are gone.
                call(list, "WanCheng");
            } else if (list instanceof ConfirmReceiptFragment) {
                call(list, "initData");
                call(list, "ShouHuo");
            }
        }
        // Idling the main looper runs callbacks already posted, and the sleep gives background
        // answers time to land before the handler is removed.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1000);
        Thread.setDefaultUncaughtExceptionHandler(null);
        // Comparing toString with "[]" prints every collected exception in the failure message.
        assertEquals("[]", crashes.toString());
    }

    /** The tab goes, and its lists' views with it, then comes back on the same lists, as a pager does. */
    @Test
    public void listsPollAgainWhenTheTabComesBack() throws Exception {
        // The refund list is waited on so that every list has loaded before the tab is detached.
        openTab("1");
        list(R.id.refund_recycler, 2);
        // The only fragment in the host's manager is the order tab.
        Fragment tab = host.getSupportFragmentManager().getFragments().get(0);
        List<Fragment> lists = lists();
        // Detach destroys the tab's views but keeps the fragment and its child lists, as a pager
        // does for an off-screen page.
        host.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        for (Fragment list : lists) {
            // The receipt list has no timer here, so it is reloaded directly through initData.
            if (list instanceof ConfirmReceiptFragment) {
                call(list, "initData");
            } else {
                // java.util.Timer.schedule throws IllegalStateException once the timer is
                // cancelled, so this proves each list stopped polling when its view went.
                Timer timer = (Timer) field(list, "timer");
                assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
                    public void run() {
                    }
                }, 60000));
                // a tick sent before the view went: its answer lands after
                ((TimerTask) field(list, "task")).run();
            }
        }
        // settle lets the answers from the requests above land while the views are gone.
        settle();
        // Attaching recreates the views; the lists must load again, so the counts below only
        // appear if they start polling afresh.
        host.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        list(R.id.new_order_recycler, 3);
        list(R.id.refund_recycler, 2);
    }

    /** With no network a reload keeps the rows shown, and confirming receipt says that it failed. */
    @Test
    public void offlineReloadKeepsRowsAndConfirmSaysSo() throws Exception {
        // The single row waiting for receipt is kept as a view, so its button can be clicked after
        // the network goes down.
        openTab("1");
        View waiting = row(list(R.id.confirm_receipt_recycler, 1), 0);
        list(R.id.refund_recycler, 2);
        // settle before goOffline so that every first load finishes while online.
        settle();
        goOffline();
        // Only the refund list's tick is run, so its reload is the one that fails offline.
        for (Fragment list : lists()) {
            if (list instanceof RefundFragment) {
                ((TimerTask) field(list, "task")).run();
            }
        }
        // Confirming receipt while offline must end in the failure toast rather than a silent
        // no-op.
        waiting.findViewById(R.id.confirm_receipt_item_btn_queren).performClick();
        waitForToast("网络连接失败");
        settle();
        // The refund list still shows its two rows after the failed reload.
        list(R.id.refund_recycler, 2);
    }

    @Test
    public void shipFromTheRowAsksForTheNumber() {
        openTab("1");
        // The shipped list is loaded first, so its later count of 3 proves it reloaded after
        // shipping.
        list(R.id.shipped_order_recycler, 2);
        // Row 0 is the delivery order, the only row with a visible ship button.
        row(list(R.id.new_order_recycler, 3), 0).findViewById(R.id.new_order_item_btn_fahuo).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        View button = pop.getContentView().findViewById(R.id.new_order_pop_btn);
        // With the number field empty, the click only shows the prompt toast and order 1 keeps
        // status "1".
        button.performClick();
        waitForToast("请填写快递单号");
        assertEquals("1", order("1").get("status"));

        ((EditText) pop.getContentView().findViewById(R.id.new_order_pop_edit)).setText("SF100");
        // With a number, the order moves to status "2" and the number is stored in ordersn.
        button.performClick();
        waitUntil("shipped", () -> "2".equals(order("1").get("status")));
        assertEquals("SF100", order("1").get("ordersn"));
        // The new list drops to two rows, and the shipped list grows to three with the shipped
        // order first.
        list(R.id.new_order_recycler, 2);
        assertEquals("订单编号：20240501100001", text(row(list(R.id.shipped_order_recycler, 3), 0), R.id.shipped_order_item_tv_bianhao));
        assertTrue(!pop.isShowing());
    }

    @Test
    public void completeServiceAfterConfirming() {
        openTab("1");
        list(R.id.completed_orders_recycler, 2);
        RecyclerView rv = list(R.id.new_order_recycler, 3);
        // Row 1 is the pickup order; its dialog is cancelled with the negative button, so order 2
        // stays "1".
        row(rv, 1).findViewById(R.id.new_order_item_btn_wancheng).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Row 2 is the service order; accepting its dialog sets order 3's status to "3" and its
        // cook to "2".
        row(rv, 2).findViewById(R.id.new_order_item_btn_wancheng).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("completed", () -> "3".equals(order("3").get("status")));
        assertEquals("2", order("3").get("cook"));
        assertEquals("1", order("2").get("status"));
        list(R.id.new_order_recycler, 2);
        // The completed list grows from two to three rows, with the newly completed order at the
        // top.
        View done = row(list(R.id.completed_orders_recycler, 3), 0);
        assertEquals("赵强", text(done, R.id.shipped_order_item_tv_name));
        assertEquals("用户选择自提", text(done, R.id.shipped_order_item_tv_shangpin_dizhi));
    }

    @Test
    public void confirmReceiptCompletesTheShippedOrder() {
        openTab("1");
        list(R.id.shipped_order_recycler, 2);
        list(R.id.completed_orders_recycler, 2);
        View waiting = row(list(R.id.confirm_receipt_recycler, 1), 0);
        assertEquals("￥36.00", text(waiting, R.id.confirm_receipt_item_tv_shangpin_zongjia));
        waiting.findViewById(R.id.confirm_receipt_item_btn_queren).performClick();
        // Order 4 moves to status "3", which empties the receipt list and shows its notice.
        waitUntil("confirmed", () -> "3".equals(order("4").get("status")));
        waitUntil("nothing to confirm", () -> host.findViewById(R.id.confirm_receipt_linear).getVisibility() == View.VISIBLE);
        assertEquals("孙丽", text(row(list(R.id.completed_orders_recycler, 3), 0), R.id.shipped_order_item_tv_name));
        // The order also drops out of the shipped list, which shrinks from two rows to one.
        assertEquals("周杰", text(row(list(R.id.shipped_order_recycler, 1), 0), R.id.shipped_order_item_tv_name));
    }

    @Test
    public void shippedCompletedAndRefundListsShowTheServersOrders() {
        openTab("1");
        View shipped = row(list(R.id.shipped_order_recycler, 2), 1);
        assertEquals("宠物罐头鸡肉味 6罐", text(shipped, R.id.shipped_order_item_tv_shangpin_name));
        assertEquals("×6", text(shipped, R.id.shipped_order_item_tv_shangpin_zongshuliang));
        assertEquals("备注： 放门卫", text(shipped, R.id.shipped_order_item_tv_shangpin_beizhu));
        View done = row(list(R.id.completed_orders_recycler, 2), 0);
        assertEquals("￥27.00", text(done, R.id.shipped_order_item_tv_shangpin_zongjia));
        assertEquals("浙江省杭州市上城区清泰街12号", text(done, R.id.shipped_order_item_tv_shangpin_dizhi));
        View refund = row(list(R.id.refund_recycler, 2), 1);
        assertEquals("冯雪", text(refund, R.id.refund_item_tv_name));
        assertEquals("￥145.00", text(refund, R.id.refund_item_tv_shangpin_zongjia));
    }

    /**
     * Builds a details screen whose intent carries the order id and state as strings; setup() runs
     * it through resume.
     */
    private static <T extends Activity> T open(Class<T> screen, String id, String state) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id).putExtra("state", state);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The view text is read through the decor view, and the wait lasts until the screen's request
     * has answered and filled it in.
     */
    private static void waitForText(Activity screen, int id, String text) {
        waitUntil(text, () -> text.equals(text(screen.getWindow().getDecorView(), id)));
    }

    @Test
    public void shipFromTheDetailsScreen() {
        openTab("1");
        list(R.id.new_order_recycler, 3);
        OrderDetailsActivity details = open(OrderDetailsActivity.class, "1", "0");
        waitForText(details, R.id.order_details_tv_name, "李明");
        View screen = details.getWindow().getDecorView();
        assertEquals("地址：浙江省杭州市西湖区文一路18号", text(screen, R.id.order_details_tv_dizhi));
        assertEquals("联系电话：13900000011", text(screen, R.id.order_details_tv_phone));
        assertEquals("备注： 请尽快发货", text(screen, R.id.order_details_tv_beizhu));
        View item = ((RecyclerView) details.findViewById(R.id.order_details_recycler)).getChildAt(0);
        assertEquals("皇家成犬粮  2kg装", text(item, R.id.order_details_item_tv_shangpin_name));
        assertEquals("×2", text(item, R.id.order_details_item_tv_shangpin_shuliang));
        details.findViewById(R.id.order_details_btn).performClick();
        // An empty number shows a prompt toast and leaves the screen open.
        waitForToast("请输入快递单号");
        assertTrue(!details.isFinishing());

        ((EditText) details.findViewById(R.id.order_details_et)).setText("YT200");
        details.findViewById(R.id.order_details_btn).performClick();
        // With a number, the screen finishes right on the click, before the status change is
        // awaited below.
        assertTrue(details.isFinishing());
        waitUntil("shipped", () -> "2".equals(order("1").get("status")));
        assertEquals("YT200", order("1").get("ordersn"));
        list(R.id.new_order_recycler, 2);
    }

    @Test
    public void detailScreensShowTheOrder() {
        loginAs("1");
        OrderDetailsActivity shipped = open(OrderDetailsActivity.class, "4", "0");
        waitForText(shipped, R.id.order_details_tv_name, "孙丽");
        assertEquals("快递单号：SF1234567890", text(shipped.getWindow().getDecorView(), R.id.order_details_tv_danhao));
        // Order 4 is already shipped: its tracking number is shown and the ship button is hidden.
        assertTrue(!shown(shipped.getWindow().getDecorView(), R.id.order_details_btn));

        // Order 3 is the service order, shown on the service details screen with state "1".
        ServiceDatailsActivity service = open(ServiceDatailsActivity.class, "3", "1");
        waitForText(service, R.id.service_details_tv_name, "赵强");
        View screen = service.getWindow().getDecorView();
        assertEquals("宠物洗澡 中型犬", text(screen, R.id.service_details_tv_service_name));
        assertEquals("￥58.00", text(screen, R.id.service_details_tv_service_jiage));
        assertEquals("联系电话：13900000013", text(screen, R.id.service_details_tv_phone));

        RefundOrderDetailsActivity refund = open(RefundOrderDetailsActivity.class, "8", "0");
        waitForText(refund, R.id.refund_order_details_tv_name, "钱多");
        screen = refund.getWindow().getDecorView();
        assertEquals("￥199.00", text(screen, R.id.refund_order_details_tv_zongjia));
        assertEquals("创建时间：2024-04-16 09:00:00", text(screen, R.id.refund_order_details_tv_time));
        RecyclerView rows = refund.findViewById(R.id.refund_order_details_recycler);
        // The refund screen's single goods row is laid out after its data arrives, so it is waited
        // on separately.
        waitUntil("refund row", () -> rows.getChildCount() == 1);
        assertEquals("￥199.00", text(rows.getChildAt(0), R.id.order_details_item_tv_shangpin_danjia));
        // The back area finishes the refund screen.
        refund.findViewById(R.id.refund_order_details_linear_back).performClick();
        assertTrue(refund.isFinishing());
    }
}
