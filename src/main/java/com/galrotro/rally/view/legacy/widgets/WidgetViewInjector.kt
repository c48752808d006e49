/*
 * Declares a Dagger subcomponent that injects fields into GenericImageCardView, and exposes its
 * canonical class name as the key used to look it up.
 */
package com.galrotro.rally.view.legacy.widgets

import com.galrotro.rally.view.legacy.widgets.imagecard.GenericImageCardView
import dagger.Subcomponent

@Subcomponent
interface WidgetViewInjector {
    companion object {
        @JvmField
        val COMPONENT_NAME: String = WidgetViewInjector::class.java.canonicalName!!
    }

    fun inject(genericImageCardView: GenericImageCardView)
}
