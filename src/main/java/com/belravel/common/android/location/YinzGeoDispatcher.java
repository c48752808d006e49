/*
 * Serves single location fix requests through the platform LocationManager set up by
 * YinzLocationManager. A request first tries the provider's last known fix, unless it forces an
 * update; otherwise it registers a one-shot listener stored in pending under the request id. The
 * listener notifies through cancelSingleFixRequest, so a request reports at most one fix and a
 * cancelled one reports none. A missing manager, a disabled provider or a SecurityException is
 * reported as onUnauthorizedLocation.
 */
package com.belravel.common.android.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.HashMap;

/**
 * Runs single location fix requests: a recent enough last known fix answers at once (unless the
 * request forces an update), otherwise one update is requested from the provider. A request that
 * cannot be served (no permission, provider off) is reported as unauthorized.
 */
public class YinzGeoDispatcher {

    /** What the fix is for. */
    public enum UseType { RADIO, VENUE, MARKET, ADS }

    private static YinzGeoDispatcher instance;
    /**
     * Maps a request id to its registered listener. An entry exists only while the request is
     * waiting for a fix.
     */
    private final HashMap<String, LocationListener> pending = new HashMap<>();

    /**
     * Sets up the location manager on every call but creates the dispatcher only once.
     */
    public static synchronized void init(Context context) {
        YinzLocationManager.init(context);
        if (instance == null) {
            instance = new YinzGeoDispatcher();
        }
    }

    /**
     * Can create the dispatcher without init(); then YinzLocationManager.get() is null and every
     * request is reported as unauthorized.
     */
    public static synchronized YinzGeoDispatcher getInstance() {
        if (instance == null) {
            instance = new YinzGeoDispatcher();
        }
        return instance;
    }

    public String requestSingleFix(UseType useType, YinzLocationManager.Params params, YinzGeoFenceListener listener,
                                   YinzLocationManager.Provider provider, boolean forceUpdate) {
        // Builds the request object; its random id is what the caller gets back for cancelling.
        return requestSingleFix(new YinzLocationManager.GeoFixRequest(useType, params, listener, provider, forceUpdate), forceUpdate);
    }

    @SuppressLint("MissingPermission")
    public String requestSingleFix(final YinzLocationManager.GeoFixRequest request, boolean forceUpdate) {
        // The argument overrides whatever the request carried, which matters when an existing
        // request is retried.
        request.force_update = forceUpdate;
        LocationManager manager = YinzLocationManager.get();
        if (manager == null || !manager.isProviderEnabled(request.provider.systemName())) {
            request.listener.onUnauthorizedLocation(request);
            return request.id;
        }
        try {
            if (!forceUpdate) {
                Location last = manager.getLastKnownLocation(request.provider.systemName());
                // For example, with Params(60000, 50), a last fix 30 s old with 20 m accuracy is
                // answered at once and nothing is registered. A 40 m fix 2 minutes old falls
                // through to a fresh update.
                if (request.params.accepts(last)) {
                    request.listener.onAcceptiblePositionFix(last, request);
                    return request.id;
                }
            }
            LocationListener updates = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // Cancelling removes the pending entry, and only the first removal returns
                    // true. A fix that arrives after cancellation is therefore ignored, and no
                    // request is notified twice.
                    if (cancelSingleFixRequest(request.id)) {
                        request.listener.onAcceptiblePositionFix(location, request);
                    }
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // Guarded because cancelSingleFixRequest may run on another thread. The entry is added
            // before registering, so an early fix finds it.
            synchronized (pending) {
                pending.put(request.id, updates);
            }
            // Fix callbacks run on the main looper whatever thread made the request.
            manager.requestSingleUpdate(request.provider.systemName(), updates, Looper.getMainLooper());
        } catch (SecurityException e) {
            // Unregisters anything already registered before reporting the missing permission.
            cancelSingleFixRequest(request.id);
            request.listener.onUnauthorizedLocation(request);
        }
        return request.id;
    }

    /** Stops a request; true when it was still waiting for a fix. */
    public boolean cancelSingleFixRequest(String requestId) {
        LocationListener updates;
        synchronized (pending) {
            updates = requestId == null ? null : pending.remove(requestId);
        }
        // An unknown, already finished or null id returns false and changes nothing.
        if (updates == null) {
            return false;
        }
        LocationManager manager = YinzLocationManager.get();
        if (manager != null) {
            // Removing updates happens outside the lock; the map entry is already gone, so a late
            // callback is ignored.
            manager.removeUpdates(updates);
        }
        return true;
    }
}
