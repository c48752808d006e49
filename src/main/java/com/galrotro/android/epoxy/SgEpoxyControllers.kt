package com.galrotro.android.epoxy

import android.content.Context
import com.airbnb.epoxy.IllegalEpoxyUsage

/**
 * Reports an exception swallowed by an Epoxy controller. When [filterDuplicates] is set,
 * duplicate model ID exceptions are only logged, not reported.
 */
fun onExceptionSwallowed(
    context: Context?,
    exception: RuntimeException,
    filterDuplicates: Boolean,
) {
    // Without a context nothing is logged or reported.
    if (context == null) {
        return
    }

    if (filterDuplicates && exception is IllegalEpoxyUsage) {
        // Duplicate-ID errors are recognised only by this case-insensitive message text, so a
        // changed wording would make them reported.
        if (exception.message?.contains(
                "Two models have the same ID",
                ignoreCase = true,
            ) == true
        ) {
            SgEpoxyConfig.log?.invoke("SgEpoxyController", "Swallowed two models have same ID exception")
            return
        }
    }

    // Any other swallowed exception, or a duplicate when not filtering, goes to the reporter if
    // one is set.
    SgEpoxyConfig.reportException?.invoke(exception)
}
