package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedLegacyScopeClosure4<T, V> : ReadOnlyProperty<HybridDI, Any?> {
    override fun getValue(thisRef: HybridDI, property: KProperty<*>): Any? {
        // Fails with ClassCastException unless the legacy scope holds
        // EventTicketsFragment.LegacyDependencies; read on each access, never cached.
        return (thisRef.legacyScopedDependencies as EventTicketsFragment.LegacyDependencies).calendarRouter
    }
}
