/*
 * Receives location updates as broadcasts and hands each one to YCGeofenceService, started as a
 * foreground service. The intent extras are copied over so that the service can read the
 * LocationResult. getPendingIntent supplies the broadcast that the location request is registered
 * with.
 */
package com.belravel.nba.mobile.geofence

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationResult
import kotlin.jvm.JvmStatic

class LocationReceiver : BroadcastReceiver() {
    var i=0
    private val TAG = "LocationReceiver"

    override fun onReceive(context: Context, intent: Intent) {

            // Broadcasts without a LocationResult are dropped.
            if (LocationResult.hasResult(intent)) {
                Log.d(TAG, "LocationReceiver triggered")
                val serviceIntent = Intent(context, YCGeofenceService::class.java)
                intent.extras?.let { serviceIntent.putExtras(it) }
                // startForegroundService allows a start from the background, but the service must
                // then call startForeground promptly or the system raises an error.
                ContextCompat.startForegroundService(context, serviceIntent)
            }

    }

    companion object {
        @JvmStatic
        fun getPendingIntent(context: Context): PendingIntent {
            val intent = Intent(context, LocationReceiver::class.java)
            // Request code 15 with FLAG_UPDATE_CURRENT makes repeated calls yield one
            // PendingIntent, and FLAG_MUTABLE lets the location service attach the result extras.
            return PendingIntent.getBroadcast(
                context,
                15,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        }
    }
}
