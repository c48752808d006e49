package com.galrotro.android.sdk.ui.utilities.analytics

import android.text.Editable
import android.view.View
import com.galrotro.android.common.NoopTextWatcher
import io.reactivex.Single

/**
 * Listens for when a text field has been modified and reports them back through analytics.
 *
 * @param fieldType A single whose value is passed to [onFieldFocused]
 */
abstract class AnalyticsFieldChangedListener<in T>(private val fieldType: Single<T>) : NoopTextWatcher(),
    View.OnFocusChangeListener {
    private var before: String? = null
    private var after: String? = null

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Only the first call since the last focus change is kept, so this holds the text as it
        // was before any edit in this focus session.
        if (before == null) before = s.toString()
    }

    override fun afterTextChanged(s: Editable) {
        after = s.toString()
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // When no text change happened since the last focus change, both fields are still null and
        // this is true.
        val didntChange = before === after
        // Reports only when focus is lost, not when it is gained.
        if (!didntChange && !hasFocus) {
            fieldType.subscribe(
                {
                    onFieldFocused(it)
                },
                AnalyticsFieldChangedListenerOnFocusChangeClosure2
            )
        }
        // Cleared on every focus change so each focus session compares its own before and after
        // text.
        before = null
        after = null
    }

    /**
     * Called when the tracked text field lost focus and has modified.  Override this method and
     * report when the field was modified using the update value.
     *
     * @param  field  The value emitted by `fieldType`.
     */
    protected abstract fun onFieldFocused(field: T)
}
