package com.belravel.wallet.ui.activityfragment

/**
 * Shared tag for this file's logging; internal, so visible across the module.
 */
internal const val TAG = "GooglePayIntermediate"
