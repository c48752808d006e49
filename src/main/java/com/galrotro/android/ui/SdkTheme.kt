/*
 * Holds one process-wide style resource that callers set and later read through requireTheme,
 * which throws IllegalArgumentException while it is unset.
 */
package com.galrotro.android.ui

import androidx.annotation.StyleRes

object SdkTheme {
    @StyleRes
    var theme: Int? = null

    fun requireTheme(): Int {
        return requireNotNull(theme) {
            "Day of Event theme not set, this is likely due to an SDK misconfiguration. Be sure to set the Day of Event theme before initializing the DoE UI"
        }
    }
}
