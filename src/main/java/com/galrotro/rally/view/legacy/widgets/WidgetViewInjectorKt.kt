/*
 * Gives any Context access to the WidgetViewInjector looked up under COMPONENT_NAME; the cast
 * throws if the lookup yields null or another type.
 */
package com.galrotro.rally.view.legacy.widgets

import android.content.Context

import com.galrotro.android.dagger.GalroTroDaggerUtils

val Context.viewInjector: WidgetViewInjector
    get() {
        return GalroTroDaggerUtils.getViewComponent(this, WidgetViewInjector.COMPONENT_NAME) as WidgetViewInjector
    }
