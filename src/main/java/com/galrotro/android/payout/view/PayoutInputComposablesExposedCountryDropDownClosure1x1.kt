package com.galrotro.android.payout.view

import androidx.compose.runtime.MutableState

/**
 * Expanded-state change of the country drop down: stores the state the menu box asks for.
 */
internal class PayoutInputComposablesExposedCountryDropDownClosure1x1(
    private val isExpandedState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        isExpandedState.value = expanded
    }
}
