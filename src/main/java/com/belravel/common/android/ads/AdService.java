/*
 * Builds query parameters from static settings, sends GET requests to AD_SERVER_BASE_URL plus a
 * path, and parses the response bytes into a Node tree. Each observable does its network work only
 * when it is subscribed. All calls share the static fields, which are set before use. loadService
 * resets the level and empties the inline ad cache.
 */
package com.belravel.common.android.ads;

import android.content.Context;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * Fetches ads from the app's ad server: inline ads for a screen (by its analytics names) and the
 * video preroll configuration. Static ads (STATIC_ADS) are fetched once per screen and reused.
 */
public class AdService {

    /** Receives taps on video ads. */
    public interface AdMediaListener {
        void onMediaAdClicked(AdsData.Ad ad);
    }

    public static String AD_SERVER_BASE_URL = "";
    public static String AD_SERVER_VERSION = "1";
    public static String PARAM_VALUE_APP_ID;
    public static String PARAM_VALUE_APP_VERSION;
    public static boolean STATIC_ADS = false;
    public static boolean LOCATION_ADS_ENABLED = false;
    public static int FREQUENCY_FACTOR = 1;

    /**
     * Keyed by resourceMajor, a bar, then resourceMinor, with a null part written as the text
     * null. It is filled only while STATIC_ADS is true.
     */
    private static final HashMap<String, AdsData.InlineAds> staticInlineAds = new HashMap<>();
    private static int serviceLevel = 0;

    /** Starts the service at the level (0: ads on). */
    public static void loadService(Context context, int level) {
        serviceLevel = level;
        staticInlineAds.clear();
    }

    /**
     * resource_major is sent when non-null, and resource_minor only when non-null and non-empty.
     * Geo parameters are merged in last when LOCATION_ADS_ENABLED is set, so they replace any key
     * of the same name.
     */
    private static Map<String, String> parameters(String resourceMajor, String resourceMinor) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("app_id", PARAM_VALUE_APP_ID);
        parameters.put("app_version", PARAM_VALUE_APP_VERSION);
        parameters.put("version", AD_SERVER_VERSION);
        if (resourceMajor != null) {
            parameters.put("resource_major", resourceMajor);
        }
        if (resourceMinor != null && !resourceMinor.isEmpty()) {
            parameters.put("resource_minor", resourceMinor);
        }
        if (LOCATION_ADS_ENABLED) {
            parameters.putAll(ConnectionFactory.getGeoParameters());
        }
        return parameters;
    }

    private static Node fetch(String path, Map<String, String> parameters) {
        Connection connection = ConnectionFactory.getConnection(AD_SERVER_BASE_URL + path,
                ConnectionFactory.RequestMethod.GET, null, null, parameters, true);
        // A failed response yields null, which callers turn into empty ads or an error.
        return connection.successfulResponse() ? NodeFactory.nodeFromBytes(connection.data) : null;
    }

    /** The screen's inline ads; none (empty) when the ad server cannot be reached. */
    public static Observable<AdsData.InlineAds> getInlineAdsObservable(final String resourceMajor, final String resourceMinor) {
        return Observable.fromCallable(new Callable<AdsData.InlineAds>() {
            @Override
            public AdsData.InlineAds call() throws Exception {
                String key = resourceMajor + "|" + resourceMinor;
                // With STATIC_ADS, a cached screen returns without a request. Empty results from a
                // failure or a negative level are never cached, so the next subscription tries
                // again.
                if (STATIC_ADS) {
                    synchronized (staticInlineAds) {
                        if (staticInlineAds.containsKey(key)) {
                            return staticInlineAds.get(key);
                        }
                    }
                }
                // A negative level turns ads off: the result is empty ads, and no request is made.
                if (serviceLevel < 0) {
                    return new AdsData.InlineAds(new Node());
                }
                Node node = fetch("/InlineAds", parameters(resourceMajor, resourceMinor));
                if (node == null) {
                    DLog.v("INLINES", "No inline ads for " + key);
                    return new AdsData.InlineAds(new Node());
                }
                AdsData.InlineAds ads = new AdsData.InlineAds(node);
                // Frequency is scaled once, before caching: a server frequency of 3 with
                // FREQUENCY_FACTOR 2 becomes 6, and cached copies keep 6.
                ads.frequency *= FREQUENCY_FACTOR;
                if (STATIC_ADS) {
                    synchronized (staticInlineAds) {
                        staticInlineAds.put(key, ads);
                    }
                }
                return ads;
            }
        });
    }

    /** The video preroll rules; fails when they cannot be loaded. */
    public static Observable<PrerollConfig> getPrerollConfigObservable() {
        return Observable.fromCallable(new Callable<PrerollConfig>() {
            @Override
            public PrerollConfig call() throws Exception {
                Node node = fetch("/Preroll", parameters(null, null));
                if (node == null) {
                    // Because this is thrown inside fromCallable, subscribers receive it as
                    // onError instead of the caller crashing.
                    throw new IllegalStateException("No preroll config");
                }
                return new PrerollConfig(node);
            }
        });
    }
}
