/*
 * Resolves a CustomTabsController for a HybridDI host by casting its legacyScopedDependencies to
 * EventTicketsFragment.LegacyDependencies and returning that field, afresh on every property read.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.utilities.chrome.CustomTabsController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedLegacyScopeClosure6 : ReadOnlyProperty<HybridDI<*, *>, CustomTabsController> {
    override fun getValue(thisRef: HybridDI<*, *>, property: KProperty<*>): CustomTabsController {
        return (thisRef.legacyScopedDependencies as EventTicketsFragment.LegacyDependencies).customTabsController
    }
}
