/*
 * Holds the Dagger member-injection methods for the device reboot receiver and the geofence
 * registration worker. The main component is cast to this type to reach them.
 */
package com.galrotro.android.geofencing.dagger

import com.galrotro.android.geofencing.receiver.DeviceRebootReceiver
import com.galrotro.android.geofencing.worker.GeofenceRegistrationWorker

public interface GeofencingInjector {
    public fun inject(deviceRebootReceiver: DeviceRebootReceiver)
    public fun inject(geofenceRegistrationWorker: GeofenceRegistrationWorker)
}
