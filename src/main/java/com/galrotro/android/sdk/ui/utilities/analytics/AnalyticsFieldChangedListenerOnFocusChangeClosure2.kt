package com.galrotro.android.sdk.ui.utilities.analytics

import io.reactivex.functions.Consumer

/**
 * Error handler of the field type lookup in [AnalyticsFieldChangedListener.onFocusChange]: the failure is dropped,
 * so a field whose type can't be had is not reported and the text field keeps working.
 */
internal object AnalyticsFieldChangedListenerOnFocusChangeClosure2 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
