/* Stand-in for the ZLoading library's Z_TYPE (not served by any registry reachable here): the loading animation kinds the app names. */
package com.zyao89.view.zloading;

public enum Z_TYPE {
    /**
     * The library's enum has many more kinds.
     */
    LEAF_ROTATE
}
