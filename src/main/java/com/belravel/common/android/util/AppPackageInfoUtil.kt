package com.belravel.common.android.util

import android.content.Context
import android.content.pm.PackageManager

/** Facts about the installed app from its package info. */
object AppPackageInfoUtil {

    /** Whether the app's manifest requests the permission. */
    @JvmStatic
    fun hasRequestedPermission(context: Context, permission: String): Boolean {
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            info.requestedPermissions?.contains(permission) == true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
