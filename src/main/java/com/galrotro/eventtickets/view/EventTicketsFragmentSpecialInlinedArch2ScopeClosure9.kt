/*
 * Delegate that exposes IsSnapchatInitializedLogic from a HybridDI host's arch2ScopedDependencies,
 * reading it again on every access; those dependencies must be EventTicketsFragment.Dependencies
 * or the cast throws ClassCastException.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.rally.core.logic.IsSnapchatInitializedLogic
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedArch2ScopeClosure9 : ReadOnlyProperty<HybridDI<*, *>, IsSnapchatInitializedLogic> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>,
    ): IsSnapchatInitializedLogic {
        return (thisRef.arch2ScopedDependencies as EventTicketsFragment.Dependencies).isSnapchatInitializedLogic
    }
}
