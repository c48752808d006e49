/*
 * Read-only delegate that returns the SnapchatDiskCache from legacyScopedDependencies. Each access
 * casts them to EventTicketsFragment.LegacyDependencies again, which fails with ClassCastException
 * if the host holds another type.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.dayofevent.repository.widgets.SnapchatDiskCache
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedLegacyScopeClosure11 : ReadOnlyProperty<HybridDI<*, *>, SnapchatDiskCache> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>,
    ): SnapchatDiskCache {
        return (thisRef.legacyScopedDependencies as EventTicketsFragment.LegacyDependencies).snapchatDiskCache
    }
}
