/*
 * Property delegate that fetches router from the host's legacyScopedDependencies, cast to
 * MyTicketsFragment.LegacyDependencies on every read, ignoring the property metadata it receives.
 */
package com.galrotro.mytickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.mytickets.legacy.MyTicketsRouter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MyTicketsFragmentSpecialInlinedLegacyScopeClosure6 : ReadOnlyProperty<HybridDI<*, *>, MyTicketsRouter> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>
    ): MyTicketsRouter {
        return (thisRef.legacyScopedDependencies as MyTicketsFragment.LegacyDependencies).router
    }
}
