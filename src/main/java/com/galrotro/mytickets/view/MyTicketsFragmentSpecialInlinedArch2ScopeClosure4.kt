/*
 * Property delegate that exposes the partiesOverviewNewsObserver held in the host's
 * arch2ScopedDependencies; each read casts that value to MyTicketsFragment.Dependencies, so a
 * value of any other type makes the cast throw instead of returning an observer.
 */
package com.galrotro.mytickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.news.view.NewsObserver
import com.galrotro.parties.presentation.PartiesOverviewGuestOperationResultNews
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MyTicketsFragmentSpecialInlinedArch2ScopeClosure4 : ReadOnlyProperty<HybridDI<*, *>, NewsObserver<PartiesOverviewGuestOperationResultNews>> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>
    ): NewsObserver<PartiesOverviewGuestOperationResultNews> {
        return (thisRef.arch2ScopedDependencies as MyTicketsFragment.Dependencies).partiesOverviewNewsObserver
    }
}
