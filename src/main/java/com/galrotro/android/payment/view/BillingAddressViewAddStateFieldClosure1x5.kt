/*
 * Forwards both single-value and multi-value autofill events to the given function; the state
 * field passes applyUserInput, so autofilled text is resolved like typed text.
 */
package com.galrotro.android.payment.view

import android.util.SparseArray
import android.view.autofill.AutofillValue
import com.galrotro.android.view.autofill.AutofillListener

public class BillingAddressViewAddStateFieldClosure1x5 internal constructor(
  private val applyUserInput: () -> Unit
) : AutofillListener {
  override fun onAutofill(value: AutofillValue?) {
    applyUserInput()
  }

  override fun onAutofill(values: SparseArray<AutofillValue>) {
    applyUserInput()
  }
}
