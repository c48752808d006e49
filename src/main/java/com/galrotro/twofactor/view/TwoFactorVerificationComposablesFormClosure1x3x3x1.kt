package com.galrotro.twofactor.view

/**
 * Click of the "send again" link: runs the resend action, or does nothing while resending is not
 * available.
 */
internal class TwoFactorVerificationComposablesFormClosure1x3x3x1(
    private val onSendAgain: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onSendAgain?.invoke()
    }
}
