/*
 * Read-only delegate that hands a HybridDI host the CalendarPreferences held in its legacy-scoped
 * dependencies, looked up again on every read.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.dayofevent.calendar.data.CalendarPreferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedLegacyScopeClosure3 : ReadOnlyProperty<HybridDI<*, *>, CalendarPreferences> {
    override fun getValue(thisRef: HybridDI<*, *>, property: KProperty<*>): CalendarPreferences {
        // Throws if legacyScopedDependencies is null or of another type.
        return (thisRef.legacyScopedDependencies as EventTicketsFragment.LegacyDependencies).calendarPreferences
    }
}
