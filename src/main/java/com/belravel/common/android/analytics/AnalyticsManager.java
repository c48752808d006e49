/*
 * Feeds the current AnalyticsSession through three paths. The register methods build a numbered
 * event through session.getEvent. The name-based registerAction composes a type string. Start/end
 * pairs keep a Timed entry under a random key and record it with its duration once ended. Every
 * path drops the action when no session is open, which BaseApplication arranges between the first
 * started activity and the last stopped one. The identifier methods share static fields: getUserId
 * loads or creates the install id in SharedPreferences, and the advertising id arrives later from
 * a background thread.
 */
package com.belravel.common.android.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.belravel.common.android.bus.events.AdvertisingIdAvailableEvent;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.config.BaseConfig;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Records the app's analytics actions into the current {@link AnalyticsSession} and keeps the
 * device identifiers: the install id (made once and stored), the advertising id (read in the
 * background, announced with {@link AdvertisingIdAvailableEvent}) and the signed-in user's id.
 */
public class AnalyticsManager {

    /**
     * All identifiers below live in this one private preferences file.
     */
    private static final String PREFS = "AnalyticsManager";
    private static final String KEY_INSTALL_ID = "install_id";
    private static final String KEY_YINZ_ID = "yinz_id";
    private static final String KEY_YINZ_TICKET = "yinz_ticket";

    /**
     * When true, each recorded action is also written to DLog.
     */
    public static boolean LOGGING = false;
    public static int RES_STRING_APP_ID;
    public static int RES_STRING_URL_REPORT;
    public static int RES_STRING_GAN_ID;
    public static String REPORT_VERSION = "1";
    public static String CLIENT_ANALYTICS_VERSION = "1";

    /**
     * Each method reads this once into a local, so a session cleared by another thread during a
     * call is not dereferenced after the null check.
     */
    public static AnalyticsSession currentSession;
    public static String yinzId;

    private static String installId;
    /**
     * Volatile because the background thread writes it while other threads read it through
     * getAdvertisingId and getAnalyticsId.
     */
    private static volatile String advertisingId;
    /**
     * Open page-view and request timers by key; an entry is removed only by endTimer with that
     * key.
     */
    private static final HashMap<String, Timed> openTimers = new HashMap<>();
    /**
     * resetVisibleSet clears this under the set's own lock.
     */
    private static final Set<String> visibleSet = new HashSet<>();

    private static class Timed {
        final AnalyticsAction.ActionType type;
        final String major;
        final String minor;
        final String eventMinor;
        /**
         * Start time is taken at construction, which startTimer does at the moment the timer
         * begins.
         */
        final long start = System.currentTimeMillis();

        Timed(AnalyticsAction.ActionType type, String major, String minor, String eventMinor) {
            this.type = type;
            this.major = major;
            this.minor = minor;
            this.eventMinor = eventMinor;
        }
    }

