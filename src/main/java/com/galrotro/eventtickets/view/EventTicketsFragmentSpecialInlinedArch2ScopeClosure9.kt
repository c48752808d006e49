package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegate reading the Snapchat-initialized logic from the arch2-scoped dependencies; the cast
 * throws ClassCastException unless they are EventTicketsFragment.Dependencies.
 */
class EventTicketsFragmentSpecialInlinedArch2ScopeClosure9<T, V> : ReadOnlyProperty<HybridDI, SnapchatInitializedLogic> {
    override fun getValue(
        thisRef: HybridDI,
        property: KProperty<*>,
    ): SnapchatInitializedLogic {
        return (thisRef.arch2ScopedDependencies as EventTicketsFragment.Dependencies).isSnapchatInitializedLogic
    }
}
