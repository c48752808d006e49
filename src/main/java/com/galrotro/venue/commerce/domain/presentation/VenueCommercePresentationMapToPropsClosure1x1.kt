/*
 * Wraps one menu item in a deferred action that, when given a dispatcher, reports that item as
 * displayed.
 */
package com.galrotro.venue.commerce.domain.presentation

import com.galrotro.domain.common.model.venue.commerce.RemoteControlledMenuItem
import com.galrotro.venue.commerce.domain.presentation.mvi.MessageDispatcher

/**
 * Dispatches [VenueCommercePresentation.Message.Public.RootMenuItemDisplayed] for the
 * captured [RemoteControlledMenuItem].
 */
internal class VenueCommercePresentationMapToPropsClosure1x1(
    private val remoteMenuItem: RemoteControlledMenuItem
) : (MessageDispatcher<VenueCommercePresentation.Message>) -> Unit {

    override operator fun invoke(dispatch: MessageDispatcher<VenueCommercePresentation.Message>) {
        // Nothing is sent until invoke runs. Each call sends a new message that carries the same
        // captured item.
        dispatch.invoke(
            VenueCommercePresentation.Message.Public.RootMenuItemDisplayed(
                remoteMenuItem
            )
        )
    }
}
