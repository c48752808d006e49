/*
 * Autofill callback that BillingAddressView registers while attached to a window. Both event
 * overloads call the base implementation and then handleEvent, so virtual-view and plain-view
 * events get the same dropdown handling.
 */
package com.galrotro.android.payment.view

import android.view.View
import android.view.autofill.AutofillManager
import android.widget.AutoCompleteTextView

public class BillingAddressViewAutofillCallbackClosure internal constructor() : AutofillManager.AutofillCallback() {
  override fun onAutofillEvent(
    view: View,
    virtualId: Int,
    event: Int
  ) {
    super.onAutofillEvent(view, virtualId, event)
    handleEvent(view, event)
  }

  override fun onAutofillEvent(
    view: View,
    event: Int
  ) {
    super.onAutofillEvent(view, event)
    handleEvent(view, event)
  }

  private fun handleEvent(
    view: View,
    event: Int,
  ) {
    // if autofill input became unavailable and the view is an autocomplete text view, show the dropdown
    if (event == AutofillManager.AutofillCallback.EVENT_INPUT_UNAVAILABLE && view is AutoCompleteTextView) {
      view.showDropDown()
    }
  }
}
