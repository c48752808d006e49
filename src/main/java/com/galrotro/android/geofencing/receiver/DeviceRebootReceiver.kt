/*
 * Re-schedules geofence registration work after the device finishes booting. Dependencies are
 * injected inside onReceive, and only for the boot action, so the lateinit repository is set
 * before it is used.
 */
package com.galrotro.android.geofencing.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galrotro.android.geofencing.dagger.geofencingInjector
import com.galrotro.android.geofencing.repository.GeofencingWorkRepository
import javax.inject.Inject

class DeviceRebootReceiver : BroadcastReceiver() {

  @Inject lateinit var geofenceWorkRepository: GeofencingWorkRepository

  override fun onReceive(context: Context?, intent: Intent?) {
    // A null context leaves nothing to inject from, so the broadcast is ignored.
    if (context == null) {
      return
    }

    if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
      context.geofencingInjector().inject(this)

      // The returned Completable is subscribed and then disposed right away, without waiting for
      // it to finish.
      geofenceWorkRepository
        .scheduleGeofenceRegistration()
        .subscribe()
        .dispose()
    }
  }
}
