package com.belravel.nba.mobile.util;

import android.Manifest;
import android.content.pm.PackageManager;

import com.belravel.common.android.bus.events.PermissionGrantedEvent;
import com.belravel.common.android.util.RxBus;

/**
 * Passes the answers to runtime permission requests on to the app's location integrations (the
 * Rover proximity SDK listens for them on RxBus).
 */
public class PermissionUtil {

    /** Posts the answer to each location permission of the request. */
    public static void propagateLocationPermsToRover(String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            String permission = permissions[i];
            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)
                    || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)
                    || Manifest.permission.ACCESS_BACKGROUND_LOCATION.equals(permission)) {
                RxBus.getInstance().post(new PermissionGrantedEvent(
                        grantResults[i] == PackageManager.PERMISSION_GRANTED, permission));
            }
        }
    }
}
