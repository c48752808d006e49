/*
 * Projects venue commerce props down to their session initialization progress model, so downstream
 * code sees only that one field.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.venue.commerce.domain.presentation.VenueCommercePresentation

internal object EventTicketsPresenterImplStartClosure25 : (VenueCommercePresentation.Props) -> VenueCommercePresentation.Model.Progress {
    override fun invoke(venueCommerceProps: VenueCommercePresentation.Props): VenueCommercePresentation.Model.Progress =
        venueCommerceProps.sessionInitializationProgress
}
