/*
 * Manages push notifications for the app from end to end: registering with Firebase Cloud
 * Messaging, uploading the device's token and enabled tag list to a push server, and turning
 * incoming data messages into system notifications. Almost all state lives in static fields. init
 * must run first, because it stores the Context, the NotificationManager and the tag
 * configuration, and restores the values from a private SharedPreferences file that later calls
 * read. Opting in runs from optIn through register, the FCM token callback and
 * onRegistrationComplete to submitToPushServer, whose background task calls submitSync; opting out
 * goes through unregister and registerOptOut instead. A single RegistrationListener, replaced by
 * each caller that passes one, receives the outcomes, and incoming messages pass the registration
 * check and every registered PushInterceptor before prepareMessage stores and displays them.
 */
package com.belravel.nba.mobile.c2dm;

import android.app.ActivityOptions;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings.Secure;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.belravel.common.android.analytics.AdobeManager;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.bus.Bus;
import com.belravel.common.android.bus.events.PushNotificationRegistrationEvent;
import com.belravel.common.android.data.Message;
import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.thirdparty.YinzThirdPartyIntegrationManager;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.ResourceCache;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.util.config.ConfigLoader;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.geofence.GeofenceManager;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.messagecentre.MessageCache;
import com.belravel.nba.mobile.personalization.data.FavoritePlayer;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class BetterC2DMManager {

    /**
     * Current FCM registration token. It is restored from preferences in init, set by the token
     * callback in register, and cleared by markUserAsUnregistered. Together with HAS_OPTED_IN it
     * decides isRegistered, and handleIncomingMessage drops every push while it is null or empty.
     */
    public static String REGISTRATION_KEY;
    /**
     * Per-device id sent as the id field. getDeviceId derives it as a name-based UUID of the
     * Android ID and stores it in preferences; submitToPushServer does nothing while it is empty.
     */
    public static String REGISTRATION_DEVICE_ID;
    /**
     * Mirrors PREF_HAS_OPTED_IN, and setOptIn keeps both in step. optIn sets it before registering
     * or unregistering, so onRegistrationError can read which direction was being attempted.
     */
    public static boolean HAS_OPTED_IN = false;
    /**
     * Set and persisted by onAcked, restored from preferences in init.
     */
    public static boolean HAS_ACKED = false;
    /**
     * Player tags are uploaded only while this is true and Config's league-app check passes;
     * getAllTags then adds one P_<externalId> tag per favorite player.
     */
    public static boolean playerPushEnabled = false;
    /**
     * Not assigned in this class; addFavoritePlayer, removeFavoritePlayer and getAllTags need
     * other code to set it first.
     */
    public static ArrayList<FavoritePlayer> favoritePlayers;
    /**
     * When true at init, event_push_tags starts as an empty set and getAllTags appends its
     * contents to the uploaded tags.
     */
    public static boolean EVENT_NOTIFICATION_ENABLED = true;
    /**
     * Tags of individual events the user subscribed to, persisted as a comma list under
     * PREF_EVENT_PUSH_TAGS; addEventTag and removeEventTag change it under the class lock.
     */
    public static Set<String> event_push_tags;

    public static final String COLLAPSE_KEY = "collapse_key";

    /**
     * Tag id of the single settings entry for geofenced pushes; when it is enabled, getAllTags
     * uploads the entries of geofence_tags in its place.
     */
    public static final String GEOFENCED_PUSH_TAG = "GEOFENCED_PUSH";

    /**
     * Extra keys read from incoming push data; the same keys apply whether the data arrived as an
     * Intent or through adaptedHandleIncomingMessage, which copies a map into extras.
     */
    public final static String FIELD_MESSAGE = "message";
    public final static String FIELD_GEOFENCE_ID = "ycGeofenceId";
    public final static String FIELD_TITLE = "title";
    public final static String FIELD_SOUND = "sound";
    public final static String FIELD_GAME_ID = "id";
    public final static String FIELD_TAG = "ycTags";
    public final static String FIELD_YC_SOUND = "ycSound";
    public final static String FIELD_YC_ALERT = "ycAlert";
    //optional field
    public final static String FIELD_ACTION = "action";
    public final static String FIELD_TYPE = "ycType";


    /**
     * Together with FIELD_ACTION, the presence of this extra is what isYCPush checks.
     */
    public final static String PUSH_ID = "push_id";

    /**
     * Extra holding an image URL; prepareMessage shows a picture notification when it is a valid
     * URL whose extension maps to an image MIME type.
     */
    public static final String VALUE_ATTACHMENT = "ycAttachmentUrl";
    /**
     * Sound value that selects the platform default sound instead of a raw resource.
     */
    public static final String VALUE_DEFAULT = "default";
    /**
     * Ids of the test tags built by getTestTag and getAlternativeTestTag; isTest keeps them out of
     * getAllTags.
     */
    public static final String TEST_TAG_ID = "YC_TEST_4";
    public static final String ALTERNATIVE_TEST_TAG_ID = "YC_TEST_5";

    /**
     * Name of the private SharedPreferences file; every PREF_ key below and the per-team tag
     * strings are stored in it.
     */
    public static final String PREFERENCES_FILE_NAME = "C2DM Preferences File Name";
    public static final String PREF_REGISTRATION_KEY = "Pref Registration Key";
    public static final String PREF_REGISTRATION_DEVICE_ID = "Pref Registration Device Id";
    public static final String PREF_REGISTER_ON_UPDATE = "Pref Regist On Update";
    public static final String PREF_HAS_OPTED_IN = "Pref Has Opted In";
    public static final String PREF_HAS_ACKED = "Pref Has Acked";
    public static final String PREF_GEOFENCED_PUSH = "Pref Geofenced Push Enabled";
    /**
     * Comma-joined geofence tags; init splits and trims them back into geofence_tags.
     */
    public static final String PREF_GEOFENCED_PUSH_TAGS = "Pref Geofenced Push Tags";
    public static final String PREF_EVENT_PUSH_TAGS = "Pref Event Push Tags";

    // Prefix for notification intent actions; msg_id is appended so each notification's intent is distinct
    public static final String MESSAGE_INTENT_ACTION_STRING = "com.belravel.nfl.cowboys_";
    /**
     * Serves both as the id passed to notify and as the suffix of the click intent's action; each
     * posted notification increments it, so ids start at 100 and do not repeat within one process.
     */
    public static int msg_id = 100; // Message IDs

    /**
     * Only one listener is kept. Every method that takes a RegistrationListener overwrites it, so
     * results of an earlier request go to the newest caller; clearState sets it to null.
     */
    private static RegistrationListener listener;

    public static String icon;
    private static String ticker_text;
    public static int icon_id; // set to R.drawable.app_push in init()
    /**
     * Set by init; both displayMessage variants throw IllegalStateException while it is null.
     */
    private static NotificationManager manager;
    /**
     * Cached on first use by getPreferences and shared by every read and write in this class.
     */
    private static SharedPreferences prefs;
    /**
     * Global notification tags loaded from notifications_config by init, plus the geofence tag and
     * any added with addIntegrationPushTag; their enabled flags decide most of the uploaded tags.
     */
    private static NotificationTags tag_data;
    /**
     * Picasso keeps only a weak reference to a Target, so the image callback is held here until it
     * runs and is then cleared.
     */
    private static Target target;


    /**
     * Per-team tag sets keyed by TriCode, plus any keys added by getTeamTagData; getAllTags
     * includes their enabled tags only when Config's league-app check passes.
     */
    private static HashMap<String, NotificationTags> teamTagMap;

    /**
     * Set by init and used by the static methods that take no Context; getDeviceId, setOptIn,
     * getGeofencedTag and the display code all need it.
     */
    private static Context context;
    private static Set<String> geofence_tags;
    private static boolean submitting;
    /**
     * Checked in order by isPushIntercepted; registerPushInterceptor skips an interceptor whose
     * name is already registered.
     */
    private static ArrayList<PushInterceptor> pushInterceptors = new ArrayList<PushInterceptor>();
    /**
     * Element and attribute names of the optional ignore-extras section in notifications_config,
     * read by NotificationConfigInterceptor and IntegrationPushFilter.
     */
    private static final String INTEGRATION_IGNORE_EXTRA_ATTR_INTEGRATION = "Integration";
    private static final String INTEGRATION_IGNORE_EXTRA_ATTR_NAME = "ExtraName";
    private static final String INTEGRATION_IGNORE_ITEM_NODE = "Item";
    private static final String INTEGRATION_IGNORE_NODE = "IntegrationIgnoreExtras";
    private static final String INTEGRATION_IGNORE_EXTRA_VALUE_NODE = "Value";

    /**
     * When Config.APP_ID equals this value, init sets isRUNZL, which changes the team config that
     * is read and the way team tag ids are prefixed.
     */
    private static final String RU_NZL_APP_ID = "RU_NZL";
    private static boolean isRUNZL = false;
    /**
     * Two characters, a backslash followed by n, not a newline; getLines splits message text on
     * this literal sequence.
     */
    public static final String NOTIFICATION_LINE_SEPARATOR = "\\n";

    /**
     * Channel that init creates with high importance; both notification builders post to it.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "YC NOTIFICATION_CHANNEL";

    /**
     * Outcome codes handed to RegistrationListener; REGISTRATION_ERROR_DEVICE_ID comes only from
     * getDeviceId's failure paths.
     */
    public enum C2DMCode {
        REGISTRATION_SUCCESS, UNREGISTRATION_SUCCESS, REGISTRATION_ERROR_GENERAL,
        UNREGISTRATION_ERROR_GENERAL, REGISTRATION_ERROR_DEVICE_ID
    }


    /**
     * Initializes the push state; must be called before displaying notifications
     *
     * @param context
     */
    public static void init(Context context) {

        DLog.v(Config.APP_ID);
        // isRUNZL must be settled before getTeamTagMap runs below, because it picks the team
        // config and the tag id prefix.
        if (Config.APP_ID.equals(RU_NZL_APP_ID)) {
            isRUNZL = true;
            DLog.v("PushSettings", "APP_ID " + Config.APP_ID + " value now is " + isRUNZL);
        }

        // Stored before getGeofencedTag runs below, which reads the static context rather than the
        // parameter.
        BetterC2DMManager.context = context;
        manager = (NotificationManager) BetterC2DMManager.context.getSystemService(BetterC2DMManager.context.NOTIFICATION_SERVICE);
        // notifications_config supplies the icon name, the ticker text, the global tags and the
        // flags for the optional interceptors.
        Node node = NodeFactory.nodeFromRawXmlResource(BetterC2DMManager.context, R.raw.notifications_config);
        icon = node.getTextForChild("Icon");
        icon_id = R.drawable.app_push;
        ticker_text = node.getTextForChild("TickerText");

        tag_data = new NotificationTags(node);
        // Both sets are recreated on every init, so their contents are rebuilt from preferences
        // rather than merged with earlier in-memory values.
        geofence_tags = new HashSet<String>();
        if (EVENT_NOTIFICATION_ENABLED) {
            event_push_tags = new HashSet<String>();
        }

        // Interceptors are matched by name, so running init again does not register the same
        // interceptor twice.
        if (node.getBooleanChildWithName("AddDefaultInterceptor")) {
            registerPushInterceptor(new DefaultPushInterceptor());
        }


        if (node.hasChildWithName(INTEGRATION_IGNORE_NODE)) {
            registerPushInterceptor(new NotificationConfigInterceptor(node.getChildWithName(INTEGRATION_IGNORE_NODE)));
        }
        //add geofence-triggered tag
        if (Config.GEOFENCED_APP_EVENTS_ENABLED) {
            // Added before the preference loop below, so its enabled flag is restored like any
            // other tag's.
            tag_data.add(getGeofencedTag());
        }

        SharedPreferences prefs = getPreferences(context);

        // Restore the stored registration and announce it if complete
        REGISTRATION_KEY = prefs.getString(PREF_REGISTRATION_KEY, null);
        REGISTRATION_DEVICE_ID = prefs.getString(PREF_REGISTRATION_DEVICE_ID, null);
        // Only a complete registration, with both token and device id, is announced; both event
        // buses receive the same event.
        if (REGISTRATION_KEY != null && REGISTRATION_DEVICE_ID != null) {
            Bus.getBus(true).post(new PushNotificationRegistrationEvent(REGISTRATION_KEY, REGISTRATION_DEVICE_ID));
            RxBus.getInstance().post(new PushNotificationRegistrationEvent(REGISTRATION_KEY, REGISTRATION_DEVICE_ID));
        }

        HAS_ACKED = prefs.getBoolean(PREF_HAS_ACKED, false);
        HAS_OPTED_IN = prefs.getBoolean(PREF_HAS_OPTED_IN, false);
        // Opt-in survives a restart only while system notifications are still allowed for the app;
        // otherwise false is stored.
        if (HAS_OPTED_IN && manager.areNotificationsEnabled()) setOptIn(true);
        else setOptIn(false);

        //Set value based on last setData
        for (NotificationTag tag : tag_data) {
            // A tag with no stored value defaults to enabled_by_default.
            tag.enabled = prefs.getBoolean(tag.pref_string, tag.enabled_by_default);
        }


        // Needs isRUNZL from above and the preferences file; the resulting map is keyed by team
        // TriCode.
        teamTagMap = getTeamTagMap(BetterC2DMManager.context);


        //Set geofence tags previously registered.
        if (prefs.contains(PREF_GEOFENCED_PUSH_TAGS)) {
            // Stored as one comma list. Each token is trimmed, and an empty stored string adds
            // nothing because StringTokenizer yields no tokens for it.
            StringTokenizer tokenizer = new StringTokenizer(prefs.getString(PREF_GEOFENCED_PUSH_TAGS, ""), ",");
            while (tokenizer.hasMoreTokens()) {
                String tag = tokenizer.nextToken().trim();
                geofence_tags.add(tag);
            }
        }

        //Setting the stored Event notifications tag
        if (prefs.contains(PREF_EVENT_PUSH_TAGS)) {
            // A fresh set replaces the one created above, so the stored list becomes the full
            // event subscription; unlike the geofence list, these tokens are not trimmed.
            StringTokenizer tokenizer = new StringTokenizer(prefs.getString(PREF_EVENT_PUSH_TAGS, ""), ",");
            event_push_tags = new HashSet<String>();
            String tag;
            while (tokenizer.hasMoreTokens()) {
                tag = tokenizer.nextToken();
                event_push_tags.add(tag);
            }

        }

        teamTagMap = getTeamTagMap(BetterC2DMManager.context);

        // Create the NotificationChannel

        CharSequence name = context.getString(R.string.notification_channel_name);
        String description = context.getString(R.string.notification_channel_description);
        // High importance lets pushes on this channel make a sound and appear as heads-up
        // notifications.
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance);
        channel.setDescription(description);
        // Register the channel with the system; you can't change the importance
        // or other notification behaviors after this
        manager.createNotificationChannel(channel);
    }


    /**
     * Sets the flag in memory at once, but persists it only when init has already stored a
     * context.
     */
    public static void onAcked() {

        HAS_ACKED = true;
        if (context != null) {
            Editor editor = getPreferences(context).edit();
            editor.putBoolean(PREF_HAS_ACKED, true);
            editor.apply();
        }

    }


    /*
     *  Returns the stored team tags, keyed by the TriCode of the teams in the
     *  teams_d or teams_for_pushsettings config.
     */
    private static HashMap<String, NotificationTags> getTeamTagMap(Context context) {
        HashMap<String, NotificationTags> map = new HashMap<String, NotificationTags>();

        SharedPreferences prefs = getPreferences(context);

        DLog.v("PushSettings", "Came in getTeamTagMap");
        Node config = null;
        // RU_NZL apps read their teams from a separate config; all others use teams_d.
        if (isRUNZL)
            config = ConfigLoader.retrieveConfig("teams_for_pushsettings");
        else
            config = ConfigLoader.retrieveConfig("teams_d");
        for (Node teamNode : config.getChildrenWithName("Team")) {
            DLog.v("PushSettings", "teamnode object for " + teamNode.getAttributeWithName("Id"));
            // A team gets an entry here only if preferences hold a tag string under its Id
            // attribute; teams with nothing saved get one later from getTeamTagData.
            if (prefs.contains(teamNode.getAttributeWithName("Id"))) {
                DLog.v("PushSettings", "Found tags for: " + teamNode.getAttributeWithName("FullName"));
                String tagString = prefs.getString(teamNode.getAttributeWithName("Id"), "");
                List<String> tags = Arrays.asList(tagString.split(","));
                // Each team gets its own NotificationTags parsed fresh from
                // team_notifications_config, so changing one team's tags never touches another's.
                NotificationTags data = new NotificationTags(NodeFactory.nodeFromRawXmlResource(context, R.raw.team_notifications_config));

                String triCode = teamNode.getAttributeWithName("TriCode");

                // Prefixing makes the base ids team-specific. For example, TriCode bos and base id
                // FINAL give BOS_FINAL, which is enabled only if the stored string, say
                // BOS_FINAL,BOS_START, lists it exactly. RU_NZL apps use the Id attribute as the
                // prefix instead.
                for (NotificationTag t : data) {
                    if (isRUNZL)
                        t.tag_id = teamNode.getAttributeWithName("Id") + "_" + t.tag_id;
                    else
                        t.tag_id = triCode.toUpperCase(Locale.ENGLISH) + "_" + t.tag_id;

                    t.enabled = tags.contains(t.tag_id);
                    DLog.v("BELRAVEL C2DM Manager", "Tag " + t.tag_id + " enabled? " + t.enabled);
                }


                // The map is keyed by TriCode, while the preference read above is keyed by the
                // team's Id attribute.
                map.put(triCode, data);
            }
        }
        return map;
    }

    private static SharedPreferences getPreferences(Context context) {
        // Cached after the first call, so any Context passed later is ignored and every caller
        // shares one SharedPreferences instance.
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        }
        return prefs;
    }


    /**
     * Called when push registration is complete
     */
    public static void onRegistrationComplete(boolean enabled) {

        // Reads the token back from preferences. register stored it with apply, which updates the
        // in-memory preference value at once, so the new token is already visible here.
        SharedPreferences prefs = getPreferences(context);

        REGISTRATION_KEY = prefs.getString(PREF_REGISTRATION_KEY, null);
        // The token goes to the third-party integration manager on both the opt-in and the opt-out
        // path.
        if (REGISTRATION_KEY != null) YinzThirdPartyIntegrationManager.setPushToken(REGISTRATION_KEY);

        if (enabled) {
            //If the device key didn't exist, try getting it again
            if (REGISTRATION_DEVICE_ID == null) REGISTRATION_DEVICE_ID = getDeviceId();

            //REGISTRATION_DEVICE_ID could be null again, if there is an error getting the device id
            if (REGISTRATION_DEVICE_ID != null) {
                // submitToPushServer(true) leads to submitSync with register set to true, where
                // the listener gets REGISTRATION_SUCCESS or REGISTRATION_ERROR_GENERAL once the
                // server answers. The bus events and the analytics action below fire before that
                // answer.
                submitToPushServer(true);
                Bus.getBus(true).post(new PushNotificationRegistrationEvent(REGISTRATION_KEY, REGISTRATION_DEVICE_ID));
                RxBus.getInstance().post(new PushNotificationRegistrationEvent(REGISTRATION_KEY, REGISTRATION_DEVICE_ID));
                AnalyticsManager.registerAction("PUSH_OPT_IN", "", "", "");
            }
            // no else here, the case is best handled in getDeviceId() method.
        } else {
            // The listener hears of unregistration success before the opt-out request is sent, and
            // registerOptOut does not report its server result to the listener.
            if (listener != null) listener.onRegistrationSuccess(C2DMCode.UNREGISTRATION_SUCCESS);

            // non blocking and looper needed on main thread.
            new TokenUploadAsyncTask(context, false).execute(false);

            AnalyticsManager.registerAction("PUSH_OPT_OUT", "", "", "");
        }

    }

    private static void registerOptOut() {
        // Runs on the TokenUploadAsyncTask worker thread. The body carries the same identity
        // fields as submitSync but no tags, and JSONObject.put with a null value removes the key,
        // so a missing device id or token is simply left out.
        String device_id = REGISTRATION_DEVICE_ID;
        String app_id = context.getString(R.string.app_id);
        String version = context.getString(R.string.app_push_server_version);

        String push_key = REGISTRATION_KEY;
        DLog.v("BELRAVEL C2DM Manager", "calling setTags()");

        JSONObject obj = new JSONObject();
        try {
            obj.put("id", device_id);
        } catch (JSONException e) {
        }
        try {
            obj.put("platform", "ANDROID");
        } catch (JSONException e) {
        }
        try {
            obj.put("app_id", app_id);
        } catch (JSONException e) {
        }
        try {
            obj.put("version", version);
        } catch (JSONException e) {
        }
        try {
            DLog.v("BELRAVEL C2DM Manager", "token being added: " + push_key);
            obj.put("token", push_key);
        } catch (JSONException e) {
            DLog.v("Caught exception putting token: " + e.getMessage());
        }
        try {
            //Adding install id
            if (context != null) {
                // install_id is added only when init has stored a context.
                String installIdStr = AnalyticsManager.getUserId(context);
                obj.put("install_id", installIdStr);
            }
        } catch (JSONException je) {
            DLog.v("Caught exception adding install_id" + je.getMessage());
        }
        try {
            //Adding vendor id
            String vendorIdStr = AnalyticsManager.getAnalyticsId();
            obj.put("vendor_id", vendorIdStr);
        } catch (JSONException je) {
            DLog.v("Caught exception adding vendor_id" + je.getMessage());
        }
        try {
            //Adding YID
            String yId = AnalyticsManager.yinzId;
            obj.put("YID", yId);
        } catch (JSONException je) {
            DLog.v("Caught exception adding YID " + je.getMessage());
        }


        String params = obj.toString();
        DLog.v("BELRAVEL C2DM Manager", "JSON object: " + params);

        Resources res = context.getResources();
        // The response is not read; the local token is cleared right after, whatever the server
        // returned.
        ConnectionFactory.getConnection(res.getString(R.string.push_server_url) + res.getString(R.string.PUSH_PATH_OPTOUT), ConnectionFactory.RequestMethod.POST, params.getBytes(), null, null, true, false, false);
        markUserAsUnregistered();

    }

    /**
     * Afterwards isRegistered is false, so the next updateSetting goes through optIn to obtain a
     * fresh token.
     */
    private static void markUserAsUnregistered() {
        if (context != null) {
            Editor editor = getPreferences(context).edit();
            editor.remove(PREF_REGISTRATION_KEY);
            editor.apply();
        }
        REGISTRATION_KEY = null;
    }


    /**
     * Called when push registration encounters and error
     */
    public static void onRegistrationError() {

        // optIn already set HAS_OPTED_IN to the attempted state, so this reverts it: a failed
        // opt-in leaves the user opted out, a failed opt-out leaves them opted in, and the
        // listener gets the matching error code.
        if (HAS_OPTED_IN) {
            setOptIn(false);
            if (listener != null) listener.onRegistrationError(C2DMCode.REGISTRATION_ERROR_GENERAL);
        } else {
            setOptIn(true);
            if (listener != null)
                listener.onRegistrationError(C2DMCode.UNREGISTRATION_ERROR_GENERAL);
        }
    }

    /**
     * @return true if the app is opted in to push notifications and has received a registration KEY
     */
    public static boolean isRegistered() {
        // A null token and an empty token both count as unregistered.
        return HAS_OPTED_IN && !TextUtils.isEmpty(REGISTRATION_KEY);
    }

    /**
     * Determines if an Intent is actually arriving from BelraVel's servers.
     *
     * @param intent
     * @return
     */
    public static boolean isYCPush(Intent intent) {

        // Both the action and push_id extras must be present; a null intent, or one missing either
        // extra, is not treated as an app push.
        if (intent == null) return false;
        return intent.hasExtra(FIELD_ACTION) && intent.hasExtra(PUSH_ID);
    }

    /**
     * If the device is currently opted into push, orchestrates handling incoming messages, display notification
     *
     * @param context
     * @param intent
     */
    public static void handleIncomingMessage(Context context, Intent intent) {

        DLog.v("Received message: tag: " + intent.getStringExtra(FIELD_TAG));

        // Pushes are dropped while no token is held, for example after an opt-out cleared it.
        // Otherwise every interceptor runs before the message is prepared and shown.
        if (REGISTRATION_KEY == null || REGISTRATION_KEY.length() == 0) {
            DLog.v("Received message, but registration key is null, so do not display message.");
        } else if (isPushIntercepted(intent)) {
            //do nothing
        } else {
            prepareMessage(context, intent);
        }

    }

    /**
     * Explicitly registers or unregisters the device for push notifications
     *
     * @param optin
     * @param listener
     */
    public static void optIn(boolean optin, RegistrationListener listener) {
        // Set before the asynchronous call so that onRegistrationError can revert it on failure.
        setOptIn(optin);
        if (optin) {
            DLog.v("BELRAVEL C2DM Manager", "Registering with google push server");
            register(context, listener);
        } else {
            DLog.v("BELRAVEL C2DM Manager", "UNregistering with google push server");
            unregister(context, listener);
        }
    }

    /*
     * Returns the tags loaded from notifications_config
     */
    public static NotificationTags getTagData() {
        // Returns the live object, so changing its tags' enabled flags changes what getAllTags
        // uploads.
        return tag_data;
    }


    public static ArrayList<NotificationTags> getAllTeamsTagData() {
        // Returns null, not an empty list, when no team tags exist.
        if (teamTagMap == null || teamTagMap.isEmpty()) {
            return null;
        } else {
            return new ArrayList<NotificationTags>(teamTagMap.values());
        }
    }

    public static NotificationTags getTeamTagData(String triCode) {
        DLog.v("PushSettings", "Inside getTeamTagData");
        // Relies on init having built teamTagMap. An unknown TriCode gets tags parsed from
        // team_notifications_config with ids prefixed by the uppercased TriCode (lal and FINAL
        // give LAL_FINAL), and the new entry is cached so later calls and getAllTags see the same
        // object.
        NotificationTags tagData = teamTagMap.get(triCode);
        if (tagData == null) {
            //Team is not part of the notifications config, create a new notificationTags using the base team xml.
            tagData = new NotificationTags(NodeFactory.nodeFromRawXmlResource(context, R.raw.team_notifications_config));

            for (NotificationTag t : tagData) {
                if (isRUNZL)
                    t.tag_id = triCode.toUpperCase(Locale.ENGLISH) + "_" + t.tag_id;
                else
                    t.tag_id = triCode.toUpperCase(Locale.ENGLISH) + "_" + t.tag_id;
                DLog.v("PushSettings", "Inside getTeamTagData, made tag_id as " + t.tag_id);
            }

            teamTagMap.put(triCode, tagData);


        }

        return tagData;
    }

    /**
     * The new entry is cached under both teamId and teamKey, so either key returns the same object
     * and a change made through one is visible through the other. RU_NZL apps prefix with teamKey
     * as given, others with the uppercased teamId.
     */
    public static NotificationTags getTeamTagData(String teamId, String teamKey) {
        DLog.v("PushSettings", "Inside getTeamTagData");
        NotificationTags tagData = teamTagMap.get(teamId);
        if (tagData == null) {
            //Team is not part of the notifications config, create a new notificationTags using the base team xml.
            tagData = new NotificationTags(NodeFactory.nodeFromRawXmlResource(context, R.raw.team_notifications_config));
            for (NotificationTag t : tagData) {
                if (isRUNZL)
                    t.tag_id = teamKey + "_" + t.tag_id;
                else
                    t.tag_id = teamId.toUpperCase(Locale.ENGLISH) + "_" + t.tag_id;
                DLog.v("PushSettings", "Inside getTeamTagData, made tag_id as " + t.tag_id);
            }

            teamTagMap.put(teamId, tagData);
            teamTagMap.put(teamKey, tagData);
        }
        return tagData;
    }

    /**
     * Searches only the global tags; team tags are not included.
     */
    public static NotificationTag getTag(String id) {
        return tag_data.getTag(id);
    }

    /**
     * Changes anything only when geofenced push is enabled (registered, with the geofence tag on)
     * and the set actually grew. addAll returns false when every tag was already present, and then
     * nothing is written. The server sees the new tags on the next submit, through getAllTags. The
     * check may call init with the given context.
     */
    public static boolean addMultipleGeofenceTags(Context context, List<String> geoTags) {
        //must be registered with push & opted in
        if (geofencedPushEnabled(context) && geofence_tags.addAll(geoTags)) {
            SharedPreferences prefs = getPreferences(context);
            Editor editor = prefs.edit();
            editor.putString(PREF_GEOFENCED_PUSH_TAGS, TextUtils.join(",", geofence_tags));
            editor.apply();
            GeofenceManager.addEvent(context, "Will send added geofence tags to server: " + TextUtils.join(",", geofence_tags));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Mirrors addMultipleGeofenceTags: it returns true only if at least one listed tag was present
     * and removed.
     */
    public static boolean removeMultipleGeofenceTags(Context context, List<String> geoTags) {
        if (geofencedPushEnabled(context) && geofence_tags.removeAll(geoTags)) {
            SharedPreferences prefs = getPreferences(context);
            Editor editor = prefs.edit();
            editor.putString(PREF_GEOFENCED_PUSH_TAGS, TextUtils.join(",", geofence_tags));
            editor.apply();
            GeofenceManager.addEvent(context, "Will send removed geofence tags to server: " + TextUtils.join(",", geofence_tags));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns a copy, so callers cannot change the tags that will be uploaded.
     */
    public static Set<String> getGeofenceTags() {
        return new HashSet<>(geofence_tags);
    }

    /**
     * Synchronized on the class together with removeEventTag, so concurrent edits and the
     * comma-joined write see one consistent set; adding a tag that is already present writes
     * nothing.
     */
    public static synchronized void addEventTag(String tag) {
        if (event_push_tags == null) {
            event_push_tags = new HashSet<String>();
        }

        if (!event_push_tags.contains(tag)) {
            event_push_tags.add(tag);
            SharedPreferences prefs = getPreferences(context);
            Editor editor = prefs.edit();
            editor.putString(PREF_EVENT_PUSH_TAGS, TextUtils.join(",", event_push_tags));
            editor.apply();
        }
    }

    /**
     * Does nothing when the set was never created or does not hold the tag.
     */
    public static synchronized void removeEventTag(String tag) {

        if (event_push_tags != null && event_push_tags.contains(tag)) {
            event_push_tags.remove(tag);
            SharedPreferences prefs = getPreferences(context);
            Editor editor = prefs.edit();
            editor.putString(PREF_EVENT_PUSH_TAGS, TextUtils.join(",", event_push_tags));
            editor.apply();
        }
    }

    /**
     * Updates a setting and, if needed, submits to push server
     *
     * @param id
     * @param enabled  true to enable the setting, false to disable
     * @param listener
     */
    public static void updateSetting(String id, boolean enabled, RegistrationListener listener) {
        // Shorthand for a non-event setting.
        updateSetting(id, enabled, listener, false);
    }

    /**
     * The tag's enabled flag and its boolean preference change first, and then the third-party
     * manager receives the new tag set. Event tags are mirrored into event_push_tags. Finally,
     * either optIn starts a registration, whose successful submit uploads the tags, or an already
     * registered device submits them directly.
     */
    public static void updateSetting(String id, boolean enabled, RegistrationListener listener, boolean isEvent) {

        // Relies on id naming a tag in tag_data.
        NotificationTag tag = tag_data.getTag(id);
        tag.enabled = enabled;

        BetterC2DMManager.listener = listener;

        SharedPreferences prefs = getPreferences(context);
        Editor editor = prefs.edit();
        editor.putBoolean(tag.pref_string, enabled);
        editor.apply();

        // Tags with an empty pref_string are also kept in the persisted event_push_tags set, the
        // same as event tags.
        boolean noTag = TextUtils.isEmpty(tag.pref_string);

        YinzThirdPartyIntegrationManager.setPushTags(getAllTags());

        if (isEvent || noTag) {
            if (enabled)
                registerForPushTag(id);
            else
                unregisterForPushTag(id);
        }

        //if the user is not yet connected to GCM, get connected then let them know if succeeded or Failed in getting opted in
        if (!isRegistered()) {
            // The listener stored above receives the registration result; a successful submit then
            // reports REGISTRATION_SUCCESS rather than a settings update.
            optIn(true, listener);
        } else submitToPushServer(false);

    }

    private static void registerForPushTag(String id) {

        // addEventTag checks again under the class lock, so a tag added between the two checks is
        // still not duplicated.
        if (!isPushTagRegistered(id)) {
            addEventTag(id);
        }

    }

    private static void unregisterForPushTag(String id) {
        removeEventTag(id);
    }

    public static boolean isPushTagRegistered(String id) {
        // A linear scan by equals; returns false while no event set exists.
        if (event_push_tags == null) return false;

        for (String s : event_push_tags) {
            if (s.equals(id)) return true;
        }
        return false;
    }


    /**
     * Changes the enabled flag of tagId in the global tag_data, rebuilds the tag string from
     * teamTagMap's entry for teamId, and stores it under tricode. commit writes synchronously on
     * the calling thread before the submit starts.
     */
    public static void updateTeamSetting(String teamId, String tricode, String tagId, boolean enabled, RegistrationListener listener) {

        DLog.v("BELRAVEL C2DM Manager", "updateSetting for id : " + tricode + " tag: " + tagId + " enable: " + enabled);

        NotificationTag tag = tag_data.getTag(tagId);
        tag.enabled = enabled;

        BetterC2DMManager.listener = listener;


        SharedPreferences prefs = getPreferences(context);
        Editor editor = prefs.edit();

        String tagString = getTagStringForTeam(teamId);
        DLog.v("BELRAVEL C2DM Manager", "Tags for " + teamId + ": " + tagString);

        editor.putString(tricode, tagString);
        editor.commit();
        submitToPushServer(false);

    }


    /**
     * Requires favoritePlayers to be set. The server is updated only while opted in, and player
     * tags reach it only under the conditions checked in getAllTags.
     */
    public static void addFavoritePlayer(FavoritePlayer player, RegistrationListener listener) {
        favoritePlayers.add(player);
        BetterC2DMManager.listener = listener;
        if (HAS_OPTED_IN) submitToPushServer(false);
    }

    public static void removeFavoritePlayer(FavoritePlayer player, RegistrationListener listener) {
        favoritePlayers.remove(player);
        BetterC2DMManager.listener = listener;
        if (HAS_OPTED_IN) submitToPushServer(false);
    }

    /**
     * Resubmits the current tag set while opted in; it changes no state of its own.
     */
    public static void addRemovePlayerPush() {
        if (HAS_OPTED_IN) submitToPushServer(false);
    }

    /**
     * Joins the ids of the enabled tags under the given key. For example, LAL_FINAL enabled and
     * LAL_START disabled give LAL_FINAL, and no enabled tags give an empty string. The key must
     * exist in teamTagMap.
     */
    private static String getTagStringForTeam(String tricode) {

        List<String> tags = new ArrayList<String>();

        for (NotificationTag t : teamTagMap.get(tricode)) {
            if (t.enabled) {
                tags.add(t.tag_id);
            }
        }

        return TextUtils.join(",", tags);
    }


    /**
     * ids and enabled are paired by index, so enabled needs at least ids.length entries. All
     * preference writes go out in one apply and one submit covers every change. Unlike the
     * single-tag form, this never starts an opt-in, and submitToPushServer returns early when
     * there is no device id.
     */
    public static void updateSetting(String[] ids, boolean[] enabled, RegistrationListener listener) {

        BetterC2DMManager.listener = listener;

        SharedPreferences prefs = getPreferences(context);
        Editor editor = prefs.edit();

        for (int i = 0; i < ids.length; i++) {
            NotificationTag tag = tag_data.getTag(ids[i]);
            tag.enabled = enabled[i];
            editor.putBoolean(tag.pref_string, enabled[i]);
        }
        editor.apply();


        YinzThirdPartyIntegrationManager.setPushTags(getAllTags());

        submitToPushServer(false);

    }


    /**
     * Moves the blocking server calls off the main thread. The Context is held weakly so that a
     * pending task does not keep it alive, and if it has been collected the task does nothing.
     * isRegistration chooses between submitSync, with params[0] as its register flag, and
     * registerOptOut, which ignores the parameter and uses the static context.
     */
    private static class TokenUploadAsyncTask extends AsyncTask<Boolean, Void, Void> {

        WeakReference<Context> ctx;
        boolean isRegistration;

        TokenUploadAsyncTask(Context ctx, boolean isRegistration) {
            this.ctx = new WeakReference<Context>(ctx);
            this.isRegistration = isRegistration;
        }

        @Override
        protected Void doInBackground(Boolean... params) {

            if (params.length > 0 && ctx != null && ctx.get() != null) {

                boolean newRegistration = params[0];
                if (isRegistration) {
                    submitSync(ctx.get(), newRegistration);
                } else {
                    registerOptOut();
                }

            }


            return null;
        }

    }

    /**
     * Works like the array form of updateSetting, but writes with commit and does not pass the
     * tags to the third-party manager; the flags changed are those of the global tag_data.
     */
    public static void updateTeamSetting(String triCode, String[] ids, boolean[] enabled, RegistrationListener listener) {
        BetterC2DMManager.listener = listener;
        SharedPreferences prefs = getPreferences(context);
        Editor editor = prefs.edit();

        for (int i = 0; i < ids.length; i++) {
            NotificationTag tag = tag_data.getTag(ids[i]);
            tag.enabled = enabled[i];
            editor.putBoolean(tag.pref_string, enabled[i]);
        }
        editor.commit();
        submitToPushServer(false);
    }

    /**
     * Token retrieval is asynchronous. On success the token is stored and cached before
     * onRegistrationComplete(true) continues with the submit; on task failure, or an exception
     * thrown synchronously, onRegistrationError reverts the opt-in.
     */
    private static void register(Context context, RegistrationListener listener) {

        DLog.v("BELRAVEL C2DM Manager", "Initilaizing intent for google push service");
        BetterC2DMManager.listener = listener;

        try {

            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            if (!task.isSuccessful()) {
                                DLog.v("PUSH", task.getException().toString());
                                onRegistrationError();
                                return;
                            }

                            // Get new FCM registration token
                            String token = task.getResult();

                            DLog.v("PUSH", "FCM Registration Token: " + token);


                            SharedPreferences prefs = getPreferences(BetterC2DMManager.context);
                            // Store the key
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString(PREF_REGISTRATION_KEY, token);
                            editor.apply();
                            REGISTRATION_KEY = token;
                            onRegistrationComplete(true);
                        }
                    });
        } catch (Exception e) {
            DLog.v("PUSH", e.toString());
            BetterC2DMManager.onRegistrationError();
        }
    }

    /**
     * All global tags are disabled in memory before the Firebase installation is deleted; their
     * stored preferences are not changed here. Completion continues in
     * onRegistrationComplete(false), which sends the opt-out, or in onRegistrationError.
     */
    private static void unregister(Context context, RegistrationListener listener) {
        BetterC2DMManager.listener = listener;

        // set all setData to false
        for (NotificationTag t : tag_data) t.enabled = false;

        FirebaseInstallations.getInstance().delete()
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            BetterC2DMManager.onRegistrationComplete(false);
                        } else {
                            DLog.v("PUSH", "Unregistration error");
                            BetterC2DMManager.onRegistrationError();
                        }
                    }
                });
    }

    /**
     * Gets the registration device id. It will raise a registration error if
     * it failed due to some reason.
     *
     * @return
     */
    public static String getDeviceId() {
        // One specific ANDROID_ID value is rejected: the listener gets
        // REGISTRATION_ERROR_DEVICE_ID and null is returned, leaving the device id unset, so
        // submitToPushServer stays idle.
        String device_id = Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
        if (device_id != null && device_id.equals("9774d56d682e549c")) {
            notifyUserBadId();
            return null;
        }

        try {
            // nameUUIDFromBytes builds a name-based version 3 UUID from an MD5 hash, so the same
            // Android ID always maps to the same UUID.
            UUID uuid = UUID.nameUUIDFromBytes(device_id.getBytes("utf8"));
            if (uuid != null) {
                // Store the device id
                Editor editor = getPreferences(context).edit();
                editor.putString(PREF_REGISTRATION_DEVICE_ID, uuid.toString());
                // commit writes synchronously, so the id is on disk before it is returned.
                editor.commit();
                return uuid.toString();
            }
        } catch (UnsupportedEncodingException e) {
            notifyUserBadId();
            return null;
        }

        return null;
    }

    private static void setOptIn(boolean optin) {

        // HAS_OPTED_IN changes only here and in init's load, and here the memory value and the
        // preference are updated together.
        HAS_OPTED_IN = optin;

        SharedPreferences prefs = getPreferences(context);

        Editor editor = prefs.edit();
        editor.putBoolean(PREF_HAS_OPTED_IN, optin);
        editor.apply();

    }


    private static void notifyUserBadId() {
        if (listener != null)
            listener.onRegistrationError(C2DMCode.REGISTRATION_ERROR_DEVICE_ID);
    }

    // non blocking
    private static void submitToPushServer(boolean isRegistration) {

        // Nothing is sent without a device id, or while the user has blocked the app's
        // notifications in system settings; in that case the listener receives no callback.
        if (TextUtils.isEmpty(REGISTRATION_DEVICE_ID) || !manager.areNotificationsEnabled()) {
            DLog.v("BELRAVEL C2DM Manager", "Found device ID to be null or empty so returning.");
            return;
        }
        submitting = true;
        // non blocking and looper needed on main thread.
        new TokenUploadAsyncTask(context, true).execute(isRegistration);
    }

    public static void clearState() {
        // Drops the listener so that results of requests still in flight reach no one.
        listener = null;
    }

    /**
     * Makes blocking network calls. From TokenUploadAsyncTask it runs on the worker thread, so
     * every listener callback below runs on that thread too.
     */
    public static boolean submitSync(Context context, boolean register) {

        String device_id = REGISTRATION_DEVICE_ID;
        String app_id = context.getString(R.string.app_id);
        String version = context.getString(R.string.app_push_server_version);
        String push_key = REGISTRATION_KEY;
        DLog.v("BELRAVEL C2DM Manager", "calling setTags()");
        // The comma-joined getAllTags set, captured once before the request body is built.
        String tags = setTags();

        JSONObject obj = new JSONObject();
        // JSONObject.put with a null value removes the key, so a null id, token or other value is
        // left out of the body.
        try {
            obj.put("id", device_id);
        } catch (JSONException e) {
            DLog.e("C2DM -- error adding id field", e);
        }
        try {
            obj.put("platform", "ANDROID");
        } catch (JSONException e) {
        }
        try {
            obj.put("app_id", app_id);
        } catch (JSONException e) {
        }
        try {
            obj.put("version", version);
        } catch (JSONException e) {
        }
        try {
            DLog.v("BELRAVEL C2DM Manager", "token being added: " + push_key);
            obj.put("token", push_key);
        } catch (JSONException e) {
            DLog.v("Caught exception putting token: " + e.getMessage());
        }
        try {
            obj.put("tags", tags);
        } catch (JSONException e) {
        }
        try {
            //Adding install id
            String installIdStr = AnalyticsManager.getUserId(context);
            obj.put("install_id", installIdStr);
        } catch (JSONException je) {
            DLog.v("Caught exception adding install_id" + je.getMessage());
        }
        try {
            //Adding vendor id
            String vendorIdStr = AnalyticsManager.getAnalyticsId();
            obj.put("vendor_id", vendorIdStr);
        } catch (JSONException je) {
            DLog.v("Caught exception adding vendor_id" + je.getMessage());
        }
        //Adding YID
        try {
            String yId = AnalyticsManager.yinzId;
            obj.put("YID", yId);
        } catch (JSONException je) {
            DLog.v("Caught exception adding YID " + je.getMessage());
        }

        String params = obj.toString();
        DLog.v("BELRAVEL C2DM Manager", "JSON object: " + params);

        Resources res = context.getResources();

        // The opt-in request's result is not read; only the register request below decides
        // success.
        ConnectionFactory.getConnection(res.getString(R.string.push_server_url) + res.getString(R.string.PUSH_PATH_OPTIN), ConnectionFactory.RequestMethod.POST, params.getBytes(), null, null, true, false, false);

        Connection conn = ConnectionFactory.getConnection(res.getString(R.string.push_server_url) + res.getString(R.string.PUSH_PATH_REGISTER), ConnectionFactory.RequestMethod.POST, params.getBytes(), null, null, false);
        try {
            DLog.v("BELRAVEL C2DM Manager", "Registering tags: [ " + obj.get("tags") + " ]");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        DLog.v("BELRAVEL C2DM Manager", "Sent to server, returned code: [ " + conn.code + " ]");

        submitting = false;

        // Only a code of exactly 200 counts as success; any other code, including other 2xx codes,
        // takes the failure path.
        if (conn.code == 200) {

            // register is true when this submit followed a new token, so the listener hears
            // REGISTRATION_SUCCESS; otherwise the submit came from a settings change.
            if (register) {
                DLog.v("BELRAVEL C2DM Manager", "Successful GCM registration");

                if (listener != null)
                    listener.onRegistrationSuccess(C2DMCode.REGISTRATION_SUCCESS);
                GeofenceManager.addEvent(context, "Push registration succeeded");
            } else {


                if (listener != null) listener.onSettingsUpdateSuccess();
                GeofenceManager.addEvent(context, "Push settings setData succeeded");

            }
            return true;
        }

        int code = conn.code;

        DLog.v("BELRAVEL C2DM Manager", "Error submitting to server: code: [ " + code + " ]");
        GeofenceManager.addEvent(context, "Push settings setData failed with code " + code + ", message: " + (conn.errorResponseHasData() ? conn.data.toString() : " none"));

        // A failed registration submit stores opt-out, so isRegistered becomes false and the next
        // updateSetting tries again through optIn.
        if (register) {

            setOptIn(false);

            if (listener != null)
                listener.onRegistrationError(C2DMCode.REGISTRATION_ERROR_GENERAL);

        } else {
            if (listener != null) listener.onSettingsUpdateError();
        }
        return false;
    }

    /**
     * Callbacks from submitSync arrive on the upload task's worker thread, while those raised from
     * the Firebase completion listeners arrive on the main thread; implementations that update UI
     * must allow for both.
     */
    public static interface RegistrationListener {

        void onRegistrationSuccess(C2DMCode code);

        void onRegistrationError(C2DMCode code);

        void onSettingsUpdateSuccess();

        void onSettingsUpdateError();
    }


    /**
     * isTest keeps this tag out of getAllTags, so enabling it never adds TEST_TAG_ID to the
     * uploaded tags.
     */
    private static NotificationTag getTestTag(Context context) {
        NotificationTag testTag = new NotificationTag();
        testTag.pref_string = "Pref Test";
        testTag.description = context.getString(R.string.settings_test_tag_text);
        testTag.tag_id = TEST_TAG_ID;
        testTag.enabled_by_default = true;
        testTag.exclusive_id = "";
        testTag.hidden = false;
        testTag.isTest = true;
        return testTag;
    }

    /**
     * Same shape as getTestTag, with its own preference key and ALTERNATIVE_TEST_TAG_ID.
     */
    private static NotificationTag getAlternativeTestTag(Context context) {
        NotificationTag testTag = new NotificationTag();
        testTag.pref_string = "Pref Alternative Test";
        testTag.description = context.getString(R.string.settings_alt_test_tag_text);
        testTag.tag_id = ALTERNATIVE_TEST_TAG_ID;
        testTag.enabled_by_default = true;
        testTag.exclusive_id = "";
        testTag.hidden = false;
        testTag.isTest = true;
        return testTag;
    }

    /**
     * Needs the static context from init. It is enabled by default, so a device with no stored
     * choice has geofenced pushes on once registered.
     */
    private static NotificationTag getGeofencedTag() {
        NotificationTag tag = new NotificationTag();
        tag.pref_string = PREF_GEOFENCED_PUSH;
        tag.description = context.getString(R.string.geopush_notification_category_name);
        tag.tag_id = GEOFENCED_PUSH_TAG;
        tag.enabled_by_default = true;
        tag.exclusive_id = "";
        tag.hidden = false;
        return tag;
    }

    /**
     * Calls init with the given context if it has not run yet; returns true only when registered
     * and the geofence tag is enabled.
     */
    public static boolean geofencedPushEnabled(Context context) {
        if (tag_data == null) init(context);
        boolean enabled = false;
        if (isRegistered()) {
            NotificationTag geoTag = tag_data.getTag(GEOFENCED_PUSH_TAG);
            if (geoTag != null && geoTag.enabled) {
                enabled = true;
            }
        }
        return enabled;
    }

    public static Set<String> getAllTags() {
        // LinkedHashSet keeps first-seen order and drops duplicates. For example, enabled tags
        // SCORES and GEOFENCED_PUSH with geofence tags G1 and G2 and event tag E1 give SCORES,
        // then G1 and G2 in set order, then E1.
        Set<String> tagSet = new LinkedHashSet<String>();

        // Only enabled, non-test tags are included; the geofence tag is replaced by the geofence tags.
        for (NotificationTag enabledTag : tag_data) {
            if (enabledTag.enabled && !enabledTag.isTest) {
                if (GEOFENCED_PUSH_TAG.equals(enabledTag.tag_id)) {
                    if (geofence_tags != null) {
                        tagSet.addAll(geofence_tags);
                    }
                } else {
                    tagSet.add(enabledTag.tag_id);
                }
            }
        }

        // Team and player tags are added only when Config's league-app check passes, and then
        // every team in teamTagMap adds its enabled tags.
        if (Config.isNBADLeagueApp()) {
            for (NotificationTags teamTagData : teamTagMap.values()) {
                for (NotificationTag teamTag : teamTagData) {
                    if (teamTag.enabled) {
                        tagSet.add(teamTag.tag_id);
                    }
                }
            }

            if (playerPushEnabled) {
                for (FavoritePlayer favoritePlayer : favoritePlayers) {
                    tagSet.add("P_" + favoritePlayer.externalId);
                }
            }
        }

        if (EVENT_NOTIFICATION_ENABLED) {
            if (event_push_tags != null && event_push_tags.size() > 0) {
                tagSet.addAll(event_push_tags);
            }
        }

        return tagSet;
    }

    /**
     * Returns the comma-joined tag set; it stores nothing.
     */
    private static String setTags() {

        String tags = TextUtils.join(",", getAllTags());

        DLog.v("BELRAVEL C2DM Manager", "Set tags to be: " + tags);
        return tags;
    }

    private static void prepareMessage(Context context, Intent intent) {

        String message = intent.getStringExtra(FIELD_MESSAGE);
        // A missing message becomes an empty string so that the line splitting in displayMessage
        // can run; a missing title becomes the app name.
        if (message == null) message = "";

        String title = intent.getStringExtra(FIELD_TITLE);
        if (title == null) title = BetterC2DMManager.context.getString(R.string.app_name);

        String gameId = intent.getStringExtra(FIELD_GAME_ID);

        String sound = intent.getStringExtra(FIELD_SOUND);
        String tag = intent.getStringExtra(FIELD_TAG);
        String action = intent.getStringExtra(FIELD_ACTION);
        String push_id = intent.getStringExtra(PUSH_ID);
        String attachment = intent.getStringExtra(VALUE_ATTACHMENT);
        String type = intent.getStringExtra(FIELD_TYPE);

        // Pushes of type GEO-1 are dropped before anything is stored or shown.
        if (!TextUtils.isEmpty(type) && "GEO-1".equals(type)) {
            DLog.v("BELRAVEL C2DM Manager", "suppressing push with ID: " + push_id + " because old the geofence push type GEO-1 is no longer supported");
            return;
        }

        // action and attachment are wrapped in JSON for the message centre entry; put with a null
        // value leaves that key out.
        JSONObject actionJson = new JSONObject();
        try {
            actionJson.put(FIELD_ACTION, action);
            actionJson.put(VALUE_ATTACHMENT, attachment);
        } catch (JSONException e) {
        }


        // Every push that is not dropped is recorded in MessageCache before display, including one
        // whose image later fails to load.
        MessageCache.addMessage(context, Message.compatMessageFrom(message, tag, actionJson.toString(), context.getString(R.string.app_id), title));

        /***
         * If there's an attachment, check if it's a valid Image URL and proceed by loading it in background
         */
        if (!TextUtils.isEmpty(attachment) && URLUtil.isValidUrl(attachment)) {

            // The extension comes from the URL path. A URL ending in pic.jpg gives jpg and
            // image/jpeg, which selects the picture notification; an unknown or non-image
            // extension falls through to a text notification.
            String ext = MimeTypeMap.getFileExtensionFromUrl(attachment);
            if (!TextUtils.isEmpty(ext)) {
                String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                if (mimetype != null && mimetype.contains("image")) {
                    displayMessage(context, false, message, title, gameId, sound, tag, action, push_id, attachment);
                    // Because of this early return, the session start and receive event below run
                    // only for text notifications.
                    return;
                }
            }
        }

        displayMessage(context, message, title, gameId, sound, tag, action, push_id);

        if (!AnalyticsManager.hasCurrentSession() && context != null) {
            // A session is started first so that the receive event below has one to be recorded
            // in.
            AnalyticsManager.startSession(context, true);
        }

        if (AnalyticsManager.hasCurrentSession()) {
            AnalyticsManager.registerPushReceiveEvent(null, null, push_id, Config.APP_ID);
        }
    }

    // Stores a BelraVel push, records its analytics and resolves its action
    public static void handleBackgroundPush(Context context, Intent intent) {
        // Only intents carrying both action and push_id are treated as BelraVel pushes; anything
        // else is ignored silently.
        if (isYCPush(intent)) {
            String message = intent.getStringExtra(FIELD_MESSAGE);
            if (message == null) message = "";

            String title = intent.getStringExtra(FIELD_TITLE);
            if (title == null) title = BetterC2DMManager.context.getString(R.string.app_name);

            String tag = intent.getStringExtra(FIELD_TAG);
            String action = intent.getStringExtra(FIELD_ACTION);
            String push_id = intent.getStringExtra(PUSH_ID);
            String attachment = intent.getStringExtra(VALUE_ATTACHMENT);
            String type = intent.getStringExtra(FIELD_TYPE);

            Log.d("CHECK_PUSH", "handleBackgroundPush() called with: push id = [" + push_id + "], action =[" + action + "]");

            JSONObject actionJson = new JSONObject();
            try {
                actionJson.put(FIELD_ACTION, action);
                actionJson.put(VALUE_ATTACHMENT, attachment);
            } catch (JSONException e) {
            }

            // Stored in MessageCache the same way prepareMessage does it.
            MessageCache.addMessage(context, Message.compatMessageFrom(message, tag, actionJson.toString(), context.getString(R.string.app_id), title));

            if (!AnalyticsManager.hasCurrentSession()) {
                AnalyticsManager.startSession(context);
            }
            // Unlike prepareMessage, this records the opened, view and click events together,
            // after making sure a session exists.
            AnalyticsManager.registerPushOpenedAppEvent(null, null, push_id, Config.APP_ID);
            AnalyticsManager.registerPushViewEvent(null, null, push_id, Config.APP_ID);
            AnalyticsManager.registerPushClickEvent(null, null, push_id, Config.APP_ID);

            if (AdobeManager.ADOBE_ENABLED) {
                DLog.v("Adobe", "Push notification tracking");
                AdobeManager.trackPushOpenedAppEvent("", tag, message, "na", push_id);
            }

            // The push's action string is wrapped as a YCUrl and handed to YCUrlResolver with this
            // context.
            YCUrl ycUrl = new YCUrl(action);
            YCUrlResolver.get().resolveUrl(ycUrl, context);
        }
    }

    /**
     * Displays a notification
     *
     * @param context
     * @param message
     * @param gameId
     * @param sound
     * @param tag
     * @param action
     */
    public static void displayMessage(Context context, String message, String title, String gameId, String sound, String tag, String action, String pushid) {
        // Delegates with fromGeofence false, so the geofence extra is not added.
        displayMessage(context, false, message, title, gameId, sound, tag, action, pushid);
    }

    /**
     * Displays a notification with an image attachment that is loaded in background.
     *
     * @param context
     * @param fromGeofence - if displaying a message from a geofence-triggered push.
     * @param message
     * @param title        - title of the message/app
     * @param gameId
     * @param sound
     * @param tag
     * @param action
     * @param pushid
     * @param attachment   - URL of the image to show
     */
    private static void displayMessage(Context context, boolean fromGeofence, String message, String title, String gameId, String sound, String tag, String action, String pushid, String attachment) {

        DLog.v("Message info: message: " + message + " gameId: " + gameId + " sound: " + sound + " tag: " + tag + " action: " + action);
        ResourceCache.retrieveDrawableResourceId(context, icon);

        int large_icon_id = R.drawable.app_push;

        int color = ContextCompat.getColor(BetterC2DMManager.context, R.color.team_primary);

        int defaults = 0;
        Intent intent;
        PendingIntent notifIntent;
        CharSequence contentText;
        DLog.v("Message to be tokenized: " + message);
        DLog.v("Index of new line" + message.indexOf(NOTIFICATION_LINE_SEPARATOR));
        DLog.v("Index of carriage return" + message.indexOf("\\r"));

        // getLines always returns at least one element. Only the first line becomes the content
        // text, and an empty first line is replaced by push_app_name.
        String[] lines = NotificationUtils.getLines(message);


        if (lines.length > 0) {
            if (lines[0].length() > 0)
                contentText = lines[0];
            else
                contentText = context.getResources().getString(R.string.push_app_name);
        } else {
            contentText = "";
        }

        intent = new Intent(BetterC2DMManager.context, NBAHomeActivity.class);

        // Construct the intent that is launched when the notification is clicked
        intent.putExtra("notification dialog extra is launched from push", true);
        intent.putExtra("notification dialog extra message", message);
        intent.putExtra("notification dialog extra action", action);
        intent.putExtra("notification dialog extra push id", pushid);
        intent.putExtra("notification dialog extra push tag", tag);
        if (fromGeofence) {
            intent.putExtra("notification dialog extra from geofence", true);
        }
        // A distinct action per msg_id keeps each PendingIntent separate. With request code 0 and
        // FLAG_UPDATE_CURRENT, intents that differ only in extras would share one PendingIntent,
        // and the newest extras would overwrite older ones.
        intent.setAction(MESSAGE_INTENT_ACTION_STRING + msg_id);

        //Display a notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // From Android 14 the creator of a PendingIntent must opt in to let it start an
            // activity from the background; these options grant that.
            ActivityOptions options = ActivityOptions.makeBasic()
                    .setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);

            notifIntent = PendingIntent.getActivity(BetterC2DMManager.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE, options.toBundle());
        } else {
            notifIntent = PendingIntent.getActivity(BetterC2DMManager.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(BetterC2DMManager.context, NOTIFICATION_CHANNEL_ID);
        int id = 0;
        if (sound != null && sound.length() > 0) {
            id = sound.lastIndexOf(".");
            sound = sound.toLowerCase(Locale.US);
            int resource = 0;
            if (id != -1)
                resource = ResourceCache.retrieveRawResourceId(BetterC2DMManager.context, sound.substring(0, id));
            // default has no dot, so it already meets id == -1. A resource id of 0 means no raw
            // resource has that name, and the default sound is used.
            if (sound.equals(VALUE_DEFAULT) || id == -1 || resource <= 0) {
                defaults = NotificationCompat.DEFAULT_SOUND;
            } else {
                sound = "android.resource://" + BetterC2DMManager.context.getPackageName() + "/" + resource;
                DLog.v("Retrieve custom push sound: " + sound);
                notificationBuilder.setSound(Uri.parse(sound));
            }
        } else {
            defaults = NotificationCompat.DEFAULT_SOUND;
        }

        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(contentText);
        notificationBuilder.setContentIntent(notifIntent);
        notificationBuilder.setSmallIcon(large_icon_id);
        if (color != 0) {
            notificationBuilder.setColor(color);
        }

        // Vibration and lights always use the defaults; the default sound is added only when no
        // custom sound was set.
        notificationBuilder.setDefaults(defaults | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setNumber(0);


        // Checked before the asynchronous load starts, so a missing init fails here rather than
        // inside the callback.
        if (manager == null) throw new IllegalStateException("Must init() BetterC2DMManager");
        final CharSequence summaryText = contentText;
        // Nothing is posted until Picasso calls back, and the notification id is read from msg_id
        // at that moment.
        target = new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(summaryText));

                manager.notify(msg_id++, notificationBuilder.build());

                target = null;
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                // The notification is still posted when the image fails, with its text in
                // BigTextStyle.
                notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(summaryText));

                manager.notify(msg_id++, notificationBuilder.build());

                target = null;
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };


        // Picasso's into must be called on the main thread, which adaptedHandleIncomingMessage
        // arranges for data messages.
        Picasso.get().load(attachment).into(target);
    }

    /**
     * Displays a text notification.
     *
     * @param context
     * @param fromGeofence - if displaying a message from a geofence-triggered push.
     * @param message
     * @param title        - title of the message/app
     * @param gameId
     * @param sound
     * @param tag
     * @param action
     * @param pushid
     */
    public static void displayMessage(Context context, boolean fromGeofence, String message, String title, String gameId, String sound, String tag, String action, String pushid) {

        DLog.v("Message info: message: " + message + " gameId: " + gameId + " sound: " + sound + " tag: " + tag + " action: " + action);
        ResourceCache.retrieveDrawableResourceId(context, icon);

        // Posts at once, using the same intent extras, action suffix, sound rules and defaults as
        // the image variant.
        int color = BetterC2DMManager.context.getResources().getColor(R.color.team_primary);

        int defaults = 0;
        CharSequence contentText;
        DLog.v("Message to be tokenized: " + message);
        DLog.v("Index of new line" + message.indexOf(NOTIFICATION_LINE_SEPARATOR));
        DLog.v("Index of carriage return" + message.indexOf("\\r"));

        String[] lines = NotificationUtils.getLines(message);

        if (lines.length > 0) {
            if (lines[0].length() > 0)
                contentText = lines[0];
            else
                contentText = context.getResources().getString(R.string.push_app_name);
        } else {
            contentText = "";
        }

        Intent intent = new Intent(BetterC2DMManager.context, NBAHomeActivity.class);

        // Construct the intent that is launched when the notification is clicked
        intent.putExtra("notification dialog extra is launched from push", true);
        intent.putExtra("notification dialog extra message", message);
        intent.putExtra("notification dialog extra action", action);
        intent.putExtra("notification dialog extra push id", pushid);
        intent.putExtra("notification dialog extra push tag", tag);
        if (fromGeofence) {
            intent.putExtra("notification dialog extra from geofence", true);
        }
        intent.setAction(MESSAGE_INTENT_ACTION_STRING + msg_id);

        PendingIntent notifIntent = PendingIntent.getActivity(BetterC2DMManager.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(BetterC2DMManager.context, NOTIFICATION_CHANNEL_ID);
        if (sound != null && sound.length() > 0) {
            int id = sound.lastIndexOf(".");
            sound = sound.toLowerCase(Locale.US);
            int resource = 0;
            if (id != -1)
                resource = ResourceCache.retrieveRawResourceId(BetterC2DMManager.context, sound.substring(0, id));
            if (sound.equals(VALUE_DEFAULT) || id == -1 || resource <= 0) {
                defaults = NotificationCompat.DEFAULT_SOUND;
            } else {
                sound = "android.resource://" + BetterC2DMManager.context.getPackageName() + "/" + resource;
                DLog.v("Retrieve custom push sound: " + sound);
                builder.setSound(Uri.parse(sound));
            }
        } else {
            defaults = NotificationCompat.DEFAULT_SOUND;
        }

        builder.setContentTitle(title);
        builder.setContentText(contentText);
        // The expanded view shows the same first line, since contentText holds only lines[0].
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(contentText));
        builder.setContentIntent(notifIntent);
        builder.setSmallIcon(R.drawable.app_push);
        if (color != 0) {
            builder.setColor(color);
        }
        builder.setDefaults(defaults | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
        builder.setAutoCancel(true);
        builder.setNumber(0);

        if (manager == null) throw new IllegalStateException("Must init() BetterC2DMManager");
        // Posted under the current msg_id, which is then incremented for the next notification.
        manager.notify(msg_id++, builder.build());
    }

    /**
     * Adds a PushInterceptor that is then executed on incoming pushes
     *
     * @param interceptor PushInterceptor to apply
     */
    public static void registerPushInterceptor(PushInterceptor interceptor) {
        DLog.v("registering  push inteceptor: " + interceptor);
        if (pushInterceptors == null) pushInterceptors = new ArrayList<PushInterceptor>();
        // contains uses PushInterceptor.equals, so an interceptor whose name is already registered
        // is skipped.
        if (!pushInterceptors.contains(interceptor)) pushInterceptors.add(interceptor);
    }

    /**
     * Removes a PushInterceptor
     *
     * @param interceptor PushInterceptor to remove
     */
    public static void unregisterPushhInterceptor(PushInterceptor interceptor) {
        // Removal also matches by name, so any instance with the same name removes the registered
        // one.
        if (pushInterceptors != null && pushInterceptors.contains(interceptor))
            pushInterceptors.remove(interceptor);
    }

    /**
     * Runs each registered PushIntercepter to see if they want to intercept the notification.
     * It will return true if a single one intercepts it.
     *
     * @param intent
     * @return true to do nothing, false to display
     */
    private static boolean isPushIntercepted(Intent intent) {
        boolean intercepted = false;

        if (pushInterceptors != null && pushInterceptors.size() > 0) {
            for (PushInterceptor intercepter : pushInterceptors) {
                DLog.v("checking push interceptor: " + intercepter);
                boolean shouldIntercept = intercepter.intercept(intent);
                DLog.v("push interceptor: " + intercepter + " returned " + shouldIntercept);
                // Every interceptor's intercept runs even after one has returned true; the result
                // is true if any of them returned true.
                if (!intercepted) intercepted = shouldIntercept;
            }
        }
        DLog.v("isPushIntercepted returning " + intercepted);
        return intercepted;
    }

    /**
     * Subclasses return true from intercept to suppress the notification. Equality and hash use
     * only the name, so two instances with the same name count as the same interceptor for
     * registration and removal.
     */
    public static abstract class PushInterceptor {

        private String name;

        public PushInterceptor(String name) {
            this.name = name;
        }

        public abstract boolean intercept(Intent intent);

        @Override
        public boolean equals(Object o) {
            return o != null & o instanceof PushInterceptor && (name == null ? "" : name).equals(((PushInterceptor) o).name);
        }

        @Override
        public int hashCode() {
            return name != null ? name.hashCode() : 0;
        }

    }

    private static class DefaultPushInterceptor extends PushInterceptor {

        public DefaultPushInterceptor() {
            super("DefaultPushInterceptor");
        }

        @Override
        public boolean intercept(Intent intent) {
            DLog.v("DefaultPushInterceptor checking intent: " + intent);
            String collapseKey = intent.getStringExtra(COLLAPSE_KEY);

            DLog.v("DefaultPushInterceptor intent has value: " + collapseKey + " for extra: " + COLLAPSE_KEY);

            // Intercepts every push whose collapse_key extra is not exactly Config.APP_ID,
            // including one with no collapse_key. With this interceptor registered, only pushes
            // carrying this app's id are shown.
            return !Config.APP_ID.equals(collapseKey);
        }

    }

    private static class NotificationConfigInterceptor extends PushInterceptor {

        /**
         * One filter per extra name; a later Item with the same ExtraName replaces the earlier
         * one.
         */
        HashMap<String, IntegrationPushFilter> configExtras = new HashMap<>();

        public NotificationConfigInterceptor(Node ignoreNode) {
            super("NotificationConfigInterceptor");

            List<Node> ignoredExtras = ignoreNode.getChildrenWithName(INTEGRATION_IGNORE_ITEM_NODE);

            for (Node ignoredExtraNode : ignoredExtras) {
                DLog.v("Adding ignored extra: " + ignoredExtraNode.getAttributeWithName(INTEGRATION_IGNORE_EXTRA_ATTR_NAME) + "for integration: " + ignoredExtraNode.getAttributeWithName(INTEGRATION_IGNORE_EXTRA_ATTR_INTEGRATION));
                IntegrationPushFilter filterExtra = new IntegrationPushFilter(ignoredExtraNode);
                configExtras.put(filterExtra.getKey(), filterExtra);
            }

        }

        @Override
        public boolean intercept(Intent intent) {

            // A push is intercepted when it carries any configured extra and either the filter
            // lists no values, or the extra's string form equals or contains one of them. For
            // example, the value promo matches an extra of promo or of summer_promo.
            for (String key : configExtras.keySet()) {
                if (intent.hasExtra(key)) {
                    IntegrationPushFilter filter = configExtras.get(key);
                    if (filter.hasValues()) {

                        if (filter.hasValue(intent.getExtras().get(key).toString())) {
                            return true;
                        } else {
                            for (String value : filter.values) {
                                if (intent.getExtras().get(key).toString().contains(value)) {
                                    return true;
                                }
                            }
                        }
                    } else {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    /**
     * values stays null when the Item has no Value children. hasValues then reports false, which
     * makes the mere presence of the extra enough to intercept.
     */
    private static class IntegrationPushFilter {

        private String key;

        public ArrayList<String> values;

        public IntegrationPushFilter(Node filterNode) {
            this.key = filterNode.getAttributeWithName(INTEGRATION_IGNORE_EXTRA_ATTR_NAME);

            if (filterNode.hasChildWithName(INTEGRATION_IGNORE_EXTRA_VALUE_NODE)) {
                values = new ArrayList<>();

                List<Node> valueNodes = filterNode.getChildrenWithName(INTEGRATION_IGNORE_EXTRA_VALUE_NODE);
                for (Node valueNode : valueNodes) {
                    values.add(valueNode.text);
                }
            }
        }

        public String getKey() {
            return this.key;
        }

        public boolean hasValues() {
            return values != null && values.size() > 0;
        }

        public boolean hasValue(String value) {
            if (hasValues()) {
                return values.contains(value);
            } else {
                return false;
            }

        }
    }

    public static class NotificationUtils {


        /**
         * Splits on the literal backslash-n pair. For a\nb\n, written with those two characters,
         * count is 2 and the result is a, b and an empty string; the step of 2 past each match is
         * the separator's length.
         */
        public static String[] getLines(String message) {

            int count = getCount(message, NOTIFICATION_LINE_SEPARATOR);
            DLog.v("Count: " + count);

            String[] lines = new String[count + 1];

            for (int i = 0; i < count; i++) {
                int carriageIndex = message.indexOf(NOTIFICATION_LINE_SEPARATOR);
                String line = message.substring(0, carriageIndex);
                DLog.v("Line: " + line);
                message = message.substring(carriageIndex + 2); // +2 to increment past \n as indexOf returns beginning of substring. We need to point past that substr when moving away from it in the next line
                lines[i] = line;
            }
            lines[count] = message;
            return lines;
        }

        /**
         * Returns a single line unchanged. Otherwise it skips lines[0] and appends the separator
         * after each remaining line; for example, T, a and b with | give a|b|.
         */
        public static String getStringForMessage(String[] lines, char separator) {
            if (lines.length == 1) {
                return lines[0];
            } else {
                String messageWithAll = "";
                for (int i = 1; i < lines.length; i++) {
                    messageWithAll += lines[i] + separator;
                }

                return messageWithAll;
            }
        }

        /**
         * Counts non-overlapping occurrences by resuming the search after each match; an empty
         * string gives 0.
         */
        private static int getCount(String str, String substr) {
            int index = 0, count = 0;

            while (index != -1) {
                index = str.indexOf(substr, index);

                if (index != -1) {
                    count++;
                    index += substr.length();
                }
            }

            return (count);
        }
    }

    /**
     * Adds a NotificationTags that will create registrations and such
     *
     * @param tags
     */
    public static void addIntegrationPushTag(NotificationTag tags) {
        // Requires init. The tag joins tag_data, so getAllTags uploads it while enabled and
        // updateSetting can find it by id.
        tag_data.add(tags);
    }

    /**
     * Copies each map entry into a Bundle of string extras on a new Intent so the Intent-based
     * path can be reused, then runs that path on the main thread through RxJava, where
     * displayMessage's Picasso load must start. A null map is ignored.
     */
    public static void adaptedHandleIncomingMessage(final Context context, Map<String, String> datamap) {
        if (datamap != null) {
            final Intent dummyDataHolderIntent = new Intent();
            Bundle data = new Bundle();
            for (String key : datamap.keySet()) {
                String value = datamap.get(key);
                data.putString(key, value);
            }
            dummyDataHolderIntent.putExtras(data);
            Observable.just(true).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    BetterC2DMManager.handleIncomingMessage(context, dummyDataHolderIntent);
                }
            });
        }
    }
}
