package com.galrotro.mytickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MyTicketsFragmentSpecialInlinedArch2ScopeClosure4<T, V> : ReadOnlyProperty<HybridDI, Any?> {
    override fun getValue(
        thisRef: HybridDI,
        property: KProperty<*>
    ): Any? {
        // Throws ClassCastException if the arch2 scope holds anything but
        // MyTicketsFragment.Dependencies.
        return (thisRef.arch2ScopedDependencies as MyTicketsFragment.Dependencies).partiesOverviewNewsObserver
    }
}
