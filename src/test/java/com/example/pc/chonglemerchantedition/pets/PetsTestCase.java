/*
 * Shared helpers for the pets tests. pick drives the add-photo path: it clicks the grid's last
 * tile, then the popup's album entry, then hands the picked name to answerGallery. type and text
 * set and read a TextView by id, and count reads a list's adapter size. row and uploaded read what
 * the test server stored, as a table row and as an uploaded file's text.
 */
package com.example.pc.chonglemerchantedition.pets;

import android.Manifest;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.pc.chonglemerchantedition.AppTestCase;
import com.example.pc.chonglemerchantedition.R;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** The pets area's helpers: picking a file as a user does, and reading the screens and the data. */
abstract class PetsTestCase extends AppTestCase {

    /** Picks a new file through the grid's add tile, the photo popup's 相册 and the picker's answer. */
    static void pick(Activity a, RecyclerView grid, String name) throws IOException {
        // The permission is granted before any click, so the screen finds it already held when the
        // photo path starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        waitUntil("the add tile", () -> grid.getChildCount() > 0);
        // The add tile is taken to be the grid's last child. The wait above makes sure the grid
        // holds at least one child before getChildAt is called.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_album).performClick();
        answerGallery(a, name);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int count(RecyclerView list) {
        // Gives -1 while no adapter is set, so a list that was never filled can be told apart from
        // an empty one, which gives 0.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static Map<String, String> row(String table, String id) {
        return server.db.find(table, id);
    }

    /** The uploaded file's bytes as text, to tell which picked file the server stored. */
    static String uploaded(String name) throws IOException {
        // Reads the whole stored file and decodes it as UTF-8, so the picked files are expected to
        // hold short text that names them.
        return new String(java.nio.file.Files.readAllBytes(new File(server.uploads, name).toPath()), "UTF-8");
    }
}
