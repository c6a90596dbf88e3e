// Stand-in for RxPermissions: the answer for one requested permission.
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final String name;
    public final boolean granted;
    /** Denied, but the system may still ask again (not "never ask again"). */
    public final boolean shouldShowRequestPermissionRationale;
    public Permission(String name, boolean granted) {
        this(name, granted, false);
    }
    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
