/*
 * Resolves, for a HybridDI host, the news observer for parties overview host operation results,
 * taken from partyOverviewResultNewsObserver in its arch2ScopedDependencies. Each access performs
 * the cast to EventTicketsFragment.Dependencies again, so the host must carry that type.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.news.view.NewsObserver
import com.galrotro.parties.presentation.PartiesOverviewHostOperationResultNews
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedArch2ScopeClosure5 : ReadOnlyProperty<HybridDI<*, *>, NewsObserver<PartiesOverviewHostOperationResultNews>> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>,
    ): NewsObserver<PartiesOverviewHostOperationResultNews> {
        return (thisRef.arch2ScopedDependencies as EventTicketsFragment.Dependencies).partyOverviewResultNewsObserver
    }
}
