/*
 * Click handler for state rows: writes the clicked label through BillingAddressView.updateText,
 * which trims it, closes the dropdown and moves the cursor.
 */
package com.galrotro.android.payment.view

import com.galrotro.android.ui.widgets.GalroTroAutoCompleteTextView

internal class BillingAddressViewAddStateFieldStateFieldAdapterClosure1x2x1(
  private val billingAddressView: BillingAddressView,
  private val textView: GalroTroAutoCompleteTextView
) : (String) -> Unit {
  override fun invoke(text: String) {
    billingAddressView.updateText(textView, text)
  }
}
