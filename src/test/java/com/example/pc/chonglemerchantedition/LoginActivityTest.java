/*
 * Checks LoginActivity: each login builds a fresh activity, fills both fields and taps the button.
 * The test then waits for the next started screen, which depends on the merchant's review state.
 * It also checks that the stored user_id matches the server's merchants row, the rejection reason
 * screen, and that errors start no screen.
 */
package com.example.pc.chonglemerchantedition;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestCase {

    /**
     * The activity is returned right after the tap, without waiting, so callers choose what to
     * wait for.
     */
    private LoginActivity login(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.login_et_password)).setText(password);
        ((Button) activity.findViewById(R.id.login_btn)).performClick();
        return activity;
    }

    private static Intent waitForStart(LoginActivity activity) {
        // A one-element array lets the lambda hand out the intent it consumed, since
        // getNextStartedActivity removes each start as it is read.
        final Intent[] next = new Intent[1];
        waitUntil("the next screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void loginStoresUserAndRoutesByReviewState() {
        // Each phone belongs to a merchant in a different review state, which decides the screen
        // the login opens.
        Object[][] cases = {
                {"13800000002", StoreCertificationActivity.class},
                {"13800000003", LegalPersonCertificationActivity.class},
                {"13800000004", UnderReviewActivity.class},
        };
        for (Object[] c : cases) {
            Intent next = waitForStart(login((String) c[0], "123456"));
            assertEquals(((Class<?>) c[1]).getName(), next.getComponent().getClassName());
            String stored = RuntimeEnvironment.getApplication().getSharedPreferences("status", 0).getString("user_id", null);
            // The stored user_id must equal the id of the merchants row that has this phone.
            assertEquals(server.db.where("merchants", "phone", (String) c[0]).get(0).get("id"), stored);
        }
    }

    @Test
    public void rejectedShopShowsTheReason() {
        Intent next = waitForStart(login("13800000005", "123456"));
        // The reason travels in the "nocentent" extra, and the failure screen shows it prefixed
        // with 原因：.
        assertEquals("门脸照片不清晰，请重新上传", next.getStringExtra("nocentent"));
        TheAudiFailedActivity failed = Robolectric.buildActivity(TheAudiFailedActivity.class, next).setup().get();
        assertEquals("原因：门脸照片不清晰，请重新上传",
                ((android.widget.TextView) failed.findViewById(R.id.the_audi_failed_text)).getText().toString());
        failed.findViewById(R.id.the_audi_failed_btn).performClick();
        assertEquals(StoreCertificationActivity.class.getName(),
                shadowOf(failed).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndEmptyFieldSendsNothing() {
        LoginActivity activity = login("13800000001", "000000");
        waitForToast("密码错误");
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Clearing the toasts ensures the next assertion sees only the empty-field toast.
        ShadowToast.reset();
        LoginActivity empty = login("13800000001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // An empty password is rejected before any request, so no user_id is stored and no screen
        // starts.
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("status", 0).getString("user_id", null));
        assertNull(shadowOf(empty).getNextStartedActivity());
    }

    @Test
    public void agreementLinkOpensTheAgreement() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.login_tv_agreement).performClick();
        assertEquals(UserAgreementActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
