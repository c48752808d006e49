@file:JvmName("CalendarViewInjectorKt")

package com.galrotro.android.dayofevent.calendar

import android.content.Context
import com.galrotro.android.dagger.GalroTroDaggerUtils

/**
 * Get the registered [CalendarViewInjector] for a given [Context] if one
 * exists, or null.
 */
fun Context.getCalendarRoutingInjector() = GalroTroDaggerUtils
    .getViewComponent<CalendarViewInjector>(this, CalendarViewInjector.COMPONENT_NAME)
