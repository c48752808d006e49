package com.galrotro.mytickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MyTicketsFragmentSpecialInlinedLegacyScopeClosure7<T, V> : ReadOnlyProperty<HybridDI, Any?> {
    override fun getValue(
        thisRef: HybridDI,
        property: KProperty<*>
    ): Any? {
        // Throws ClassCastException if the legacy scope holds anything but
        // MyTicketsFragment.LegacyDependencies.
        return (thisRef.legacyScopedDependencies as MyTicketsFragment.LegacyDependencies).rxSchedulerFactory
    }
}
