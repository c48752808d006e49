/*
 * Callback taking a PayoutCountry that returns without using it at all.
 */
package com.galrotro.android.payout.view

import com.galrotro.contract.navigation.destination.PayoutCountry

internal object MockMockPayoutPropsClosure33 : (PayoutCountry) -> Unit {
    override fun invoke(country: PayoutCountry) {
        // no-op
    }
}
