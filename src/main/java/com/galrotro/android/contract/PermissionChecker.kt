package com.galrotro.android.contract

/**
 * Tells whether the app currently holds a runtime permission.
 */
interface PermissionChecker {
    fun hasCoarseLocation(): Boolean

    fun hasFineLocation(): Boolean

    fun hasContactsReadPermission(): Boolean
}
