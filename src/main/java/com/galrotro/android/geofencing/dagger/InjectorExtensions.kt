/*
 * Gets the geofencing injector by casting the main Dagger component. Throws ClassCastException if
 * that component does not implement GeofencingInjector.
 */
package com.galrotro.android.geofencing.dagger

import android.content.Context
import com.galrotro.android.dagger.GalroTroDaggerUtils

public fun Context.geofencingInjector(): GeofencingInjector {
    return GalroTroDaggerUtils.getMainComponent(this) as GeofencingInjector
}
