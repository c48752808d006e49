package com.alletec.livenotifications

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes

/** The string resource, or "" when the app does not define it. */
internal fun Context.stringNotNull(@StringRes id: Int): String =
    try {
        getString(id)
    } catch (e: Resources.NotFoundException) {
        ""
    }
