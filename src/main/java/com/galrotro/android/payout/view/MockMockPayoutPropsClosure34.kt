/*
 * Callback for a Date that discards the value and returns.
 */
package com.galrotro.android.payout.view

import java.util.Date

internal object MockMockPayoutPropsClosure34 : (Date) -> Unit {
    override fun invoke(date: Date) {
        // no-op
    }
}
