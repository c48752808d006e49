/*
 * Shows an API error inside a TextView, choosing which message variant to display from the message
 * type given at construction, and hides the view on reset.
 */
package com.galrotro.android.ui.error

import android.view.View
import android.widget.TextView
import com.galrotro.android.contract.error.ApiErrorReceiver
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.CheckoutApiErrorMessageType

class TextViewTextErrorReceiver(
    private val messageType: CheckoutApiErrorMessageType,
    private val view: TextView
) : ApiErrorReceiver {

    init {
        // Lets requestFocus in showError take focus even while the device is in touch mode.
        view.isFocusableInTouchMode = true
    }

    override fun showError(error: ApiError) {
        view.text = getErrorMessageByType(error, messageType)
        view.visibility = View.VISIBLE
        view.requestFocus()
    }

    override fun resetError() {
        // Only hides the view; the old text stays until the next showError overwrites it.
        view.visibility = View.GONE
    }

    private fun getErrorMessageByType(error: ApiError, type: CheckoutApiErrorMessageType): String? {
        // MESSAGE and any other type both show the plain message; the other three use their own
        // variant.
        return when (type) {
            CheckoutApiErrorMessageType.VERBOSE_MESSAGE -> error.verboseMessageOrMessageIfEmpty
            CheckoutApiErrorMessageType.SHORT_MESSAGE -> error.shortMessageOrMessageIfEmpty
            CheckoutApiErrorMessageType.HINT_MESSAGE -> error.hintMessageOrMessageIfEmpty
            CheckoutApiErrorMessageType.MESSAGE -> error.message
            else -> error.message
        }
    }
}
