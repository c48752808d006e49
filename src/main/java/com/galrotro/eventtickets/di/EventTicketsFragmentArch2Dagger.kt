/*
 * Declares what the event-tickets fragment's Arch2 graph exposes: the fragment, its dependencies
 * and a runtime helper typed by the presentation's message, model and props, plus the fragment's
 * saved-instance state.
 */
package com.galrotro.eventtickets.di

import com.galrotro.eventtickets.presentation.EventTicketsPresentation
import com.galrotro.eventtickets.view.EventTicketsFragment
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2FragmentDagger
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2OolongRuntimeHelper

@Arch2FragmentDagger
interface EventTicketsFragmentArch2Dagger {
    val fragment: EventTicketsFragment

    val fragmentDependencies: EventTicketsFragment.Dependencies

    /**
     * The helper is built from the injected presentation.
     */
    @Arch2OolongRuntimeHelper
    fun provideRuntimeHelper(
        presentation: EventTicketsPresentation,
    ): OolongRuntimeHelper<EventTicketsPresentation.Message, EventTicketsPresentation.Model, EventTicketsPresentation.Props, EventTicketsFragment.SavedInstanceState>
}
