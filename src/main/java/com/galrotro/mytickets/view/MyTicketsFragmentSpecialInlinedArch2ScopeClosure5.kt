/*
 * Property delegate that reads partiesToastAnalytics from the host's arch2ScopedDependencies after
 * casting them to MyTicketsFragment.Dependencies, repeating the cast on every access.
 */
package com.galrotro.mytickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.parties.presentation.PartiesToastAnalytics
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MyTicketsFragmentSpecialInlinedArch2ScopeClosure5 : ReadOnlyProperty<HybridDI<*, *>, PartiesToastAnalytics> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>
    ): PartiesToastAnalytics {
        return (thisRef.arch2ScopedDependencies as MyTicketsFragment.Dependencies).partiesToastAnalytics
    }
}
