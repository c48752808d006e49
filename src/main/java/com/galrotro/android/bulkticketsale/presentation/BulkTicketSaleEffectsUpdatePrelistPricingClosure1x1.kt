/*
 * Builds a static-pricing bulk prelist request from the constructor's quantity, payout method id
 * and events, suspends on the repository's setPrelistPrices call, and turns the Either result into
 * at most one pricing sheet update message. The instance is itself a suspending function of a
 * CoroutineScope, so the work runs only when it is invoked. The scope argument is not used, and
 * the outcome reaches callers only through dispatch.
 */
package com.galrotro.android.bulkticketsale.presentation

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.model.sales.BulkPrelistRequest
import com.galrotro.domain.common.model.sales.BulkPrelistTicketGroupPricingRequest
import com.galrotro.domain.common.model.sales.PricingStrategyType
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the [quantity], payout method id [selectedPayoutMethodTypeId] and static prices of the
 * [prelistEvents] to the repository and dispatches the resulting pricing sheet update.
 */
internal class BulkTicketSaleEffectsUpdatePrelistPricingClosure1x1(
    private val effects: BulkTicketSaleEffects,
    private val quantity: Int,
    private val selectedPayoutMethodTypeId: String,
    private val prelistEvents: List<BulkTicketSaleModel.PrelistEvent>,
    private val dispatch: (BulkTicketSaleMessage) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each prelist event becomes one ticket group entry, and a null price is sent as zero, so
        // an event with no price yields a pricePerTicket of 0.
        val prelistPrices = effects.repository.setPrelistPrices(
            request = BulkPrelistRequest(
                quantity = quantity,
                selectedPayoutMethodTypeId = selectedPayoutMethodTypeId,
                ticketGroups = prelistEvents.map { preListEvent ->
                    BulkPrelistTicketGroupPricingRequest(
                        ticketGroupId = preListEvent.ticketGroupId,
                        pricePerTicket = BigDecimal(preListEvent.pricing.price ?: 0)
                    )
                },
                pricingStrategyType = PricingStrategyType.STATIC
            )
        )

        // A null message means nothing is dispatched. A Right becomes Success carrying the
        // repository value, and a Left becomes Failure unless its traced cause is a
        // CancellationException.
        val pricingSheetUpdateMessage: BulkTicketSaleMessage? = when (prelistPrices) {
            is Either.Right -> BulkTicketSaleMessage.PricingSheet.Update.Success(prelistPrices.b)
            is Either.Left -> {
                val mappedFailure = prelistPrices.a
                val traceable = BulkTicketSaleEffectsUpdatePrelistPricingInvokeSuspendLambdaInlinedTracePossibleCauseClosure1x1x2x1
                    .invoke(mappedFailure) as UnknownDomain.Failure?
                if (traceable?.cause is CancellationException) {
                    // The coroutine is being cancelled, do not propagate failure
                    null
                } else {
                    BulkTicketSaleMessage.PricingSheet.Update.Failure(mappedFailure)
                }
            }
        }

        // Dispatch runs at most once per invocation, and only for a non-null message.
        pricingSheetUpdateMessage?.let(dispatch)
    }
}
