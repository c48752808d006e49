package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegate reading the screenshot helper from the legacy-scoped dependencies; the cast throws
 * ClassCastException unless they are EventTicketsFragment.LegacyDependencies.
 */
class EventTicketsFragmentSpecialInlinedLegacyScopeClosure16 : ReadOnlyProperty<HybridDI<*, *>, ScreenshotHelper> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>,
    ): ScreenshotHelper {
        return (thisRef.legacyScopedDependencies as EventTicketsFragment.LegacyDependencies).screenshotHelper
    }
}
