/*
 * Fetches the carousel view injector for a Context, keyed by COMPONENT_NAME; the cast throws if
 * the lookup returns another type.
 */
@file:JvmName("TicketsCarouselViewInjectorKt")

package com.galrotro.eventtickets.view.legacy.carousel

import android.content.Context

import com.galrotro.android.dagger.GalroTroDaggerUtils

fun Context.getViewInjector(): TicketsCarouselViewInjector {
    return GalroTroDaggerUtils.getViewComponent(
        context = this,
        systemServiceName = TicketsCarouselViewInjector.COMPONENT_NAME
    ) as TicketsCarouselViewInjector
}
