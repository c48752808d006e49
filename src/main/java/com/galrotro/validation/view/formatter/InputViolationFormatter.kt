package com.galrotro.validation.view.formatter

import android.content.Context
import com.galrotro.domain.common.validation.InputViolation

/**
 * Converts an [InputViolation] to a [String] by hooking into the [Context]
 * from the current `Composition`.
 *
 * The [Context] can be used to format text based on the current user's active settings,
 * like language.
 */
interface InputViolationFormatter {
    /**
     * Converts an [InputViolation] to a [String] using the [Context] from the current `Composition`.
     *
     * A [Compact] formatter doesn't always return a non-null instance of [String].
     *
     * Return null if you want to show no message
     */
    fun interface Compact<in Violation : InputViolation> : InputViolationFormatter {
        /**
         * Attempts to convert an [InputViolation] to a [String], returning null
         * in the case where no message should be shown to the user
         */
        operator fun invoke(context: Context, violation: Violation): String?
    }
}
