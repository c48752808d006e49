package com.galrotro.android.payout.view

/**
 * String callback whose invoke body is empty, so calls do nothing.
 */
internal object MockMockPayoutPropsClosure5 : (String) -> Unit {
    override fun invoke(text: String) {
        // no-op
    }
}
