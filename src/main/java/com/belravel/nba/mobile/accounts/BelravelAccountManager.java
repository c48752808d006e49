/*
 * Keeps one process-wide BelraVel sign-on session in static fields and carries out every account
 * request the app makes. Each request method starts a new thread, runs one REST method object and
 * passes the result to callbackForSSOMethod. That method updates the ticket, linked accounts,
 * profile and seat info according to request type and HTTP status, writes them to the preferences
 * file and calls the caller's listener. RxBus handlers registered at startup turn third-party
 * login and logout events into authenticate, link, unlink or logout calls. Rx observables wrap the
 * listener-style calls.
 */
package com.belravel.nba.mobile.accounts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.facebook.AccessToken;
import com.google.gson.Gson;
import com.belravel.common.android.analytics.AdobeManager;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.bus.events.AXSLoginEvent;
import com.belravel.common.android.bus.events.AXSLogoutEvent;
import com.belravel.common.android.bus.events.AdvertisingIdAvailableEvent;
import com.belravel.common.android.bus.events.CardRefreshEvent;
import com.belravel.common.android.bus.events.ForceRefreshNavMenuEvent;
import com.belravel.common.android.bus.events.GetYCLoginIntent;
import com.belravel.common.android.bus.events.GetYCProfileForSegment;
import com.belravel.common.android.bus.events.RefreshProfileAndAccountEvent;
import com.belravel.common.android.bus.events.GalroTroLoginEvent;
import com.belravel.common.android.bus.events.GalroTroLogoutEvent;
import com.belravel.common.android.bus.events.TMSSOLoginEvent;
import com.belravel.common.android.bus.events.TMSSOLogoutEvent;
import com.belravel.common.android.bus.events.UserSSOConfigLoadedEvent;
import com.belravel.common.android.bus.events.YCInAppPurchaseEvent;
import com.belravel.common.android.consents.events.ForceRefreshProfileOnConsentUpdate;
import com.belravel.common.android.interfaces.YCThirdPartyIntegrationListener;
import com.belravel.common.android.model.WorkflowType;
import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.network.OkConnectionFactory;
import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.common.android.thirdparty.YinzThirdPartyIntegrationManager;
import com.belravel.common.android.util.CarrierData;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.KeyValuePair;
import com.belravel.common.android.util.ProfileHeadShotManager;
import com.belravel.common.android.util.ResourceCache;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.common.integration.IntegrationEventManager;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.AuthenticateUserMethod;
import com.belravel.nba.mobile.accounts.api.BeginPasswordResetMethod;
import com.belravel.nba.mobile.accounts.api.CarrierCheckMethod;
import com.belravel.nba.mobile.accounts.api.CheckAvailableMethod;
import com.belravel.nba.mobile.accounts.api.CombinedProfileGETMethod;
import com.belravel.nba.mobile.accounts.api.CombinedProfilePOSTMethod;
import com.belravel.nba.mobile.accounts.api.DeviceProfileSegmentMethod;
import com.belravel.nba.mobile.accounts.api.FinishPasswordResetMethod;
import com.belravel.nba.mobile.accounts.api.GetDeviceTokenMethod;
import com.belravel.nba.mobile.accounts.api.GetLinkedAccountsMethod;
import com.belravel.nba.mobile.accounts.api.GetSeatInfoMethod;
import com.belravel.nba.mobile.accounts.api.LinkAccountMethod;
import com.belravel.nba.mobile.accounts.api.ProfileSegmentMethod;
import com.belravel.nba.mobile.accounts.api.RegisterGigyaUserMethod;
import com.belravel.nba.mobile.accounts.api.RegisterJanrainUserMethod;
import com.belravel.nba.mobile.accounts.api.RegisterSportsgroundUserMethod;
import com.belravel.nba.mobile.accounts.api.RegisterTicketmasterUserMethod;
import com.belravel.nba.mobile.accounts.api.RegisterUserMethod;
import com.belravel.nba.mobile.accounts.api.SegmentationTicketRequest;
import com.belravel.nba.mobile.accounts.api.SegmentationTokenMethod2;
import com.belravel.nba.mobile.accounts.api.UnlinkAccountMethod;
import com.belravel.nba.mobile.accounts.api.UploadProfileImageMethod;
import com.belravel.nba.mobile.accounts.api.ValidatePasswordResetMethod;
import com.belravel.nba.mobile.accounts.api.VerifyAccountMethod;
import com.belravel.nba.mobile.accounts.api.base.SSOCredentials;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.api.base.SSOResource;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.accounts.api.base.SSORestMethodResult;
import com.belravel.nba.mobile.accounts.data.AccountCredentials;
import com.belravel.nba.mobile.accounts.data.AuthTicketInfo;
import com.belravel.nba.mobile.accounts.data.AuthedUserAccounts;
import com.belravel.nba.mobile.accounts.data.AvailabilityCheck;
import com.belravel.nba.mobile.accounts.data.Avatar;
import com.belravel.nba.mobile.accounts.data.Avatars;
import com.belravel.nba.mobile.accounts.data.CarrierCheck;
import com.belravel.nba.mobile.accounts.data.DeviceToken;
import com.belravel.nba.mobile.accounts.data.ForgotPasswordData;
import com.belravel.nba.mobile.accounts.data.LinkedAccounts;
import com.belravel.nba.mobile.accounts.data.Personalization;
import com.belravel.nba.mobile.accounts.data.ProfileData;
import com.belravel.nba.mobile.accounts.data.ProfileValue;
import com.belravel.nba.mobile.accounts.data.RegistrationData;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobile.accounts.data.SSOGateConfigData;
import com.belravel.nba.mobile.accounts.data.SeatInfo;
import com.belravel.nba.mobile.accounts.data.SegmentationTicket;
import com.belravel.nba.mobile.accounts.data.SegmentationToken;
import com.belravel.nba.mobile.accounts.data.UserStateRecord;
import com.belravel.nba.mobile.accounts.data.UserStateRecords;
import com.belravel.nba.mobile.accounts.data.VerifyResult;
import com.belravel.nba.mobile.accounts.events.UserProfileLoadedEvent;
import com.belravel.nba.mobile.accounts.events.UserSSOEvent;
import com.belravel.nba.mobile.accounts.register.AflSSOLandingActivity;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventSSOAuthComplete;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventSSOLogout;
import com.belravel.nba.mobile.analytics.events.AnalyticsProfileUpdatedEvent;
import com.belravel.nba.mobile.c2dm.BetterC2DMManager;
import com.belravel.nba.mobile.c2dm.NotificationTag;
import com.belravel.nba.mobile.personalization.DeviceStoreProfileCache;
import com.belravel.nba.mobile.personalization.FavoritePlayersSingleton;
import com.belravel.nba.mobile.personalization.UserProfileSessionCache;
import com.belravel.nba.mobile.personalization.data.FavoritePlayer;
import com.belravel.nba.mobile.rewards.LoyaltyManager;
import com.belravel.nba.mobile.settings.social.CleengManager;
import com.belravel.nba.mobile.settings.social.OneSportManager;
import com.belravel.nba.mobile.social.facebook.FacebookManager;
import com.belravel.nba.mobile.ticketmaster.TicketmasterManager;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.veritix.VeritixManager;
import com.belravel.nba.mobile.web.WebSiteCacheExtensionFunctionsKt;
import com.belravel.nba.mobileapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Central static store for the BelraVel SSO session. It holds the access ticket, device token,
 * linked-account list, profile, seat info, segmentation token and SSO config. Everything lives in
 * static fields, mirrored into one SharedPreferences file. initializeBelraVelAccount must run
 * before any method that uses the static context.
 */
public class BelravelAccountManager extends YinzThirdPartyIntegrationManager {

    /**
     * Set to false after a successful SSO config download. When the download fails, it is set to
     * whether a cached config copy exists, so it is true only while the app runs on a stored
     * fallback config.
     */
    public static boolean DONT_SHOW_LOGIN_IN_SETTINGS = false;
    public static final String KEY_ADDRESS1 = "Address1";
    public static final String KEY_ADDRESS2 = "Address2";
    public static final String KEY_CITY = "City";
    public static final String KEY_CONFIRM_EMAIL = "ConfirmEmailAddress";
    public static final String KEY_COUNTRY_CODE = "CountryCode";
    public static final String KEY_COUNTRY_NAME = "CountryName";
    public static final String KEY_DOB = "DOB";
    public static final String KEY_EMAIL = "EmailAddress";
    public static final String KEY_EMAIL_OPTOUT = "EmailOptOut";
    public static final String KEY_FIRST_NAME = "FirstName";
    public static final String KEY_GENDER = "Gender";
    public static final String KEY_LAST_NAME = "LastName";
    public static final String KEY_PASSWORD = "Password";
    public static final String KEY_PHONE = "PhoneNumber";
    public static final String KEY_STATE = "State";
    public static final String KEY_STATE2 = "State 2";
    public static final String KEY_TOKEN = "Token";
    public static final String KEY_ZIP = "ZIP";
    /**
     * Name of the one private SharedPreferences file that holds every PREFERENCE_ value below.
     * Each setter writes through a fresh editor on this file, and each getter reads from it.
     */
    public static final String PREFERENCES_FILE_NAME = "Belravel account manager pref file name";
    private static final String PREFERENCE_ACCESS_TOKEN = "Belravel account manager pref ticket";
    private static final String PREFERENCE_DEVICE_TOKEN = "Belravel account manager pref device token";
    private static final String PREFERENCE_USERNAME = "Belravel account manager pref username";
    private static final String PREFERENCE_AUTH_TYPE = "Belravel account manager pref authentication type";
    private static final String PREFERENCE_TICKETING_TOKEN = "Belravel account manager ticketing ticket";
    private static final String PREFERENCE_SEAT_INFO = "Belravel account manager pref ticketing info";
    private static final String PREFERENCE_SEGMENTATION_TOKEN = "Belravel account manager Segmentation Token";

    private static final String PREFERENCE_AUTHORIZED = "Belravel account manager pref Authorized";
    private static final String PREFERENCE_AUTH_LIST = "Belravel account manager pref authentication list";
    private static final String PREFERENCE_EXPIRATION = "Belravel account manager pref expires in";
    private static final String PREFERENCE_DEVICE_TOKEN_EXPIRATION = "Belravel account manager pref device token expiration";
    private static final String PREFERENCE_YINZ_ID = "Belravel account manager pref yinz id";
    public static final String PREFERENCE_FORCE_LOGOUT = "Belravel account manager pref force logout";
    private static final String PREFERENCE_WAS_LOGGED_IN_BEFORE_FORCE_LOGOUT = "Belravel account manager pref was logged in before force log out";
    public static final String PREFRENCE_LAST_VERSION = "Belravel account manager pref last version";
    private static final String PREFERENCE_SSO_CONFIG = "Belravel account manager SSO CONFIG DATA";
    private static final String PREFERENCE_USER_PROFILE = "Belravel account manager pref user profile v2";
    /**
     * Profiles are stored under the v2 key. Any entry left under this older key is deleted at
     * initialization and never parsed, so old-format profile data cannot reach the ProfileData
     * reader.
     */
    private static final String PREFERENCE_USER_PROFILE_DEPRECATED = "Belravel account manager pref user profile";
    private static final String PREFERENCE_FB_IMPORT = "Belravel account manager pref has imported facebook profile";
    /**
     * Holds the migration version last applied on this install. A missing entry reads as 0, which
     * initialization treats as a fresh install.
     */
    private static final String PREFERENCE_SSO_VERSION = "Belravel account manager pref sso version";
    private static final String PREFERENCE_USER_RECORDS = "Belravel account manager user records";
    public static final String PROFILE_USER = "USER";
    public static final String PROFILE_DEVICE = "DEVICE";

    /**
     * These URLs stay empty, or null for SSO_CONFIG_URL, until initializeBelraVelAccount reads
     * them from string resources. Requests built before that use the empty value.
     */
    public static String SEGMENTATION_BASE_URL = "";

    /**
     * When true, isFeatureAuthenticated counts a feature as authenticated whenever a BelraVel
     * session exists, but only when the feature has no required accounts and none of its optional
     * accounts is linked. A feature with required accounts never reaches this fallback.
     */
    public static boolean ANY_FEATURE_AUTHED_IF_USER_AUTHED = false;
    /**
     * Copied from the downloaded config and passed to every AuthenticateUserMethod. It also
     * decides whether loadConfigSync reloads the user's data once the config has arrived.
     */
    public static boolean SSO_V2_WORKFLOWS_ENABLED = false;
    /**
     * Set only when a signed-in user is logged out with forcedLogout, and cleared by the next
     * setAuthInfo. It is persisted in preferences and reloaded at initialization, so the mark
     * survives an app restart.
     */
    public static boolean WAS_LOGGED_IN_BEFORE_FORCE_LOGOUT = false;

    /**
     * Device-level token and expiration. They do not depend on user login and logoutSync keeps
     * them. registerInDeviceStore replaces them when the stored pair is no longer valid.
     */
    public static String ycDeviceToken, ycDeviceTokenExpiration;
    private static WebView preloadWebView = null;
    private static boolean DEBUG = false;
    public static boolean EXPIRE_DEBUG = false;

    /**
     * Single-account auth type from data version 1. The version-1 migration moves it into authList
     * and resets it to NONE. logoutSync and the sign-in paths still read and write it alongside
     * authList.
     */
    @Deprecated
    private static AuthenticationType authType;
    /**
     * Set together with tokenExpiration by setAuthInfo and cleared together with it by logoutSync.
     * AccountUtils.isSessionValid always judges the two as a pair.
     */
    private static String accessTicket;
    /**
     * Kept in memory only. A GalroTro login token or a non-empty ticketing id from a combined
     * profile fills it. The persisted ticketing access token is a separate preferences entry.
     */
    private static String ticketingToken;
    public static String YC_AUTH_BASE_URL = "";
    public static String SSO_CONFIG_URL;
    private static String tokenExpiration;
    /**
     * Gate for requests that need a session. The profile, linkage and segment-update methods
     * return without calling their listener while it is false, so setAuthInfo must run before
     * them.
     */
    private static boolean authenticated;
    private static String username;
    private static String yinzId;
    /**
     * Stored by initializeBelraVelAccount. Methods without a Context parameter use it, and so do
     * all listener callbacks, so they need initialization to have run first.
     */
    private static Context context;
    private static SeatInfo latestSeatInfo;
    /**
     * Created by getUUIDForOAuthCodeChallenge on first use and kept for the rest of the process.
     * It is never written to preferences.
     */
    public static String OAUTH_UUID;
    private static ProfileData userProfile;
    /**
     * authList is the set of linked account types that feature checks, logout and profile
     * refreshes read. accounts is only a copy reloaded from preferences by the Ticketmaster logout
     * handler.
     */
    private static AuthedUserAccounts authList;
    private static AuthedUserAccounts accounts;
    private static Avatars avatars;
    private static SSOConfigData ssoConfigData;
    private static SSOGateConfigData ssoGateConfigData;
    /**
     * Filled by loadPersonalizationsSync. Each successful load appends its entries, and nothing
     * clears the list.
     */
    private static ArrayList<Personalization> personalizations = new ArrayList<>();
    /**
     * Terms-and-conditions state keyed by yinz id. It is loaded at startup, and storeUserTnC
     * rewrites the whole map to preferences each time it is called.
     */
    private static UserStateRecords userStateRecords;
    /**
     * Target version for the stored-data migration in initializeBelraVelAccount. Raising it makes
     * every install with a lower stored version run the upgrade block once.
     */
    public static int SSO_VERSION = 2;
    private static Subscription advertisingIdSubscription = null;
    private static int current_version = 0;
    /**
     * One-shot listener. A GetYCProfileForSegment event with an empty segment sets it. It is
     * cleared right after the next successful combined-profile response has been handed to it.
     */
    private static YCThirdPartyIntegrationListener combinedProfileListener = null;
    /**
     * Cached segmentation token. Sign-in, link, unlink and segment updates set it to null, so the
     * next getSegmentationTokenObservable call skips the reuse check and fetches a token for the
     * new account state.
     */
    private static SegmentationToken token;
    /**
     * Set by customizeLandingPage. When non-null it replaces the built-in promo-type switch in
     * initLandingPage for every feature.
     */
    private static CustomLandingPage customLandingPageHandler = null;

    /**
     * Restores the session from preferences, runs the data migration, starts the config downloads
     * and registers every RxBus handler. Call it once at startup, before any other method, because
     * the static context and base URLs are set here.
     */
    public static void initializeBelraVelAccount(Context ctx) {

        context = ctx;
        YC_AUTH_BASE_URL = context.getString(ResourceCache.retrieveStringResourceId(context, "signon_server_url"));
        SSO_CONFIG_URL = context.getString(ResourceCache.retrieveStringResourceId(context, "sso_config_url"));
        SEGMENTATION_BASE_URL = context.getString(ResourceCache.retrieveStringResourceId(context, "segmentation_server_url"));
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);

        // The stored ticket is pushed into the parent integration manager too, so other
        // integrations see the same session as this class from the first frame.
        accessTicket = preferences.getString(PREFERENCE_ACCESS_TOKEN, null);
        YinzThirdPartyIntegrationManager.setAccessTicket(accessTicket);
        yinzId = preferences.getString(PREFERENCE_YINZ_ID, null);
        tokenExpiration = preferences.getString(PREFERENCE_EXPIRATION, null);
        authenticated = preferences.getBoolean(PREFERENCE_AUTHORIZED, false);
        YinzThirdPartyIntegrationManager.setLoginStatus(authenticated);
        username = preferences.getString(PREFERENCE_USERNAME, "");
        ycDeviceToken = preferences.getString(PREFERENCE_DEVICE_TOKEN, null);
        ycDeviceTokenExpiration = preferences.getString(PREFERENCE_DEVICE_TOKEN_EXPIRATION, null);

