/*
 * Forwards a keyboard action to the optional submit callback; a null callback makes the action do
 * nothing.
 */
package com.galrotro.twofactor.view

import androidx.compose.foundation.text.KeyboardActionScope

internal class TwoFactorVerificationComposablesFormClosure1x2x2x1(
    private val onConfirmAndSubmit: (() -> Unit)?,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        onConfirmAndSubmit?.invoke()
    }
}
