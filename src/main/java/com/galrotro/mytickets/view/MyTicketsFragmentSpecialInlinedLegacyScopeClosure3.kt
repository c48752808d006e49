/*
 * Property delegate resolving dayOfEventFeatureSwitch through the host's legacyScopedDependencies;
 * every read casts them to MyTicketsFragment.LegacyDependencies and fetches the field again, so
 * nothing is cached in this delegate.
 */
package com.galrotro.mytickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MyTicketsFragmentSpecialInlinedLegacyScopeClosure3 : ReadOnlyProperty<HybridDI<*, *>, DayOfEventFeatureSwitch> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>
    ): DayOfEventFeatureSwitch {
        return (thisRef.legacyScopedDependencies as MyTicketsFragment.LegacyDependencies).dayOfEventFeatureSwitch
    }
}
