/*
 * Turns one menu item into a deferred action that starts a user session from that item's own
 * fields once a dispatcher is supplied.
 */
package com.galrotro.venue.commerce.domain.presentation

import com.galrotro.domain.common.model.venue.commerce.RemoteControlledMenuItem
import com.galrotro.venue.commerce.domain.presentation.mvi.MessageDispatcher

/**
 * Dispatches [VenueCommercePresentation.Message.Public.InitializeUserSession], triggered by a
 * root menu item, using the directive, session, authorization and title of the captured
 * [RemoteControlledMenuItem].
 */
internal class VenueCommercePresentationMapToPropsClosure1x2(
    private val remoteMenuItem: RemoteControlledMenuItem
) : (MessageDispatcher<VenueCommercePresentation.Message>) -> Unit {

    override fun invoke(dispatch: MessageDispatcher<VenueCommercePresentation.Message>) {
        // The item's fields are read inside invoke, so the message holds whatever they contain at
        // dispatch time. The trigger is fixed to ROOT_MENU_ITEM to mark where the session start
        // came from.
        dispatch.invoke(
            VenueCommercePresentation.Message.Public.InitializeUserSession(
                VenueCommercePresentation.Message.Public.InitializeUserSession.SessionTrigger.ROOT_MENU_ITEM,
                remoteMenuItem.directive,
                remoteMenuItem.session,
                remoteMenuItem.userAuthorization,
                remoteMenuItem.title,
            )
        )
    }
}
