/*
 * Tests the feedback screen: whitespace-only text is refused with a toast, nothing reaches the
 * server and the screen stays open, while real text is stored against the logged-in user and the
 * screen closes.
 */
package com.example.pc.chonglemerchantedition.personal;

import android.widget.EditText;

import com.example.pc.chonglemerchantedition.AppTestCase;
import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.FeedBackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FeedBackTest extends AppTestCase {

    @Test
    public void emptyTextToastsAndSendsNothing() throws Exception {
        loginAs("1");
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.feed_back_et_content)).setText("  ");
        // The text is only spaces, so sending must be refused.
        a.findViewById(R.id.feed_back_btn_send).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // A check for nothing sent cannot wait on a condition, so the sleep gives a request sent
        // in error time to reach the server before the table is read.
        Thread.sleep(300);
        assertTrue(server.db.table("feedback").isEmpty());
        assertFalse(a.isFinishing());
    }

    @Test
    public void sendingStoresTheTextAndCloses() {
        loginAs("1");
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.feed_back_et_content)).setText("希望增加批量上架功能");
        a.findViewById(R.id.feed_back_btn_send).performClick();
        // The thanks toast comes after the server's answer, so the screen has finished by then.
        waitForToast("感谢您的反馈");
        assertTrue(a.isFinishing());
        // Exactly one row, holding user id "1" from loginAs and the text as typed.
        List<Map<String, String>> rows = server.db.table("feedback");
        assertEquals(1, rows.size());
        assertEquals("1", rows.get(0).get("user_id"));
        assertEquals("希望增加批量上架功能", rows.get(0).get("content"));
    }
}
