/*
 * Delegate that hands out the parties toast analytics from arch2ScopedDependencies on each read,
 * casting those dependencies to EventTicketsFragment.Dependencies; a mismatched type fails with
 * ClassCastException.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.parties.presentation.PartiesToastAnalytics
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedArch2ScopeClosure6 : ReadOnlyProperty<HybridDI<*, *>, PartiesToastAnalytics> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>,
    ): PartiesToastAnalytics {
        return (thisRef.arch2ScopedDependencies as EventTicketsFragment.Dependencies).partiesToastAnalytics
    }
}
