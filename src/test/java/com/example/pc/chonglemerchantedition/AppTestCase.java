/*
 * Base for the Robolectric tests. A single StubServer lives for the whole JVM: it is started by
 * the first test's @Before and is only reset or restarted by later ones. goOffline stops it, and
 * the next @Before brings it back on the same port that concat.api already names. Helpers answer
 * gallery and camera requests, write the login state into preferences, and pump the main looper
 * until a condition holds. They also wait for the app's in-flight OkHttp calls to finish, so a
 * test can tear down without its answers spilling into the next test.
 */
package com.example.pc.chonglemerchantedition;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stubs.server.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in server, started once on a free port
 * (Concat.API reads the setting concat.api) and reset to its seed data before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * This field is static so it outlives each test instance, and every test sees the same server
     * and its db and uploads.
     */
    protected static StubServer server;
    private static boolean offline;

    @Before
    public void startServer() throws Exception {
        // Robolectric's MediaPlayer plays only sources it has media info for (the new-order tone)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // FileProvider keeps the folders it first saw, and Robolectric gives each test new ones
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The cache is a private static field, so it has to be reached by reflection before it can
        // be cleared.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        if (server == null) {
            // server.port() reports the port the server actually bound, which is then written into
            // the setting the app reads.
            server = new StubServer(new File("stubs/server/seed")).start(0);
            System.setProperty("concat.api", "http://127.0.0.1:" + server.port());
        } else {
            // Resetting to the seed data keeps rows changed by an earlier test from leaking into
            // this one.
            server.reset();
        }
        if (offline) {
            server.start(Integer.parseInt(System.getProperty("concat.api").replaceAll(".*:", "")));
            offline = false;
        }
    }

    /** Stops the server, so that calls fail as they do with no network; the next test starts it again. */
    protected static void goOffline() {
        server.stop();
        offline = true;
    }

    /** Answers the picker that the activity asked for as the media store does: a file stored there, as its content:// Uri. */
    protected static void answerGallery(Activity a, String name) throws IOException {
        // This call reads the pending request that carries the intent to answer. The next call
        // consumes the same start from the plain started list, so later checks for started
        // activities see only what came after the picker.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).getNextStartedActivity();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        // The extension picks the collection: a .mp4 name goes to the video store and any other
        // name goes to the images store.
        Uri uri = a.getContentResolver().insert(name.endsWith(".mp4")
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        write(a, uri, name);
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Answers the camera that the activity asked for: a photo where it says, and no data. */
    protected static void answerCamera(Activity a, String name) throws IOException {
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).getNextStartedActivity();
        // The camera writes its photo to the EXTRA_OUTPUT Uri taken from the request, and the
        // result carries no data intent.
        write(a, asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT), name);
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, null);
    }

    /** Stands for the picture's bytes, so that the uploaded file tells which pick it was. */
    private static void write(Activity a, Uri uri, String name) throws IOException {
        try (OutputStream out = a.getContentResolver().openOutputStream(uri)) {
            // Each file is non-empty and holds "picked " plus its name, so the server's uploaded
            // copies can be matched to the pick that made them.
            out.write(("picked " + name).getBytes("UTF-8"));
        }
    }

    /** Stores user_id as the login does. */
    protected static void loginAs(String userId) {
        // commit() writes synchronously, so an activity built right after this call reads the
        // stored user_id and status.
        RuntimeEnvironment.getApplication().getSharedPreferences("status", Context.MODE_PRIVATE)
                .edit().putString("user_id", userId).putString("status", "1").commit();
    }

    /** Runs the main looper until the condition holds (the server answers on OkHttp's threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // The deadline is ten seconds, and the condition is polled about every 20 ms after the
        // main looper has been drained.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling runs the tasks queued on the main thread, such as callbacks that OkHttp
            // threads posted, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // fail throws an AssertionError that names what was awaited.
        fail("timed out waiting for " + what);
    }

    /** Lets the answers on their way reach the screens, before a test closes them (else they would land in the next test). */
    protected static void settle() throws ReflectiveOperationException {
        Dispatcher calls = calls();
        // Both conditions are needed: a call can leave the dispatcher while its callback still
        // sits queued on the main looper.
        waitUntil("the answers on their way", () -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** The app's OkHttp dispatcher: its running calls are the answers on their way. */
    protected static Dispatcher calls() throws ReflectiveOperationException {
        // Reads the private static OkHttp client of OkHttp3Utils by reflection, because the test
        // has no other access to its dispatcher.
        Field client = OkHttp3Utils.class.getDeclaredField("client");
        client.setAccessible(true);
        return ((OkHttpClient) client.get(null)).dispatcher();
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(String text) {
        // Only the latest toast is compared, so a matching toast that was followed by another one
        // is not seen.
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
