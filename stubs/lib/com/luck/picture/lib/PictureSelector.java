/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served by any registry reachable here).
 * openGallery hands over to the system's picker (ACTION_GET_CONTENT), openCamera to the system's camera
 * (ACTION_IMAGE_CAPTURE / ACTION_VIDEO_CAPTURE into a file of the app's), and obtainMultipleResult turns
 * what comes back (the picker's data Uri or ClipData, or the camera's file) into LocalMedia: the earlier
 * selection handed in by selectionMedia, then the new picks, up to maxSelectNum. Content Uris are copied
 * into the app's cache so that getPath() is a readable file.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    /** What the last forResult asked for, so that its result can be read into LocalMedia. */
    static Context lastContext;
    static List<LocalMedia> lastSelection = new ArrayList<>();
    static int lastMax = Integer.MAX_VALUE;
    static File lastCameraFile;
    static String lastCameraType;

    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    /** Shows the picked picture at position in the system's viewer. */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        // The library opens its own preview screen; this stub hands a file Uri to any app that
        // views images, and an out-of-range position does nothing.
        if (position >= 0 && position < medias.size()) {
            view(medias.get(position).getPath(), "image/*");
        }
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    private void view(String path, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), type);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, path, Toast.LENGTH_SHORT).show();
        }
    }

    /** The selection after a picker or camera result: the earlier picks, then the new ones. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // Builds the result from the static state left by the last forResult plus the Uris in
        // data, while the library reads the selection list that its picker activity put into the
        // Intent.
        List<LocalMedia> result = new ArrayList<>(lastSelection);
        List<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        if (uris.isEmpty() && lastCameraFile != null && lastCameraFile.length() > 0) {
            result.add(new LocalMedia(lastCameraFile.getPath(), lastCameraType));
        }
        for (Uri uri : uris) {
            LocalMedia media = toMedia(uri);
            if (media != null) result.add(media);
        }
        while (result.size() > lastMax) result.remove(result.size() - 1);
        lastCameraFile = null;
        lastSelection = new ArrayList<>(result);
        return result;
    }

    private static LocalMedia toMedia(Uri uri) {
        if (uri == null) return null;
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            String path = uri.getPath();
            return new LocalMedia(path, typeOf(null, path));
        }
        if (lastContext == null) return null;
        ContentResolver resolver = lastContext.getContentResolver();
        String type = typeOf(resolver.getType(uri), uri.getLastPathSegment());
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File copy = new File(lastContext.getCacheDir(), "pick_" + System.nanoTime() + (ext == null ? "" : "." + ext));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (IOException | SecurityException e) {
            return null;
        }
        return new LocalMedia(copy.getPath(), type);
    }

    static String typeOf(String given, String name) {
        if (given != null) return given;
        String ext = name == null ? null : MimeTypeMap.getFileExtensionFromUrl(name.replace(" ", ""));
        String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        if (type != null) return type;
        String lower = name == null ? "" : name.toLowerCase();
        if (lower.endsWith(".mp4") || lower.endsWith(".3gp")) return "video/mp4";
        return "image/jpeg";
    }
}
