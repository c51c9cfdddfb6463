/* Stand-in for PictureSelector 2.x's PictureMimeType (the library is not served by any registry reachable here). */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /** 1 for a picture's mime type, 2 for a video's, 3 for audio. */
    public static int pictureToVideo(String pictureType) {
        if (pictureType == null) return 1;
        if (pictureType.startsWith("video")) return 2;
        if (pictureType.startsWith("audio")) return 3;
        return 1;
    }
}
