/* Stand-in for PictureSelector 2.x's PictureConfig (the library is not served by any registry reachable here). */
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
}
