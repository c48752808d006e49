/*
 * Defines a closed set of effect values, each a request for one side effect such as navigation,
 * background work, payment exchange, partner authorization, analytics or logout, carrying only the
 * data that effect needs. Because the class is sealed, an exhaustive `when` over it must cover
 * each subclass. Effects without data are singleton objects, while data classes compare by their
 * fields.
 */
package com.galrotro.venue.commerce.domain.presentation.effect

import com.galrotro.analytics.core.model.AndroidAnalyticsActionTarget
import com.galrotro.api.model.checkout.PaymentMethod
import com.galrotro.domain.common.model.venue.commerce.Session
import com.galrotro.domain.common.model.venue.commerce.UserAuthorization
import com.galrotro.domain.common.model.venue.commerce.VenueCommerceDirective

sealed class VenueCommerceEffect {
    object ObserveGalroTroAuthUpdates : VenueCommerceEffect()

    /**
     * Navigation effects share this sealed parent, so a handler can match them as one group or one
     * by one.
     */
    sealed class Navigate : VenueCommerceEffect() {

        data class ByDirective(
            val directive: VenueCommerceDirective,
        ) : Navigate()

        data class ToRallyEventTickets(
            val eventId: String,
        ) : Navigate()

        object ToPaymentSelection : Navigate()

        object DismissPaymentSelection : Navigate()
    }

    data class AcceptPaymentMethodSelection(
        val paymentMethod: PaymentMethod,
    ) : VenueCommerceEffect()

    /**
     * The event id is nullable here and in the matching schedule effect.
     */
    data class CancelMenuButtonFetchingBackgroundWork(
        val eventId: String?,
    ) : VenueCommerceEffect()

    data class ScheduleMenuButtonFetchingBackgroundWork(
        val eventId: String?,
    ) : VenueCommerceEffect()

    data class ExchangeForSingleUsePaymentMethod(
        val paymentMethod: PaymentMethod,
        val session: Session,
    ) : VenueCommerceEffect()

    data class AuthorizePartnerUserForNewSession(
        val directive: VenueCommerceDirective,
        val session: Session,
        val userAuthorization: UserAuthorization,
    ) : VenueCommerceEffect()

    data class TrackAnalytics(
        val action: AndroidAnalyticsActionTarget.AnalyticsAction.VenueCommerce,
    ) : VenueCommerceEffect()

    data class ReportCompletedPurchase(
        val sessionId: String,
        val orderId: String,
    ) : VenueCommerceEffect()

    object LogoutPartnerUser : VenueCommerceEffect()
}
