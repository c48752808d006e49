/*
 * Dagger subcomponent in the MVP host scope that combines the event-tickets MVP and legacy modules
 * and exposes the fragment's legacy dependencies; it is created through a Builder that takes no
 * inputs.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.android.mvp.MvpHostScope
import com.galrotro.eventtickets.view.EventTicketsFragment
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsMvpModule

import dagger.Subcomponent

@MvpHostScope
@Subcomponent(
    modules = [
        EventTicketsMvpModule::class,
        EventTicketsLegacyModule::class,
    ]
)
interface EventTicketsFragmentLegacyComponent {

    val legacyDependencies: EventTicketsFragment.LegacyDependencies

    @Subcomponent.Builder
    interface Builder {
        fun build(): EventTicketsFragmentLegacyComponent
    }
}
