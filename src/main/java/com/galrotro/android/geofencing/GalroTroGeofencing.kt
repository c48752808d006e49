/*
 * Lets the app receive geofence transition broadcasts. The receiver is registered with the
 * app-local broadcast manager for the ACTION_GEOFENCE_TRANSITION action. The object also holds the
 * shared action and key strings.
 */
package com.galrotro.android.geofencing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.galrotro.android.geofencing.receiver.GeofenceTransitionReceiver

/**
 * Singleton class for interacting with the Geofencing API
 */
public object GalroTroGeofencing {
    /**
     * Only broadcasts sent through LocalBroadcastManager in this process reach the receiver. The
     * cast throws ClassCastException if the implementation is not a BroadcastReceiver.
     */
    public fun registerGeofenceTransitionReceiver(context: Context, receiver: GeofenceTransitionReceiver) {
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(
                receiver as BroadcastReceiver,
                IntentFilter(ACTION_GEOFENCE_TRANSITION)
            )
    }

    public const val GEOFENCE_INTENT_JSON_DOCUMENT_KEY: String = "geofencing_pending_intent_data"
    public const val ACTION_GEOFENCE_TRANSITION: String = "com.galrotro.android.geofencing.ACTION_GEOFENCE_TRANSITION"
}
