/*
 * Delegate that returns the EventTicketsScreenshotHelper found under screenshotHelper in
 * legacyScopedDependencies. The cast to EventTicketsFragment.LegacyDependencies happens on every
 * read and throws ClassCastException for any other type.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.dayofevent.eventtickets.view.EventTicketsScreenshotHelper
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedLegacyScopeClosure16 : ReadOnlyProperty<HybridDI<*, *>, EventTicketsScreenshotHelper> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>,
    ): EventTicketsScreenshotHelper {
        return (thisRef.legacyScopedDependencies as EventTicketsFragment.LegacyDependencies).screenshotHelper
    }
}
