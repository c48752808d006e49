package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegate reading the Snapchat disk cache from the legacy-scoped dependencies; the cast throws
 * ClassCastException unless they are EventTicketsFragment.LegacyDependencies.
 */
class EventTicketsFragmentSpecialInlinedLegacyScopeClosure11<T, V> : ReadOnlyProperty<HybridDI, SnapchatDiskCache> {
    override fun getValue(
        thisRef: HybridDI,
        property: KProperty<*>,
    ): SnapchatDiskCache {
        return (thisRef.legacyScopedDependencies as EventTicketsFragment.LegacyDependencies).snapchatDiskCache
    }
}
