/*
 * Filter-completion callback for the state adapter. It marks the field invalid when options exist
 * and the last filter matched nothing, and clears the error otherwise.
 */
package com.galrotro.android.payment.view

import com.google.android.material.textfield.TextInputLayout

internal class BillingAddressViewAddStateFieldStateFieldAdapterClosure1x1(
  private val hasOptions: Boolean,
  private val container: TextInputLayout,
  private val billingAddressView: BillingAddressView
) : (Boolean) -> Unit {
  override fun invoke(isItemSelected: Boolean) {
    if (hasOptions && !isItemSelected) {
      container.error = billingAddressView.invalidError
    } else {
      container.error = null
    }
  }
}
