/*
 * Each start puts the service in the foreground with a minimal-priority notification on its own
 * channel. It then handles the location update in the intent synchronously on the main thread,
 * removes the notification and ends that start. A start with no usable intent only shows and
 * removes the notification.
 */
package com.belravel.nba.mobile.geofence

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.belravel.common.android.util.DLog
import com.belravel.nba.mobileapp.R
import com.google.android.gms.location.LocationResult

/**
 * Started in the foreground by [LocationReceiver] with a location update in its extras: the update's latest fix
 * sets the geofence tags through [GeofenceManager.processLocation], then the service stops.
 */
class YCGeofenceService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The notification is posted before any location work, so the service is already in the
        // foreground while the update is handled.
        startInForeground()
        // A null intent, or one that holds no LocationResult, gives a null location, and the
        // service goes straight to stopping.
        val location = intent?.let { LocationResult.extractResult(it) }?.lastLocation
        if (location != null) {
            DLog.v(TAG, "Location update: ${location.latitude}, ${location.longitude} (${location.accuracy})")
            GeofenceManager.processLocation(applicationContext, location)
        }
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        // stopSelf(startId) stops the service only if no later start has arrived since, so an
        // overlapping update keeps it alive until its own start finishes.
        stopSelf(startId)
        // If the process is killed, the service is not restarted with a null intent.
        return START_NOT_STICKY
    }

    private fun startInForeground() {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created on every start; creating one whose id already exists does not
        // change its importance.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.geofence_channel_name), NotificationManager.IMPORTANCE_MIN)
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.app_push)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.geofence_service_text))
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .build()
        // From Android 10 the foreground service is declared as a location type; below that, 0
        // passes no type.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION else 0
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, type)
    }

    companion object {
        private const val TAG = "YCGeofenceService"
        private const val CHANNEL_ID = "YC GEOFENCE_CHANNEL"
        private const val NOTIFICATION_ID = 15
    }
}
