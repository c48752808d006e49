/*
 * Maps each eligible payout method's country code to a bank-supported country, dropping codes that
 * fromCountryCode cannot map.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.domain.common.model.payouts.PayoutBankSupportedCountry
import com.galrotro.domain.common.model.sales.PrelistInfo

public fun PrelistInfo.bankSupportedCountries(): List<PayoutBankSupportedCountry> =
  payoutDetails.eligiblePayoutMethodTypes.mapNotNull {
    PayoutBankSupportedCountry.fromCountryCode(it.countryCode)
  }
