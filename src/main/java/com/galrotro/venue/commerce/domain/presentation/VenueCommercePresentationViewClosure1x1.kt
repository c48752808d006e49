/*
 * A stateless action that, given a dispatcher, requests a refresh of the single-use payment
 * method. As an object, it is one shared instance with no captured data.
 */
package com.galrotro.venue.commerce.domain.presentation

import com.galrotro.venue.commerce.domain.presentation.mvi.MessageDispatcher

internal object VenueCommercePresentationViewClosure1x1 : (MessageDispatcher<VenueCommercePresentation.Message>) -> Unit {

    override fun invoke(dispatch: MessageDispatcher<VenueCommercePresentation.Message>) {
        dispatch.invoke(
            VenueCommercePresentation.Message.Public.RefreshSingleUsePaymentMethodRequested,
        )
    }
}
