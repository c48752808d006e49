/*
 * Offers type checks on BulkPreferencesProps; loadedOrNull returns null for Loading, and JvmName
 * sets the Java class name.
 */
@file:JvmName("BulkPreferencesPropsKt")

package com.galrotro.android.bulkticketsale.presentation.props

fun BulkPreferencesProps.loadedOrNull(): BulkPreferencesProps.Loaded? {
    return this as? BulkPreferencesProps.Loaded
}

fun BulkPreferencesProps.isLoading(): Boolean {
    return this is BulkPreferencesProps.Loading
}

fun BulkPreferencesProps.isLoaded(): Boolean {
    return this is BulkPreferencesProps.Loaded
}
