package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedLegacyScopeClosure3<T, V> : ReadOnlyProperty<HybridDI, Any?> {
    override fun getValue(thisRef: HybridDI, property: KProperty<*>): Any? {
        // Fails with ClassCastException unless the legacy scope holds
        // EventTicketsFragment.LegacyDependencies; the dependency is read on every access, not
        // cached.
        return (thisRef.legacyScopedDependencies as EventTicketsFragment.LegacyDependencies).calendarPreferences
    }
}
