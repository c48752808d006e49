package com.belravel.common.android.bus.events;

/** Posted with the user's answer to a runtime permission request. */
public class PermissionGrantedEvent {
    public final boolean granted;
    public final String permissionType;

    public PermissionGrantedEvent(boolean granted, String permissionType) {
        this.granted = granted;
        this.permissionType = permissionType;
    }

    public boolean getGranted() {
        return granted;
    }

    public String getPermissionType() {
        return permissionType;
    }
}
