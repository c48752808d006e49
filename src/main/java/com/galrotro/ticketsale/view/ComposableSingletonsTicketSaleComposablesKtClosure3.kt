/*
 * Renders the ticket sale scaffold once with every section filled from fixed sample data. The
 * splits, seat selection and price sections go through their mapToProps functions, fed with
 * Async.Success values, so the preview shows what those mappers produce. Quantity, payout,
 * previously paid and payout requirements are built directly as their Loaded or Displayed
 * variants. Shared values such as previewTicketSaleInfoProps, defaultSplitOption and
 * previewLineItemsProps come from outside this object.
 */
package com.galrotro.ticketsale.view

import androidx.compose.runtime.Composable
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.sales.SeatSelection
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.presentation.Async
import com.galrotro.ticketsale.presentation.TicketSaleNavigationProps
import com.galrotro.ticketsale.presentation.TicketSalePayoutProps
import com.galrotro.ticketsale.presentation.TicketSalePreviouslyPaidPriceProps
import com.galrotro.ticketsale.presentation.TicketSalePriceProps
import com.galrotro.ticketsale.presentation.TicketSaleProps
import com.galrotro.ticketsale.presentation.TicketSaleQuantityProps
import com.galrotro.ticketsale.presentation.TicketSaleRequirementsProps
import com.galrotro.ticketsale.presentation.TicketSaleSeatSelectionsProps
import com.galrotro.ticketsale.presentation.TicketSaleSplitsProps
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf

// Preview of the scaffold with every section loaded with sample data.
internal object ComposableSingletonsTicketSaleComposablesKtClosure3 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
      // The splits mapper gets a one-item list holding defaultSplitOption, with quantityIndex 2.
      // The seat mapper gets ids "1" and "2", a SeatSelection whose two groups are ["1","2"] and
      // ["2","3"], the number 2, and three EventTickets. Each ticket carries one SEAT meta equal
      // to its own id, so every id named in the groups, from "1" to "3", has a matching ticket.
      // The price mapper gets 50 as a BigDecimal, an update result of 2500 and an initial price of
      // 0 in USD. Payout and previously paid are shown with null amounts and no payout methods. At
      // the scaffold level, isSwappingDateRange and isConfirmButtonLoading are both true.
      TicketSaleComposables.TicketSaleScaffold(
          TicketSaleProps.Initialized(
              onBackPress = ComposableSingletonsTicketSaleComposablesKtClosure3x10,
              ticketSaleInfoProps = previewTicketSaleInfoProps,
              onClose = ComposableSingletonsTicketSaleComposablesKtClosure3x11,
              quantityProps = TicketSaleQuantityProps.Loaded(
                  maxQuantity = 1,
                  minQuantity = 6,
                  selectedIndex = 2,
                  onQuantityChange = ComposableSingletonsTicketSaleComposablesKtClosure3x1
              ),
              splitsProps = TicketSaleSplitsProps.mapToProps(
                  splitsAsync = Async.Success(persistentListOf(defaultSplitOption)),
                  quantityIndex = 2,
                  defaultSplitOption = defaultSplitOption,
                  onSplitOptionSelected = {},
                  isSwappingDateRange = false,
              ),
              seatSelectionProps = TicketSaleSeatSelectionsProps.mapToProps(
                  persistentListOf("1", "2"),
                  Async.Success(SeatSelection(true, null, listOf(listOf("1", "2"), listOf("2", "3")))),
                  2,
                  listOf(
                      EventTicket("1", null, null, null, listOf(TicketMeta(TicketMeta.Type.SEAT, "1", null))),
                      EventTicket("2", null, null, null, listOf(TicketMeta(TicketMeta.Type.SEAT, "2", null))),
                      EventTicket("3", null, null, null, listOf(TicketMeta(TicketMeta.Type.SEAT, "3", null))),
                  ),
                  {},
                  false,
              ),
              priceProps = TicketSalePriceProps.mapToProps(
                  priceAsync = Async.Success(BigDecimal.valueOf(50L)),
                  updateListingAsync = Async.Success(2500),
                  initialPriceInCents = 0,
                  currency = CurrencyCode.USD,
                  onPriceChanged = {},
                  onRetryPrice = ComposableSingletonsTicketSaleComposablesKtClosure3x5,
                  isContrastingPrice = false
              ),
              payoutProps = TicketSalePayoutProps.Displayed(
                  payoutCents = null,
                  payoutMethods = persistentListOf(),
                  onPayoutMethodChanged = {}
              ),
              previouslyPaidPriceProps = TicketSalePreviouslyPaidPriceProps.Displayed(
                  currentPaidPriceCents = null,
                  onPreviouslyPaidChanged = {},
                  parentListingId = null,
                  currency = CurrencyCode.USD
              ),
              payoutRequirementsProps = TicketSaleRequirementsProps.PayoutRequirementsSatisfied.Loaded(
                  lineItems = previewLineItemsProps,
                  requirementsSatisfied = true,
                  acceptedTime = false,
                  repeatedCheckmark = false,
                  tracingId = 2,
                  popup = ComposableSingletonsTicketSaleComposablesKtClosure3x8,
              ),
              onCTAPressed = ComposableSingletonsTicketSaleComposablesKtClosure3x12,
              navigationProps = TicketSaleNavigationProps.DataCollection(onNavigationComplete = ComposableSingletonsTicketSaleComposablesKtClosure3x9),
              isPayoutBlockedByError = false,
              isSwappingDateRange = true,
              isConfirmButtonLoading = true,
              retryConfirmListing = ComposableSingletonsTicketSaleComposablesKtClosure3x13
          ),
      )
  }
}
