package com.galrotro.android.payout.view

import androidx.compose.runtime.MutableState

/**
 * Dismissal of the country menu, such as a tap outside it: closes the menu.
 */
internal class PayoutInputComposablesExposedCountryDropDownClosure2x3x1(
    private val isExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isExpanded.value = false
    }
}
