/*
 * Property delegate that resolves the observer for party creation result news from the host's
 * arch2ScopedDependencies. Nothing is cached: every access casts to
 * EventTicketsFragment.Dependencies again, which throws ClassCastException when the host holds a
 * different type.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.news.view.NewsObserver
import com.galrotro.parties.presentation.PartiesCreationResultNews
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedArch2ScopeClosure4 : ReadOnlyProperty<HybridDI<*, *>, NewsObserver<PartiesCreationResultNews>> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>,
    ): NewsObserver<PartiesCreationResultNews> {
        return (thisRef.arch2ScopedDependencies as EventTicketsFragment.Dependencies).partyCreationResultNewsObserver
    }
}
