// Stand-in for GeocoderLogger of the geocoder-java fork the location package was written against: the served
// com.google.code.geocoder-java:geocoder-java 0.16 has no logger type (it logs through slf4j). One method, taking
// a log line, as OkHttpGeocoder's caller passes it a lambda.
package com.google.code.geocoder;

public interface GeocoderLogger {
    void log(String message);
}
