package com.galrotro.android.payout.view.countrycomposables

/**
 * Default toggle handler of [StripeTermsAndConditionsViewWrapper]: ignores the tap until setUp
 * installs the real handler.
 */
internal object StripeTermsAndConditionsViewWrapperOnToggleClosure : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) = Unit
}