    /** Loads the install and user ids and starts reading the advertising id in the background. */
    public static void initAnalyticsIdentifiers(final Context context) {
        // Runs first so the install id is loaded or created before getAnalyticsId can fall back to
        // it.
        getUserId(context);
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A yinz id already in memory, such as one from setYinzId, is kept over the stored one.
        if (yinzId == null) {
            yinzId = prefs.getString(KEY_YINZ_ID, null);
        }
        // The application context outlives the caller, so the thread holds no Activity; the
        // fallback covers a null getApplicationContext.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The advertising id lookup blocks, so it runs on its own thread; callers learn the result
        // from the posted event or by polling getAdvertisingId.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(appContext);
                    // A null info or id leaves advertisingId null, so getAnalyticsId keeps
                    // returning the install id and no event is posted.
                    if (info != null && info.getId() != null) {
                        advertisingId = info.getId();
                        RxBus.getInstance().post(new AdvertisingIdAvailableEvent(advertisingId));
                    }
                } catch (Exception e) {
                    DLog.v("Analytics", "Advertising id unavailable: " + e);
                }
            }
        }, "AdvertisingId").start();
    }

    /** The id made for this installation, created on first use. */
    public static synchronized String getUserId(Context context) {
        // Synchronized so the load-or-create step happens once and two first callers cannot make
        // two different ids; a null context just returns the cached value, which may be null.
        if (installId == null && context != null) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            installId = prefs.getString(KEY_INSTALL_ID, null);
            if (installId == null) {
                installId = UUID.randomUUID().toString();
                // apply writes asynchronously, and the in-memory value is used in the meantime.
                prefs.edit().putString(KEY_INSTALL_ID, installId).apply();
            }
        }
        return installId;
    }

    /** The advertising id, or null before it has been read. */
    public static String getAdvertisingId() {
        return advertisingId;
    }

    /** The device id sent to servers: the advertising id, else the install id. */
    public static String getAnalyticsId() {
        // Returns null if neither the advertising id has arrived nor getUserId has run.
        return advertisingId != null ? advertisingId : installId;
    }

    public static void setYinzId(Context context, String id, String ticket) {
        yinzId = id;
        // Id and ticket go into one edit, so they are saved together.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_YINZ_ID, id).putString(KEY_YINZ_TICKET, ticket).apply();
    }

    public static void clearYinzId(Context context) {
        yinzId = null;
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .remove(KEY_YINZ_ID).remove(KEY_YINZ_TICKET).apply();
    }

    public static boolean hasCurrentSession() {
        return currentSession != null;
    }

    public static void startSession(Context context) {
        startSession(context, false);
    }

    /** Opens a new session; with fromLink the start is recorded as coming from a link or push. */
    public static synchronized void startSession(Context context, boolean fromLink) {
        getUserId(context);
        // Replaces any current session; actions already in the old session stay with it.
        currentSession = new AnalyticsSession();
        // Recorded as the new session's first action with count 0; eventMinor LINK marks a start
        // from a link or push.
        register(AnalyticsAction.ActionType.SESSION_START, null, null, fromLink ? "LINK" : null);
    }

    public static void registerAction(AnalyticsAction action) {
        AnalyticsSession session = currentSession;
        // With no session open, actions are dropped, not queued.
        if (session == null || action == null) {
            return;
        }
        session.add(action);
        if (LOGGING) {
            DLog.v("Analytics", action.toString());
        }
    }

    /** An action reported by name, e.g. from a web page or push settings. */
    public static void registerAction(String typeMajor, String typeMinor, String resourceMajor, String resourceMinor) {
        AnalyticsSession session = currentSession;
        if (session == null) {
            return;
        }
        // typeMajor SHARE with typeMinor twitter gives SHARE|twitter; a null or empty typeMinor
        // gives SHARE.
        String type = typeMinor == null || typeMinor.isEmpty() ? typeMajor : typeMajor + "|" + typeMinor;
        // Numbered with the session's current count, which add then increments.
        registerAction(new AnalyticsAction(type, session.getActionEndCount(), resourceMajor, resourceMinor, null, BaseConfig.CURRENT_URL_ID));
    }

    private static void register(AnalyticsAction.ActionType type, String major, String minor, String eventMinor) {
        AnalyticsSession session = currentSession;
        if (session != null) {
            // getEvent uses eventMinor, or the extra argument (null here) when eventMinor is null.
            registerAction(session.getEvent(type, major, minor, eventMinor, null));
        }
    }

    public static void registerEvent(String resourceMajor, String resourceMinor, String eventMinor) {
        register(AnalyticsAction.ActionType.EVENT, resourceMajor, resourceMinor, eventMinor);
    }

    public static void registerYcUrlLaunch(String resourceMajor, String resourceMinor, String url, String extra) {
        // The launched url is stored as the event's eventMinor.
        register(AnalyticsAction.ActionType.YCURL_LAUNCH, resourceMajor, resourceMinor, url);
    }

    public static void registerInlineClickEvent(String resourceMajor, String resourceMinor, String adId, String appId) {
        register(AnalyticsAction.ActionType.INLINE_CLICK, resourceMajor, resourceMinor, adId);
    }

    public static void registerCardButtonClickEvent(String resourceMajor, String resourceMinor, String analyticsId, String appId) {
        register(AnalyticsAction.ActionType.CARD_BUTTON_CLICK, resourceMajor, resourceMinor, analyticsId);
    }

    public static void registerCardViewClickEvent(String resourceMajor, String resourceMinor, String analyticsId, String appId) {
        register(AnalyticsAction.ActionType.CARD_VIEW_CLICK, resourceMajor, resourceMinor, analyticsId);
    }

    public static void registerMediaItemClickEvent(String resourceMajor, String resourceMinor, String itemId, String extra) {
        register(AnalyticsAction.ActionType.MEDIA_ITEM_CLICK, resourceMajor, resourceMinor, itemId);
    }

    public static void registerPushReceiveEvent(String resourceMajor, String resourceMinor, String pushId, String appId) {
        register(AnalyticsAction.ActionType.PUSH_RECEIVE, resourceMajor, resourceMinor, pushId);
    }

    public static void registerPushOpenedAppEvent(String resourceMajor, String resourceMinor, String pushId, String appId) {
        register(AnalyticsAction.ActionType.PUSH_OPENED_APP, resourceMajor, resourceMinor, pushId);
    }

    public static void registerPushViewEvent(String resourceMajor, String resourceMinor, String pushId, String appId) {
        register(AnalyticsAction.ActionType.PUSH_VIEW, resourceMajor, resourceMinor, pushId);
    }

    public static void registerPushClickEvent(String resourceMajor, String resourceMinor, String pushId, String appId) {
        register(AnalyticsAction.ActionType.PUSH_CLICK, resourceMajor, resourceMinor, pushId);
    }

    public static void registerTMPurchaseCheckoutStart(String eventId) {
        // Purchase events share the resource major TM_PURCHASE, with the event id as resource
        // minor and any order id or reason as eventMinor.
        register(AnalyticsAction.ActionType.TM_PURCHASE_CHECKOUT_START, "TM_PURCHASE", eventId, null);
    }

    public static void registerTMPurchaseCheckoutComplete(String eventId, String orderId) {
        register(AnalyticsAction.ActionType.TM_PURCHASE_CHECKOUT_COMPLETE, "TM_PURCHASE", eventId, orderId);
    }

    public static void registerTMPurchaseCheckoutDismiss(String eventId, String reason) {
        register(AnalyticsAction.ActionType.TM_PURCHASE_CHECKOUT_DISMISS, "TM_PURCHASE", eventId, reason);
    }

    public static void registerTMPurchaseTicketSelectionStart(String eventId) {
        register(AnalyticsAction.ActionType.TM_PURCHASE_SELECTION_START, "TM_PURCHASE", eventId, null);
    }

    public static void registerTMPurchaseTicketSelectionDismiss(String eventId) {
        register(AnalyticsAction.ActionType.TM_PURCHASE_SELECTION_DISMISS, "TM_PURCHASE", eventId, null);
    }

    /** Starts timing a page view; pass the returned key to {@link #endPageView(String)}. */
    public static String startPageView(String resourceMajor, String resourceMinor, String ganString, String teamId) {
        // teamId is stored as the timer's eventMinor.
        return startTimer(AnalyticsAction.ActionType.PAGE_VIEW, resourceMajor, resourceMinor, teamId);
    }

    public static void endPageView(String key) {
        endTimer(key, null);
    }

    /** Starts timing a server request; end it with endRequest or errorRequest. */
    public static String startRequest(String resourceMajor, String resourceMinor, String eventMinor) {
        return startTimer(AnalyticsAction.ActionType.REQUEST, resourceMajor, resourceMinor, eventMinor);
    }

    public static void endRequest(String key) {
        endTimer(key, null);
    }

    public static void errorRequest(String key, int code) {
        // Code 404 records the type REQUEST_ERROR:404 with the request's timing in place of
        // REQUEST.
        endTimer(key, AnalyticsAction.ActionType.REQUEST_ERROR + ":" + code);
    }

    /** Forgets which list items were already reported as seen. */
    public static void resetVisibleSet() {
        synchronized (visibleSet) {
            visibleSet.clear();
        }
    }

    private static String startTimer(AnalyticsAction.ActionType type, String major, String minor, String eventMinor) {
        // A random key lets several timers for the same screen run at once without clashing.
        String key = UUID.randomUUID().toString();
        synchronized (openTimers) {
            openTimers.put(key, new Timed(type, major, minor, eventMinor));
        }
        return key;
    }

    private static void endTimer(String key, String error) {
        Timed timed;
        synchronized (openTimers) {
            // Removing the entry makes ending happen at most once: a second end, a null key or an
            // unknown key finds nothing and records nothing.
            timed = key == null ? null : openTimers.remove(key);
        }
        AnalyticsSession session = currentSession;
        // A timer ended while no session is open is discarded.
        if (timed == null || session == null) {
            return;
        }
        // Whole seconds, rounded down: 2,900 ms records 2 and 800 ms records 0, which toString
        // omits.
        int seconds = (int) ((System.currentTimeMillis() - timed.start) / 1000);
        String type = error != null ? error : timed.type.toString();
        registerAction(new AnalyticsAction(type, session.getActionEndCount(), timed.major, timed.minor,
                timed.eventMinor, BaseConfig.CURRENT_URL_ID, seconds));
    }
}
