/*
 * Sends one location fix as lat, long and accuracy query parameters to the given url, then calls
 * the callback on this background thread. The callback gets the HTTP code, the parsed XML (or
 * null), the fix's coordinates and accuracy, and the fix's own time. A null location skips the
 * request and reports RESPONSE_CODE_NULL_LOCATION instead.
 */
package com.belravel.common.android.location;

import android.location.Location;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends a location to the server's check url and reports the server's answer (its status code
 * and XML) to the callback, on this thread. Without a location the callback gets
 * {@link #RESPONSE_CODE_NULL_LOCATION} and no XML.
 */
public class CheckLocationThread extends Thread {

    /**
     * A negative value, so it cannot be confused with an HTTP status code.
     */
    public static final int RESPONSE_CODE_NULL_LOCATION = -2;

    private final String url;
    private final Location location;
    private final GeoFencedVenueActivity.CheckLocationCallback callback;

    public CheckLocationThread(String url, Location location, GeoFencedVenueActivity.CheckLocationCallback callback) {
        super("CheckLocationThread");
        this.url = url;
        this.location = location;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (location == null) {
            // No request is made; the coordinates are reported as 0 and the XML and time as null.
            callback.onCheckLocationComplete(RESPONSE_CODE_NULL_LOCATION, null, 0, 0, 0, null);
            return;
        }
        Map<String, String> parameters = new HashMap<>();
        parameters.put("lat", String.valueOf(location.getLatitude()));
        parameters.put("long", String.valueOf(location.getLongitude()));
        parameters.put("accuracy", String.valueOf(location.getAccuracy()));
        // The code is passed on unchecked, so the callback must judge success from responseCode
        // itself.
        Connection connection = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null, null, parameters, true);
        // The XML is null when there was no body or when the body did not parse.
        Node response = connection.data != null ? NodeFactory.nodeFromBytes(connection.data) : null;
        Calendar time = Calendar.getInstance();
        // The time reported is when the fix was taken, not when the check ran.
        time.setTimeInMillis(location.getTime());
        callback.onCheckLocationComplete(connection.code, response, location.getLatitude(), location.getLongitude(),
                location.getAccuracy(), time);
    }
}
