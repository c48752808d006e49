/*
 * Property delegate that resolves a CrashReporter on each read by casting the host's
 * arch2ScopedDependencies to MyTicketsFragment.Dependencies; a value of any other type makes the
 * cast throw.
 */
package com.galrotro.mytickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.contract.CrashReporter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MyTicketsFragmentSpecialInlinedArch2ScopeClosure : ReadOnlyProperty<HybridDI<*, *>, CrashReporter> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>
    ): CrashReporter {
        return (thisRef.arch2ScopedDependencies as MyTicketsFragment.Dependencies).crashReporter
    }
}
