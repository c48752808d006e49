/*
 * Models the price step of selling a ticket as one of three states: loading, with a recommended
 * price, or without one. The view can read the shared interface fields without checking which
 * state it has. mapToProps picks the state from two async results. Only the recommendation result
 * decides the state. The maximum price is copied in only when the recommendation has succeeded.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.presentation.Async
import java.math.BigDecimal

interface TicketSalePriceProps {
    val selectedPrice: Int?
    val maximumPrice: Int?
    val onSelectedPriceChanged: (Int?) -> Unit
    val currencyCode: CurrencyCode
    val onViewEventTapped: () -> Unit
    val isUpdatingPrelistInfo: Boolean

    /**
     * Every parameter has a default, so callers can pass only what they know. The tap callback and
     * the updating flag are set in the body, not the constructor, so a Loading state always has a
     * no-op tap handler and reports true.
     */
    data class Loading(
        override val selectedPrice: Int? = null,
        override val maximumPrice: Int? = null,
        override val onSelectedPriceChanged: (Int?) -> Unit = {},
        override val currencyCode: CurrencyCode = CurrencyCode.USD,
    ) : TicketSalePriceProps {
        override val onViewEventTapped: () -> Unit = {}
        override val isUpdatingPrelistInfo: Boolean = true
    }

    data class WithRecommendedPrice(
        override val selectedPrice: Int?,
        override val maximumPrice: Int?,
        override val onSelectedPriceChanged: (Int?) -> Unit,
        override val currencyCode: CurrencyCode,
        val recommendedPrice: Int?,
        override val onViewEventTapped: () -> Unit,
        override val isUpdatingPrelistInfo: Boolean,
    ) : TicketSalePriceProps

    data class WithoutRecommendedPrice(
        override val selectedPrice: Int?,
        override val maximumPrice: Int?,
        override val onSelectedPriceChanged: (Int?) -> Unit,
        override val currencyCode: CurrencyCode,
        override val onViewEventTapped: () -> Unit,
        override val isUpdatingPrelistInfo: Boolean,
    ) : TicketSalePriceProps

    companion object {
        fun mapToProps(
            priceRecommendationAsync: Async<BigDecimal?, GalroTroRestrictedApiFailureDomain.Failure>,
            maxPriceAsync: Async<Int?, GalroTroRestrictedApiFailureDomain.Failure>,
            selectedPrice: Int?,
            currencyCode: CurrencyCode,
            onSelectedPriceChanged: (Int?) -> Unit,
            onViewEventTapped: () -> Unit,
            isUpdatingPrelistInfo: Boolean,
        ): TicketSalePriceProps {
            return when (priceRecommendationAsync) {
                is Async.Success -> {
                    // toInt drops any fractional part, so a recommendation of 49.99 becomes 49.
                    val recommendedPrice = priceRecommendationAsync.successOrNull()?.toInt()
                    // maxPriceAsync is never checked for Success here, so a pending or failed
                    // maximum does not keep the screen loading.
                    val maxPrice = maxPriceAsync.successOrNull()

                    // A successful result that carries no recommendation still leaves the screen
                    // usable, just without a suggested price.
                    when (recommendedPrice) {
                        null -> WithoutRecommendedPrice(
                            selectedPrice = selectedPrice,
                            maximumPrice = maxPrice,
                            onSelectedPriceChanged = onSelectedPriceChanged,
                            currencyCode = currencyCode,
                            onViewEventTapped = onViewEventTapped,
                            isUpdatingPrelistInfo = isUpdatingPrelistInfo
                        )
                        else -> WithRecommendedPrice(
                            selectedPrice = selectedPrice,
                            maximumPrice = maxPrice,
                            onSelectedPriceChanged = onSelectedPriceChanged,
                            currencyCode = currencyCode,
                            recommendedPrice = recommendedPrice,
                            onViewEventTapped = onViewEventTapped,
                            isUpdatingPrelistInfo = isUpdatingPrelistInfo
                        )
                    }
                }

                else -> {
                    // The caller's maximum price, callbacks and updating flag are discarded here,
                    // so price changes go to the default no-op while loading.
                    Loading(
                        selectedPrice = selectedPrice,
                        currencyCode = currencyCode
                    )
                }
            }
        }
    }
}
