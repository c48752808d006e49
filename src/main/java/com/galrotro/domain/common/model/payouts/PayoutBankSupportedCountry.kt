/*
 * Lists the countries supported for bank payouts and maps a country code to one of them.
 */
package com.galrotro.domain.common.model.payouts

import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PayoutBankSupportedCountry : Parcelable {
  US,
  CA;

  companion object {
    /**
     * Compares exactly with the Locale country codes, so "US" gives US and "CA" gives CA, while
     * lowercase "us" or any other code gives null.
     */
    fun fromCountryCode(countryCode: String): PayoutBankSupportedCountry? =
      when (countryCode) {
        Locale.US.country -> US
        Locale.CANADA.country -> CA
        else -> null
      }
  }
}
