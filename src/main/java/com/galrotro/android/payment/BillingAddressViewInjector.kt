/*
 * Injection entry point for a BillingAddressView, plus the class name used as its component lookup
 * key.
 */
package com.galrotro.android.payment

import com.galrotro.android.payment.view.BillingAddressView

interface BillingAddressViewInjector {
  fun inject(billingAddressView: BillingAddressView)

  companion object {
    @JvmField
    val COMPONENT_NAME: String = BillingAddressViewInjector::class.java.canonicalName!!
  }
}
