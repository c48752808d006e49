/*
 * Holds the shared platform LocationManager and the value types a fix request is made of. Provider
 * maps to the platform provider names, Params decides whether a fix is fresh and accurate enough,
 * and GeoFixRequest bundles one request with its random id. init() must run before get() returns a
 * manager.
 */
package com.belravel.common.android.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.UUID;

/** Location providers, fix requirements and fix requests. */
public class YinzLocationManager {

    public enum Provider {
        NETWORK, GPS;

        /**
         * Maps GPS to the platform's GPS provider and anything else to the network provider.
         */
        String systemName() {
            return this == GPS ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        }
    }

    /** What makes a fix acceptable: at most maxAgeMillis old and accuracy within minAccuracy metres. */
    public static class Params {
        public final long maxAgeMillis;
        /**
         * The largest accuracy radius, in metres, that a fix may have and still pass.
         */
        public final float minAccuracy;

        public Params(long maxAgeMillis, float minAccuracy) {
            this.maxAgeMillis = maxAgeMillis;
            this.minAccuracy = minAccuracy;
        }

        /**
         * A fix passes only when it exists, is no older than maxAgeMillis and has accuracy at most
         * minAccuracy. For example, with Params(60000, 50) and a fix 30 s old at 20 m, the check
         * is true; a fix at 80 m fails whatever its age.
         */
        public boolean accepts(Location location) {
            return location != null
                    && System.currentTimeMillis() - location.getTime() <= maxAgeMillis
                    && location.getAccuracy() <= minAccuracy;
        }
    }

    /** One request for a single fix; the provider may be changed between attempts. */
    public static class GeoFixRequest {
        /**
         * Random for each request and used as the key in the dispatcher's pending map.
         */
        public final String id = UUID.randomUUID().toString();
        public final YinzGeoDispatcher.UseType useType;
        public final Params params;
        public final YinzGeoFenceListener listener;
        /**
         * Not final, so the same request, keeping its id, can be retried with another provider.
         */
        public Provider provider;
        public boolean force_update;

        public GeoFixRequest(YinzGeoDispatcher.UseType useType, Params params, YinzGeoFenceListener listener,
                             Provider provider, boolean forceUpdate) {
            this.useType = useType;
            this.params = params;
            this.listener = listener;
            this.provider = provider;
            this.force_update = forceUpdate;
        }
    }

    /**
     * Null until init() has run, and YinzGeoDispatcher treats null as unauthorized.
     */
    private static LocationManager locationManager;

    public static void init(Context context) {
        // Uses the application context, so the static field does not keep a short-lived context
        // such as an Activity.
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    static LocationManager get() {
        return locationManager;
    }
}
