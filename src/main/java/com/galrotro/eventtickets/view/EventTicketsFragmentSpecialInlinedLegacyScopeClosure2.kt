/*
 * Resolves EventTicketsAnalytics from a HybridDI host's legacyScopedDependencies on each access,
 * casting them to EventTicketsFragment.LegacyDependencies; a host with a different dependencies
 * type makes that cast throw ClassCastException.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.eventtickets.view.legacy.analytics.EventTicketsAnalytics
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedLegacyScopeClosure2 : ReadOnlyProperty<HybridDI<*, *>, EventTicketsAnalytics> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>,
    ): EventTicketsAnalytics {
        return (thisRef.legacyScopedDependencies as EventTicketsFragment.LegacyDependencies).eventTicketsAnalytics
    }
}
