package com.galrotro.twofactor.view

import androidx.compose.runtime.State

import com.galrotro.android.design.compose.component.composite.DesignSystemToastState

/**
 * Close action of a verification toast: dismisses the toast currently held by the shared toast
 * state.
 */
internal class TwoFactorVerificationComposablesRootClosure1x3x2(
    private val toastStateDelegate: State<DesignSystemToastState>,
) : () -> Unit {
    override fun invoke() {
        toastStateDelegate.value.dismiss()
    }
}
