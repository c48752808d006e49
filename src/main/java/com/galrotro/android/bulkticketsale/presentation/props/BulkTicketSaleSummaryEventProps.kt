/*
 * Models each event row on the bulk ticket sale summary as either a loading placeholder or loaded
 * pricing data, and builds those rows from prelisted events plus the chosen preferences.
 * mapToProps walks the events in order, working out price, payout and currency for each. It wires
 * callbacks that send messages through dispatch, tagged with the event's list index. Callers
 * branch on the result with isLoaded, isLoading or loadedOrNull.
 */
package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.sales.LineItemRole
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

sealed interface BulkTicketSaleSummaryEventProps {
    val eventInfoProps: BulkTicketSaleEventInfoProps

    fun isLoaded(): Boolean = this is Loaded
    fun isLoading(): Boolean = this is Loading

    /**
     * A safe cast, so Loading yields null instead of throwing.
     */
    fun loadedOrNull(): Loaded? {
        return this as? Loaded
    }

    /**
     * A singleton whose event info is also the loading variant, so a placeholder row needs no
     * data.
     */
    object Loading : BulkTicketSaleSummaryEventProps {
        override val eventInfoProps: BulkTicketSaleEventInfoProps = BulkTicketSaleEventInfoProps.Loading
    }

    data class Loaded(
        override val eventInfoProps: BulkTicketSaleEventInfoProps,
        val pricePerTicket: BigDecimal,
        val payoutIfSold: BigDecimal,
        val currencyCode: CurrencyCode,
        val originallyPaidPriceProps: BulkTicketSaleOriginallyPaidPriceProps,
        val onUserTappedAddOriginalPrice: (index: Int) -> Unit,
    ) : BulkTicketSaleSummaryEventProps

    companion object {
        fun mapToProps(
            prelistEvents: List<BulkTicketSaleModel.PrelistEvent.ForSummary>,
            preferenceSelections: BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod,
            dispatch: (BulkTicketSaleMessage) -> Unit,
        ): ImmutableList<BulkTicketSaleSummaryEventProps> {
            // Output keeps the order of prelistEvents, so the index sent in messages matches the
            // row's position; an empty input gives an empty list.
            return buildList {
                // first throws if no line item has role Total. For example, a Total unit price of
                // 25.00 with quantity 4 gives a payout of 100.00.
                prelistEvents.forEachIndexed { index, event ->
                    add(
                        Loaded(
                            eventInfoProps = BulkTicketSaleEventInfoProps.mapToProps(event),
                            pricePerTicket = event.pricing.price.toBigDecimal(),
                            // Payout is the unit price of the total line item times the selected quantity
                            payoutIfSold = event.pricing.lineItems.first { it.role == LineItemRole.Total }.let { lineItem ->
                                lineItem.unitPrice.multiply(preferenceSelections.quantity.toBigDecimal())
                            },
                            currencyCode = preferenceSelections.payoutMethodType.currency.code,
                            originallyPaidPriceProps = if (event.pricing.collectOriginallyPaidPrice) {
                                // Passes any earlier original price as text, or null when there is
                                // none. The save callback sends this row's index with the entered
                                // text.
                                BulkTicketSaleOriginallyPaidPriceProps.Visible(
                                    event.pricing.originallyPaidPrice?.toString(),
                                    BulkTicketSaleSummaryEventPropsCompanionMapToPropsClosure1x2(dispatch),
                                    { text ->
                                        dispatch(
                                            BulkTicketSaleMessage.UserTappedSaveOriginalPriceButton(
                                                index,
                                                text,
                                            )
                                        )
                                    }
                                )
                            } else {
                                // Used when the pricing does not ask for the original price.
                                BulkTicketSaleOriginallyPaidPriceProps.Hidden
                            },
                            onUserTappedAddOriginalPrice = BulkTicketSaleSummaryEventPropsCompanionMapToPropsClosure1x4(dispatch, index),
                        )
                    )
                }
            }.toPersistentList()
        }
    }
}
