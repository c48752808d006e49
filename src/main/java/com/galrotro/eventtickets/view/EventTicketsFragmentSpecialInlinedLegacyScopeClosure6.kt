package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedLegacyScopeClosure6<T, V> : ReadOnlyProperty<HybridDI, Any?> {
    override fun getValue(thisRef: HybridDI, property: KProperty<*>): Any? {
        // Fails with ClassCastException unless the legacy scope holds
        // EventTicketsFragment.LegacyDependencies; the value is read on every access.
        return (thisRef.legacyScopedDependencies as EventTicketsFragment.LegacyDependencies).customTabsController
    }
}
