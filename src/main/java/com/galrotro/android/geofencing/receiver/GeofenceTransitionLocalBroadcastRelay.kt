package com.galrotro.android.geofencing.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.galrotro.android.geofencing.GalroTroGeofencing

/**
 * Receives the platform's geofencing broadcast and sends it on inside the app, with its event and
 * payload extras, to the receivers registered through
 * [GalroTroGeofencing.registerGeofenceTransitionReceiver].
 */
class GeofenceTransitionLocalBroadcastRelay : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val relayed = Intent(intent)
            .setAction(GalroTroGeofencing.ACTION_GEOFENCE_TRANSITION)
            .setComponent(null)
        LocalBroadcastManager.getInstance(context).sendBroadcast(relayed)
    }
}
