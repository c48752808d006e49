/*
 * Exposes the CalendarSelectNotifier from a HybridDI host's legacy-scoped dependencies as a
 * read-only delegated property.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.dayofevent.calendar.CalendarSelectNotifier
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedLegacyScopeClosure5 : ReadOnlyProperty<HybridDI<*, *>, CalendarSelectNotifier> {
    override fun getValue(thisRef: HybridDI<*, *>, property: KProperty<*>): CalendarSelectNotifier {
        // Forced cast: a null or foreign dependency holder throws on access, not at injection.
        return (thisRef.legacyScopedDependencies as EventTicketsFragment.LegacyDependencies).calendarSelectNotifier
    }
}
