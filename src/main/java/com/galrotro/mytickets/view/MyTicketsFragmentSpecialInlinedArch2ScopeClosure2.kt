/*
 * Property delegate that, on every read, casts the host's arch2ScopedDependencies to
 * MyTicketsFragment.Dependencies and returns its mlbAccountLinkingNewsObserver; nothing is cached,
 * so each access repeats the cast and the lookup.
 */
package com.galrotro.mytickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.mlbaccountlinking.presentation.MlbAccountLinkingNews
import com.galrotro.news.view.NewsObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MyTicketsFragmentSpecialInlinedArch2ScopeClosure2 : ReadOnlyProperty<HybridDI<*, *>, NewsObserver<MlbAccountLinkingNews>> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>
    ): NewsObserver<MlbAccountLinkingNews> {
        return (thisRef.arch2ScopedDependencies as MyTicketsFragment.Dependencies).mlbAccountLinkingNewsObserver
    }
}
