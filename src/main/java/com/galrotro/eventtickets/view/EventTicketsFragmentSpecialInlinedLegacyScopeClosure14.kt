/*
 * Property delegate that returns EventTicketsSupportsNotifications from the host's
 * legacyScopedDependencies after casting them to EventTicketsFragment.LegacyDependencies. The cast
 * is repeated on each read, and another type throws ClassCastException.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedLegacyScopeClosure14 : ReadOnlyProperty<HybridDI<*, *>, EventTicketsSupportsNotifications> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>,
    ): EventTicketsSupportsNotifications {
        return (thisRef.legacyScopedDependencies as EventTicketsFragment.LegacyDependencies).eventTicketsSupportsNotifications
    }
}
