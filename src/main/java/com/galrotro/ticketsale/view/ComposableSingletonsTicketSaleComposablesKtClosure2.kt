/*
 * Renders the ticket sale scaffold once, with initialized props in which the quantity, splits,
 * seat selection, price and payout sections are all Loading. The previously paid section is
 * Hidden, and payout requirements use the satisfied Loading variant. Every callback is one of the
 * named singleton objects, so the preview keeps no state of its own. The object itself is the
 * composable function value and is invoked with no arguments.
 */
package com.galrotro.ticketsale.view

import androidx.compose.runtime.Composable
import com.galrotro.ticketsale.presentation.TicketSaleNavigationProps
import com.galrotro.ticketsale.presentation.TicketSalePayoutProps
import com.galrotro.ticketsale.presentation.TicketSalePreviouslyPaidPriceProps
import com.galrotro.ticketsale.presentation.TicketSalePriceProps
import com.galrotro.ticketsale.presentation.TicketSaleProps
import com.galrotro.ticketsale.presentation.TicketSaleQuantityProps
import com.galrotro.ticketsale.presentation.TicketSaleRequirementsProps
import com.galrotro.ticketsale.presentation.TicketSaleSeatSelectionsProps
import com.galrotro.ticketsale.presentation.TicketSaleSplitsProps

// Preview of the scaffold with every section still loading.
internal object ComposableSingletonsTicketSaleComposablesKtClosure2 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
      // All three boolean flags are false, and priceProps takes Loading()'s defaults. Navigation
      // uses the DataCollection variant with its own completion singleton.
      TicketSaleComposables.TicketSaleScaffold(
          TicketSaleProps.Initialized(
              onBackPress = ComposableSingletonsTicketSaleComposablesKtClosure2x2,
              ticketSaleInfoProps = previewTicketSaleInfoProps,
              onClose = ComposableSingletonsTicketSaleComposablesKtClosure2x3,
              quantityProps = TicketSaleQuantityProps.Loading,
              splitsProps = TicketSaleSplitsProps.Loading,
              seatSelectionProps = TicketSaleSeatSelectionsProps.Loading,
              priceProps = TicketSalePriceProps.Loading(),
              payoutProps = TicketSalePayoutProps.Loading,
              previouslyPaidPriceProps = TicketSalePreviouslyPaidPriceProps.Hidden,
              payoutRequirementsProps = TicketSaleRequirementsProps.PayoutRequirementsSatisfied.Loading(2, false),
              onCTAPressed = ComposableSingletonsTicketSaleComposablesKtClosure2x4,
              navigationProps = TicketSaleNavigationProps.DataCollection(
                  onNavigationComplete = ComposableSingletonsTicketSaleComposablesKtClosure2x1,
              ),
              isPayoutBlockedByError = false,
              isSwappingDateRange = false,
              isConfirmButtonLoading = false,
              retryConfirmListing = ComposableSingletonsTicketSaleComposablesKtClosure2x5
          ),
      )
  }
}
