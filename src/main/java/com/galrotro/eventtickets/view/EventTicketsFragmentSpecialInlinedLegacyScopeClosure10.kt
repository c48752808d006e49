/*
 * Gives HybridDI properties the ScheduleBrightnessHelper stored in legacyScopedDependencies. The
 * lookup and its cast to EventTicketsFragment.LegacyDependencies repeat on each read, so the host
 * must hold that type.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedLegacyScopeClosure10 : ReadOnlyProperty<HybridDI<*, *>, ScheduleBrightnessHelper> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>,
    ): ScheduleBrightnessHelper {
        return (thisRef.legacyScopedDependencies as EventTicketsFragment.LegacyDependencies).scheduleBrightnessHelper
    }
}
