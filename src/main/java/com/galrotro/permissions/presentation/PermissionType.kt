/*
 * Pairs each permission kind with its Android manifest permission string, which is visible only
 * within this module.
 */
package com.galrotro.permissions.presentation

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS

enum class PermissionType(
    internal val androidPermissionName: String
) {
    FINE_LOCATION(ACCESS_FINE_LOCATION),
    NOTIFICATION(POST_NOTIFICATIONS)
}
