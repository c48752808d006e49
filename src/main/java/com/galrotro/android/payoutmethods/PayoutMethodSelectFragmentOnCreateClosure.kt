package com.galrotro.android.payoutmethods

/**
 * The screen view tracker's body: logs the payout select screen view for the fragment it holds.
 */
internal class PayoutMethodSelectFragmentOnCreateClosure(
    private val fragment: PayoutMethodSelectFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.trackScreenView()
    }
}
