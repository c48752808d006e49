/*
 * Read-only delegate that returns MlbAccountLinkingToastAnalytics from the host's
 * arch2ScopedDependencies. The value is fetched anew on each read, and the cast to
 * EventTicketsFragment.Dependencies throws ClassCastException for any other type.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.mlbaccountlinking.view.MlbAccountLinkingToastAnalytics
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedArch2ScopeClosure8 : ReadOnlyProperty<HybridDI<*, *>, MlbAccountLinkingToastAnalytics> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>,
    ): MlbAccountLinkingToastAnalytics {
        return (thisRef.arch2ScopedDependencies as EventTicketsFragment.Dependencies).mlbAccountLinkingToastAnalytics
    }
}
