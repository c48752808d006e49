/*
 * Maps a country code to a payout country: "CA" gives CANADA, while "US", null or any other code
 * gives USA.
 */
package com.galrotro.contract.navigation.destination

import java.util.Locale

enum class PayoutCountry {
    USA,
    CANADA;


    companion object {
        fun fromCountryCode(countryCode: String?) = when (countryCode) {
            Locale.CANADA.country -> CANADA
            Locale.US.country -> USA
            else -> USA
        }
    }
}
