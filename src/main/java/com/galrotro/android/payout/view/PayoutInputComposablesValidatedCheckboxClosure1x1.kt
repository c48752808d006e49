package com.galrotro.android.payout.view

/**
 * Toggle of the validated checkbox: reports the opposite of the caller's checked value.
 */
internal class PayoutInputComposablesValidatedCheckboxClosure1x1(
    private val onValueChange: (Boolean) -> Unit,
    private val isChecked: Boolean,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onValueChange(!isChecked)
    }
}
