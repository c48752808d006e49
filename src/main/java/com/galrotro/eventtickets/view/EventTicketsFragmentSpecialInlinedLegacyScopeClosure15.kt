/*
 * Supplies the DayOfEventFeatureSwitch held in a HybridDI host's legacyScopedDependencies. Every
 * read performs the cast to EventTicketsFragment.LegacyDependencies afresh, throwing
 * ClassCastException if the host carries a different dependencies type.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedLegacyScopeClosure15 : ReadOnlyProperty<HybridDI<*, *>, DayOfEventFeatureSwitch> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>,
    ): DayOfEventFeatureSwitch {
        return (thisRef.legacyScopedDependencies as EventTicketsFragment.LegacyDependencies).dayOfEventFeatureSwitch
    }
}
