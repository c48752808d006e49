/*
 * Receives geofence transitions from Google Play location services and passes valid events to
 * GeofenceManager. getPendingIntent builds the broadcast that geofences are registered with, and
 * onReceive handles what arrives through it.
 */
package com.belravel.nba.mobile.geofence

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.GeofencingEvent
import com.belravel.common.android.util.DLog
import kotlin.jvm.JvmStatic

class GeofenceReceiver : BroadcastReceiver() {
    private val TAG = "GeofenceReceiver"
    override fun onReceive(context: Context, intent: Intent) {
        // fromIntent returns null when the intent carries no geofencing data, and such broadcasts
        // are ignored.
        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        if (geofencingEvent != null){
            DLog.v(TAG, "Geofence intent service woke up")
            when (geofencingEvent.hasError()) {
                true -> DLog.v(TAG, "Geofence event failed with error code:${geofencingEvent.errorCode}")
                false -> GeofenceManager.processGeofenceRegions(context, geofencingEvent)
            }
        }
    }
    companion object {
        @JvmStatic
        fun getPendingIntent(context: Context): PendingIntent {
            val intent = Intent(context, GeofenceReceiver::class.java)
            // FLAG_MUTABLE lets Play services add the event extras, and FLAG_UPDATE_CURRENT with
            // the fixed code 14 makes every call yield the same PendingIntent.
            return PendingIntent.getBroadcast(context, 14, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        }
    }
}
