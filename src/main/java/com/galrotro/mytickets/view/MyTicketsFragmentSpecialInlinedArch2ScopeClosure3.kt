/*
 * Property delegate returning mlbAccountLinkingToastAnalytics from the host's
 * arch2ScopedDependencies, cast to MyTicketsFragment.Dependencies on each read; reading while they
 * hold another type makes the cast fail.
 */
package com.galrotro.mytickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.mlbaccountlinking.view.MlbAccountLinkingToastAnalytics
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MyTicketsFragmentSpecialInlinedArch2ScopeClosure3 : ReadOnlyProperty<HybridDI<*, *>, MlbAccountLinkingToastAnalytics> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>
    ): MlbAccountLinkingToastAnalytics {
        return (thisRef.arch2ScopedDependencies as MyTicketsFragment.Dependencies).mlbAccountLinkingToastAnalytics
    }
}
