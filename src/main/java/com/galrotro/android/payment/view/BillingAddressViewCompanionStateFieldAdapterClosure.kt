package com.galrotro.android.payment.view

/**
 * Default filtering callback of the state field adapter: the outcome of the filtering is ignored.
 */
internal object BillingAddressViewCompanionStateFieldAdapterClosure : (Boolean) -> Unit {
  override fun invoke(didFindState: Boolean) {
  }
}
