/*
 * Provides a TranslationUpdater to a HybridDI host through property delegation.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.sensor.TranslationUpdater
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedLegacyScopeClosure8 : ReadOnlyProperty<HybridDI<*, *>, TranslationUpdater> {
    override fun getValue(thisRef: HybridDI<*, *>, property: KProperty<*>): TranslationUpdater {
        // The value comes from the sensorTranslationUpdater field, and the cast throws if the
        // holder is null or of another type.
        return (thisRef.legacyScopedDependencies as EventTicketsFragment.LegacyDependencies).sensorTranslationUpdater
    }
}
