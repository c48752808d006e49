/*
 * Looks up the component stored under COMPONENT_NAME for this Context. The cast throws
 * ClassCastException if that component is of another type.
 */
@file:JvmName("MyTicketsViewInjectorKt")

package com.galrotro.mytickets.legacy

import android.content.Context
import com.galrotro.android.dagger.GalroTroDaggerUtils

fun Context.getViewInjector(): MyTicketsViewInjector =
    (GalroTroDaggerUtils.getViewComponent(this, MyTicketsViewInjector.COMPONENT_NAME)) as MyTicketsViewInjector
