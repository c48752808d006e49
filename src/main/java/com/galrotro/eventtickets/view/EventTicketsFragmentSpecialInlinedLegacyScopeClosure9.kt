/*
 * Hands a HybridDI host the DayOfEventTracking instance from its legacy-scoped dependencies each
 * time the delegated property is read.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.dayofevent.tracking.DayOfEventTracking
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedLegacyScopeClosure9 : ReadOnlyProperty<HybridDI<*, *>, DayOfEventTracking> {
    override fun getValue(thisRef: HybridDI<*, *>, property: KProperty<*>): DayOfEventTracking {
        // A null holder, or one that is not LegacyDependencies, makes this cast throw.
        return (thisRef.legacyScopedDependencies as EventTicketsFragment.LegacyDependencies).dayOfEventTracking
    }
}
