/*
 * Finds this Context's view component by COMPONENT_NAME and casts it; a mismatched type throws
 * ClassCastException.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import com.galrotro.android.dagger.GalroTroDaggerUtils

internal val Context.viewInjector: EventTicketsLegacyViewInjector
    get() = GalroTroDaggerUtils.getViewComponent(this, EventTicketsLegacyViewInjector.COMPONENT_NAME) as EventTicketsLegacyViewInjector
