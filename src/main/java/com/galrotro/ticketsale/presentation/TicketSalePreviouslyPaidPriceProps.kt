/*
 * Decides whether the previously paid price field is shown. mapToProps returns Displayed only when
 * price details loaded successfully, those details ask for the previously paid price, and no
 * existing listing is being edited. Displayed carries the current value, change callback, error
 * text and currency; in every other case the result is Hidden.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.sales.PrelistPriceDetails
import com.galrotro.presentation.Async

sealed class TicketSalePreviouslyPaidPriceProps {

  data class Displayed(
    val previouslyPaidPrice: Int?,
    val onPreviouslyPaidPriceChanged: (Int?) -> Unit,
    val errorText: String?,
    val currencyCode: CurrencyCode
  ) : TicketSalePreviouslyPaidPriceProps()

  /**
   * Hidden carries no value or error text.
   */
  object Hidden : TicketSalePreviouslyPaidPriceProps()

  companion object {
    fun mapToProps(
      priceDetails: Async<PrelistPriceDetails, out GalroTroRestrictedApiFailureDomain.Failure>,
      previouslyPaidPrice: Int?,
      onPreviouslyPaidPriceChanged: (Int?) -> Unit,
      error: String?,
      isEditingListing: Boolean,
      currencyCode: CurrencyCode
    ): TicketSalePreviouslyPaidPriceProps =
      when {
        // Any priceDetails state other than Success falls through to Hidden, as does
        // collectPreviouslyPaidPrice being false. Editing hides the field even when the details
        // ask for it.
        priceDetails is Async.Success && priceDetails.data.collectPreviouslyPaidPrice && !isEditingListing ->
          Displayed(
            previouslyPaidPrice = previouslyPaidPrice,
            onPreviouslyPaidPriceChanged = onPreviouslyPaidPriceChanged,
            errorText = error,
            currencyCode = currencyCode
          )

        else -> Hidden
      }
  }
}
