/*
 * Kotlin extension forms of the two lookups, so any Context can fetch a component as the receiver;
 * both pass the context and service name straight on to GalroTroDaggerUtils.
 */
@file:JvmName("GalroTroDaggerUtilsKt")

package com.galrotro.android.dagger

import android.content.Context

fun <T : Any> Context.getViewComponent(systemServiceName: String? = null): T =
    GalroTroDaggerUtils.getViewComponent(
        context = this,
        systemServiceName = systemServiceName,
    )

fun <T : Any> Context.getMainComponent(systemServiceName: String? = null): T =
    GalroTroDaggerUtils.getMainComponent(
        context = this,
        systemServiceName = systemServiceName,
    )
