/* Stand-in for PictureSelector 2.x's LocalMedia (the library is not served by any registry reachable here): one picked file. */
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Holds only a path and a mime type; the library's LocalMedia also carries compressed and cropped
 * paths, duration and more.
 */
public class LocalMedia implements Serializable {
    private final String path;
    private final String pictureType;

    public LocalMedia(String path, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    /** A readable file's path. */
    public String getPath() {
        return path;
    }

    /** Its mime type, e.g. "image/jpeg" or "video/mp4". */
    public String getPictureType() {
        return pictureType;
    }
}
