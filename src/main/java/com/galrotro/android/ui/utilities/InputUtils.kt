/*
 * Reads EditText text with leading and trailing characters at or below space stripped, then checks
 * required fields. Problems are reported either through an InputDelegate callback or by setting a
 * TextInputLayout error, focusing the field and throwing InvalidInputException. Success clears
 * that error. Callers of the throwing variants must catch the exception to stop a submit flow.
 */
package com.galrotro.android.ui.utilities

import android.text.TextUtils
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.galrotro.android.ui.R
import kotlin.jvm.JvmStatic

/**
 * Some utils to help verify input from Views
 */
object InputUtils {

    /**
     * Uses the shared required-field message.
     */
    fun getAndValidateNotEmpty(
        view: EditText,
        delegate: InputDelegate
    ): String? {
        return getAndValidateNotEmpty(view, R.string.sg_error_required_field, delegate)
    }

    private fun getAndValidateNotEmpty(
        view: EditText,
        errorText: Int,
        delegate: InputDelegate
    ): String? {
        val sanitizedInputValue = getSanitizedInputValue(view)
        // Both branches return the same value, so the caller learns the outcome only from which
        // delegate method ran. From an EditText the value is never null, only possibly empty.
        return if (sanitizedInputValue.isNullOrEmpty()) {
            delegate.onError(sanitizedInputValue, view.context.getString(errorText))
            sanitizedInputValue
        } else {
            delegate.onNoError(sanitizedInputValue)
            sanitizedInputValue
        }
    }

    @JvmStatic
    @Throws(InvalidInputException::class)
    fun getAndValidateNotEmpty(
        errorView: TextInputLayout,
        view: EditText
    ): String {
        // The !! holds because required is true, so a null or empty value throws before returning.
        return getAndValidate(errorView, view, true, R.string.sg_error_required_field)!!
    }

    @JvmStatic
    @Throws(InvalidInputException::class)
    fun getAndValidate(
        errorView: TextInputLayout,
        view: EditText,
        required: Boolean
    ): String? {
        return getAndValidate(errorView, view, required, R.string.sg_error_required_field)
    }

    @JvmStatic
    @Throws(InvalidInputException::class)
    fun getAndValidate(
        errorView: TextInputLayout,
        view: EditText,
        required: Boolean,
        errorText: Int
    ): String? {
        val sanitizedInputValue = getSanitizedInputValue(view)
        if (required && sanitizedInputValue.isNullOrEmpty()) {
            errorView.error = view.context.getString(errorText)
            view.requestFocus()
            throw InvalidInputException("$view did not meet input requirements")
        }
        // Clears any error left by an earlier failed attempt.
        errorView.error = null
        return sanitizedInputValue
    }

    @Throws(InvalidInputException::class)
    fun validateSSNInput(
        errorView: TextInputLayout,
        view: EditText,
        isBlankText: String,
        invalidText: String
    ) {
        // The raw text is checked without trimming, so surrounding spaces make it invalid. Exactly
        // nine digits pass; "12345678" gets invalidText.
        val ssn = view.editableText.toString()
        errorView.error = when {
            ssn.isBlank() -> isBlankText
            ssn.length != 9 || !TextUtils.isDigitsOnly(ssn) -> invalidText
            else -> null
        }

        // The error just assigned is read back, so any non-null message focuses the field and
        // throws.
        if (errorView.error != null) {
            view.requestFocus()
            throw InvalidInputException()
        }
    }

    @Throws(InvalidInputException::class)
    inline fun validateStripeToSInput(
        isChecked: Boolean,
        onValid: () -> Unit = {},
        onError: () -> Unit
    ) {
        // onError runs before the throw, letting the caller show feedback first.
        if (!isChecked) {
            onError()
            throw InvalidInputException()
        } else {
            onValid()
        }
    }

    @JvmStatic
    fun getSanitizedInputValue(
        view: EditText
    ): String? {
        return getSanitizedInputValue(view.text.toString())
    }

    /**
     * Trims characters with codes up to 0x20 from both ends. For "  ab \n", startIndex moves to 2,
     * endIndex walks from 5 down to 3, and the result is "ab". All-whitespace input ends with
     * startIndex equal to the length and yields "", and null yields null.
     */
    fun getSanitizedInputValue(
        text: String?
    ): String? {
        return text?.let {
            var startIndex = 0
            var endIndex = it.length - 1
            var startFound = false
            while (startIndex <= endIndex) {
                // The start edge is scanned until it finds a non-trimmable character, then the end
                // edge is scanned down toward it.
                val index = if (!startFound) startIndex else endIndex
                // Space and control characters count as trimmable
                val match = it[index] <= ' '
                if (!startFound) {
                    if (!match) {
                        startFound = true
                    } else {
                        startIndex++
                    }
                } else {
                    if (!match) {
                        break
                    }
                    endIndex--
                }
            }
            it.subSequence(startIndex, endIndex + 1).toString()
        }
    }

    /**
     * Receives the sanitized value plus the resolved message on failure, or just the value on
     * success.
     */
    interface InputDelegate {

        fun onError(badValue: String?, error: String)

        fun onNoError(value: String?)
    }
}
