/*
 * Looks up the view injector for a context by its component name and throws NullPointerException
 * if none is returned.
 */
@file:JvmName("DayOfEventUiViewInjectorKt")

package com.galrotro.android.dayofevent.ui

import android.content.Context
import com.galrotro.android.dagger.GalroTroDaggerUtils

fun Context.getViewInjector(): DayOfEventUiViewInjector =
    GalroTroDaggerUtils.getViewComponent<DayOfEventUiViewInjector>(this, DayOfEventUiViewInjector.COMPONENT_NAME)!!
