// Stand-in for XXPermissions: told which permissions were granted or denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    /** never: a permission was denied for good, so only the settings page can grant it. */
    void onDenied(List<String> permissions, boolean never);
}
