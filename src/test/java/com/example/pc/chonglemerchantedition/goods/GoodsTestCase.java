/*
 * Holds the helpers that the goods and services tests share on top of AppTestCase. Screens are
 * built with open, either fresh or from the intent a previous screen started, which next checks
 * and replays. List rows are reached with row, which forces a layout first, while rows counts
 * adapter items. text, type, choose and popup read and drive views, and kinds and the table form
 * of row read server.db. pickPicture chains these helpers to add one picture through the same taps
 * a user makes.
 */
package com.example.pc.chonglemerchantedition.goods;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.pc.chonglemerchantedition.AppTestCase;
import com.example.pc.chonglemerchantedition.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the goods and services tests share: opening screens, rows of lists, the photo picker. */
abstract class GoodsTestCase extends AppTestCase {

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Runs Robolectric's setup, so create, start and resume have run and the views exist when
        // the caller gets the screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen the activity started, which must be of that class, opened with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** Row i of a list, laid out first. */
    static View row(RecyclerView list, int i) {
        // Measures and lays the list out at a fixed 1080 by 1920 pixels, so the children match the
        // current adapter data. Without this, getChildAt can return null, or a row bound to older
        // data, after a change.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Only attached children can be returned, so a row that does not fit in that area comes
        // back null.
        return list.getChildAt(i);
    }

    static int rows(RecyclerView list) {
        // Counts the adapter's items, not attached views, and gives 0 before an adapter is set. A
        // wait can therefore poll it from the start without throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        // Goes through the decor view, so any id in the activity's window can be read.
        return text(a.getWindow().getDecorView(), id);
    }

    /** The merchant's chosen kinds in the server's data, e.g. "[1, 3, 4]". */
    static String kinds(String table, String column, String user) {
        List<String> ids = new ArrayList<>();
        // Collects the column from the merchant's rows in the order where returns them, so the
        // string also checks that order. No rows give "[]".
        for (Map<String, String> r : server.db.where(table, "user_id", user)) ids.add(r.get(column));
        return ids.toString();
    }

    static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    static View popup(int id) {
        // Returns the most recent popup shown in the application. The caller must have just opened
        // one; otherwise this reads an older popup, or fails when none was ever shown.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop.getContentView().findViewById(id);
    }

    /** Picks one picture as a user does: the add tile, 相册, and the gallery's answer. */
    static void pickPicture(Activity a, RecyclerView grid) throws IOException {
        // The storage permission is granted before any tap, so the flow below does not wait on a
        // permission answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The add tile is the grid's last item, so its position is the item count minus one.
        row(grid, rows(grid) - 1).performClick();
        popup(R.id.tv_album).performClick();
        answerGallery(a, "picked.png");
    }

    /** Taps a choice as a user does, so it must show. */
    static void choose(Activity a, int id) {
        View choice = a.findViewById(id);
        // Fails when the choice is hidden or has zero width, which is how a choice squeezed out of
        // a narrow form shows.
        assertTrue(choice.isShown() && choice.getWidth() > 0);
        choice.performClick();
    }

    static Map<String, String> row(String table, String id) {
        return server.db.find(table, id);
    }
}
