/*
 * Predicate that removeAllPreviouslyShownFields uses to drop the Zip view model, so that field is
 * rebuilt from scratch on every createUi.
 */
package com.galrotro.android.payment.view

import com.galrotro.android.payment.BillingEntryFieldType
import com.galrotro.android.payment.view.BillingAddressView.Companion.BillingFieldViewModel

internal object BillingAddressViewRemoveAllPreviouslyShownFieldsClosure3 : (BillingFieldViewModel) -> Boolean {
  override fun invoke(field: BillingFieldViewModel): Boolean {
    return field.type == BillingEntryFieldType.Zip
  }
}
