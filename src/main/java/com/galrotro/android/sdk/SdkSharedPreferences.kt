package com.galrotro.android.sdk

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's own private preferences file, kept apart from the host app's preferences.
 */
internal fun createSharedPreferences(context: Context): SharedPreferences =
    context.getSharedPreferences("sge_android_sdk_prefs", Context.MODE_PRIVATE)
