/*
 * Builds the starting presentation model and queues the first effect through the scheduler passed
 * in. Scheduling happens before the model is returned, so the scheduler must already accept
 * effects at that point.
 */
package com.galrotro.venue.commerce.domain.presentation

import com.galrotro.presentation.Async
import com.galrotro.venue.commerce.domain.presentation.effect.VenueCommerceEffect
import com.galrotro.venue.commerce.domain.presentation.mvi.EffectScheduler

/**
 * Initial state for [VenueCommercePresentation].
 *
 * Schedules the [VenueCommerceEffect.ObserveGalroTroAuthUpdates] effect and returns a
 * [VenueCommercePresentation.Model] with nothing loaded yet, all progress values
 * [VenueCommercePresentation.Model.Progress.NotStarted] and the focused event menu
 * [VenueCommercePresentation.Model.RootMenu.Uninitialized].
 */
internal object VenueCommercePresentationInitClosure :
    (EffectScheduler<VenueCommerceEffect>) -> VenueCommercePresentation.Model {

    override operator fun invoke(scheduler: EffectScheduler<VenueCommerceEffect>): VenueCommercePresentation.Model {

        // Each call to invoke queues this observation again, before the caller has any model.
        scheduler.schedule(VenueCommerceEffect.ObserveGalroTroAuthUpdates)

        // The arguments are positional, so their order must match the constructor's parameter
        // order exactly. Swapping two nulls or the two booleans would still compile but change the
        // starting state.
        return VenueCommercePresentation.Model(
            null,
            null,
            null,
            Async.Uninitialized,
            false,
            VenueCommercePresentation.Model.Progress.NotStarted,
            VenueCommercePresentation.Model.Progress.NotStarted,
            false,
            VenueCommercePresentation.Model.Progress.NotStarted,
            null,
            true,
            VenueCommercePresentation.Model.RootMenu.Uninitialized,
        )
    }
}
