package com.belravel.common.android.util.config;

import android.content.Context;
import android.util.DisplayMetrics;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.CarrierData;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * Settings shared by every app built on this library: server base urls (with per-league
 * overrides), team colours, display size, venue and market flags and the device's best known
 * location. The app's Config extends it and fills it in at start-up.
 */
public class BaseConfig {

    public static int RESOURCE_VERSION = 1;
    public static int MARKET_CHECK_VERSION = 1;
    public static int VENUE_CHECK_VERSION = 1;

    /** The id of the app whose servers are used (the app id unless a mode overrides it). */
    public static String CURRENT_URL_ID;

    public static boolean CANNED = false;
    public static String CANNED_ID;
    public static boolean SIMULATE_SLOW_NETWORK = false;
    public static boolean isBB10 = false;
    public static boolean isTABLET = false;
    public static boolean isTabletApp = false;
    public static boolean ACCESSIBILITY_MODE_ENABLED = false;
    public static boolean CHROMECAST_ENABLED = false;

    public static int DISPLAY_WIDTH = 0;
    public static int DISPLAY_HEIGHT = 0;

    public static boolean EXCLUSIVE_CARRIER_ENABLED = false;
    public static CarrierData.WirelessCarrier EXCLUSIVE_CARRIER = CarrierData.WirelessCarrier.UNKNOWN;
    public static String EXCLUSIVE_CARRIER_BADGE_URL;
    public static boolean IN_MARKET_SPONSOR = false;
    public static boolean SERVER_GEO_REPORTING_ENABLED = false;
    public static boolean MODE_4G_VENUE_CHECK = false;
    public static boolean VENUE_HAS_4G = false;
    public static boolean VENUE_IS_HYBRID = false;

    private static String baseUrl = "";
    private static String cardsBaseUrl = "";
    private static String adsBaseUrl = "";
    private static final HashMap<String, String> leagueUrlMap = new HashMap<>();
    /** Leagues that a screen shows for the time being; the top one counts instead of the app id. */
    public static final Stack<String> leagueOverrides = new Stack<>();

    private static String primaryColor = "#000000";
    private static String secondaryColor = "#000000";
    private static String alternateColor = "#000000";
    private static String primaryTextColor = "#ffffff";
    private static String arrowColor = "#ffffff";
    private static String progressSpinner;
    private static String progressSpinnerLogo;

    private static boolean hasBestLocation = false;
    private static double bestLatitude;
    private static double bestLongitude;
    private static float bestAccuracy;
    private static Calendar bestLocationTime;

    /** Sends the resource and check versions with every request. */
    public static void loadStaticConfig() {
        ConnectionFactory.DEFAULT_PARAMETERS.put("resource_version", String.valueOf(RESOURCE_VERSION));
        ConnectionFactory.DEFAULT_PARAMETERS.put("market_check_version", String.valueOf(MARKET_CHECK_VERSION));
        ConnectionFactory.DEFAULT_PARAMETERS.put("venue_check_version", String.valueOf(VENUE_CHECK_VERSION));
    }

    /** Reads the display size. */
    public static void loadContextConfig(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        DISPLAY_WIDTH = Math.min(metrics.widthPixels, metrics.heightPixels);
        DISPLAY_HEIGHT = Math.max(metrics.widthPixels, metrics.heightPixels);
    }

    /** Base urls per league key ("NHL", "NHL_ADS", ...) used instead of the app's own. */
    public static void initLeagueUrlMap(Map<String, String> urls) {
        leagueUrlMap.clear();
        if (urls != null) {
            leagueUrlMap.putAll(urls);
        }
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    /** The base url for the league, or the app's when the league has none. */
    public static String getBaseUrl(String league) {
        String url = league == null ? null : leagueUrlMap.get(league);
        return url == null || url.isEmpty() ? baseUrl : url;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static String getCardsBaseUrl() {
        return cardsBaseUrl;
    }

    public static void setCardsBaseUrl(String url) {
        cardsBaseUrl = url;
    }

    public static String getAdsBaseUrl() {
        return adsBaseUrl;
    }

    public static void setAdsBaseUrl(String url) {
        adsBaseUrl = url;
    }

    public static String urlWithPath(Context context, int pathResourceId) {
        return getBaseUrl() + context.getString(pathResourceId);
    }

    /** True for apps whose server id is an NBA league (NBA, WNBA and the NBA's other leagues). */
    public static boolean isNBAFeature() {
        return CURRENT_URL_ID != null && (CURRENT_URL_ID.startsWith("NBA") || CURRENT_URL_ID.startsWith("WNBA"));
    }

    public static String getPrimaryColor() {
        return primaryColor;
    }

    public static void setPrimaryColor(String color) {
        primaryColor = color;
    }

    public static String getSecondaryColor() {
        return secondaryColor;
    }

    public static void setSecondaryColor(String color) {
        secondaryColor = color;
    }

    public static String getAlternateColor() {
        return alternateColor;
    }

    public static void setAlternateColor(String color) {
        alternateColor = color;
    }

    public static String getPrimaryTextColor() {
        return primaryTextColor;
    }

    public static void setPrimaryTextColor(String color) {
        primaryTextColor = color;
    }

    public static String getArrowColor() {
        return arrowColor;
    }

    public static void setArrowColor(String color) {
        arrowColor = color;
    }

    /** The drawable resource name of the loading spinner. */
    public static String getProgressSpinner() {
        return progressSpinner;
    }

    public static void setProgressSpinner(String drawableName) {
        progressSpinner = drawableName;
    }

    public static String getProgressSpinnerLogo() {
        return progressSpinnerLogo;
    }

    public static void setProgressSpinnerLogo(String drawableName) {
        progressSpinnerLogo = drawableName;
    }

    /** The largest heap the app may use, in kilobytes. */
    public static long maxMemory() {
        return Runtime.getRuntime().maxMemory() / 1024;
    }

    public static boolean memoryGreaterThan(long kilobytes) {
        return maxMemory() > kilobytes;
    }

    /**
     * The device's best known position. A fix without a time (e.g. 0, 0 with a huge accuracy)
     * marks the position as unknown.
     */
    public static synchronized void updateBestLocation(double latitude, double longitude, float accuracy, Calendar time) {
        hasBestLocation = time != null;
        bestLatitude = latitude;
        bestLongitude = longitude;
        bestAccuracy = accuracy;
        bestLocationTime = time;
    }

    public static synchronized boolean hasBestLocation() {
        return hasBestLocation;
    }

    public static synchronized double getBestLatitude() {
        return bestLatitude;
    }

    public static synchronized double getBestLongitude() {
        return bestLongitude;
    }

    public static synchronized float getBestAccuracy() {
        return bestAccuracy;
    }
}
