/*
 * Creates the country dropdown rows for BillingAddressView. A click on a row closes the dropdown
 * and writes the chosen label without refiltering.
 */
package com.galrotro.android.payment.view

import android.view.ViewGroup
import com.galrotro.android.payment.view.BillingAddressView.Companion.CountryViewHolder
import com.galrotro.android.ui.widgets.GalroTroAutoCompleteTextView

internal class BillingAddressViewAddCountryFieldClosure1x2(
  private val textView: GalroTroAutoCompleteTextView,
  private val billingAddressView: BillingAddressView
) : (ViewGroup) -> CountryViewHolder {
  override fun invoke(parent: ViewGroup): CountryViewHolder {
    return CountryViewHolder(
      parent
    ) { selectedCountry: String, countryLabel: String ->
      textView.dismissDropDown()
      with(BillingAddressView) { textView.setTextWithoutFiltering(countryLabel) }

      // only if the country ISO is actually different
      if (billingAddressView.currentCountryIso != selectedCountry) {
        // Storing the ISO first means picking the same country again does not notify the listener.
        billingAddressView.currentCountryIso = selectedCountry
        billingAddressView.listener?.onCountryClicked(selectedCountry)
      }
    }
  }
}
