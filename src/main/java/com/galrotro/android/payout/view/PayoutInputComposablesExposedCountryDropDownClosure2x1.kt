package com.galrotro.android.payout.view

/**
 * Country-change callback that discards every string it receives and holds no state.
 */
internal object PayoutInputComposablesExposedCountryDropDownClosure2x1 : (String) -> Unit {
    override fun invoke(value: String) {
        /* no-op */
    }
}
