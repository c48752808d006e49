/*
 * Checks whether the runtime read permission for images or videos is granted to the context the
 * object was built with, choosing the permission by the device's Android version.
 */
package com.belravel.common.android.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/** Whether the app may read the user's photos and videos (the permission differs by Android version). */
public class MediaPermissionUtil {

    private final Context context;

    public MediaPermissionUtil(Context context) {
        this.context = context;
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean checkPhotoFilePermissionGranted() {
        // From Android 13 (TIRAMISU), images and videos have separate read permissions. On older
        // versions both checks look at the one external-storage read permission, so they give the
        // same answer.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? granted(Manifest.permission.READ_MEDIA_IMAGES)
                : granted(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public boolean checkVideoFilePermissionGranted() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? granted(Manifest.permission.READ_MEDIA_VIDEO)
                : granted(Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
