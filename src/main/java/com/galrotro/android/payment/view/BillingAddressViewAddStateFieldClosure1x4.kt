/*
 * Text watcher for the state field. After each edit it shows the view's invalid-field error when
 * options exist but the dropdown adapter holds none, and otherwise clears it.
 */
package com.galrotro.android.payment.view

import android.text.Editable
import com.google.android.material.textfield.TextInputLayout
import com.galrotro.android.common.NoopTextWatcher
import com.galrotro.android.ui.widgets.GalroTroAutoCompleteTextView

public class BillingAddressViewAddStateFieldClosure1x4 internal constructor(
  private val hasOptions: Boolean,
  private val textView: GalroTroAutoCompleteTextView,
  private val container: TextInputLayout,
  private val billingAddressView: BillingAddressView
) : NoopTextWatcher() {
  override fun afterTextChanged(s: Editable?) {
    // A null adapter does not count as empty, so the error is cleared.
    if (hasOptions && textView.adapter?.count == 0) {
      container.error = billingAddressView.invalidError
    } else {
      container.error = null
    }
  }
}
