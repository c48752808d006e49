/*
 * Immutable connectivity snapshot: a network type label plus connected and Wi-Fi flags.
 */
package com.galrotro.android.contract

data class NetworkStatus(
    val networkType: String,
    val isConnected: Boolean,
    val isWifi: Boolean
)
