package com.galrotro.venue.commerce.domain.presentation

import com.galrotro.venue.commerce.domain.presentation.effect.VenueCommerceEffect
import com.galrotro.venue.commerce.domain.presentation.mvi.EffectScheduler

/**
 * Decides which [VenueCommercePresentation.RefreshType] applies when the UI origin changes,
 * scheduling a menu button fetch when the focused event differs from the loaded menu.
 */
internal object VenueCommercePresentationRefreshMenusForNewOriginClosure : (
        EffectScheduler<VenueCommerceEffect>,
        VenueCommercePresentation.Model,
        VenueCommercePresentation.Model.GalroTroUiOrigin,
) -> VenueCommercePresentation.RefreshType {

    override operator fun invoke(
        scheduler: EffectScheduler<VenueCommerceEffect>,
        model: VenueCommercePresentation.Model,
        newOrigin: VenueCommercePresentation.Model.GalroTroUiOrigin,
    ): VenueCommercePresentation.RefreshType {

        // Authorization is checked first, so no fetch is ever scheduled for an unauthorized user,
        // whatever the new origin holds.
        return if (!model.isAuthorizedWithGalroTro) {

            // Not authorized with GalroTro, so there is nothing to refresh.
            VenueCommercePresentation.RefreshType.NothingToDo

        } else {

            // A null focused event id in the new origin counts as no change, so clearing the focus
            // never triggers a reload.
            val focusedEventIdChangedInMenu: Boolean = newOrigin.focusedEventId?.let { newFocusedEventId ->

                when (val focusedEventMenu = model.focusedEventMenu) {
                    // An uninitialized menu has no event to compare against, so any non-null
                    // focused id forces a load.
                    VenueCommercePresentation.Model.RootMenu.Uninitialized -> true

                    is VenueCommercePresentation.Model.RootMenu.Loading -> focusedEventMenu.eventId != newFocusedEventId
                    is VenueCommercePresentation.Model.RootMenu.Success -> focusedEventMenu.focusedEventId != newFocusedEventId
                }

            } ?: false

            // Example: menu Success for event 7 and new origin focused on 9 schedules a fetch for
            // 9; new origin on 7 returns NothingToDo. Loading compares against its pending
            // eventId, so a repeat origin does not queue a duplicate fetch.
            if (focusedEventIdChangedInMenu) {
                // Focused event changed in the menu. Reload the menu.
                scheduler.schedule(VenueCommerceEffect.ScheduleMenuButtonFetchingBackgroundWork(newOrigin.focusedEventId))

                VenueCommercePresentation.RefreshType.LoadingFocusedEvent
            } else {
                // Focused event didn't change. Nothing to do here.
                VenueCommercePresentation.RefreshType.NothingToDo
            }
        }
    }
}
