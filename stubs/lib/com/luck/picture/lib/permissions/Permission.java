/* Stand-in for PictureSelector 2.x's bundled RxPermissions Permission (not served by any registry reachable here). */
package com.luck.picture.lib.permissions;

/**
 * Lacks the library's shouldShowRequestPermissionRationale field.
 */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
