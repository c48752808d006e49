package com.belravel.nba.mobile.geofence

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.config.ConfigLoader
import com.belravel.nba.mobile.c2dm.BetterC2DMManager
import com.belravel.nba.mobile.util.config.Config
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.Executors

/**
 * Geofenced push: the regions of the app config (`<Geofences><Geofence Id Latitude Longitude Radius/>`) are
 * registered with the location services. While the device is inside a region, the region's id is one of the
 * geofence tags that [BetterC2DMManager] sends to the push server in place of its GEOFENCED_PUSH tag, so pushes
 * aimed at that region reach it. Transitions arrive through [GeofenceReceiver]; location updates, which also
 * catch the regions when no transition is reported, through [LocationReceiver] and [YCGeofenceService].
 */
object GeofenceManager {

    private const val TAG = "GeofenceManager"

    private const val NODE_GEOFENCES = "Geofences"
    private const val NODE_GEOFENCE = "Geofence"

    /** The location services watch at most 100 geofences per app. */
    private const val MAX_GEOFENCES = 100
    private const val DEFAULT_RADIUS_METERS = 500f
    private const val LOCATION_UPDATE_INTERVAL_MILLIS = 15 * 60 * 1000L

    private const val PREFERENCES_FILE_NAME = "Geofence Events"
    private const val PREF_EVENTS = "Pref Geofence Events"
    private const val MAX_EVENTS = 50

    /** Tag uploads run here, one at a time, off the receivers' main thread. */
    private val submitExecutor = Executors.newSingleThreadExecutor()

    private data class Region(val id: String, val latitude: Double, val longitude: Double, val radius: Float)

    /**
     * Registers the config's regions, and with [requestLocationUpdates] also asks for periodic location updates.
     * Nothing is registered while geofenced push is off in the config or location permission is missing; calling
     * this again once the permission is granted registers them. A new registration replaces the earlier one.
     */
    @JvmStatic
    fun init(context: Context, requestLocationUpdates: Boolean) {
        val appContext = context.applicationContext ?: context
        if (!Config.GEOFENCED_APP_EVENTS_ENABLED) {
            DLog.v(TAG, "Geofenced push is not enabled")
            return
        }
        if (!hasLocationPermission(appContext)) {
            addEvent(appContext, "Geofences not registered: no location permission")
            return
        }
        val regions = loadRegions()
        if (regions.isEmpty()) {
            addEvent(appContext, "Geofences not registered: the config has no regions")
            return
        }

        val geofences = regions.take(MAX_GEOFENCES).map { region ->
            Geofence.Builder()
                .setRequestId(region.id)
                .setCircularRegion(region.latitude, region.longitude, region.radius)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
                .build()
        }
        val request = GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .addGeofences(geofences)
            .build()
        try {
            LocationServices.getGeofencingClient(appContext)
                .addGeofences(request, GeofenceReceiver.getPendingIntent(appContext))
                .addOnSuccessListener { addEvent(appContext, "Registered ${geofences.size} geofences") }
                .addOnFailureListener { e -> addEvent(appContext, "Geofence registration failed: ${e.message}") }

            if (requestLocationUpdates) {
                val locationRequest = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, LOCATION_UPDATE_INTERVAL_MILLIS).build()
                LocationServices.getFusedLocationProviderClient(appContext)
                    .requestLocationUpdates(locationRequest, LocationReceiver.getPendingIntent(appContext))
                    .addOnFailureListener { e -> addEvent(appContext, "Location updates request failed: ${e.message}") }
            }
        } catch (e: SecurityException) {
            addEvent(appContext, "Geofences not registered: ${e.message}")
        }
    }

    /**
     * Entering a region adds its id to the geofence tags, leaving it removes it; a change is sent to the push
     * server.
     */
    @JvmStatic
    fun processGeofenceRegions(context: Context, geofencingEvent: GeofencingEvent) {
        val ids = geofencingEvent.triggeringGeofences?.map { it.requestId } ?: return
        if (ids.isEmpty()) return
        val changed = when (geofencingEvent.geofenceTransition) {
            Geofence.GEOFENCE_TRANSITION_ENTER, Geofence.GEOFENCE_TRANSITION_DWELL -> {
                addEvent(context, "Entered geofences: ${ids.joinToString(",")}")
                BetterC2DMManager.addMultipleGeofenceTags(context, ids)
            }
            Geofence.GEOFENCE_TRANSITION_EXIT -> {
                addEvent(context, "Exited geofences: ${ids.joinToString(",")}")
                BetterC2DMManager.removeMultipleGeofenceTags(context, ids)
            }
            else -> false
        }
        if (changed) submitTags(context)
    }

    /**
     * Sets the geofence tags from a location fix: the regions whose circle holds the location are entered, all
     * others left.
     */
    @JvmStatic
    fun processLocation(context: Context, location: Location) {
        val regions = loadRegions()
        if (regions.isEmpty()) return
        val distance = FloatArray(1)
        val (inside, outside) = regions.partition { region ->
            Location.distanceBetween(location.latitude, location.longitude, region.latitude, region.longitude, distance)
            distance[0] <= region.radius
        }
        val added = inside.isNotEmpty() && BetterC2DMManager.addMultipleGeofenceTags(context, inside.map { it.id })
        val removed = outside.isNotEmpty() && BetterC2DMManager.removeMultipleGeofenceTags(context, outside.map { it.id })
        if (added || removed) submitTags(context)
    }

    /** Keeps a short, timestamped history of the geofence and push registration steps, newest last. */
    @JvmStatic
    fun addEvent(context: Context, event: String) {
        DLog.v(TAG, event)
        val prefs = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)
        synchronized(this) {
            val events = prefs.getString(PREF_EVENTS, "").orEmpty().lines().filter { it.isNotEmpty() }.toMutableList()
            events.add(DateFormat.getDateTimeInstance().format(Date()) + ": " + event.replace('\n', ' '))
            prefs.edit().putString(PREF_EVENTS, events.takeLast(MAX_EVENTS).joinToString("\n")).apply()
        }
    }

    private fun submitTags(context: Context) {
        val appContext = context.applicationContext ?: context
        if (!BetterC2DMManager.isRegistered() || BetterC2DMManager.REGISTRATION_DEVICE_ID == null) return
        submitExecutor.execute { BetterC2DMManager.submitSync(appContext, false) }
    }

    private fun hasLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun loadRegions(): List<Region> =
        ConfigLoader.retrieveConfig("config").getChildWithName(NODE_GEOFENCES).getChildrenWithName(NODE_GEOFENCE).mapNotNull { node ->
            val id = node.getAttributeWithName("Id")
            val latitude = node.getAttributeWithName("Latitude").toDoubleOrNull()
            val longitude = node.getAttributeWithName("Longitude").toDoubleOrNull()
            if (id.isEmpty() || latitude == null || longitude == null) {
                null
            } else {
                Region(id, latitude, longitude, node.getAttributeWithName("Radius").toFloatOrNull() ?: DEFAULT_RADIUS_METERS)
            }
        }
}
