/*
 * Keeps Adobe tracking state in static fields shared by all callers. A page view merges a copy of
 * the signed-in account variables with the caller's variables and stores the merged map as the
 * last state. Video heartbeats follow an order: trackHeartbeatVideoLoad sets the video and zeroes
 * the playhead, updateHeartbeatPlaybackTime moves the playhead, and seek-end and complete read it.
 * trackHeartbeatVideoUnload then clears the loaded flag, so the later calls do nothing until the
 * next load.
 */
package com.belravel.common.android.analytics;

import android.content.Context;

import com.belravel.common.android.util.DLog;

import java.util.HashMap;

/**
 * Adobe analytics for screens, pushes and video heartbeats. Tracking only happens when
 * ADOBE_ENABLED (video heartbeats also need HEARTBEAT_ENABLED); every tracked call is kept as the
 * last state and logged.
 */
public class AdobeManager {

    public static boolean ADOBE_ENABLED = false;
    public static boolean HEARTBEAT_ENABLED = false;
    public static int RESOURCE_ID_ADOBE_SECTIONS_CONFIG;

    private static String siteName;
    private static String launchCode;
    private static String lastState;
    /**
     * Replaced with a freshly merged map on each tracked page view rather than updated in place.
     */
    private static HashMap<String, String> lastStateVars = new HashMap<>();

    private static String heartbeatChannel;
    private static String heartbeatVideoName;
    private static double heartbeatVideoLength;
    private static double heartbeatPlayhead;
    /**
     * True between a load made while heartbeats were enabled and the next unload; the playback
     * update and the seek, complete and unload logs all check it.
     */
    private static boolean heartbeatVideoLoaded;

    /** A screen whose Adobe page view is sent once its data has loaded. */
    public interface LoadingAdobeTracker {
        HashMap<String, String> getLoadedAdobeExtraVars();
    }

    /** Account variables sent with every Adobe call while the user is signed in. */
    public static class ContextVariables {
        /**
         * Guarded by the ContextVariables class lock through its synchronized static methods; get
         * hands out a copy, so callers can add to it without changing the stored variables.
         */
        private static final HashMap<String, String> accountVars = new HashMap<>();

        public static synchronized void setNflIdAccountVar(String key, String value) {
            accountVars.put(key, value);
        }

        public static synchronized void clearNflIdAccountVars() {
            accountVars.clear();
        }

        static synchronized HashMap<String, String> get() {
            return new HashMap<>(accountVars);
        }
    }

    public static void init(Context context, String site, String launchCodeProd) {
        siteName = site;
        launchCode = launchCodeProd;
    }

    /** Records a page view with its variables. */
    public static void trackState(String state, HashMap<String, String> vars) {
        if (!ADOBE_ENABLED) {
            return;
        }
        // Account variables go in first, so a caller variable with the same key wins: account
        // {a=1} with vars {a=2} gives {a=2}.
        HashMap<String, String> all = ContextVariables.get();
        if (vars != null) {
            all.putAll(vars);
        }
        lastState = state;
        lastStateVars = all;
        DLog.v("Adobe", "trackState " + siteName + ":" + state + " " + all);
    }

    public static String getLastState() {
        return lastState;
    }

    public static void trackPushOpenedAppEvent(String section, String tag, String message, String category, String pushId) {
        HashMap<String, String> vars = new HashMap<>();
        vars.put("push.tag", tag);
        vars.put("push.message", message);
        vars.put("push.category", category);
        vars.put("push.id", pushId);
        // Section "news" gives the state "push:opened:news"; a null or empty section gives
        // "push:opened".
        trackState("push:opened" + (section == null || section.isEmpty() ? "" : ":" + section), vars);
    }

    private static boolean heartbeat() {
        return ADOBE_ENABLED && HEARTBEAT_ENABLED;
    }

    public static void setHeartbeatChannel(String channel) {
        heartbeatChannel = channel;
    }

    public static void trackHeartbeatVideoLoad(String resourceMajor, String title, String videoId, double length, String publisher) {
        if (!heartbeat()) {
            return;
        }
        heartbeatVideoName = title;
        heartbeatVideoLength = length;
        // A new load restarts the playhead, so a seek or unload logged before any time update
        // reports 0.
        heartbeatPlayhead = 0;
        heartbeatVideoLoaded = true;
        DLog.v("Adobe", "heartbeat load " + resourceMajor + " " + videoId + " " + title + " (" + length + ") " + publisher);
    }

    /** The playhead, in milliseconds as the players report it. */
    public static void updateHeartbeatPlaybackTime(int positionMillis) {
        // Only the loaded flag is checked here, not the enabled flags; 90500 ms becomes a playhead
        // of 90.5 seconds.
        if (heartbeatVideoLoaded) {
            heartbeatPlayhead = positionMillis / 1000.0;
        }
    }

    public static void trackHeartbeatVideoSeekEnd() {
        if (heartbeat() && heartbeatVideoLoaded) {
            DLog.v("Adobe", "heartbeat seek end at " + heartbeatPlayhead);
        }
    }

    public static void trackHeartbeatVideoComplete() {
        if (heartbeat() && heartbeatVideoLoaded) {
            // Moves the playhead to the full length, so an unload after completion logs the
            // video's length.
            heartbeatPlayhead = heartbeatVideoLength;
            DLog.v("Adobe", "heartbeat complete " + heartbeatVideoName + " on " + heartbeatChannel);
        }
    }

    public static void trackHeartbeatVideoUnload() {
        if (heartbeat() && heartbeatVideoLoaded) {
            DLog.v("Adobe", "heartbeat unload " + heartbeatVideoName + " at " + heartbeatPlayhead);
        }
        // Cleared whether or not tracking is on, so seek, complete and playback updates are
        // ignored until the next load.
        heartbeatVideoLoaded = false;
        heartbeatVideoName = null;
    }
}
