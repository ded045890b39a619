// Stand-in for the library's OnPermissionCallback, written for this project: the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some or all permissions are granted; all tells whether every one asked for is. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions are denied; never tells whether the system will no longer ask for them. */
    default void onDenied(List<String> permissions, boolean never) {}
}
