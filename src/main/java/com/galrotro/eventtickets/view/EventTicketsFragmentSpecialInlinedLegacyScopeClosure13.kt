/*
 * Delegate that hands out MlbAccountLinkingPersistence from legacyScopedDependencies, reading it
 * again on every access; those dependencies must be EventTicketsFragment.LegacyDependencies or the
 * cast throws ClassCastException.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedLegacyScopeClosure13 : ReadOnlyProperty<HybridDI<*, *>, MlbAccountLinkingPersistence> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>,
    ): MlbAccountLinkingPersistence {
        return (thisRef.legacyScopedDependencies as EventTicketsFragment.LegacyDependencies).mlbAccountLinkingPersistence
    }
}
