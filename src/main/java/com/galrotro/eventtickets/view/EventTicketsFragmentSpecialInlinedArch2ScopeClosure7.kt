package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegate reading the account-linking news observer from the arch2-scoped dependencies; the cast
 * throws ClassCastException unless they are EventTicketsFragment.Dependencies.
 */
class EventTicketsFragmentSpecialInlinedArch2ScopeClosure7<T, V> : ReadOnlyProperty<HybridDI, MlbAccountLinkingNewsObserver> {
    override fun getValue(
        thisRef: HybridDI,
        property: KProperty<*>,
    ): MlbAccountLinkingNewsObserver {
        return (thisRef.arch2ScopedDependencies as EventTicketsFragment.Dependencies).mlbAccountLinkingNewsObserver
    }
}
