/*
 * Shows an API error's message as the error text of a TextInputLayout and moves focus to a
 * separate target view; reset clears that text.
 */
package com.galrotro.android.ui.error

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.galrotro.android.contract.error.ApiErrorReceiver
import com.galrotro.domain.common.model.error.ApiError

class TextInputLayoutErrorReceiver(
    layout: TextInputLayout,
    private val targetView: View,
) : ApiErrorReceiver {

    /**
     * Hint animation is switched on once, when the receiver is built.
     */
    private val inputLayout = layout.apply {
        isHintAnimationEnabled = true
    }

    override fun showError(error: ApiError) {
        inputLayout.error = error.message
        targetView.requestFocus()
    }

    override fun resetError() {
        inputLayout.error = null
    }
}
