/*
 * Delegate that yields the EventTicketsPresenter from the HybridDI host's
 * legacyScopedDependencies, which are cast to EventTicketsFragment.LegacyDependencies on every
 * read; a different type there throws ClassCastException.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsPresenter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedLegacyScopeClosure : ReadOnlyProperty<HybridDI<*, *>, EventTicketsPresenter> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>,
    ): EventTicketsPresenter {
        return (thisRef.legacyScopedDependencies as EventTicketsFragment.LegacyDependencies).presenter
    }
}
