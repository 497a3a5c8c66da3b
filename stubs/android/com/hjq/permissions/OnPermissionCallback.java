/* Stand-in for XXPermissions' OnPermissionCallback (library not served): the granted part of a
   request (all: every permission asked for was granted) and the denied part (never: the user chose
   not to be asked again). */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
