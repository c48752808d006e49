/*
 * Property delegate that returns featureDelegate from the host's legacyScopedDependencies after
 * casting them to MyTicketsFragment.LegacyDependencies; it keeps no state, so one instance can
 * serve any host.
 */
package com.galrotro.mytickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.mytickets.legacy.MyTicketsFeatureDelegate
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MyTicketsFragmentSpecialInlinedLegacyScopeClosure4 : ReadOnlyProperty<HybridDI<*, *>, MyTicketsFeatureDelegate> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>
    ): MyTicketsFeatureDelegate {
        return (thisRef.legacyScopedDependencies as MyTicketsFragment.LegacyDependencies).featureDelegate
    }
}
