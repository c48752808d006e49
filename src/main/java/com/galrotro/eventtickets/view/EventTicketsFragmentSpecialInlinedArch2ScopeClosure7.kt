/*
 * Supplies the news observer for MlbAccountLinkingNews by reading mlbAccountLinkingNewsObserver
 * from the HybridDI host's arch2ScopedDependencies at every access. Those dependencies must be
 * EventTicketsFragment.Dependencies, otherwise the cast throws.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.mlbaccountlinking.presentation.MlbAccountLinkingNews
import com.galrotro.news.view.NewsObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedArch2ScopeClosure7 : ReadOnlyProperty<HybridDI<*, *>, NewsObserver<MlbAccountLinkingNews>> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>,
    ): NewsObserver<MlbAccountLinkingNews> {
        return (thisRef.arch2ScopedDependencies as EventTicketsFragment.Dependencies).mlbAccountLinkingNewsObserver
    }
}