        //If we find a stored profile from v1, delete it!
        if(preferences.contains(PREFERENCE_USER_PROFILE_DEPRECATED)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(PREFERENCE_USER_PROFILE_DEPRECATED);
            editor.commit();
            DLog.v("Profile", "Found old profile and deleting");
        }

        // The device token is handled before the profile because registration needs only the
        // context set above, not a user session. A missing or expired stored token starts a
        // background fetch.
        registerInDeviceStore();

        // getStoredUserProfile never returns null; it falls back to an empty ProfileData. An
        // install with no stored profile therefore still reaches the head-shot call below with a
        // real object.
        userProfile = getStoredUserProfile(context);
        token = getStoredSegmentationToken(context);
        ProfileHeadShotManager.init(context);
        ProfileHeadShotManager.setProfileHeadShotUrl(context, userProfile.getProfileImage());
        latestSeatInfo = getStoredSeatInfo(context);

        // Read only when the key exists. A missing key leaves authType null, which the migration
        // below treats the same as NONE.
        if (preferences.contains(PREFERENCE_AUTH_TYPE))
            authType = AuthenticationType.valueOf(preferences.getString(PREFERENCE_AUTH_TYPE, AuthenticationType.NONE.name()));

        if (preferences.contains(PREFERENCE_WAS_LOGGED_IN_BEFORE_FORCE_LOGOUT))
            WAS_LOGGED_IN_BEFORE_FORCE_LOGOUT = preferences.getBoolean(PREFERENCE_WAS_LOGGED_IN_BEFORE_FORCE_LOGOUT, false);

        // authList must be loaded before the migration block, because addAuthedUserAccount adds to
        // this set.
        authList = getStoredAuthedUserAccounts(context);
        userStateRecords = getStoredUserRecords();

        current_version = preferences.getInt(PREFERENCE_SSO_VERSION, 0);
        DLog.v("YCAuth|Migration", "SSO Version: " + current_version);
        // Runs when the stored version is below SSO_VERSION. Example: stored version 1 with
        // authType TICKETMASTER adds TICKETMASTER to authList, resets authType to NONE and stores
        // 2. A fresh install reads 0, skips the version-1 step and only stores 2. Once stored, the
        // block is skipped until SSO_VERSION is raised.
        if(current_version < SSO_VERSION) {
            DLog.v("YCAuth|Migration", "Found old SSO version, upgrading");
            //Upgrade from 1 to 2
            if(current_version == 1) {
                if(authType != null && authType != AuthenticationType.NONE) {
                    addAuthedUserAccount(context, authType);
                    setAuthType(context, AuthenticationType.NONE);
                }
            }

            current_version = SSO_VERSION;
            SharedPreferences.Editor prefsEditor = preferences.edit();
            prefsEditor.putInt(PREFERENCE_SSO_VERSION, SSO_VERSION);
            prefsEditor.commit();
        }
        else {
            DLog.v("YCAuth|Migration", "SSO version up to date");
        }

        if(isAccountLinked(AuthenticationType.ONESPORT)) {
            DLog.v("SSO", "Logging user out because they have a deprecated ONESPORT login");
            logoutSync(context);
        }
        else {
            AccountUtils.printAuthData("BelraVel Auth", accessTicket, tokenExpiration, false);
            if (authenticated)
                AccountUtils.isSessionValid(accessTicket, tokenExpiration);
        }

        // Both downloads run on background threads, and only when this process has not loaded them
        // yet. Until loadConfigSync finishes, config lookups return their empty fallback objects.
        if(ssoGateConfigData == null) {
            DLog.v("SSO|YCAuth", "Loading SSO Gate config file, updating user data");
            loadSSOGateConfig();
        }
        if(ssoConfigData == null) {
            DLog.v("SSO|YCAuth", "Loading SSO config file, updating user data");
            loadConfig();
        }

        registerGalroTroBusAuthEvents();

        // Reloads both the linked-account list and the combined profile. Both requests return at
        // once when no session exists.
        RxBus.getInstance().register(RefreshProfileAndAccountEvent.class, new Action1<RefreshProfileAndAccountEvent>() {
            @Override
            public void call(RefreshProfileAndAccountEvent refreshProfileAndAccountEvent) {
                loadUserData(null);
            }
        });

        // Builds the landing page intent for the feature named in the event and passes it to the
        // parent handler. initLandingPage gives null for a null context or an empty feature id.
        RxBus.getInstance().register(GetYCLoginIntent.class, new Action1<GetYCLoginIntent>() {
            @Override
            public void call(GetYCLoginIntent getYCLoginIntent) {
                handleYCLoginIntent(initLandingPage(getYCLoginIntent.getContext(),
                                getYCLoginIntent.getFeatureId(),
                                getYCLoginIntent.getUrl(),
                                getYCLoginIntent.isEmbedded()));
            }
        });

        // When the event's segment is empty and it carries a listener, the listener is parked in
        // combinedProfileListener and the full combined profile is requested. In every other case
        // the named segment is refreshed for profile listeners with the event's login flag.
        RxBus.getInstance().register(GetYCProfileForSegment.class, new Action1<GetYCProfileForSegment>() {
            @Override
            public void call(GetYCProfileForSegment getYCProfileForSegment) {
                if(getYCProfileForSegment == null || (TextUtils.isEmpty(getYCProfileForSegment.getSegment())) && getYCProfileForSegment.getListener() != null) {
                    combinedProfileListener = getYCProfileForSegment.getListener();
                    getBasicUserProfile(null);
                }
                else {
                    updateProfileListenerData(getYCProfileForSegment.getSegment(), getYCProfileForSegment.getLoggedIn());
                }
            }
        });

        // A consent change re-fetches the profile segment of every linked account, so profile
        // listeners receive values that reflect the new consent.
        RxBus.getInstance().register(ForceRefreshProfileOnConsentUpdate.class, new Action1<ForceRefreshProfileOnConsentUpdate>() {
            @Override
            public void call(ForceRefreshProfileOnConsentUpdate forceRefreshProfileOnConsentUpdate) {
                forceRefreshProfileData();
            }
        });

        // Hands the raw purchase body to InAppSubscriptionManager. No session check is made here.
        RxBus.getInstance().register(YCInAppPurchaseEvent.class, new Action1<YCInAppPurchaseEvent>() {
            @Override
            public void call(YCInAppPurchaseEvent ycInAppPurchaseEvent) {
                Log.d("YinzBillingClient", "call() called with: ycInAppPurchaseEvent");
                InAppSubscriptionManager.INSTANCE.updatePlaySubscription(ycInAppPurchaseEvent.getBody());
            }
        });

