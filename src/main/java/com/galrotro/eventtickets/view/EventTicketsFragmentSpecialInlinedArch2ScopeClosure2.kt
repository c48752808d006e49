/*
 * Property delegate that returns the crash reporter from the HybridDI host's
 * arch2ScopedDependencies. Each read casts them to EventTicketsFragment.Dependencies, so any other
 * type there throws ClassCastException.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.contract.CrashReporter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedArch2ScopeClosure2 : ReadOnlyProperty<HybridDI<*, *>, CrashReporter> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>,
    ): CrashReporter {
        return (thisRef.arch2ScopedDependencies as EventTicketsFragment.Dependencies).crashReporter
    }
}
