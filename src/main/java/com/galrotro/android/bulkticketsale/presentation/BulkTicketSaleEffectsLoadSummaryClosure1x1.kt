/*
 * Builds a static-pricing prelist request from the selected events, asks the repository for a
 * summary and dispatches the result as a Summary message. The class is a suspend function of a
 * CoroutineScope, so it runs as an effect, but it never uses the scope. A Right result becomes
 * Loaded. A Left result becomes FailedToLoad unless the failure unwraps to an unknown-domain
 * failure whose cause is a CancellationException, and then nothing is dispatched.
 */
package com.galrotro.android.bulkticketsale.presentation

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.model.sales.BulkPrelistRequest
import com.galrotro.domain.common.model.sales.BulkPrelistTicketGroupPricingRequest
import com.galrotro.domain.common.model.sales.PricingStrategyType
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

internal class BulkTicketSaleEffectsLoadSummaryClosure1x1(
    private val effects: BulkTicketSaleEffects,
    private val quantity: Int,
    private val selectedPayoutMethodTypeId: String,
    private val prelistEvents: List<BulkTicketSaleModel.PrelistEvent>,
    private val dispatch: (BulkTicketSaleMessage) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every event must have a price before this runs, because requireNotNull throws
        // IllegalArgumentException on the first missing one. An empty event list gives an empty
        // request list.
        val eventRequests = prelistEvents.map { event ->
            BulkPrelistTicketGroupPricingRequest(
                event.ticketGroupId,
                requireNotNull(event.pricing.price) { "Price must be set before loading summary" }.toBigDecimal()
            )
        }

        val request = BulkPrelistRequest(
            quantity,
            selectedPayoutMethodTypeId,
            eventRequests,
            PricingStrategyType.STATIC
        )

        val message: BulkTicketSaleMessage.Summary? =
            when (val result = effects.repository.buildPrelistSummary(request)) {
                is Either.Left -> {
                    // The finder returns only an UnknownDomain.Failure or null, so this cast
                    // cannot fail. When it returns null, the cause check below sees null and the
                    // failure is still reported.
                    val unknownDomain = LoadSummaryUnknownDomainFinder(result.a) as UnknownDomain.Failure?

                    // A cancelled request is not reported as a failure.
                    if (unknownDomain?.cause !is CancellationException) {
                        BulkTicketSaleMessage.Summary.FailedToLoad(result.a)
                    } else {
                        null
                    }
                }
                is Either.Right -> BulkTicketSaleMessage.Summary.Loaded(result.b)
            }
        message?.let(dispatch)
    }
}
