package com.belravel.common.android.bus.events;

/** Posted when the app has asked the user for a runtime permission. */
public class PermissionAskedEvent {
    public final String permissionType;

    public PermissionAskedEvent(String permissionType) {
        this.permissionType = permissionType;
    }

    public String getPermissionType() {
        return permissionType;
    }
}
