/*
 * Checks the merchant's review screens: the goods and service review lists inside
 * EvaluationActivity's pager, and EvaluationCommodityDetailsActivity, where replies are read and
 * posted. Most tests log in as merchant 1, build the screen and wait for list rows to be attached.
 * They then compare row text, red-dot and section visibility, the started intents and server.db
 * rows. One test instead checks the order of network answers and screen teardown, so that answers
 * arriving after the screen is destroyed do not end the app.
 */
package com.example.pc.chonglemerchantedition.activities;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.pc.chonglemerchantedition.AppTestCase;
import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.EvaluationActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.EvaluationCommodityDetailsActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.MyViewpage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import okhttp3.Dispatcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ReviewsTest extends AppTestCase {

    /**
     * Reads a TextView's text under any view, such as a list row or a window's decor view. It
     * throws ClassCastException if the id is not a TextView, and NullPointerException if the id is
     * absent.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void goodsReviewsShowRepliesAndUnreadAndATapMarksRead() {
        loginAs("1");
        EvaluationActivity a = Robolectric.buildActivity(EvaluationActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.evaluation_commodity_recycler);
        waitUntil("the two goods reviews", () -> rv.getChildCount() == 2);
        View first = rv.getChildAt(0);
        assertEquals("全价成犬粮", text(first, R.id.evaluation_item_tv_sp_name));
        assertEquals("￥169", text(first, R.id.evaluation_item_tv_jiage));
        assertEquals("李四", text(first, R.id.evaluation_item_tv_name));
        // The first review has replies, so its reply count and a reply line prefixed with the shop
        // name are shown. It is also unread, so its red dot is VISIBLE.
        assertEquals("共2条回复", text(first, R.id.evaluation_item_tv_huifushu));
        assertEquals("好宠宠物店： 谢谢支持，欢迎再来！", text(first, R.id.evaluation_item_tv_pingjianeirong));
        assertEquals(View.VISIBLE, first.findViewById(R.id.evaluation_item_img_hongdian).getVisibility());
        View second = rv.getChildAt(1);
        // The second review is read and has no replies, so both its dot and its reply section are
        // GONE.
        assertEquals(View.GONE, second.findViewById(R.id.evaluation_item_img_hongdian).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.evaluation_item_linear).getVisibility());
        // The review's pictures sit in a nested list that fills after the outer row is bound,
        // hence the separate wait.
        RecyclerView pictures = second.findViewById(R.id.evaluation_item_recycler);
        waitUntil("the review's two pictures", () -> pictures.getChildCount() == 2);

        // The tap does two things. It marks comment 1 read on the server, and it starts the
        // details screen with the comment's id and goods name as string extras. The wait covers
        // the server update before the intent is checked.
        first.performClick();
        waitUntil("the review to be marked read", () -> "0".equals(server.db.find("comments", "1").get("unread")));
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(EvaluationCommodityDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("comment_id"));
        assertEquals("全价成犬粮", details.getStringExtra("shangpin_name"));
    }

    @Test
    public void reviewListsAnsweringAfterTheScreenClosedDoNotEndTheApp() throws Exception {
        loginAs("1");
        ActivityController<EvaluationActivity> c = Robolectric.buildActivity(EvaluationActivity.class).setup();
        // runningCallsCount counts OkHttp calls still executing, so the loop below lasts until
        // both lists' requests have completed.
        Dispatcher calls = calls();
        shadowOf(Looper.getMainLooper()).idle(); // lays out the pager, whose two lists ask for their reviews
        // the answers are handed to the screen, which closes before they are shown
        while (calls.runningCallsCount() > 0) {
            Thread.sleep(20);
        }
        // The activity is destroyed after the answers arrived but before the main looper handled
        // them. Whatever they queued then runs against a destroyed activity in the final idle, and
        // the test passes when that idle throws nothing.
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void serviceReviewOpensItsDetailsWhereTheMerchantReplies() {
        loginAs("1");
        EvaluationActivity a = Robolectric.buildActivity(EvaluationActivity.class).setup().get();
        // Tapping the service tab moves the custom pager to page 1 and shows that tab's red
        // marker. The service review list lives on that page.
        a.findViewById(R.id.evaluation_fw).performClick();
        assertEquals(1, ((MyViewpage) a.findViewById(R.id.evaluation_mViewPager)).getCurrentItem());
        assertEquals(View.VISIBLE, a.findViewById(R.id.evaluation_img_fw_hong).getVisibility());
        RecyclerView rv = a.findViewById(R.id.evaluation_service_recycler);
        waitUntil("the service review", () -> rv.getChildCount() == 1);
        assertEquals("宠物洗澡", text(rv.getChildAt(0), R.id.evaluation_item_tv_sp_name));
        rv.getChildAt(0).performClick();

        Intent intent = shadowOf(a).getNextStartedActivity();
        // The intent from the row tap is replayed into a new details screen, so the screen gets
        // the same extras the app passes.
        EvaluationCommodityDetailsActivity d = Robolectric.buildActivity(EvaluationCommodityDetailsActivity.class, intent).setup().get();
        assertEquals("赵六", text(d.getWindow().getDecorView(), R.id.evaluation_commodity_details_tv_name));
        // Comment 3 has no replies yet, and the screen reports this with a toast after loading.
        waitForToast("暂无回复");
        // Sending with an empty box is refused with its own toast.
        d.findViewById(R.id.evaluation_commodity_details_btn).performClick();
        waitForToast("评论不能为空");
        EditText edit = d.findViewById(R.id.evaluation_commodity_details_edit);
        // Makes the edit box the window's focused view, as it is while a user types into it,
        // before the second send.
        shadowOf(d).setCurrentFocus(edit);
        edit.setText("感谢您的评价");
        d.findViewById(R.id.evaluation_commodity_details_btn).performClick();
        RecyclerView replies = d.findViewById(R.id.evaluation_commodity_details_recycler_pingjia);
        waitUntil("the reply to be listed", () -> replies.getChildCount() == 1);
        assertEquals("好宠宠物店： 感谢您的评价", ((TextView) replies.getChildAt(0)).getText().toString());
        // The stored reply for comment 3 carries user_id 1, the merchant who is logged in.
        List<Map<String, String>> stored = server.db.where("replies", "comment_id", "3");
        assertEquals("1", stored.get(0).get("user_id"));
    }
}
