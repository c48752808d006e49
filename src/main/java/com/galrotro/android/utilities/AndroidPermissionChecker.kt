/*
 * Answers permission questions by asking the platform on every call, since nothing is cached. Each
 * of the three checks passes one manifest permission to isGranted, which compares ContextCompat's
 * result with PERMISSION_GRANTED.
 */
package com.galrotro.android.utilities

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.galrotro.android.contract.PermissionChecker

/**
 * Answers from the permissions that Android has granted to the app for [context].
 */
class AndroidPermissionChecker(private val context: Context) : PermissionChecker {
    override fun hasCoarseLocation(): Boolean = isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

    override fun hasFineLocation(): Boolean = isGranted(Manifest.permission.ACCESS_FINE_LOCATION)

    override fun hasContactsReadPermission(): Boolean = isGranted(Manifest.permission.READ_CONTACTS)

    /**
     * Any result other than PERMISSION_GRANTED, such as PERMISSION_DENIED, counts as not granted.
     */
    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