        // Registered last, after the session state above has been restored, because these handlers
        // read authenticated and the stored account list when events arrive.
        registerAXSAuthEvents();
        setupTMTrueSSO();
    }

    /**
     * Registers the Ticketmaster Presence handlers. Logout detaches Ticketmaster or ends the whole
     * session. Login launches TicketmasterPresSSOLoginActivity with the token, the target url and
     * error texts taken from the workflow config.
     */
    private static void setupTMTrueSSO() {


        RxBus.getInstance().register(TMSSOLogoutEvent.class, new Action1<TMSSOLogoutEvent>() {
            @Override
            public void call(TMSSOLogoutEvent tmssoLogoutEvent) {
                // The accounts field is reloaded from preferences rather than taken from authList,
                // so the decision uses the last persisted list.
                accounts = getStoredAuthedUserAccounts(context);
                if (accounts != null && accounts.size() > 0) {
                    // With other linked accounts remaining, only Ticketmaster is detached. When
                    // Ticketmaster is the only account, the whole BelraVel session is logged out.
                    // An empty list does nothing.
                    if (accounts.size() > 1) {
                        TicketmasterPresSSOLoginActivity.unlinkTMtoSSO();
                    } else {
                        logoutSync(context);
                    }
                }
            }
        });

        RxBus.getInstance().register(TMSSOLoginEvent.class, new Action1<TMSSOLoginEvent>() {
            @Override
            public void call(TMSSOLoginEvent tmssoLoginEvent) {
                String token = tmssoLoginEvent.getToken();
                YCUrl ycUrl = tmssoLoginEvent.getYCUrl();
                boolean embedded = tmssoLoginEvent.isEmbeddedMode();
                boolean hostLogin = tmssoLoginEvent.isHostLogin();
                Intent launchIntent = new Intent(context, TicketmasterPresSSOLoginActivity.class);
                launchIntent.putExtra("TM PRESENCE SSO feature embedded", embedded);
                launchIntent.putExtra("TM PRESENCE SSO host login", hostLogin);

                // getWorkflow never returns null and falls back to an empty Workflow, so the type
                // check is what detects a missing Ticketmaster Presence workflow. The
                // show-logout-button value must be a Boolean in the config, because it is cast
                // directly.
                SSOConfigData.Workflow workflow = BelravelAccountManager.getWorkflow(WorkflowType.TICKETMASTER_PRESENCE);
                if (workflow != null && workflow.type != null) {
                    SSOConfigData.WorkflowStepConfig loginStep = workflow.getStepConfig("login");
                    if (loginStep!= null && loginStep.extraData != null) {
                        if (loginStep.extraData.containsKey("loggedInToHostErrorTitle")) {
                            launchIntent.putExtra("TM PRESENCE SSO ERROR TITLE", (String) loginStep.extraData.get("loggedInToHostErrorTitle"));
                        }
                        if (loginStep.extraData.containsKey("loggedInToHostErrorMessage")) {
                            launchIntent.putExtra("TM PRESENCE SSO ERROR MSG", (String) loginStep.extraData.get("loggedInToHostErrorMessage"));
                        }
                        if (loginStep.extraData.containsKey("loggedInToHostShowLogoutButton")) {
                            launchIntent.putExtra("TM PRESENCE SSO SHOW LOGOUT BUTTON", ((Boolean) loginStep.extraData.get("loggedInToHostShowLogoutButton")).booleanValue());
                        }
                    }
                }

                if (!TextUtils.isEmpty(token)){
                    Log.d("checkLogout YCMgr", "Token received");
                    launchIntent.putExtra("TM PRESENCE SSO TOKEN",token);
                }

                if (ycUrl != null){
                    Log.d("checkLogout YCMgr", "YCUrl is: " + ycUrl.toStringUrl());
                    launchIntent.putExtra("TM PRESENCE SSO Feature url", ycUrl);
                }

                if (context != null) {
                    Log.d("checkLogout YCMgr", "launching activity");
                    // The stored context need not be an Activity. Android requires
                    // FLAG_ACTIVITY_NEW_TASK when an activity is started from outside an activity.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launchIntent);
                }
            }
        });
    }

    /**
     * This overload takes its own Context, so it works before initializeBelraVelAccount. The
     * no-argument overloads further down use the static context instead.
     */
    public static String getTicketingAccessToken(Context context){
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        return preferences.getString(PREFERENCE_TICKETING_TOKEN, null);
    }

    /**
     * apply writes to disk asynchronously, but the in-memory preferences object holds the new
     * value at once, so an immediate getTicketingAccessToken sees it.
     */
    public static void setTicketingAccessToken(Context context, String token){
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        preferences.edit().putString(PREFERENCE_TICKETING_TOKEN, token).apply();
    }

    /**
     * All three loads run in order on one background thread. The SSO config comes first, so
     * UserSSOConfigLoadedEvent is posted before avatars and personalizations have loaded.
     */
    private static void loadConfig() {

        new Thread() {
            public void run() {
                loadConfigSync(SSO_CONFIG_URL);
                loadProfileAvatars();
                loadPersonalizationsSync();
            }
        }.start();
    }

    /**
     * Runs the gate config download on its own thread, independent of the main SSO config thread,
     * so either may finish first.
     */
    private static void loadSSOGateConfig() {
        new Thread() {
            public void run() {
                loadSSOGateConfigSync(YC_AUTH_BASE_URL);
            }
        }.start();
    }

    private static void registerGalroTroBusAuthEvents(){

        // A GalroTro token with no current session starts a GalroTro authentication. With an
        // existing session it links GalroTro to that account instead. An empty token is ignored.
        RxBus.getInstance().register(GalroTroLoginEvent.class, new Action1<GalroTroLoginEvent>() {
            @Override
            public void call(GalroTroLoginEvent galroTroLoginEvent) {
                if (!TextUtils.isEmpty(galroTroLoginEvent.getToken())){
                    // The token is kept in memory and written into the cached profile as the
                    // ticketing id before the auth call starts. Both stay set even when the
                    // request later fails.
                    BelravelAccountManager.ticketingToken = galroTroLoginEvent.getToken();
                    if (BelravelAccountManager.userProfile != null)
                        userProfile.setTicketingID(galroTroLoginEvent.getToken(), PROFILE_USER);

                    AccountCredentials credentials = new AccountCredentials(AuthenticationType.GALROTRO, galroTroLoginEvent.getToken());
                    if (!isUserAuthenticated()) {
                        authenticateUser(AuthenticationType.GALROTRO, new AccountRequestListener() {
                            @Override
                            public void onSuccess(AccountRequestType requestType, Object data) {
                                DLog.v("SSO", "GalrotroSSO : onSuccess  authenticateUser for type : "+AuthenticationType.GALROTRO.toString());
                            }

                            @Override
                            public void onFailure(AccountRequestType requestType, int errorCode, SSOErrorResponse responseData) {
                                DLog.v("SSO", "GalrotroSSO : onFailure  authenticateUser for type : "+AuthenticationType.GALROTRO.toString());
                            }
                        }, credentials);

                    } else {
                        linkAccount(new AccountRequestListener() {
                            @Override
                            public void onSuccess(AccountRequestType requestType, Object data) {
                                DLog.v("SSO", "GalrotroSSO : onSuccess  linkAccount " + credentials.accountType.toString());
                            }

                            @Override
                            public void onFailure(AccountRequestType requestType, int errorCode, SSOErrorResponse responseData) {
                                DLog.v("SSO|clubSSO", "GalrotroSSO : onFailure  linkAccount " + credentials.accountType.toString());
                            }
                        }, credentials);
                    }
                }
            }
        });

        RxBus.getInstance().register(GalroTroLogoutEvent.class, new Action1<GalroTroLogoutEvent>() {
            @Override
            public void call(GalroTroLogoutEvent galroTroLogoutRequestData) {
                // Same rule as the Ticketmaster logout: unlink when other accounts remain, full
                // logout when GalroTro is the only one. Nothing happens for an empty list.
                AuthedUserAccounts accounts = getStoredAuthedUserAccounts(context);
                if(accounts != null && accounts.size() > 0) {
                    if(accounts.size() > 1) {
                        unlinkAccount(new AccountRequestListener() {
                            @Override
                            public void onSuccess(AccountRequestType requestType, Object data) {
                                DLog.v("SSO", "Successfully unlinked account for type: " );

                            }

                            @Override
                            public void onFailure(AccountRequestType requestType, int errorCode, SSOErrorResponse responseData) {
                                DLog.v("SSO", "Failure unlinking account. Response code: " + errorCode + " title: " + SSOErrorResponse.errorTitle + " message: " + SSOErrorResponse.errorMessage);

                            }
                        }, AuthenticationType.GALROTRO);

                    }
                    else {
                        logoutSync(context);
                    }
                }
            }
        });
    }

    /**
     * Registers the AXS login and logout handlers. They follow the same authenticate-or-link and
     * unlink-or-logout rules as GalroTro.
     */
    private static void registerAXSAuthEvents(){

        RxBus.getInstance().register(AXSLoginEvent.class, new Action1<AXSLoginEvent>() {
            @Override
            public void call(AXSLoginEvent AXSLoginEvent) {
                // AXS follows the GalroTro pattern. The token is also persisted as the ticketing
                // access token.
                if (!TextUtils.isEmpty(AXSLoginEvent.getToken())){
                    BelravelAccountManager.setTicketingAccessToken(AXSLoginEvent.getToken());

                    AccountCredentials credentials = new AccountCredentials(AuthenticationType.AXS, AXSLoginEvent.getToken());
                    if (!isUserAuthenticated()) {
                        authenticateUser(AuthenticationType.AXS, new AccountRequestListener() {
                            @Override
                            public void onSuccess(AccountRequestType requestType, Object data) {
                                DLog.v("SSO", "AXS|SSO : onSuccess  authenticateUser for type : "+AuthenticationType.AXS.toString());
                            }

                            @Override
                            public void onFailure(AccountRequestType requestType, int errorCode, SSOErrorResponse responseData) {
                                DLog.v("SSO", "AXS|SSO : onFailure  authenticateUser for type : "+AuthenticationType.AXS.toString());
                            }
                        }, credentials);

                    } else {
                        linkAccount(new AccountRequestListener() {
                            @Override
                            public void onSuccess(AccountRequestType requestType, Object data) {
                                DLog.v("SSO", "AXS|SSO : onSuccess  linkAccount " + credentials.accountType.toString());
                            }

                            @Override
                            public void onFailure(AccountRequestType requestType, int errorCode, SSOErrorResponse responseData) {
                                DLog.v("SSO", "AXS|SSO : onFailure  linkAccount " + credentials.accountType.toString());
                            }
                        }, credentials);
                    }
                }
            }
        });

        //MARK: -AxS
        RxBus.getInstance().register(AXSLogoutEvent.class, new Action1<AXSLogoutEvent>() {
            @Override
            public void call(AXSLogoutEvent AXSLogoutEvent) {
                // Unlike the GalroTro handler, this one acts only when a BelraVel session is
                // active.
                if(BelravelAccountManager.isUserAuthenticated()) {
                    DLog.v("AXS|SSO", "User logged in, need to log out or unlink their AXS account");
                    AuthedUserAccounts accounts = getStoredAuthedUserAccounts(context);
                    if(accounts != null && accounts.size() > 0) {
                        if(accounts.size() > 1) {
                            unlinkAccount(new AccountRequestListener() {
                                @Override
                                public void onSuccess(AccountRequestType requestType, Object data) {
                                    DLog.v("AXS|SSO", "Successfully unlinked account for type: AXS" );
                                }

                                @Override
                                public void onFailure(AccountRequestType requestType, int errorCode, SSOErrorResponse responseData) {
                                    DLog.v("AXS|SSO", "Failure unlinking AXS account. Response code: " + errorCode + " title: " + SSOErrorResponse.errorTitle + " message: " + SSOErrorResponse.errorMessage);

                                }
                            }, AuthenticationType.AXS);

                        }
                        else {
                            logoutSync(context);
                        }
                    }
                }
            }
        });
    }

    public static String getTicketingAccessToken(){
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        return preferences.getString(PREFERENCE_TICKETING_TOKEN, null);
    }

    public static void setTicketingAccessToken(String token){
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        preferences.edit().putString(PREFERENCE_TICKETING_TOKEN, token).apply();
    }

    /**
     * Reloads only the combined profile. Linked accounts are left as they are.
     */
    private static void loadUserData() {
        getBasicUserProfile(null);
    }

    /**
     * Requests the linked-account list with no listener and the combined profile with the given
     * one. The two run on separate threads, so their results may arrive in either order.
     */
    private static void loadUserData(AccountRequestListener listener) {

        requestAuthedUserAccounts(null);
        getBasicUserProfile(listener);

    }

    /**
     * Same as above, but the profile request asks only for the named fields, and the response is
     * merged into the cached profile.
     */
    private static void loadUserData(AccountRequestListener listener, ArrayList<String> requested_fields) {

        requestAuthedUserAccounts(null);
        getBasicUserProfile(listener, requested_fields);

    }

    /**
     * Returns the cached token with no expiry check. It is null after logout, and an empty
     * SegmentationToken right after initializing with nothing stored.
     */
    public static SegmentationToken getSegmentationToken() {

        return token;
    }

    public static String getDeviceToken() {

        return ycDeviceToken;
    }

    /**
     * Config.CANNED makes this true in every case. Otherwise each call re-syncs the parent
     * manager's login status before returning the flag.
     */
    public static boolean isUserAuthenticated() {

        if (Config.CANNED)
            return true;

        YinzThirdPartyIntegrationManager.setLoginStatus(authenticated);
        return authenticated;
    }

    public static SeatInfo getSeatInfo() {
        return latestSeatInfo;
    }

    public static ProfileData getStoredUserProfile() {
        return userProfile;
    }

    /**
     * Flattens each ProfileValue to its value string under the same key. It needs userProfile to
     * be non-null, which initialization and logout ensure.
     */
    public static HashMap<String, String> getStoredUserProfileStrings() {
        HashMap<String, String> dataMap = new HashMap<>();
        for(Map.Entry<String, ProfileValue> entry : userProfile.entrySet()) {
            dataMap.put(entry.getKey(), entry.getValue().value);
        }

        return dataMap;
    }

    /**
     * Generates the UUID once per process and returns it joined to itself. A 36-character UUID
     * gives a 72-character string, and every later call returns the same string.
     */
    public static String getUUIDForOAuthCodeChallenge() {
        if (TextUtils.isEmpty(OAUTH_UUID))
            OAUTH_UUID = UUID.randomUUID().toString();
        return OAUTH_UUID + OAUTH_UUID;
    }

    @Deprecated
    public static String getUserName() {
        return username;
    }


    /**
     * Falls back from full name to email to the empty string. Both helpers return non-null
     * strings, so the result is never null.
     */
    public static String getBestDisplayName() {
        String profileName = getUserFullName();
        String emailAddress = getUserEmail();

        if(TextUtils.isEmpty(profileName)) {
            if(!TextUtils.isEmpty(emailAddress)) {
                profileName = emailAddress;
            }
            else {
                profileName = "";
            }
        }

        return profileName;
    }

    /**
     * First name Ann and last name Lee give "Ann Lee". With only a last name the result is " Lee",
     * with a leading space. With neither it is "".
     */
    public static String getUserFullName() {
        if(userProfile == null) {
            return "";
        }

        String fullname = "";
        String firstName = userProfile.getFirst();
        String lastName = userProfile.getLast();

        if(!TextUtils.isEmpty(firstName))
            fullname += firstName;
        if(!TextUtils.isEmpty(lastName))
            fullname += " " + lastName;

        return fullname;
    }

    /**
     * Returns whatever getFirst returns, with no "" fallback, unlike the email and phone getters
     * below. getUserLastName and getUserBirthday behave the same way.
     */
    public static String getUserFirstName() {
        if(userProfile == null) {
            return "";
        }

        return userProfile.getFirst();
    }

    public static String getUserLastName() {
        if(userProfile == null) {
            return "";
        }

        return userProfile.getLast();
    }

    public static String getUserBirthday() {
        if(userProfile == null) {
            return "";
        }

        return userProfile.getDob();
    }

    /*
    Returns First name and last name formatted as
    First L.
     */
    public static String getCustomUserName() {
        if(userProfile == null) {
            return "";
        }

        String fullname = "";
        String firstName = userProfile.getFirst();
        String lastName = userProfile.getLast();
        if (firstName != null)
            fullname += firstName;
        // A null last name adds nothing, and an empty one adds a single space. "Ann" with "lee"
        // gives "Ann L.", and "Ann" with "" gives "Ann ".
        if (lastName != null) {
            if (!lastName.isEmpty())
                fullname += " " + lastName.substring(0, 1).toUpperCase() + ".";
            else
                fullname += " " + lastName;
        }

        return fullname;
    }

    /**
     * This getter and the ticketing, phone and DOB getters below return "" both before any profile
     * exists and when the field is missing, so callers can test emptiness without null checks.
     */
    public static String getUserEmail() {
        if(userProfile == null) {
            return "";
        }
        return userProfile.getEmail() != null ? userProfile.getEmail() : "";
    }

    public static String getTicketingID() {
        if(userProfile == null) {
            return "";
        }
        return userProfile.getTicketingID() != null ? userProfile.getTicketingID() : "";
    }

    public static String getUserPhoneNumber() {
        if(userProfile == null) {
            return "";
        }

        return userProfile.getPhoneNo() != null ? userProfile.getPhoneNo() : "";
    }

    public static String getUserDOB() {
        if(userProfile == null) {
            return "";
        }

        return userProfile.getDob() != null ? userProfile.getDob() : "";
    }

    @Deprecated
    public static AuthenticationType getAuthType() {
        return authType;
    }

    /**
     * Returns the in-memory ticket without checking expiry. getCachedUserTicket validates it and
     * logs out when it is no longer valid.
     */
    public static String getCachedAccessTicket() {
        return accessTicket;
    }

    public static String getAccessTicketExpiration() {
        return tokenExpiration;
    }

    /**
     * Downloads the SSO config synchronously on the calling thread. The raw text is stored before
     * parsing so that a later failed download can reparse it. A null parse becomes an empty Node,
     * so an SSOConfigData is always built.
     */
    private static void loadConfigSync(String base_url) {
        String url = base_url;
        Connection conn = ConnectionFactory.getConnectionNoParameters(url);
        Node response_node;
        if (conn.successfulResponse()) {
            DLog.v("SSO|YCAuth", "Successfully loaded SSO config");
            response_node = NodeFactory.nodeFromBytes(conn.data);
            storeSSOConfigData(context, new String(conn.data));
            if(response_node == null)
                response_node = new Node();
            ssoConfigData = new SSOConfigData(response_node);
            Node config_node = response_node.getChildWithName("Config");
            // The flag is copied from the parsed config only when the Config node has an
            // SSOv2Disabled child. Without that child the flag keeps whatever value it already
            // had.
            if (config_node.hasChildWithName("SSOv2Disabled")) {
                SSO_V2_WORKFLOWS_ENABLED = ssoConfigData.v2Enabled;
            }
            DLog.v("SSO","FOund SSO v2 ENABLED: "+SSO_V2_WORKFLOWS_ENABLED);
            DONT_SHOW_LOGIN_IN_SETTINGS = false;
        } else {
            DLog.v("SSO|YCAuth", "Failure loading SSO config file");
            ssoConfigData = getStoredSSOConfigData(context);
        }
        // Reloads linked accounts and profile for a session restored at startup. With v2 workflows
        // off or no session nothing is fetched. The loaded event is posted after both success and
        // failure.
        if(SSO_V2_WORKFLOWS_ENABLED && authenticated) {
            DLog.v("SSO", "Loading user data");
            loadUserData(null);
        }
        RxBus.getInstance().post(new UserSSOConfigLoadedEvent());
    }

    private static void loadSSOGateConfigSync(String base_url) {
        // The gate config path comes from a string resource and is appended to the sign-on base
        // URL passed in.
        String url = base_url + context.getResources().getString(R.string.SSO_GATE_SETTINGS_CONFIG);

        Connection conn = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null, null, null, true, true, false);
        Node response_node;
        if (conn.successfulResponse()) {
            DLog.v("SSO|YCAuth", "Successfully loaded SSO Gate config");
            response_node = NodeFactory.nodeFromBytes(conn.data);
            if(response_node == null)
                response_node = new Node();
            ssoGateConfigData = new SSOGateConfigData(response_node);
            if(!TextUtils.isEmpty(ssoGateConfigData.getPreloadUrl())) {
                // A WebView must be created and used on the main thread, so the preload is posted
                // to the main looper. It loads the preload url, saves the page data through
                // WebSiteCacheExtensionFunctionsKt and destroys the view. Any exception is logged
                // and dropped.
                Handler handler = new Handler(context.getMainLooper());
                handler.post(() -> {
                    try {
                        preloadWebView = new WebView(context);
                        preloadWebView.getSettings().setSupportMultipleWindows(true);
                        preloadWebView.getSettings().setDomStorageEnabled(true);
                        preloadWebView.getSettings().setJavaScriptEnabled(true);
                        preloadWebView.loadUrl(ssoGateConfigData.getPreloadUrl());
                        WebSiteCacheExtensionFunctionsKt.saveUrlDataToFile(ssoGateConfigData.getPreloadUrl(), context);
                        preloadWebView.destroy();
                    }
                    catch(Exception e) {
                        DLog.v("SSO Gate", "Error preloading SSO Gate WebView: " + e);
                    }
                });

            }
        } else {
            DLog.v("SSO|YCAuth", "Failure loading SSO Gate config file");
        }
    }

    /**
     * The config is stored as the raw downloaded text, not as parsed objects, so
     * getStoredSSOConfigData rebuilds it through the same Node parser.
     */
    private static void storeSSOConfigData(Context context, String ssoData) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREFERENCE_SSO_CONFIG, ssoData);
        editor.apply();
    }

    private static SSOConfigData getStoredSSOConfigData(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        String data = preferences.getString(PREFERENCE_SSO_CONFIG, null);

        //If this value exists, DONT show the login button in settings
        DONT_SHOW_LOGIN_IN_SETTINGS = data != null;

        // With no stored copy an empty config is returned, so feature, promo and workflow lookups
        // give their empty fallbacks instead of null.
        return data == null ? new SSOConfigData(new Node()) : new SSOConfigData(NodeFactory.nodeFromString(data));
    }

    /**
     * Stored as Gson JSON. getStoredSegmentationToken reads it back at startup, and logoutSync
     * removes it.
     */
    private static void storeSegmentationToken(Context context, SegmentationToken segmentationToken) {
        SharedPreferences.Editor editor = context.getSharedPreferences
                (PREFERENCES_FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREFERENCE_SEGMENTATION_TOKEN, new Gson().toJson(segmentationToken));
        editor.apply();
    }

    private static SegmentationToken getStoredSegmentationToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        String data = preferences.getString(PREFERENCE_SEGMENTATION_TOKEN, "");
        // Gson returns null for the empty default string, which is replaced by an empty
        // SegmentationToken, so token is never null right after initialization.
        SegmentationToken segmentationToken = new Gson().fromJson(data, SegmentationToken.class);
        return segmentationToken == null ? new SegmentationToken(new Node()) : segmentationToken;
    }

    /**
     * Never returns null. Before the gate config loads, or after it fails, a new empty config is
     * built on every call.
     */
    public static SSOGateConfigData getSsoGateConfigData() {
        return ssoGateConfigData == null ? new SSOGateConfigData(new Node()) : ssoGateConfigData;
    }

    /**
     * Destroys the preload view if one is held and drops the reference. A second call does
     * nothing.
     */
    public static void clearPreloadWebview() {
        if(preloadWebView != null) {
            preloadWebView.destroy();
            preloadWebView = null;
        }
    }

    /**
     * Synchronous OkHttp call on the config thread. The config file name comes from a string
     * resource, and the default query parameters are appended. Each Personalization child becomes
     * an entry. Non-success responses and IO errors leave the list unchanged.
     */
    private static void loadPersonalizationsSync() {
        String checksum = context.getString(R.string.PERSONALIZATIONS_CONFIG);
        String url = ConnectionFactory.addQueryParameters(context.getString(R.string.config_base_url) + checksum, ConnectionFactory.DEFAULT_PARAMETERS);
        OkHttpClient client = OkConnectionFactory.getCachedClient();
        Request request = new Request.Builder().url(url).build();

        try {
            Response response = client.newCall(request).execute();

            if (response.isSuccessful()) {
                Node node = NodeFactory.nodeFromBytes(response.body().bytes());
                for(Node subnode : node.getChildrenWithName("Personalization")) {
                    personalizations.add(new Personalization(subnode));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static ArrayList<Personalization> getPersonalizations() {
        return personalizations;
    }

    /**
     * Parses the avatars JSON straight from the response stream with Gson. Any failure leaves
     * avatars as it was, so getAvatars returns an empty list if it never loaded.
     */
    private static void loadProfileAvatars() {
        String avatars_url = context.getString(R.string.config_base_url) + context.getString(R.string.PROFILE_AVATARS);
        String avatars_url_with_params = ConnectionFactory.addQueryParameters(avatars_url, ConnectionFactory.DEFAULT_PARAMETERS);
        OkHttpClient client = OkConnectionFactory.getCachedClient();
        Gson gson = new Gson();
        Request request = new Request.Builder().url(avatars_url_with_params).build();
        try {
            Response response = client.newCall(request).execute();

            if (response.isSuccessful()) {
                avatars = gson.fromJson(response.body().charStream(), Avatars.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ArrayList<Avatar> getAvatars() {
        if(avatars != null)
            return avatars.getAvatars();
        return new ArrayList<>();
    }

    /**
     * Never returns null. Before the download, and when no cached copy existed, callers get an
     * empty config built on each call.
     */
    public static SSOConfigData getSSOConfig() {
        return ssoConfigData == null ? new SSOConfigData(new Node()) : ssoConfigData;
    }

    /**
     * Before any config is loaded, an empty AuthAccount is returned. After that, the lookup is
     * delegated to the config, whatever it returns for an unknown type.
     */
    public static SSOConfigData.AuthAccount getAuthAccountConfig(AuthenticationType type) {
        if(ssoConfigData == null) {
            return new SSOConfigData.AuthAccount(new Node());
        }

        return ssoConfigData.getAuthAccount(type);
    }
    /**
     * The promo lookup runs when subscribed, not when the observable is built, so a subscriber
     * that arrives after the download sees the downloaded promo.
     */
    public static Observable<SSOConfigData.PromoConfig> getPromoConfigObservable(String featureId){
        return Observable.create(new Observable.OnSubscribe<SSOConfigData.PromoConfig>() {
            @Override
            public void call(Subscriber<? super SSOConfigData.PromoConfig> subscriber) {
                subscriber.onNext(getLandingPromoConfig(featureId));
                subscriber.onCompleted();
            }
        });
    }

    /**
     * fromCallable defers the lookup to subscription time, like the promo observable above.
     * getWorkflow never returns null, so the emission is always a Workflow object.
     */
    public static Observable<SSOConfigData.Workflow> getWorkflowObservable(WorkflowType type){
        return Observable.fromCallable(new Callable<SSOConfigData.Workflow>() {
            @Override
            public SSOConfigData.Workflow call() throws Exception {
                return getWorkflow(type);
            }
        });
    }

    /**
     * An unknown feature id, or no config yet, gives an empty SSOFeature, so callers can read its
     * account lists without null checks.
     */
    public static SSOConfigData.SSOFeature getFeatureConfig(String featureId) {
        if(ssoConfigData == null || ssoConfigData.features.get(featureId) == null) {
            return new SSOConfigData.SSOFeature(new Node());
        }

        return ssoConfigData.features.get(featureId);
    }

    public static SSOConfigData.PromoConfig getLandingPromoConfig(String featureId) {
        if(ssoConfigData == null || ssoConfigData.promos.get(featureId) == null) {
            return new SSOConfigData.PromoConfig(new Node());
        }
        return ssoConfigData.promos.get(featureId);
    }

    /**
     * Workflows are keyed by WorkflowType.toString. A missing config or key gives an empty
     * Workflow whose type callers can test, never null.
     */
    public static SSOConfigData.Workflow getWorkflow(WorkflowType type) {
        String workflow = WorkflowType.toString(type);
        if(ssoConfigData == null || ssoConfigData.workflows.get(workflow) == null) {
            return new SSOConfigData.Workflow(new Node());
        }
        return ssoConfigData.workflows.get(workflow);
    }

    /**
     * A feature counts as SSO only when its config lists at least one required or optional
     * account. Unknown ids, empty ids and an unloaded config give false.
     */
    public static boolean isSSOFeature(String featureId) {
        if(ssoConfigData == null || TextUtils.isEmpty(featureId)) {
            DLog.v("SSO", "ssoConfigData is null");
            return false;
        }

        SSOConfigData.SSOFeature feature = ssoConfigData.features.get(featureId);

        return feature != null && (feature.requiredAccounts.size() > 0 || feature.optionalAccounts.size() > 0);
    }

    /**
     * Example: a feature requiring TICKETMASTER and FACEBOOK with authList {FACEBOOK} returns
     * false at TICKETMASTER. A feature with optional AXS and GALROTRO and authList {AXS} returns
     * true. A feature with only optional accounts, none of them linked, falls through to the final
     * session rule.
     */
    public static boolean isFeatureAuthenticated(String featureId) {
        //If we don't have an ycSSOConfig, we can't be authed to it.
        if(ssoConfigData == null || TextUtils.isEmpty(featureId)) {
            return false;
        }

        SSOConfigData.SSOFeature feature = ssoConfigData.features.get(featureId);
        DLog.v("SSO", "Checking if feature is authed.  FOund feature: "+ (feature != null) + " for key: "+featureId);
        if(feature == null) {
            return false;
        }
        //All of the required accounts must be authed
        else if(feature.requiredAccounts.size() > 0) {
            for(SSOConfigData.AuthAccount account : feature.requiredAccounts) {
                if(!authList.contains(account.type)) {
                    return false;
                }
            }
            return true;
        }
        else if(feature.optionalAccounts.size() > 0) {
            DLog.v("SSO", "Found multiple optional accounts");
            for(SSOConfigData.AuthAccount account : feature.optionalAccounts) {
                if(authList.contains(account.type)) {
                    DLog.v("SSO", "Found authed account for account type: "+account.type);
                    return true;
                }
            }
        }

        return (ANY_FEATURE_AUTHED_IF_USER_AUTHED && isUserAuthenticated());
    }

    /**
     * Returns the static set itself, not a copy, so callers see later changes made by sign-in,
     * link, unlink and logout.
     */
    public static Set<AuthenticationType> getLinkedAccounts() {
        return authList;
    }

    /**
     * A null authList gives false instead of throwing. Every call also logs the full set, which
     * helps when tracing link state.
     */
    public static boolean isAccountLinked(AuthenticationType accountType) {
        DLog.v("SSO", "Checking linked account status for: " + accountType);
        if(authList == null) {
            DLog.v("SSO", "SSO authList is null, returning false for linked account");
            return false;
        }

        boolean isLinked = authList.contains(accountType);
        for (AuthenticationType type : authList) {
            DLog.v("SSO", "SSO authList contents: "+ type.name());
        }
        DLog.v("SSO", "Found SSO account ["+accountType.name()+"] linked: " + isLinked);
        return isLinked;

    }

    /**
     * Checks acceptance for the current yinz id after asking requiresTnCs whether these terms
     * apply to this app. When they do not apply, the user counts as having accepted.
     */
    public static boolean userHasAcceptedTnCs(String termsAndConditionsId) {
        if(!requiresTnCs(Config.APP_ID, termsAndConditionsId)) {
            return true;
        }

        return userHasAcceptedTnCs(getYinzId(), termsAndConditionsId);
    }

    private static boolean requiresTnCs(String appId, String termsAndConditionsId) {
        return false;
    }

    /**
     * Gives false for a null or empty yinz id, a user with no record, or a terms id missing from
     * that record's map. Otherwise it returns the stored hasAccepted flag.
     */
    private static boolean userHasAcceptedTnCs(String yinzId, String termsAndConditionsId) {
        DLog.v("SSO|Loyalty", "Checking loyalty T&C's for yinzId: " + yinzId);
        if(yinzId == null || yinzId.equals("")) {
            DLog.v("SSO|Loyalty", "yinz id is null or empty");
            return false;
        }

        UserStateRecord userStateRecord = getUserRecord(yinzId);
        boolean tncAccepted = false;

        if(userStateRecord != null) {
            DLog.v("SSO|Loyalty", "Found user record in tnc check");
            UserStateRecord.TermsState state = userStateRecord.termsAndConditionsMap.get(termsAndConditionsId);
            if(state != null) {
                tncAccepted = state.hasAccepted;
            }
        }

        return tncAccepted;
    }

    private static UserStateRecord getUserRecord(String yinzId) {

        if(userStateRecords == null)
            getStoredUserRecords();
        UserStateRecord userData = userStateRecords.get(yinzId);
        DLog.v("SSO|Loyalty", "UserStateRecord for user (" + yinzId + ") found: " + (userData != null));
        return userData;
    }

    public static void getCachedUserTicket(AccountRequestListener listener, boolean forceRefresh) {
        getCachedUserTicket(listener, forceRefresh, false);
    }
    /**
     * Answers synchronously on the caller's thread. A valid ticket gives AUTHENTICATE success with
     * a new AuthTicketInfo. An invalid or missing one logs the user out first, then fails with
     * CODE_YC_TICKET_EXPIRED and the localized session-expired texts, so the listener already sees
     * a logged-out state.
     */
    public static void getCachedUserTicket(AccountRequestListener listener, boolean forceRefresh, boolean hardRefresh) {
        if(AccountUtils.isSessionValid(accessTicket, tokenExpiration)) {
            DLog.v("YCAuth", "Found valid YC ticket: " + "\n" + "Expiration: " + tokenExpiration);
            listener.onSuccess(AccountRequestType.AUTHENTICATE, new AuthTicketInfo(accessTicket, tokenExpiration, true, true, false));
        }
        else {
            DLog.v("SSO|YCAuth", "YC Ticket Not Valid, logging user out");
            logoutSync(context);
            String errorTitle = context.getResources().getString(R.string.yc_account_session_expired_title);
            String errorMessage = context.getResources().getString(R.string.yc_account_session_expired_message);
            listener.onFailure(AccountRequestType.AUTHENTICATE, AccountRequestListener.CODE_YC_TICKET_EXPIRED,
                    new SSOErrorResponse(new Node(), -1, errorTitle, errorMessage));
        }
    }

    public static void getValidDeviceToken() {
        if (!AccountUtils.isSessionValid(ycDeviceToken, ycDeviceTokenExpiration)) {
            DLog.v("Device token expired");
            registerInDeviceStore();
        } else {
            DLog.v("Device token still valid");
            removeDeviceInfo(context);
        }
    }

    //region SSO Registration API
    public static void getDeviceToken(final AuthenticationType type, AccountRequestListener requestListener) {

        // The request runs on its own thread, and the listener is called on that thread through
        // callbackForSSOMethod, which answers GET_YC_DEVICE_TOKEN success with the DeviceToken
        // resource.
        new Thread() {
            public void run() {
                GetDeviceTokenMethod method = new GetDeviceTokenMethod();
                SSORestMethodResult<DeviceToken> result = method.execute();
                callbackForSSOMethod(method.getRequestType(), result, requestListener, null);
            }
        }.start();

    }

    /**
     * A stored token that is still valid is reused without a request. Otherwise a new token is
     * fetched once the advertising id exists: at once when it is already known, or on the first
     * AdvertisingIdAvailableEvent. After that event the subscription is dropped, so later events
     * do not fetch again.
     */
    public static void registerInDeviceStore() {
        //Cache check
        ycDeviceToken = getDeviceInfo(context);
        if(TextUtils.isEmpty(ycDeviceToken)) {
            DLog.v("YCAuth|Device|SSO", "Fetch new token");

            //advertising id not available, register event bus
            if (AnalyticsManager.getAdvertisingId()==null) {
                advertisingIdSubscription = RxBus.getInstance().register(AdvertisingIdAvailableEvent.class, new Action1<AdvertisingIdAvailableEvent>() {
                    @Override
                    public void call(AdvertisingIdAvailableEvent event) {
                        DLog.v("YCAuth|Device|SSO", "Advertising id : on GetDeviceToken call : not null " + AnalyticsManager.getAnalyticsId());

                        getDeviceToken(AuthenticationType.ANONYMOUS, new AccountRequestListener() {
                            @Override
                            public void onSuccess(AccountRequestType requestType, Object data) {
                                // Success stores the token in the static field and then, through
                                // setDeviceInfo, in preferences together with its expiration, so
                                // the next launch can reuse it.
                                DeviceToken deviceToken = (DeviceToken) data;
                                ycDeviceToken = deviceToken.deviceToken;
                                setDeviceInfo(context, deviceToken);
                                DLog.v("YCAuth|Device|SSO", " on Success: on GetDeviceToken call:  "+ycDeviceToken);
                            }

                            @Override
                            public void onFailure(AccountRequestType requestType, int errorCode, SSOErrorResponse responseData) {
                                DLog.v("YCAuth|Device|SSO", "on Failure: on GetDeviceToken call : ErrorCode : "+responseData.errorCode+" Message: "+responseData.errorMessage);
                            }

                        });

                        if (advertisingIdSubscription!=null && !advertisingIdSubscription.isUnsubscribed()) {
                            advertisingIdSubscription.unsubscribe();
                            advertisingIdSubscription = null;

                        }

                    }
                });
            }
            else {

                DLog.v("YCAuth|Device|SSO", "Advertising id : on GetDeviceToken call : null ");

                getDeviceToken(AuthenticationType.ANONYMOUS, new AccountRequestListener() {
                    @Override
                    public void onSuccess(AccountRequestType requestType, Object data) {
                        DeviceToken deviceToken = (DeviceToken) data;
                        ycDeviceToken = deviceToken.deviceToken;
                        setDeviceInfo(context, deviceToken);
                        DLog.v("YCAuth|Device|SSO", " on Success: on GetDeviceToken call:  "+ycDeviceToken);
                    }

                    @Override
                    public void onFailure(AccountRequestType requestType, int errorCode, SSOErrorResponse responseData) {
                        DLog.v("YCAuth|Device|SSO", "on Failure: on GetDeviceToken call : ErrorCode : "+responseData.errorCode+" Message: "+responseData.errorMessage);
                    }

                });

            }
        }
    }

    /**
     * Never calls onError. Success emits null and failure emits the SSOErrorResponse, so
     * subscribers test the emitted value for null to tell the outcomes apart. The request starts
     * when subscribed and emits from its own worker thread.
     */
    public static Observable<SSOErrorResponse> getRegisterTicketmasterUserResponseObservable(final RegistrationData registrationData) {
        return Observable.create(new Observable.OnSubscribe<SSOErrorResponse>() {
            @Override
            public void call(final Subscriber<? super SSOErrorResponse> subscriber) {
                registerTicketmasterUser(new AccountRequestListener() {
                    @Override
                    public void onSuccess(AccountRequestType requestType, Object data) {
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onFailure(AccountRequestType requestType, int errorCode, SSOErrorResponse responseData) {
                        subscriber.onNext(responseData);
                        subscriber.onCompleted();
                    }
                }, registrationData);
            }
        });
    }

    /**
     * Same contract as the Ticketmaster observable. Success also posts UserSSOEvent(true) after
     * completing the stream.
     */
    public static Observable<SSOErrorResponse> getRegisterSportsgrpundUserResponseObservable(final RegistrationData registrationData) {
        return Observable.create(new Observable.OnSubscribe<SSOErrorResponse>() {
            @Override
            public void call(final Subscriber<? super SSOErrorResponse> subscriber) {
                registerSportsgroundUser(new AccountRequestListener() {
                    @Override
                    public void onSuccess(AccountRequestType requestType, Object data) {
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                        RxBus.getInstance().post(new UserSSOEvent(true));
                    }

                    @Override
                    public void onFailure(AccountRequestType requestType, int errorCode, SSOErrorResponse responseData) {
                        subscriber.onNext(responseData);
                        subscriber.onCompleted();
                    }
                }, registrationData);
            }
        });
    }

    /**
     * Runs the carrier check synchronously on the subscribing thread. It gives true only when a
     * resource came back and reports the check passed, so a failed request gives false.
     */
    public static Observable<Boolean> getCarrierCheckObservable() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                CarrierCheckMethod method = new CarrierCheckMethod();
                SSORestMethodResult<CarrierCheck> result = method.execute();
                if(result.getResource() != null && result.getResource().isCheckPassed()) {
                    return true;
                }
                return false;
            }
        });
    }

    public static void forceRefreshSegmentationToken() {
        forceRefreshSegmentationToken(null);
    }

    /**
     * Fetches on the io scheduler with the cache bypassed and delivers on the main thread. Each
     * emission notifies the optional resolver listener and posts ForceRefreshNavMenuEvent. An
     * error reaches only the listener.
     */
    public static void forceRefreshSegmentationToken(final YCUrlResolver.YCResolverStateListener ycResolverStateListener) {

        getSegmentationTokenObservable(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SegmentationToken>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (ycResolverStateListener != null)
                            ycResolverStateListener.onFailure();
                    }

                    @Override
                    public void onNext(SegmentationToken segmentationToken) {
                        if (ycResolverStateListener != null)
                            ycResolverStateListener.onSuccess();
                        RxBus.getInstance().post(new ForceRefreshNavMenuEvent());
                        Log.d("YCAuth|Segmentation", "onNext() called with: segmentationToken = [" + segmentationToken.getToken() + "]");
                    }
                });
    }

    public static Observable<SegmentationToken> getSegmentationTokenObservable() {

        return getSegmentationTokenObservable(false);
    }

    /**
     * The decision runs at subscription time. With no config yet, the cached token comes back
     * unchanged. With segmentation disabled, null comes back. A cached token inside its refresh
     * window is reused unless forceRefresh is set. A signed-in user trades a segmentation ticket
     * for a token. A signed-out user gets a ticketless token only when the config allows it, and
     * null otherwise.
     */
    public static Observable<SegmentationToken> getSegmentationTokenObservable(final boolean forceRefresh) {

        DLog.v("YCAuth|Segmentation", "device id is available, calling token");
        return Observable.fromCallable(new Callable<SegmentationToken>() {
            @Override
            public SegmentationToken call() throws Exception {
                if(ssoConfigData == null) {
                    DLog.v("SSO|YCAuth|Segmentation", "Loading SSO config file, updating user data");
                    return token;
                }
                // The analytics id is added to the shared default headers on every call, so later
                // requests made through ConnectionFactory carry it as well.
                ConnectionFactory.DEFAULT_HEADERS.put("X-BelraVel-DeviceId", AnalyticsManager.getAnalyticsId());
                if(ssoConfigData == null || !ssoConfigData.segmentationTokenEnabled) {
                    return null;
                }
                if (token != null && !forceRefresh) {
                    DLog.v("YCAuth|Segmentation", "token not null" + token.toString());
                    // Example: a token issued at 1,000,000 ms with a refresh interval of 600,000
                    // ms is reused until the clock passes 1,600,000 ms.
                    if (token.getIssueTime() + token.getRefreshInterval() > System.currentTimeMillis()) {
                        DLog.v("YCAuth|Segmentation", "using existing token" + token.toString());
                        return token;
                    }
                }
                if (isUserAuthenticated()) {
                    String mTicket;
                    mTicket = "";
                    SSORestMethodResult<SegmentationTicket> result = new SegmentationTicketRequest().execute();
                    if (result.getResource() != null) {
                        mTicket = result.getResource().ticket;
                    }
                    DLog.v("YCAuth|Segmentation", "got segmentation ticket: " + mTicket);

                    // The token call runs only when the ticket call returned 200, and the new
                    // token replaces the cache only on a second 200. Otherwise the cached token is
                    // returned unchanged.
                    if (result.getSSOResponse().getHttpResponseCode() == 200) {
                        SSORestMethodResult<SegmentationToken> result1 = new SegmentationTokenMethod2(mTicket).execute();
                        if (result1.getSSOResponse().getHttpResponseCode() == 200) {
                            token = result1.getResource();
                            storeSegmentationToken(context, token);
                        }
                    }
                } else if (ssoConfigData.useSegmentationTokenWhenLoggedOut) {
                    // Logged-out users send an empty ticket. The result replaces and persists the
                    // cache only on HTTP 200.
                    SSORestMethodResult<SegmentationToken> result = new SegmentationTokenMethod2("").execute();
                    if (result.getSSOResponse().getHttpResponseCode() == 200) {
                        token = result.getResource();
                        storeSegmentationToken(context, token);
                    }
                } else {
                    return null;
                }
                return token;
            }
        });

    }

    /**
     * Reads the cached token when this method is called, not at subscription. A null cache gives
     * "".
     */
    public static Observable<String> getCachedSegmentationTokenStringObservable() {
        return Observable.just(token != null ? token.getToken() : "");

    }

    public static Observable<String> getSegmentationTokenStringObservable() {
        DLog.v("YCAuth|Segmentation", "device id null? " + AnalyticsManager.getAnalyticsId());

        // A null token from the observable is mapped to the token string of a new empty
        // SegmentationToken, so subscribers receive that string rather than null.
        return getSegmentationTokenObservable().map(new Func1<SegmentationToken, String>() {
            @Override
            public String call(SegmentationToken token) {
                if (token == null) {
                    DLog.v("YCAuth|Segmentation", "seg token null");
                    return new SegmentationToken(new Node()).getToken();
                }
                DLog.v("YCAuth|Segmentation", "seg token not null");

                return token.getToken();
            }
        });
    }

    /**
     * Successful non-null results are written to DeviceStoreProfileCache under the segment before
     * they are emitted. Null data is emitted as null. A failure becomes onError with the message
     * from SSOErrorResponse.
     */
    public static Observable<ProfileData> getDeviceProfileSegmentObservable(final String segment) {
        DLog.v("YCAuth|SSO|Device", "getDeviceProfileSegmentObservable");
        return Observable.create(new Observable.OnSubscribe<ProfileData>() {
            @Override
            public void call(final Subscriber<? super ProfileData> subscriber) {
                getDeviceProfileSegment(segment, new AccountRequestListener() {
                    @Override
                    public void onSuccess(AccountRequestType requestType, Object data) {
                        if(data != null) {
                            DLog.v("YCAuth|SSO|Device", "Success fetching device profile, not null data");
                            ProfileData profileData = (ProfileData) data;
                            DeviceStoreProfileCache.getInstance(context).storeDeviceProfile(segment, profileData, context);
                            subscriber.onNext(profileData);
                            subscriber.onCompleted();
                        }
                        else {
                            DLog.v("YCAuth|SSO|Device", "Success fetching device profile, null data");
                            subscriber.onNext(null);
                            subscriber.onCompleted();
                        }
                    }

                    @Override
                    public void onFailure(AccountRequestType requestType, int errorCode, SSOErrorResponse responseData) {
                        DLog.v("YCAuth|SSO|Device", "Failure fetching device profile: "+ "ErrorCode : "+responseData.errorCode+" Message: "+responseData.errorMessage);
                        subscriber.onError(new Throwable(SSOErrorResponse.errorMessage));
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    /**
     * With onlyAlteredFields set, only changed fields are sent. The profile the server returns is
     * then cached and emitted, just as in the get observable above.
     */
    public static Observable<ProfileData> updateDeviceProfileSegmentObservable(final String segment, final ProfileData data, final boolean onlyAlteredFields) {
        DLog.v("YCAuth|SSO|Device", "updateDeviceProfileSegmentObservable");
        return Observable.create(new Observable.OnSubscribe<ProfileData>() {
            @Override
            public void call(final Subscriber<? super ProfileData> subscriber) {
                updateDeviceProfileSegment(segment, data.toKeyValuePairs(onlyAlteredFields), new AccountRequestListener() {
                    @Override
                    public void onSuccess(AccountRequestType requestType, Object data) {
                        if(data != null) {
                            DLog.v("YCAuth|SSO|Device", "Success updating device profile, not null data");
                            ProfileData profileData = (ProfileData) data;
                            DeviceStoreProfileCache.getInstance(context).storeDeviceProfile(segment, profileData, context);
                            subscriber.onNext(profileData);
                            subscriber.onCompleted();
                        }
                        else {
                            DLog.v("YCAuth|SSO|Device", "Success updating device profile, null data");
                            subscriber.onNext(null);
                            subscriber.onCompleted();
                        }
                    }

                    @Override
                    public void onFailure(AccountRequestType requestType, int errorCode, SSOErrorResponse responseData) {
                        DLog.v("YCAuth|SSO|Device", "Failure updating device profile: "+ "ErrorCode : "+responseData.errorCode+" Message: "+responseData.errorMessage);
                        subscriber.onError(new Throwable(SSOErrorResponse.errorMessage));
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    public static Observable<ProfileData> getProfileSegmentObservable(final String segment) {
        return getProfileSegmentObservable(segment, false);
    }

    /**
     * Results are not cached here, unlike the device variant. getProfileSegment returns without a
     * callback when no session exists, so in that case this observable emits nothing. forceUpdate
     * is passed through as force_refresh.
     */
    public static Observable<ProfileData> getProfileSegmentObservable(final String segment, final boolean forceUpdate) {
        DLog.v("YCAuth|SSO", "getProfileSegmentObservable");
        return Observable.create(new Observable.OnSubscribe<ProfileData>() {
            @Override
            public void call(final Subscriber<? super ProfileData> subscriber) {
                getProfileSegment(segment, new AccountRequestListener() {
                    @Override
                    public void onSuccess(AccountRequestType requestType, Object data) {
                        if(data != null) {
                            DLog.v("YCAuth|SSO", "Success fetching user profile, not null data");
                            ProfileData profileData = (ProfileData) data;
                            subscriber.onNext(profileData);
                            subscriber.onCompleted();
                        }
                        else {
                            DLog.v("YCAuth|SSO", "Success fetching user profile, null data");
                            subscriber.onNext(null);
                            subscriber.onCompleted();
                        }
                    }

                    @Override
                    public void onFailure(AccountRequestType requestType, int errorCode, SSOErrorResponse responseData) {
                        DLog.v("YCAuth|SSO", "Failure fetching user profile: "+ "ErrorCode : "+responseData.errorCode+" Message: "+responseData.errorMessage);
                        subscriber.onError(new Throwable(SSOErrorResponse.errorMessage));
                        subscriber.onCompleted();
                    }
                }, forceUpdate);
            }
        });
    }

    /**
     * The listener is also passed on to the combined-profile reload that callbackForSSOMethod
     * starts after a segment update, so it is called a second time with GET_COMBINED_PROFILE data.
     */
    public static Observable<ProfileData> updateProfileSegmentObservable(final String segment, final ProfileData data, final boolean onlyAlteredFields) {
        DLog.v("YCAuth|SSO", "updateProfileSegmentObservable");
        return Observable.create(new Observable.OnSubscribe<ProfileData>() {
            @Override
            public void call(final Subscriber<? super ProfileData> subscriber) {
                updateProfileSegment(segment, data.toKeyValuePairs(onlyAlteredFields), new AccountRequestListener() {
                    @Override
                    public void onSuccess(AccountRequestType requestType, Object data) {
                        if(data != null) {
                            DLog.v("YCAuth|SSO", "Success updating user profile, not null data");
                            ProfileData profileData = (ProfileData) data;
                            subscriber.onNext(profileData);
                            subscriber.onCompleted();
                        }
                        else {
                            DLog.v("YCAuth|SSO", "Success updating user profile, null data");
                            subscriber.onNext(null);
                            subscriber.onCompleted();
                        }
                    }

                    @Override
                    public void onFailure(AccountRequestType requestType, int errorCode, SSOErrorResponse responseData) {
                        DLog.v("YCAuth|SSO", "Failure updating user profile: "+ "ErrorCode : "+responseData.errorCode+" Message: "+responseData.errorMessage);
                        subscriber.onError(new Throwable(SSOErrorResponse.errorMessage));
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    /**
     * A null type returns at once and the listener is never called. The result reaches the
     * listener through callbackForSSOMethod with the method's request type and the registration
     * data as context.
     */
    public static void registerGigyaUser(AuthenticationType type, AccountRequestListener requestListener, final RegistrationData registrationData) {

        if (type == null)
            return;

        new Thread() {
            public void run() {
                RegisterGigyaUserMethod method = new RegisterGigyaUserMethod(registrationData);
                SSORestMethodResult<AuthTicketInfo> result = method.execute();
                callbackForSSOMethod(method.getRequestType(), result, requestListener, registrationData);
            }
        }.start();
    }

    /**
     * useLinkApi is forwarded to RegisterUserMethod. The VERIFY path calls this with false to
     * create a new account from verified third-party data.
     */
    public static void registerUser(AuthenticationType type, AccountRequestListener requestListener, final RegistrationData registrationData, final boolean useLinkApi) {

        if (type == null)
            return;

        new Thread() {
            public void run() {
                RegisterUserMethod method = new RegisterUserMethod(type, registrationData, useLinkApi);
                SSORestMethodResult<AuthTicketInfo> result = method.execute();
                callbackForSSOMethod(method.getRequestType(), result, requestListener, registrationData);
            }
        }.start();
    }

    public static void registerTicketmasterUser(final AccountRequestListener requestListener, final RegistrationData registrationData) {

            new Thread() {
                public void run() {
                    RegisterTicketmasterUserMethod method = new RegisterTicketmasterUserMethod(registrationData);
                    SSORestMethodResult<AuthTicketInfo> result = method.execute();
                    callbackForSSOMethod(method.getRequestType(), result, requestListener, registrationData);
                }
            }.start();

    }

    public static void registerSportsgroundUser(final AccountRequestListener requestListener, final RegistrationData registrationData) {

        new Thread() {
            public void run() {
                RegisterSportsgroundUserMethod method = new RegisterSportsgroundUserMethod(Config.APP_ID, registrationData);
                SSORestMethodResult<AuthTicketInfo> result = method.execute();
                callbackForSSOMethod(method.getRequestType(), result, requestListener, registrationData);
            }
        }.start();

    }

    public static void registerJanrainUser(final AccountRequestListener requestListener, final RegistrationData registrationData) {

        new Thread() {
            public void run() {
                RegisterJanrainUserMethod method = new RegisterJanrainUserMethod(registrationData);
                SSORestMethodResult<AuthTicketInfo> result = method.execute();
                callbackForSSOMethod(method.getRequestType(), result, requestListener, registrationData);
            }
        }.start();
    }

    /**
     * FACEBOOK ignores the passed credentials and builds new ones from the Facebook SDK's current
     * access token. FACEBOOK, TICKETMASTER and INVISION send their configured workflow; other
     * types send none. A null type returns without calling the listener.
     */
    public static void authenticateUser(final AuthenticationType type, AccountRequestListener requestListener, final SSOCredentials credentials) {
        if (type == null)
            return;
        SSOConfigData.Workflow workflow = null;
        SSOCredentials creds = credentials;
        switch(type) {
            case FACEBOOK:
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                creds = new AccountCredentials(AuthenticationType.FACEBOOK, accessToken.getToken());
                workflow = getWorkflow(WorkflowType.FACEBOOK);
                break;
            case TICKETMASTER:
                workflow = getWorkflow(WorkflowType.TICKETMASTER);
                break;
            case INVISION:
                workflow = getWorkflow(WorkflowType.INVISION);
                break;
        }
        // Copied into final locals because the anonymous thread can only capture effectively final
        // variables, and creds is reassigned in the switch above.
        final SSOCredentials scopedCreds = creds;
        final SSOConfigData.Workflow scopedWorkflow = workflow;
        new Thread() {
            public void run() {
                AuthenticateUserMethod method = new AuthenticateUserMethod(Config.APP_ID, SSO_V2_WORKFLOWS_ENABLED, type, scopedWorkflow, scopedCreds);
                SSORestMethodResult<AuthTicketInfo> result = method.execute();
                callbackForSSOMethod(method.getRequestType(), result, requestListener, scopedCreds);
            }
        }.start();
    }

    /**
     * A verified ONESPORT or CLEENG result starts a registration that receives this same listener.
     * The credentials must carry the account id and pass used there.
     */
    public static void verifyUserAccount(final AuthenticationType type, final SSOCredentials credentials, AccountRequestListener requestListener) {
        new Thread() {
            public void run() {
                VerifyAccountMethod method = new VerifyAccountMethod(Config.APP_ID, type, credentials);
                SSORestMethodResult<VerifyResult> result = method.execute();
                callbackForSSOMethod(method.getRequestType(), result, requestListener, credentials);
            }
        }.start();
    }
    //endregion

    //region Account Management API
    public static void requestAuthedUserAccounts(AccountRequestListener requestListener) {
        requestAuthedUserAccounts(requestListener, false);
    }
    /**
     * Without a session this returns and the listener is never called. isWebSSOLogin travels as
     * the callback's extra object and makes handleSSOGateLinkUnlink refresh the first account even
     * when the list size did not change.
     */
    public static void requestAuthedUserAccounts(AccountRequestListener requestListener, final Boolean isWebSSOLogin) {

        if (!authenticated)
            return;
        DLog.v("SSO", "Requesting account linkages***");
        new Thread() {
            public void run() {
                GetLinkedAccountsMethod method = new GetLinkedAccountsMethod();
                SSORestMethodResult<LinkedAccounts> result = method.execute();
                callbackForSSOMethod(method.getRequestType(), result, requestListener, isWebSSOLogin);
            }
        }.start();
    }

    /**
     * No session check here. A 200 result replaces and persists the seat info before the listener
     * receives it.
     */
    public static void requestSeatInfo(AccountRequestListener requestListener) {
        DLog.v("SSO", "Updating current seat info***");
        new Thread() {
            public void run() {
                GetSeatInfoMethod method = new GetSeatInfoMethod(Config.APP_ID);
                SSORestMethodResult<SeatInfo> result = method.execute();
                callbackForSSOMethod(method.getRequestType(), result, requestListener, null);
            }
        }.start();
    }

    /**
     * On 200 the credentials' type is added to authList and the segmentation token is dropped. The
     * credentials are the callback's extra object, and its Ticketmaster branch reads their id and
     * pass.
     */
    public static void linkAccount(AccountRequestListener requestListener, final AccountCredentials credentials) {

        DLog.v("SSO", "Link API called for type: " + (credentials != null ? credentials.accountType : "who knows, credentials are null"));
        new Thread() {
            public void run() {
                LinkAccountMethod method = new LinkAccountMethod(credentials);
                SSORestMethodResult<SSOResource> result = method.execute();
                callbackForSSOMethod(method.getRequestType(), result, requestListener, credentials);
            }
        }.start();
    }

    /**
     * The type is the callback's extra object. A 200 removes it from authList, persists the set
     * and clears the segmentation token.
     */
    public static void unlinkAccount(AccountRequestListener requestListener, final AuthenticationType type) {

        DLog.v("SSO", "Unlink API called for type: "+type);
        new Thread() {
            public void run() {
                UnlinkAccountMethod method = new UnlinkAccountMethod(type);
                SSORestMethodResult<SSOResource> result = method.execute();
                callbackForSSOMethod(method.getRequestType(), result, requestListener, type);
            }
        }.start();
    }

    /**
     * Answers AVAILABLE. Success comes with null data when the identity is free; failure comes
     * with the localized account-exists texts when it is taken.
     */
    public static void checkIdentityAvailability(final AuthenticationType type, AccountRequestListener requestListener, final String identity) {

        DLog.v("SSO|RestMethod", "Checking availability for id: "+identity);
        new Thread() {
            public void run() {
                CheckAvailableMethod method = new CheckAvailableMethod(identity);
                SSORestMethodResult<AvailabilityCheck> result = method.execute();
                callbackForSSOMethod(method.getRequestType(), result, requestListener, type);
            }
        }.start();
    }
    //endregion

    //region Profile API

    public static void getProfileSegment(final String segment, AccountRequestListener requestListener, boolean force_refresh) {

        if (!authenticated)
            return;
        // Fetches one user profile segment. force_refresh is passed to ProfileSegmentMethod as its
        // last argument. Without a session the check above returns and the listener is never
        // called.
        new Thread() {
            public void run() {
                ProfileSegmentMethod method = new ProfileSegmentMethod(segment, null, false, force_refresh);
                SSORestMethodResult<ProfileData> result = method.execute();
                callbackForSSOMethod(method.getRequestType(), result, requestListener, null);
            }
        }.start();
    }

    /**
     * Sends the carrier string to the user segment without a session check or a listener, and the
     * result is dropped.
     */
    public static void updateProfileCarrierString() {

        new Thread(new Runnable()  {
            public void run() {
                ArrayList<KeyValuePair> keyValuePairs = new ArrayList<>();
                keyValuePairs.add(new KeyValuePair("carrier", CarrierData.getCarrierString()));
                ProfileSegmentMethod method = new ProfileSegmentMethod(PROFILE_USER, keyValuePairs, true, false);
                method.execute();
            }
        }).start();
    }

    /**
     * Unlike the carrier update, this requires a session. Its success reloads the combined profile
     * with the same listener, as callbackForSSOMethod shows.
     */
    public static void updateProfileSegment(final String segment, final List<KeyValuePair> keyValuePairs, AccountRequestListener requestListener) {

        if (!authenticated)
            return;
        new Thread() {
            public void run() {
                ProfileSegmentMethod method = new ProfileSegmentMethod(segment, keyValuePairs);
                SSORestMethodResult<ProfileData> result = method.execute();
                callbackForSSOMethod(method.getRequestType(), result, requestListener, null);
            }
        }.start();
    }

    /**
     * Uploads a picture as the profile image of the segment and returns the url the server stores
     * it under ("" when the upload failed). Synchronous: call it from a worker thread.
     */
    public static String uploadProfileImage(String segment, File file) {
        UploadProfileImageMethod method = new UploadProfileImageMethod(segment, file);
        SSORestMethodResult<ProfileData> result = method.execute();
        if (result.getResource() == null || result.getResource().getProfileImage() == null) {
            DLog.v("YCAuth|Profile", "Profile image upload failed: " + result.getSSOResponse().getHttpResponseCode());
            return "";
        }
        return result.getResource().getProfileImage();
    }

    /**
     * Writes the profile image fields (its url) into the segment and, on success, into the stored
     * profile. Returns the updated segment's profile, or null when the update failed. Synchronous:
     * call it from a worker thread.
     */
    public static Object saveProfileImage(String segment, ArrayList<KeyValuePair<?>> fields) {
        ProfileSegmentMethod method = new ProfileSegmentMethod(segment, new ArrayList<KeyValuePair>(fields));
        SSORestMethodResult<ProfileData> result = method.execute();
        ProfileData data = result.getResource();
        if (data != null) {
            updateStoredUserProfile(context, data);
            RxBus.getInstance().post(new UserProfileLoadedEvent());
        }
        return data;
    }

    /**
     * Device segments are keyed to the device, not a user, so this and the update below run even
     * when no one is signed in.
     */
    public static void getDeviceProfileSegment(final String segment, AccountRequestListener requestListener) {

        new Thread() {
            public void run() {
                DeviceProfileSegmentMethod method = new DeviceProfileSegmentMethod(segment);
                SSORestMethodResult<ProfileData> result = method.execute();
                callbackForSSOMethod(method.getRequestType(), result, requestListener, null);
            }
        }.start();

    }

    public static void updateDeviceProfileSegment(final String segment, final ArrayList<KeyValuePair> keyValuePairs, AccountRequestListener requestListener) {

        new Thread() {
            public void run() {
                DeviceProfileSegmentMethod method = new DeviceProfileSegmentMethod(segment, keyValuePairs);
                SSORestMethodResult<ProfileData> result = method.execute();
                callbackForSSOMethod(method.getRequestType(), result, requestListener, null);
            }
        }.start();
    }

    /**
     * getCombinedUserProfile repeats the session check, so every profile entry point returns
     * without calling the listener when no one is signed in.
     */
    public static void getBasicUserProfile(AccountRequestListener requestListener) {

        if (!authenticated)
            return;
        getCombinedUserProfile(requestListener, null);
    }

    public static void getBasicUserProfile(AccountRequestListener requestListener, ArrayList<String> requested_fields) {

        if (!authenticated)
            return;
        getCombinedUserProfile(requestListener, requested_fields);
    }

    /**
     * A null requested_fields asks for the full combined profile. A list, as used after Archtics
     * and GalroTro logins, limits the response to those fields.
     */
    private static void getCombinedUserProfile(AccountRequestListener requestListener, final ArrayList<String> requested_fields) {

        if (!authenticated)
            return;
        new Thread() {
            public void run() {
                CombinedProfilePOSTMethod method = new CombinedProfilePOSTMethod(requested_fields);
                SSORestMethodResult<ProfileData> result = method.execute();
                callbackForSSOMethod(method.getRequestType(), result, requestListener, null);
            }
        }.start();
    }

    @SuppressWarnings("unused")
    private static void fetchCombinedProfileSegment(AccountRequestListener requestListener, final String segment) {

        if (!authenticated)
            return;
        new Thread() {
            public void run() {
                CombinedProfileGETMethod method = new CombinedProfileGETMethod(segment);
                SSORestMethodResult<ProfileData> result = method.execute();
                callbackForSSOMethod(method.getRequestType(), result, requestListener, null);
            }
        }.start();
    }
    //endregion

    //region Password Reset API
    public static void beginPasswordReset(AccountRequestListener requestListener, final ForgotPasswordData data) {
        // The password reset runs as three calls: begin, validate and finish. Each is a separate
        // request whose success reaches the listener with null data, and none of them needs a
        // session.
        new Thread() {
            public void run() {
                BeginPasswordResetMethod method = new BeginPasswordResetMethod(data);
                SSORestMethodResult<SSOResource> result = method.execute();
                callbackForSSOMethod(method.getRequestType(), result, requestListener, null);
            }
        }.start();
    }

    public static void validatePasswordReset(AccountRequestListener requestListener, final ForgotPasswordData data) {
        new Thread() {
            public void run() {
                ValidatePasswordResetMethod method = new ValidatePasswordResetMethod(data);
                SSORestMethodResult<SSOResource> result = method.execute();
                callbackForSSOMethod(method.getRequestType(), result, requestListener, null);
            }
        }.start();
    }

    public static void finishPasswordReset(AccountRequestListener requestListener, final ForgotPasswordData data) {
        new Thread() {
            public void run() {
                FinishPasswordResetMethod method = new FinishPasswordResetMethod(data);
                SSORestMethodResult<SSOResource> result = method.execute();
                callbackForSSOMethod(method.getRequestType(), result, requestListener, null);
            }
        }.start();
    }
    //endregion

    //Handles an SSO login/registration reported through a WebBridge callback
    public static void setYCAccountFromWebBridge(String ticket, String expiration, String yinz, boolean accountCreated) {
        // Both ticket and expiration must be non-empty. A ticket equal to the current one is
        // ignored, so a repeated bridge callback does not redo the sign-in steps.
        if(!TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(expiration)) {
            DLog.v("SSO|WEB|YCAuth", "Found valid YC ticket: " + "\n" + "Expiration: " + expiration);

            if(!ticket.equals(accessTicket)) {
                AuthTicketInfo authInfo = new AuthTicketInfo(ticket, expiration, true, true, accountCreated);
                RxBus.getInstance().post(new AnalyticsEventSSOAuthComplete(true, AuthenticationType.BELRAVEL, authInfo.accountCreated));
                setAuthInfo(context, authInfo);
                // A missing or empty yinz id leaves the stored id as it was. The profile load
                // below may still supply one.
                if (yinz != null && yinz.length() > 0) {
                    setYinzId(context, yinz);
                    AnalyticsManager.setYinzId(context, yinz, authInfo.ticket);
                }
                setAuthType(context, AuthenticationType.NONE);
                addAuthedUserAccount(context, authType);
                // The true flag marks this as a web login for the linkage response, so profile
                // listeners are refreshed even when the account list size is unchanged.
                requestAuthedUserAccounts(null, true);
                if (BetterC2DMManager.isRegistered())
                    setupPushforSSO();
                // Dropping the cached segmentation token makes the next token request fetch one
                // for the newly signed-in user.
                if (token != null)
                    token = null;
                loadUserData(null);
                RxBus.getInstance().post(new UserSSOEvent(true));
            }
        }
        else {
            DLog.v("SSO|WEB|YCAuth", "YC Ticket Not Valid");
        }
    }

    /**
     * Routes every request result first by HTTP status, then by request type. obj carries
     * per-request context: credentials, registration data, an auth type or the web-login Boolean.
     * It runs on the worker thread that made the request, so listeners are called off the main
     * thread.
     */
    private static void callbackForSSOMethod(AccountRequestType type, SSORestMethodResult result, AccountRequestListener listener, Object obj) {

        SSOResponse response = result.getSSOResponse();
        Node response_node = response.getResponseNode();

        SSOErrorResponse errorResponse = null;
        if(response instanceof SSOErrorResponse)
            errorResponse = (SSOErrorResponse) response;
        int responseCode = response.getHttpResponseCode();
        ArrayList<String> segmentsToUpdate = new ArrayList<>();
        if(responseCode == 200) {
            switch(type) {
                case VERIFY :
                    // obj must be SSOCredentials here, and the resource a VerifyResult. A result
                    // that is not verified fails the listener with the server's response node.
                    AuthenticationType aType = ((SSOCredentials) obj).getAuthenticationType();
                    boolean verified = ((VerifyResult) result.getResource()).isVerified();
                    // A verified ONESPORT or CLEENG account is turned into a BelraVel registration.
                    // first_name, last_name and birth_date come from the profile reply, and email
                    // and password from the credentials. A verified account of any other type gets
                    // no callback.
                    if(verified) {
                        if(aType == AuthenticationType.ONESPORT) {
                            RegistrationData temp_data = new RegistrationData(aType);
                            // Only the first_name, last_name and birth_date entries are read, and
                            // other keys are skipped. Fields the profile lacks are simply absent
                            // from the registration data.
                            for(Node child : response_node.getChildWithName("Profile").getChildrenWithName("Entry")) {
                                String name = child.getTextForChild("Key");
                                String value = child.getTextForChild("Value");
                                if(name.equals("first_name")) {
                                    temp_data.put(KEY_FIRST_NAME, value);
                                }
                                else if(name.equals("last_name")) {
                                    temp_data.put(KEY_LAST_NAME, value);
                                }
                                else if(name.equals("birth_date")) {
                                    temp_data.put(KEY_DOB, value);
                                }
                            }
                            temp_data.put(KEY_EMAIL, ((AccountCredentials) obj).accountId);
                            temp_data.put(KEY_PASSWORD, ((AccountCredentials) obj).accountPass);
                            // registerUser starts a new request whose result comes back through
                            // this method as a registration, so the original listener ends up with
                            // the sign-in result.
                            registerUser(aType, listener, temp_data, false);
                        }
                        else if(aType == AuthenticationType.CLEENG) {
                            RegistrationData temp_data = new RegistrationData(aType);
                            for(Node child : response_node.getChildWithName("Profile").getChildrenWithName("Entry")) {
                                String name = child.getTextForChild("Key");
                                String value = child.getTextForChild("Value");
                                if(name.equals("first_name")) {
                                    temp_data.put(KEY_FIRST_NAME, value);
                                }
                                else if(name.equals("last_name")) {
                                    temp_data.put(KEY_LAST_NAME, value);
                                }
                                else if(name.equals("birth_date")) {
                                    temp_data.put(KEY_DOB, value);
                                }
                            }
                            temp_data.put(KEY_EMAIL, ((AccountCredentials) obj).accountId);
                            temp_data.put(KEY_PASSWORD, ((AccountCredentials) obj).accountPass);
                            // Same steps as the ONESPORT branch, with the CLEENG type carried into
                            // the registration data.
                            registerUser(aType, listener, temp_data, false);
                        }
                    }
                    else {
                        if(listener != null)
                            listener.onFailure(type, responseCode, new SSOErrorResponse(response_node, responseCode));
                    }
                    break;
                case REGISTER :
                case AUTHENTICATE :
                    AuthenticationType authType = ((SSOCredentials)obj).getAuthenticationType();
                    DLog.v("YCAuth", "Successfully retrieved YC Ticket, storing and returning to caller. For auth type: " + authType);
                    DLog.v("YCAuth", "Yinz id: : "+response_node.getTextForChild("YinzId"));
                    AuthTicketInfo authInfo = (AuthTicketInfo) result.getResource();

                    RxBus.getInstance().post(new AnalyticsEventSSOAuthComplete(true, AuthenticationType.BELRAVEL, authInfo.accountCreated));
                    // setAuthInfo must run before requestAuthedUserAccounts and
                    // getBasicUserProfile below, because both return at once while authenticated
                    // is false.
                    setAuthInfo(context, authInfo);
                    String yinzId = response_node.getTextForChild("YinzId");
                    setYinzId(context, yinzId);
                    AnalyticsManager.setYinzId(context, yinzId, authInfo.ticket);
                    setAuthType(context, AuthenticationType.NONE);
                    // authList is a set, so adding a type that is already linked leaves it
                    // unchanged, and the full set is persisted either way.
                    addAuthedUserAccount(context, authType);
                    requestAuthedUserAccounts(null);

                    if (BetterC2DMManager.isRegistered())
                        setupPushforSSO();

                    if (authType == AuthenticationType.TICKETMASTER){
                        AccountCredentials creds = (AccountCredentials) obj;
                        TicketmasterManager.setUserName(context, creds.accountId);
                        TicketmasterManager.setPin(creds.accountPass);
                        // Ticketmaster keeps the account id and pass from the credentials, plus
                        // the new ticket and its absolute expiration string.
                        TicketmasterManager.setAuthInfo(context, authInfo.ticket, authInfo.expiration_abs_string);
                    }

                    if (authType == AuthenticationType.VERITIX){
                        AccountCredentials creds = (AccountCredentials) obj;
                    }

                    if (authType == AuthenticationType.ONESPORT){
                        if (obj instanceof AccountCredentials) {
                            AccountCredentials creds = (AccountCredentials) obj;
                        }
                        else {
                            RegistrationData data = (RegistrationData) obj;
                        }
                    }

                    if (authType == AuthenticationType.CLEENG){
                        if (obj instanceof AccountCredentials) {
                            AccountCredentials creds = (AccountCredentials) obj;
                        }
                        else {
                            RegistrationData data = (RegistrationData) obj;
                        }
                    }

                    if (authType == AuthenticationType.FIVE_HUNDRED_FRIENDS && obj instanceof AccountCredentials) {
                        AccountCredentials creds = (AccountCredentials) obj;
                    }

                    // The listener is also handed to getBasicUserProfile below, so it is called
                    // again with GET_COMBINED_PROFILE once the profile arrives. Callers tell the
                    // two calls apart by request type.
                    if(listener != null)
                        listener.onSuccess(type, authInfo);

                    if(token != null)
                        token = null;
                    // Ticketmaster Archtics and GalroTro logins request only id_global, plus
                    // galrotro_crm_id for GalroTro, instead of the full combined profile.
                    if (authType != AuthenticationType.TICKETMASTER_ARCHTICS &&
                            authType != AuthenticationType.GALROTRO)
                        getBasicUserProfile(listener);
                    else {
                        try {
                            segmentsToUpdate.add("id_global");
                            if (authType == AuthenticationType.GALROTRO)
                                segmentsToUpdate.add("galrotro_crm_id");
                            getBasicUserProfile(listener, segmentsToUpdate);
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    // Tells profile listeners that this account's segment is linked, which starts
                    // a fetch of that segment.
                    updateProfileListenerData(authType, true);

                    RxBus.getInstance().post(new UserSSOEvent(true));
                    break;

                case AVAILABLE :
                    DLog.v("YCAuth", "200 Response from available check, now checking response");
                    // A 200 only means the check ran. The AvailabilityCheck decides which listener
                    // method is called.
                    AvailabilityCheck check = (AvailabilityCheck) result.getResource();
                    if(check.isAvailable()) {
                        if(listener != null)
                            listener.onSuccess(type, null);
                    }
                    else {
                        if(listener != null) {
                            String errorTitle = context.getResources().getString(R.string.yc_account_account_exist_title);
                            String errorMessage = context.getResources().getString(R.string.yc_account_account_exist_message);
                            listener.onFailure(type, responseCode, new SSOErrorResponse(response_node, responseCode, errorTitle, errorMessage));
                        }
                    }
                    break;
                case LINK_ACCOUNT:
                    // obj must be AccountCredentials. Ticketmaster and Veritix receive the current
                    // BelraVel ticket and expiration.
                    AccountCredentials creds = (AccountCredentials) obj;
                    DLog.v("YCAuth", "Successfully linked account, returning to caller, storing auth type: " + creds.accountType);
                    addAuthedUserAccount(context, creds.accountType);
                    requestAuthedUserAccounts(null);

                    if (creds.accountType == AuthenticationType.TICKETMASTER) {
                        TicketmasterManager.setUserName(context, creds.accountId);
                        TicketmasterManager.setPin(creds.accountPass);
                        TicketmasterManager.setAuthInfo(context, accessTicket, tokenExpiration);
                    }
                    if (creds.accountType == AuthenticationType.VERITIX) {

                        Log.v("YCAuth", "In block for Veritix");
                        VeritixManager.setAuthInfo(context, accessTicket, tokenExpiration);
                    }
                    if (token != null)
                        token = null;

                    if(listener != null)
                        listener.onSuccess(type, null);

                    break;
                case UNLINK_ACCOUNT:
                    AuthenticationType unlinkedType = (AuthenticationType) obj;
                    DLog.v("YCAuth", "Successfully unlinked account, returning to caller, removing auth type: "+unlinkedType);
                    // Only the local set changes here. No third-party manager is logged out when
                    // its account is unlinked.
                    removeAuthedUserAccount(context, unlinkedType);
                    if (token != null)
                        token = null;
                    if(listener != null)
                        listener.onSuccess(type, null);
                    break;
                case GET_PROFILE_SEGMENT:
                case GET_DEVICE_PROFILE_SEGMENT:
                case UPDATE_DEVICE_PROFILE_SEGMENT:
                    DLog.v("YCAuth|Profile", "Successfully retrieved profile, returning to caller");
                    // The data is passed through unchanged and not stored. Only the combined
                    // profile updates the cached user profile.
                    ProfileData data = (ProfileData) result.getResource();
                    if(listener != null)
                        listener.onSuccess(type, data);
                    break;
                case UPDATE_PROFILE_SEGMENT:
                    DLog.v("YCAuth|Profile", "Successfully UPDATED profile segment, returning to caller");
                    ProfileData segmentData = (ProfileData) result.getResource();
                    if (token != null)
                        token = null;
                    if(listener != null)
                        listener.onSuccess(type, segmentData);

                    // After the segment result, linkages and the combined profile are reloaded
                    // with the same listener, which refreshes the cached profile.
                    loadUserData(listener);
                    break;
                case GET_COMBINED_PROFILE :
                    // The combined profile is merged into the cached one, a non-empty yinz id
                    // replaces the stored id, and a non-empty ticketing id replaces
                    // ticketingToken.
                    DLog.v("YCAuth|Profile", "Successfully retrieved profile, returning to caller");ProfileData profile_data = (ProfileData) result.getResource();

                    RxBus.getInstance().post(new AnalyticsProfileUpdatedEvent(profile_data));
                    updateStoredUserProfile(context, profile_data);

                    String yinz = profile_data.getYinzId();
                    if(yinz != null && yinz.length() > 0) {
                        setYinzId(context, yinz);
                        AnalyticsManager.setYinzId(context, yinz, accessTicket);
                    }

                    if(listener != null)
                        listener.onSuccess(type, profile_data);

                    RxBus.getInstance().post(new UserProfileLoadedEvent());

                    if (!TextUtils.isEmpty(profile_data.getTicketingID())) {
                        ticketingToken = profile_data.getTicketingID();

                    }

                    if (combinedProfileListener != null && profile_data != null){
                        Log.d("YCAuth|Seg|Profile", "Success getting profile");
                        HashMap<String, String> dataMap = new HashMap<>();
                        for(Map.Entry<String, ProfileValue> entry : profile_data.entrySet()) {
                            dataMap.put(entry.getKey(), entry.getValue().value);
                        }

                        // The pending one-shot listener gets the flattened profile under the
                        // segment name COMBINED and is then cleared, so it fires once per
                        // GetYCProfileForSegment event.
                        combinedProfileListener.linkedProfileAvailable(true, true, "COMBINED", dataMap);
                        combinedProfileListener = null;
                    }
                    break;
                case GET_SEAT_INFO :
                    SeatInfo seatInfo = (SeatInfo) result.getResource();
                    setLatestSeatInfo(context, seatInfo);
                    if(listener != null) {
                        listener.onSuccess(type, seatInfo);
                    }
                    break;
                case GET_ACCOUNT_LINKAGES :

                    // handleSSOGateLinkUnlink must run before setAuthedUserAccounts because it
                    // compares the new list with the old authList. An empty or missing list keeps
                    // the stored set.
                    LinkedAccounts accounts = (LinkedAccounts) result.getResource();
                    boolean handleAllAccounts = false;
                    if(obj instanceof Boolean)
                        handleAllAccounts = (boolean) obj;
                    if(accounts != null && accounts.size() > 0) {

                        handleSSOGateLinkUnlink(accounts, handleAllAccounts);
                        setAuthedUserAccounts(context, accounts);

                    }
                    if(listener != null) {
                        listener.onSuccess(type, null);
                    }
                    break;
                case PW_RESET_BEGIN :
                    DLog.v("YCAuth", "Successful Reset BEGIN, returning to caller");
                    if(listener != null)
                        listener.onSuccess(type, null);
                    break;
                case PW_RESET_VALIDATE :
                    DLog.v("YCAuth", "Successful Reset VALIDATE, returning to caller");
                    if(listener != null)
                        listener.onSuccess(type, null);
                    break;
                case PW_RESET_END :
                    DLog.v("YCAuth", "Successful Reset END, returning to caller");
                    if(listener != null)
                        listener.onSuccess(type, null);
                    break;
                case GET_YC_DEVICE_TOKEN:
                    DLog.v("YCAuth", "Successful, returning to caller");
                    // The DeviceToken is handed back unchanged. Storing it is left to the
                    // listener, as registerInDeviceStore does.
                    DeviceToken deviceToken = (DeviceToken) result.getResource();
                    if(listener != null)
                        listener.onSuccess(type, deviceToken);
                    break;
            }
        }
        else if(responseCode == 401) {
            // A 401 on any request ends the local session before the listener is called, so the
            // listener already sees a logged-out state. Without a server error body the code
            // passed is CODE_YC_TICKET_EXPIRED instead of 401.
            DLog.v("YCAuth", "Received 401 from server for request type: "+type.name());

            RxBus.getInstance().post(new AnalyticsEventSSOAuthComplete(false, AuthenticationType.BELRAVEL, false));

            logoutSync(context);
            if(errorResponse != null) {
                String errorTitle = errorResponse.errorTitle;
                String errorMessage = errorResponse.errorMessage;
                if(listener != null)
                    listener.onFailure(type, responseCode, errorResponse);
            }
            else {
                String errorTitle = context.getResources().getString(R.string.yc_account_session_expired_title);
                String errorMessage = context.getResources().getString(R.string.yc_account_session_expired_message);
                if(listener != null)
                    listener.onFailure(type, AccountRequestListener.CODE_YC_TICKET_EXPIRED,
                            new SSOErrorResponse(response.getResponseNode(), responseCode, errorTitle, errorMessage));
            }

        }
        else if(responseCode == 403) {
            // obj is decoded to credentials and their type, or to a bare auth type as unlink and
            // availability pass it. Other objects leave both null.
            DLog.v("YCAuth", "Received 403 from server.  Request type is " + type);

            SSOCredentials creds = null;
            AuthenticationType aType = null;
            if(obj instanceof SSOCredentials) {
                creds = (SSOCredentials) obj;
                aType = creds.getAuthenticationType();
            }
            if(obj instanceof AuthenticationType) {
                aType = (AuthenticationType) obj;
            }
            switch(type) {
                // A 403 on authenticate means no BelraVel account exists. For ONESPORT and CLEENG a
                // verify call follows, which may register the user. Other types get no listener
                // callback here before falling into the shared 403 handling below.
                case AUTHENTICATE :
                    RxBus.getInstance().post(new AnalyticsEventSSOAuthComplete(true, AuthenticationType.BELRAVEL, false));

                    DLog.v("YCAuth", "Received 403 from server from Authentication.  Usually means no YC account exists.");
                    if(aType == AuthenticationType.ONESPORT) {
                        if(creds != null)
                            verifyUserAccount(AuthenticationType.ONESPORT, creds, listener);
                    }
                    else if(aType == AuthenticationType.CLEENG) {
                        if(creds != null)
                            verifyUserAccount(AuthenticationType.CLEENG, creds, listener);
                    }
                    RxBus.getInstance().post(new UserSSOEvent(false));
                    break;

                // Returns directly, so the shared 403 handling below does not call the listener a
                // second time.
                case LINK_ACCOUNT:
                    DLog.v("YCAuth", "Received 403 from server in Link Additional Account.  Usually means nvalid ticket plan or duplicate link request.");
                    if(errorResponse != null) {
                        if(listener != null)
                            listener.onFailure(type, responseCode, errorResponse);
                    }
                    else {
                        DLog.v("YCAuth", "Connection data null in /link 403 block, returning generic hardcoded message");
                        if(listener != null) {
                            String errorTitle = context.getResources().getString(R.string.generic_error_title);
                            String errorMessage = context.getResources().getString(R.string.yc_account_generic_request_error);
                            listener.onFailure(type, responseCode, new SSOErrorResponse(response_node, responseCode, errorTitle, errorMessage));
                        }
                    }
                    return;
                // Calls the listener only when a server error body exists. In either case
                // UserSSOEvent(false) is posted and the shared handling is skipped.
                case REGISTER :
                    if(listener != null && errorResponse != null) {
                        listener.onFailure(type, responseCode, errorResponse);
                    }
                    RxBus.getInstance().post(new UserSSOEvent(false));
                    return;
                default:
                    break;
            }
            // Reached by AUTHENTICATE and by every request type without its own case. A missing
            // error body is replaced by the localized generic texts.
            DLog.v("YCAuth", "Received 403 from server, default block");
            if(errorResponse != null) {
                if(listener != null)
                    listener.onFailure(type, responseCode, errorResponse);
            }
            else {
                DLog.v("YCAuth", "Connection data null in /link 403 block, returning generic hardcoded message");
                if(listener != null) {
                    String errorTitle = context.getResources().getString(R.string.generic_error_title);
                    String errorMessage = context.getResources().getString(R.string.yc_account_generic_request_error);
                    listener.onFailure(type, responseCode, new SSOErrorResponse(response_node, responseCode, errorTitle, errorMessage));
                }
            }
        }
        else {
            // Any other status leaves the session untouched and fails the listener with the
            // server's error body, or with the generic texts when there is none.
            DLog.v("YCAuth", "Failed to retrieve YC Ticket in request(), returning to caller");
            if(errorResponse != null) {
                if(listener != null)
                    listener.onFailure(type, responseCode, errorResponse);
            }
            else {
                DLog.v("YCAuth", "Connection data null, returning generic hardcoded message");
                if(listener != null) {
                    String errorTitle = context.getResources().getString(R.string.generic_error_title);
                    String errorMessage = context.getResources().getString(R.string.yc_account_generic_request_error);
                    listener.onFailure(type, responseCode, new SSOErrorResponse(response_node, responseCode, errorTitle, errorMessage));
                }
            }
        }
    }

    //Notifies profile listeners about accounts that were linked or unlinked since the last stored list
    private static void handleSSOGateLinkUnlink(LinkedAccounts newAccounts, boolean isWebSSOLogin) {
        // Only a size change is compared. Old {FACEBOOK, TICKETMASTER} and new [FACEBOOK] report
        // TICKETMASTER as unlinked. Old {FACEBOOK} and new [FACEBOOK, AXS] report AXS as linked.
        // Equal sizes, or a null authList, report nothing unless this is a web login, which
        // refreshes the first new account.
        if(authList != null && (authList.size() != newAccounts.size())) {
            if(authList.size() > newAccounts.size()) {
                for(AuthenticationType type : authList) {
                    if(!newAccounts.contains(type)) {
                        //Unlink type of type
                        updateProfileListenerData(type, false);
                    }
                }
            }
            else {
                for(AuthenticationType type : newAccounts) {
                    if(!authList.contains(type)) {
                        //link type of type
                        updateProfileListenerData(type, true);
                    }
                }
            }
        }
        else if(isWebSSOLogin) {
            updateProfileListenerData(newAccounts.get(0), true);
        }
    }

    /**
     * Treats every linked type as newly linked and re-fetches each segment. It needs authList to
     * be non-null, which initialization and logout ensure.
     */
    public static void forceRefreshProfileData() {
        for(AuthenticationType type : authList) {
            updateProfileListenerData(type, true);
        }
    }

    /**
     * Maps the auth type to its profile segment name through ProfileData, then refreshes or clears
     * that segment for profile listeners.
     */
    public static void updateProfileListenerData(AuthenticationType aType, boolean link) {

        updateProfileListenerData(ProfileData.getSegmentFromAuthType(aType), link);
    }

    /**
     * Linking fetches the segment on the io scheduler and notifies listeners on the main thread
     * with the flattened values. An error notifies failure with an empty map, and a null result
     * notifies no one. Unlinking notifies at once with an empty map and no request.
     */
    public static void updateProfileListenerData(final String segment, boolean link) {
        if(link) {
            getProfileSegmentObservable(segment)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ProfileData>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("YCAuth|Seg|Profile", e.toString());
                            notifyProfileListeners(false, true, segment, new HashMap<String, String>());
                        }

                        @Override
                        public void onNext(ProfileData data) {
                            if(data != null) {
                                Log.d("YCAuth|Seg|Profile", "Success getting profile");
                                HashMap<String, String> dataMap = new HashMap<>();
                                for(Map.Entry<String, ProfileValue> entry : data.entrySet()) {
                                    dataMap.put(entry.getKey(), entry.getValue().value);
                                }
                                notifyProfileListeners(true, true, segment, dataMap);
                            }
                        }
                    });
        }
        else {
            notifyProfileListeners(true, false, segment, new HashMap<String, String>());
        }

    }

    //region Logout Methods
    public static void logoutSync(Context context) {
        logoutSync(context, false, true);
    }
    /**
     * Clears the session in memory and in preferences, then logs out the third-party managers of
     * linked types. authList is replaced only after those checks, because isAccountLinked reads
     * it. A null context returns without changing anything.
     */
    public static void logoutSync(Context context, boolean forcedLogout, boolean checkForExtraAccounts) {

        if(context == null)
            return;

        DLog.v("YCAuth|SSO", "*****LOGGING OUT******** of YC Manager, setting auth type to NONE");
        // Recorded only when a session existed. The flag is also added to the default query
        // parameters, so later requests report it until setAuthInfo removes it.
        if (isUserAuthenticated() && forcedLogout) {
            WAS_LOGGED_IN_BEFORE_FORCE_LOGOUT = true;
            ConnectionFactory.DEFAULT_PARAMETERS.put("was_logged_in_before_force_log_out", String.valueOf(true));
        }

        UserProfileSessionCache.INSTANCE.logOut();

        accessTicket = null;
        YinzThirdPartyIntegrationManager.setAccessTicket(accessTicket);
        tokenExpiration = null;
        authenticated = false;
        username = "";
        yinzId = null;
        token = null;

        userProfile = new ProfileData();
        latestSeatInfo = new SeatInfo();

        // Only session keys are removed. The device token, SSO config, migration version,
        // ticketing token and terms records survive logout.
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.remove(PREFERENCE_ACCESS_TOKEN);
        editor.remove(PREFERENCE_YINZ_ID);
        editor.remove(PREFERENCE_EXPIRATION);
        editor.remove(PREFERENCE_AUTHORIZED);
        editor.remove(PREFERENCE_USERNAME);
        editor.remove(PREFERENCE_USER_PROFILE);
        editor.remove(PREFERENCE_SEAT_INFO);
        editor.remove(PREFERENCE_AUTH_LIST);
        editor.remove(PREFERENCE_SEGMENTATION_TOKEN);
        editor.remove(PREFERENCE_AUTH_TYPE);
        editor.remove(PREFERENCE_SEGMENTATION_TOKEN);
        editor.putBoolean(PREFERENCE_WAS_LOGGED_IN_BEFORE_FORCE_LOGOUT, WAS_LOGGED_IN_BEFORE_FORCE_LOGOUT);
        editor.apply();

        ProfileHeadShotManager.deleteProfileHeadShotUrl(context);

        AnalyticsManager.clearYinzId(context);
        if(LoyaltyManager.YC_LOYALTY_ENABLED)
            LoyaltyManager.logoutSync(context);


        //Logout of third party social authentication managers
        DLog.v("SSO", "Logging user out.  Auth list is null: "+ (authList == null));
        if(authList != null) {
            for (AuthenticationType type : authList) {
                DLog.v("SSO", "Auth list entry: "+type);
            }
        }

        // Each third-party logout checks both the linked set and the deprecated authType, since
        // either can mark the account as in use.
        if(isAccountLinked(AuthenticationType.FACEBOOK) || authType == AuthenticationType.FACEBOOK) {
            DLog.v("SSO|Facebook", "Logging out facebook from sso logout");
            FacebookManager.logoutLocal(context);
        }
        else {
            DLog.v("SSO|Facebook", "NOT Logging out facebook from sso logout");
        }

        if(isAccountLinked(AuthenticationType.TICKETMASTER) || authType == AuthenticationType.TICKETMASTER){
            DLog.v("SSO|Ticketmaster", "Logging out Ticketmaster from sso logout");
            TicketmasterManager.logout(context);
        }
        else{
            DLog.v("SSO|Ticketmaster", "NOT Logging out ticketmaster from sso logout");
        }


        // These checks only log. No Archtics, GalroTro or AXS logout runs here.
        if (checkForExtraAccounts){
            if(isAccountLinked(AuthenticationType.TICKETMASTER_ARCHTICS) || authType == AuthenticationType.TICKETMASTER_ARCHTICS) {
                DLog.v("SSO|Ticketmaster|Arctics", "Logging out Ticketmaster from sso logout");

            }
            else{
                DLog.v("SSO|Ticketmaster|Arctics", "NOT Logging out ticketmaster from sso logout");
            }
            if(isAccountLinked(AuthenticationType.GALROTRO) || authType == AuthenticationType.GALROTRO) {
                DLog.v("SSO|GalroTro", "Logging out GalroTro from sso logout");

            }
            else{
                DLog.v("SSO|GalroTro", "NOT Logging out GalroTro from sso logout");
            }
            if(isAccountLinked(AuthenticationType.AXS) || authType == AuthenticationType.AXS) {
                DLog.v("SSO|AXS", "Logging out AXS from sso logout");
            }
            else{
                DLog.v("SSO|AXS", "NOT Logging out AXS from sso logout");
            }
        }

        if(isAccountLinked(AuthenticationType.VERITIX) || authType == AuthenticationType.VERITIX){
            DLog.v("SSO|Ticketmaster", "Logging out Ticketmaster from sso logout");
            VeritixManager.logout(context);
            IntegrationEventManager.performActionEvent("sso login event action type", "linked-veritix");
        }
        else {
            DLog.v("SSO|Veritix", "NOT Logging out veritix from sso logout");
        }

        if((authList != null && authList.contains(AuthenticationType.ONESPORT)) || authType == AuthenticationType.ONESPORT) {
            DLog.v("SSO|OneSport", "Logging out OneSport from sso logout");
            OneSportManager.logout(context);
        }
        else {
            DLog.v("SSO|OneSport", "NOT Logging out OneSport from sso logout");
        }

        if((authList != null && authList.contains(AuthenticationType.CLEENG)) || authType == AuthenticationType.CLEENG) {
            DLog.v("SSO|Cleeng", "Logging out Cleeng from sso logout");
            CleengManager.logout(context);
        }
        else {
            DLog.v("SSO|Cleeng", "NOT Logging out Cleeng from sso logout");
        }

        if(!isAccountLinked(AuthenticationType.AXS) && (authType != AuthenticationType.AXS)){
            DLog.v("SSO|AXS", "NOT Logging out AXS from sso logout");
        }else{
            DLog.v("SSO|AXS", "Logging out AXS from sso logout");
        }

        if((authList != null && authList.contains(AuthenticationType.GIGYA)) || isAccountLinked(AuthenticationType.GIGYA)) {
            DLog.v("SSO|Gigya", "Logging out Gigya from sso logout");
        }
        else {
            DLog.v("SSO|Gigya", "NOT Logging out Gigya from sso logout");
        }

        if((authList != null && authList.contains(AuthenticationType.NFL_ID)) || isAccountLinked(AuthenticationType.NFL_ID)) {
            DLog.v("SSO|Gigya/NFL_ID", "Logging out NFL_ID from sso logout");
        } else {
            DLog.v("SSO|Gigya", "NOT Logging out Gigya from sso logout");

        }

        // Push is re-registered after authenticated has become false, so the registration callback
        // turns the SSO notification tags off.
        if(BetterC2DMManager.isRegistered())
            setupPushforSSO();

        authList = new AuthedUserAccounts();
        authType = AuthenticationType.NONE;

        RxBus.getInstance().post(new UserSSOEvent(false));
        RxBus.getInstance().post(new AnalyticsEventSSOLogout());

        YinzThirdPartyIntegrationManager.ycSSOLogout();
        YinzThirdPartyIntegrationManager.setLoginStatus(false);

        if (AdobeManager.ADOBE_ENABLED)
            AdobeManager.ContextVariables.clearNflIdAccountVars();
    }

    /**
     * Logs out, clears the force logout flag and stores the given app version as the last version
     */
    public static void forceLogoutSync(Context context, int version) {
        // Uses a normal, not forced, logout, so WAS_LOGGED_IN_BEFORE_FORCE_LOGOUT is not set here.
        logoutSync(context);
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        prefs.edit().putBoolean(BelravelAccountManager.PREFERENCE_FORCE_LOGOUT, false).apply();
        prefs.edit().putInt(BelravelAccountManager.PREFRENCE_LAST_VERSION, version).apply();
    }


    /**
     * For a full customization of landing pages relating to SSO, use this method in YC Init to
     * return a prepared intent
     * */
    public static void customizeLandingPage(CustomLandingPage landingPageHandler) {
        customLandingPageHandler = landingPageHandler;
    }

    /**
     * Builds the SSO landing page intent for a feature, using the custom handler when one is set
     * */
    public static Intent initLandingPage(Context context, String featureId, YCUrl ycUrl, boolean embedded, String infoGateId, boolean alwaysShowForm) {
        // A custom handler from customizeLandingPage takes over and never receives the info gate
        // id or the always-show flag. Otherwise the promo type picks the page: both BELRAVEL types
        // open AuthInfoGateLandingActivity and differ only in the login-flow flag; BUTTONS and
        // DEFAULT open SSOLandingActivity; AFL opens AflSSOLandingActivity. Any other type returns
        // null.
        if(context == null || TextUtils.isEmpty(featureId)) {
            return null;
        }
        Intent promoIntent = null;

        if(customLandingPageHandler != null) {
            promoIntent = customLandingPageHandler.init(context, featureId, ycUrl, embedded);
        } else {
            SSOConfigData.SSOPromoType promoType = getLandingPromoConfig(featureId).promoType;

            switch(promoType) {
                case BELRAVEL_LOGIN :
                    promoIntent = new Intent(context, AuthInfoGateLandingActivity.class);
                    promoIntent.putExtra("auth info gate feature id", featureId);
                    promoIntent.putExtra("info gate id", infoGateId);
                    promoIntent.putExtra("auth info gate feature ycurl", ycUrl);
                    promoIntent.putExtra("auth info gate always launch form", alwaysShowForm);
                    promoIntent.putExtra("auth info gate is login flow", true);
                    break;
                case BELRAVEL_REGISTER :
                    promoIntent = new Intent(context, AuthInfoGateLandingActivity.class);
                    promoIntent.putExtra("auth info gate feature id", featureId);
                    promoIntent.putExtra("info gate id", infoGateId);
                    promoIntent.putExtra("auth info gate feature ycurl", ycUrl);
                    promoIntent.putExtra("auth info gate always launch form", alwaysShowForm);
                    promoIntent.putExtra("auth info gate is login flow", false);
                    break;
                case BUTTONS :
                case DEFAULT :
                    promoIntent = new Intent(context, SSOLandingActivity.class);
                    promoIntent.putExtra("sso feature id", featureId);
                    promoIntent.putExtra("sso feature embedded", embedded);
                    promoIntent.putExtra("info gate id", infoGateId);
                    promoIntent.putExtra("auth info gate always launch form", alwaysShowForm);
                    if(ycUrl != null) {
                        // The SSO and AFL pages take the url as a string, while the info gate
                        // pages receive the YCUrl object itself.
                        promoIntent.putExtra("sso feature ycurl", ycUrl.toStringUrl());
                    }
                    break;
                case AFL :
                    promoIntent = new Intent(context, AflSSOLandingActivity.class);
                    promoIntent.putExtra("AflSSOLandingActivity Extra Feature Id", featureId);
                    if(ycUrl != null) {
                        promoIntent.putExtra("AflSSOLandingActivity Extra YC Url", ycUrl.toStringUrl());
                    }
                    break;
            }
        }
        return promoIntent;
    }

    /**
     * Create a PromoIntent for a given featureId by looking at the config
     */
    public static Intent initLandingPage(Context context, String featureId, YCUrl ycUrl,  boolean embedded) {
        return initLandingPage(context, featureId, ycUrl, embedded, null, false);
    }

    public static Intent initLandingPage(Context context, String featureId, YCUrl ycUrl) {
        return initLandingPage(context, featureId, ycUrl, false, null, false);
    }

    /**
     * Opts back in to push, then sets the SSO notification tags to match the session state at the
     * moment registration succeeds. Errors are only logged.
     */
    private static void setupPushforSSO() {
        BetterC2DMManager.optIn(true, new BetterC2DMManager.RegistrationListener() {
            @Override
            public void onRegistrationSuccess(BetterC2DMManager.C2DMCode success) {
                DLog.v("SSO|C2DM", "Successfully re-registered user for push");
                //We also want to have an update to the c2dm settings here
                if(isUserAuthenticated()) {
                    enableSSOTags();
                }
                else {
                    disableSSOTags();
                }

            }

            @Override
            public void onRegistrationError(BetterC2DMManager.C2DMCode error) {
                DLog.v("SSO|C2DM", "Failed to re-register user for push");
            }

            @Override
            public void onSettingsUpdateSuccess() {}
            @Override
            public void onSettingsUpdateError() {}
        });
    }

    /**
     * Stops at the first tag whose id is PENS_POINTS or SSO_EXCLUSIVES, so only one of the two is
     * turned on: whichever comes first in the tag list.
     */
    private static void enableSSOTags() {

        ArrayList<NotificationTag> tagsData = BetterC2DMManager.getTagData();
        for(NotificationTag tag : tagsData) {
            if(tag.tag_id.equals("PENS_POINTS")) {
                BetterC2DMManager.updateSetting("PENS_POINTS", true, null);
                break;
            }
            else if(tag.tag_id.equals("SSO_EXCLUSIVES")) {
                BetterC2DMManager.updateSetting("SSO_EXCLUSIVES", true, null);
                break;
            }
        }
    }

    /**
     * Mirrors enableSSOTags: only the first matching tag in the list is turned off.
     */
    private static void disableSSOTags() {
        ArrayList<NotificationTag> tagsData = BetterC2DMManager.getTagData();

        for(NotificationTag tag : tagsData) {
            if(tag.tag_id.equals("PENS_POINTS")) {
                BetterC2DMManager.updateSetting("PENS_POINTS", false, null);
                break;
            }
            else if(tag.tag_id.equals("SSO_EXCLUSIVES")) {
                BetterC2DMManager.updateSetting("SSO_EXCLUSIVES", false, null);
                break;
            }
        }
    }
    //endregion

    public static void setAuthInfo(Context context, AuthTicketInfo newTicket) {

        DLog.v("YCAuth", "Setting new YC token: ");
        // Only the last five characters of each ticket are logged. A ticket shorter than five
        // characters throws from substring, which is caught, so logging cannot stop the update
        // below.
        try {
            DLog.v("YCAuth", "---------Token Refresh------------");
            String oldTicket = accessTicket != null ? accessTicket : "empty value";
            DLog.v("YCAuth", "Old YC token: "+oldTicket.substring(oldTicket.length()-5));
            DLog.v("YCAuth", "New YC token: "+newTicket.ticket.substring(newTicket.ticket.length()-5));
            DLog.v("YCAuth", "----------------------------------");
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        accessTicket = newTicket.ticket;
        YinzThirdPartyIntegrationManager.setAccessTicket(accessTicket);
        // The relative expiration string is stored here, while Ticketmaster receives the absolute
        // one from callbackForSSOMethod.
        tokenExpiration = newTicket.expiration_rel_string;
        authenticated = true;
        YinzThirdPartyIntegrationManager.setLoginStatus(true);

        // A new sign-in clears the forced-logout mark in memory, in the default request parameters
        // and in preferences.
        WAS_LOGGED_IN_BEFORE_FORCE_LOGOUT = false;
        if (ConnectionFactory.DEFAULT_PARAMETERS.containsKey("was_logged_in_before_force_log_out")) {
            ConnectionFactory.DEFAULT_PARAMETERS.remove("was_logged_in_before_force_log_out");
        }

        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString(PREFERENCE_ACCESS_TOKEN, accessTicket);
        editor.putString(PREFERENCE_EXPIRATION, tokenExpiration);
        editor.putBoolean(PREFERENCE_AUTHORIZED, authenticated);
        editor.putBoolean(PREFERENCE_WAS_LOGGED_IN_BEFORE_FORCE_LOGOUT, WAS_LOGGED_IN_BEFORE_FORCE_LOGOUT);
        editor.apply();
    }

    /**
     * Updates the static token pair first, then persists both values in one apply.
     */
    public static void setDeviceInfo(Context context, DeviceToken deviceToken) {

        DLog.v("YCAuth|Device|SSO", "Setting new device token: ");

        ycDeviceToken = deviceToken.deviceToken;
        ycDeviceTokenExpiration = deviceToken.expireTime;
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString(PREFERENCE_DEVICE_TOKEN, ycDeviceToken);
        editor.putString(PREFERENCE_DEVICE_TOKEN_EXPIRATION, ycDeviceTokenExpiration);
        editor.apply();
    }

    /**
     * Returns the stored token only while AccountUtils.isTokenValid accepts it together with its
     * expiration; otherwise it returns "", which makes registerInDeviceStore fetch a new one.
     * Missing entries read as "".
     */
    public static String getDeviceInfo(Context context) {

        DLog.v("YCAuth|Device|SSO", "Get existing device token");
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        String c2dmDeviceToken = preferences.getString(PREFERENCE_DEVICE_TOKEN, "");
        String expirationDeviceToken = preferences.getString(PREFERENCE_DEVICE_TOKEN_EXPIRATION, "");
        boolean isValidC2DMDeviceToken = AccountUtils.isTokenValid(c2dmDeviceToken, expirationDeviceToken);
        return isValidC2DMDeviceToken ? c2dmDeviceToken : "";
    }

    /**
     * The literal keys are the same strings as the two device-token preference constants. Only the
     * stored copy is removed; the static fields keep their values.
     */
    public static void removeDeviceInfo(Context context) {

        DLog.v("YCAuth", "Remove device token: expired");
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("Belravel account manager pref device token");
        editor.remove("Belravel account manager pref device token expiration");
        editor.apply();
    }

    public static void setYinzId(Context context, String id) {

        DLog.v("YCAuth", "Setting yinz ID: "+id);
        yinzId = id;
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString(PREFERENCE_YINZ_ID, yinzId);
        editor.apply();
    }

    /**
     * Never returns null. It gives "" before an id is known and after logout.
     */
    public static String getYinzId() {

        return yinzId == null ? "" : yinzId;
    }

    /**
     * Merges into the cached profile instead of replacing it, so fields missing from a partial
     * response keep their old values. image_url is the exception: when the new data lacks it, the
     * old value is removed first, and the head-shot url is then set from the profile without it.
     */
    public static void updateStoredUserProfile(Context context, ProfileData userProfile) {
        if(!userProfile.containsKey("image_url")) {
            BelravelAccountManager.userProfile.remove("image_url");
        }

        BelravelAccountManager.userProfile.merge(userProfile);

        ProfileHeadShotManager.setProfileHeadShotUrl(context, BelravelAccountManager.userProfile.getProfileImage());
        setUserProfile(context, BelravelAccountManager.userProfile);
    }

    /**
     * Gson failures are caught, and the legacy username is still updated to first and last name
     * joined by one space.
     */
    private static void setUserProfile(Context context, ProfileData userProfile) {
        try {
            SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            Gson gson = new Gson();
            String profileString = gson.toJson(userProfile);
            DLog.v("YCAuth|SSO|Profile", "Storing updated user profile data: "+profileString);

            editor.putString(PREFERENCE_USER_PROFILE, profileString);
            editor.apply();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        //Need to update the legacy name value
        setUserName(context, userProfile.getFirst() + " " + userProfile.getLast());
    }

    /**
     * Gson returns null for the empty default string, which is replaced by an empty ProfileData,
     * so callers always get an object.
     */
    private static ProfileData getStoredUserProfile(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String profileString = preferences.getString(PREFERENCE_USER_PROFILE, "");
        ProfileData profileData = gson.fromJson(profileString, ProfileData.class);
        if(profileData == null) {
            DLog.v("SSO|YCAuth|Profile", "Stored Profile data null");
            profileData = new ProfileData();
        }
        DLog.v("SSO|YCAuth|Profile", "Found Stored Profile data: "+profileString);

        return profileData;
    }

    /**
     * The record is stored under the current yinz id, which is "" when no one is signed in. The
     * whole map is re-serialized to preferences on each call.
     */
    public static void storeUserTnC(String tncId, boolean accepted, boolean push) {
        UserStateRecord newRecord = getUserRecord(getYinzId());
        if(newRecord == null)
            newRecord = new UserStateRecord();

        newRecord.updateTnCs(tncId, accepted, push);
        userStateRecords.put(getYinzId(), newRecord);

        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PREFERENCE_USER_RECORDS, new Gson().toJson(userStateRecords));
        editor.apply();
    }

    /**
     * Replaces the in-memory seat info and persists it as JSON. logoutSync removes the stored copy
     * and resets the field to an empty SeatInfo.
     */
    public static void setLatestSeatInfo(Context context, SeatInfo seatInfo) {
        latestSeatInfo = seatInfo;
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String seatString = gson.toJson(latestSeatInfo);
        DLog.v("YCAuth|SSO", "Setting seat info: "+seatString);
        editor.putString(PREFERENCE_SEAT_INFO, seatString);
        editor.apply();
    }

    /**
     * Gson returns null for the empty default string, so a missing entry gives an empty SeatInfo.
     */
    private static SeatInfo getStoredSeatInfo(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String seatString = preferences.getString(PREFERENCE_SEAT_INFO, "");
        SeatInfo seatInfo = gson.fromJson(seatString, SeatInfo.class);
        if(seatInfo == null) {
            DLog.v("SSO|YCAuth", "Stored Seat Info data null");
            seatInfo = new SeatInfo();
        }
        DLog.v("SSO|YCAuth", "Stored Seat info data: "+seatString);
        return seatInfo;
    }

    /**
     * Each change to authList rewrites the whole set to preferences as JSON, so memory and storage
     * stay in step. This method and the three after it follow the same rule.
     */
    public static void addAuthedUserAccount(Context context, AuthenticationType type) {
        authList.add(type);
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String listString = gson.toJson(authList);
        DLog.v("SSO|YCAuth", "adding authed account to list:" +type.name()+ "  Storing Authed Account list: "+listString);
        editor.putString(PREFERENCE_AUTH_LIST, listString);
        editor.apply();
    }

    public static void addAuthedUserAccounts(Context context, ArrayList<AuthenticationType> types) {
        for(AuthenticationType type : types) {
            authList.add(type);
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String listString = gson.toJson(authList);
        DLog.v("SSO|YCAuth", "adding authed accounts to list. Storing Authed Account list: "+listString);
        editor.putString(PREFERENCE_AUTH_LIST, listString);
        editor.apply();
    }

    /**
     * Replaces rather than merges: types missing from the server list are dropped, and duplicates
     * collapse because authList is a set.
     */
    public static void setAuthedUserAccounts(Context context, ArrayList<AuthenticationType> authedAccounts) {

        authList = new AuthedUserAccounts();
        for(AuthenticationType type : authedAccounts) {
            authList.add(type);
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String listString = gson.toJson(authList);
        DLog.v("SSO|YCAuth", "setting authed account list. Storing: "+listString);
        editor.putString(PREFERENCE_AUTH_LIST, listString);
        editor.apply();
    }

    public static void removeAuthedUserAccount(Context context, AuthenticationType type) {
        authList.remove(type);
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String listString = gson.toJson(authList);
        DLog.v("SSO|YCAuth", "adding authed account to list:" +type.name()+ "  Storing Authed Account list: "+listString);
        editor.putString(PREFERENCE_AUTH_LIST, listString);
        editor.apply();
    }

    public static AuthedUserAccounts getStoredAuthedUserAccounts(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String listString = preferences.getString(PREFERENCE_AUTH_LIST, "");
        // Gson returns null for the empty default string, giving an empty set.
        AuthedUserAccounts authList = gson.fromJson(listString, AuthedUserAccounts.class);
        if(authList == null) {
            DLog.v("SSO|YCAuth", "Enrolled User List null");
            authList = new AuthedUserAccounts();
        }

        //OneSport is deprecated as a linked account, this is here mostly as a legacy filter in case we
        //find OneSport as an account in stored auth list
        authList.remove(AuthenticationType.ONESPORT);
        // OneSportManager.logout runs on every read, whether or not a OneSport entry was found.
        OneSportManager.logout(context);

        DLog.v("SSO|YCAuth", "Stored Authed Account list: "+listString);
        return authList;
    }

    @Deprecated
    public static void setUserName(Context context, String newUserName) {

        // Only updated from setUserProfile and read through the deprecated getUserName. logoutSync
        // resets it to "".
        username = newUserName;
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString(PREFERENCE_USERNAME, username);
        editor.apply();
    }

    @Deprecated
    public static void setAuthType(Context context, AuthenticationType type) {

        authType = type;
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString(PREFERENCE_AUTH_TYPE, authType.name());
        editor.apply();
    }

    /**
     * A missing entry gives a new empty map, so getUserRecord and storeUserTnC can write into it
     * without null checks.
     */
    private static UserStateRecords getStoredUserRecords() {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String listString = preferences.getString(PREFERENCE_USER_RECORDS, "");
        if(DEBUG)
            DLog.v("SSO|Loyalty", "TnCs retreived from storage: "+listString);
        UserStateRecords userStateRecords = gson.fromJson(listString, UserStateRecords.class);
        if(userStateRecords == null) {
            DLog.v("SSO|Loyalty", "TnC Records null, creating new map");
            userStateRecords = new UserStateRecords();
        }
        return userStateRecords;
    }

    /**
     * An empty string clears the favorites. Otherwise the comma-separated ids go to
     * FavoritePlayersSingleton, and each id also becomes a FavoritePlayer whose id and name are
     * both that id, written as a list to the private file fav_players. Example: "12,34" gives two
     * players. A saveState of -1 skips the CardRefreshEvent.
     */
    public static void updateFavPlayers(String playersStr, int saveState, Context mContext) {

        if(TextUtils.isEmpty(playersStr)) {
            FavoritePlayersSingleton.INSTANCE.removeFavoritePlayers(mContext);
            if(saveState != -1){
                RxBus.getInstance().post(new CardRefreshEvent(saveState));
            }
            return;
        }
        ArrayList<FavoritePlayer> playersList = new ArrayList<>();

        FavoritePlayersSingleton.INSTANCE.setFavoritePlayerIDs(mContext, playersStr);
        String[] players = playersStr.split(",");
        for(String name : players) {
            FavoritePlayer player = new FavoritePlayer(name, name, "", "", "");
            playersList.add(player);
        }
        try {
            FileOutputStream playersFile = mContext.openFileOutput("fav_players", Context.MODE_PRIVATE);
            ObjectOutputStream objectOut = new ObjectOutputStream(playersFile);
            objectOut.writeObject(playersList);
            objectOut.close();
            playersFile.close();
        } catch(IOException e) {
            e.printStackTrace();
        }

        if(saveState != -1){
            RxBus.getInstance().post(new CardRefreshEvent(saveState));
        }

    }

    /**
     * Carries a title alongside the message, so an Rx error handler can show both parts of an
     * account error.
     */
    public static class ObservableAuthException extends RuntimeException {
        private String title;
        public ObservableAuthException(String title, String message) {
            super(message);

            this.title = title;
        }
        public String getTitle() {
            return title;
        }
    }

    /**
     * Callback for every request method. It is called on the request's worker thread, and it can
     * be called more than once for one request, as after sign-in and segment updates.
     */
    public static interface AccountRequestListener {
        /**
         * Local error codes passed to onFailure in place of an HTTP status. 904 means the BelraVel
         * ticket expired or the session ended.
         */
        public static final int CODE_YC_TICKET_EXPIRED = 904;
        public static final int CODE_NO_AMEX_AUTH = 901;

        public void onSuccess(AccountRequestType requestType, Object responseData);
        public void onFailure(final AccountRequestType requestType, final int errorCode, final SSOErrorResponse errorResponse);
    }

    /**
     * Supplied through customizeLandingPage. initLandingPage returns whatever init returns,
     * including null.
     */
    public interface CustomLandingPage {
        Intent init(Context context, String featureId, YCUrl url, boolean embedded);
    }

}
