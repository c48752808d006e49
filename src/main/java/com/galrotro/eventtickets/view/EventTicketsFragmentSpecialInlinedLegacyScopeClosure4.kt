/*
 * Delegates a CalendarRouter property of a HybridDI host to the router in its legacy dependencies,
 * and repeats the lookup on each access.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.dayofevent.calendar.CalendarRouter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedLegacyScopeClosure4 : ReadOnlyProperty<HybridDI<*, *>, CalendarRouter> {
    override fun getValue(thisRef: HybridDI<*, *>, property: KProperty<*>): CalendarRouter {
        return (thisRef.legacyScopedDependencies as EventTicketsFragment.LegacyDependencies).calendarRouter
    }
}
