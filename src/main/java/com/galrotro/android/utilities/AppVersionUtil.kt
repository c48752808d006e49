/*
 * Reads this app's own package info and formats its version name for display.
 */
package com.galrotro.android.utilities

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

public object AppVersionUtil {

    @JvmStatic
    public fun getVersionName(context: Context): String {
        // A versionName of 1.2.3 becomes "v1.2.3".
        return String.format("v%s", context.getPackageInfo().versionName)
    }

    public fun Context.getPackageInfo(): PackageInfo {
        // API 33 added the PackageInfoFlags overload. Older releases only have the int-flags
        // overload, which is deprecated on newer ones. Flags of 0 ask for basic package info only.
        return if (Build.VERSION.SDK_INT >= 33) {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(packageName, 0)
        }
    }
}
