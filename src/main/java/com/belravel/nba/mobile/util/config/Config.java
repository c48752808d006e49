/*
 * Static configuration for the whole app process, set up in two phases. loadStaticConfig needs no
 * Context and wires resource ids into shared UI, loading and network classes. loadContextConfig
 * takes the Application context: it reads resources, loads the remote XML config batches, copies
 * their values into static flags across many feature classes, and starts feature managers only
 * when their base URL or flag is set. Because most state lives in public static fields here, in
 * BaseConfig and in other classes, call order matters: configFromXml must follow loadAppConfigs,
 * and the steps that read its flags must follow configFromXml. The navigation menu is fetched on
 * background threads with a segmentation-token header, stored in shared preferences and announced
 * on RxBus, and RxBus handlers fetch it again on preview, sign-in and forced-refresh events.
 */
package com.belravel.nba.mobile.util.config;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belravel.common.android.ads.AdData;
import com.belravel.common.android.ads.AdService;
import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.analytics.AdobeManager;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.bus.events.AdvertisingIdAvailableEvent;
import com.belravel.common.android.bus.events.ForceRefreshNavMenuEvent;
import com.belravel.common.android.bus.events.NetworkMenuLoadComplete;
import com.belravel.common.android.bus.events.PermissionAskedEvent;
import com.belravel.common.android.bus.events.PermissionGrantedEvent;
import com.belravel.common.android.bus.events.UserSSOConfigLoadedEvent;
import com.belravel.common.android.consents.YCConsentManager;
import com.belravel.common.android.loading.ListLoadingActivity;
import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.loading.autoupdate.AutoupdateManager;
import com.belravel.common.android.location.GeoFencedVenueActivity;
import com.belravel.common.android.location.GeoFencedVenueRxActivity;
import com.belravel.common.android.location.LocationCache;
import com.belravel.common.android.location.YinzGeoDispatcher;
import com.belravel.common.android.location.YinzLocationManager;
import com.belravel.common.android.location.events.LocationPermissionAskedEvent;
import com.belravel.common.android.location.events.LocationPermissionGrantedEvent;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.network.OkConnectionFactory;
import com.belravel.common.android.radio.RadioButtonListener;
import com.belravel.common.android.radio.RadioService;
import com.belravel.common.android.ui.ProgressSpinner;
import com.belravel.common.android.ui.Titlebar;
import com.belravel.common.android.ui.UiUtils;
import com.belravel.common.android.ui.calendar.CalendarView;
import com.belravel.common.android.ui.fonts.FontButton;
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.common.android.ui.menu.NavigationMenu;
import com.belravel.common.android.ui.menu.NavigationMenuEntry;
import com.belravel.common.android.ui.menu.NavigationSideMenuCardsEntry;
import com.belravel.common.android.ui.menu.NavigationSideMenuEntry;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.ui.menu.YinzToolbar;
import com.belravel.common.android.ui.menu.side.ExpandableNavigationMenu;
import com.belravel.common.android.ui.menu.side.SideNavigationMenu;
import com.belravel.common.android.ui.picker.SectionPicker;
import com.belravel.common.android.ui.picker.SectionPickerNumberAdapter;
import com.belravel.common.android.ui.picker.SectionPickerTypeAdapter;
import com.belravel.common.android.ui.tablet.StatsGroupHeaderRow;
import com.belravel.common.android.ui.tablet.StatsGroupStatRow;
import com.belravel.common.android.ui.tabs.YinzBottomTabBar;
import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.AppPackageInfoUtil;
import com.belravel.common.android.util.BitmapUtils;
import com.belravel.common.android.util.CarrierData;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.FontService;
import com.belravel.common.android.util.ImageCache;
import com.belravel.common.android.util.ResourceCache;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.ThumbnailCache;
import com.belravel.common.android.util.VideoSplashHelper;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.util.config.ConfigLoader;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.data.SegmentationToken;
import com.belravel.nba.mobile.accounts.events.ForceRefreshCardsListEvent;
import com.belravel.nba.mobile.accounts.events.ForceRefreshWaistbandEvent;
import com.belravel.nba.mobile.accounts.events.UserSSOEvent;
import com.belravel.nba.mobile.c2dm.BetterC2DMManager;
import com.belravel.nba.mobile.digitalcollectibles.DigitalCollectiblesManager;
import com.belravel.nba.mobile.draft.results.data.DraftDataCache;
import com.belravel.nba.mobile.gamestats.GameStatsCache;
import com.belravel.nba.mobile.gamestats.preview.PreviewActivity;
import com.belravel.nba.mobile.gamestats.recap.RecapActivity;
import com.belravel.nba.mobile.home.HomeActivity;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.home.data.HeadlinePhotoData;
import com.belravel.nba.mobile.home.fragment.NBAHomeFragment;
import com.belravel.nba.mobile.home.recycler.MediaRecyclerViewAdapter;
import com.belravel.nba.mobile.live.cameras.FencedCameraSelectionActivity;
import com.belravel.nba.mobile.live.highlights.HighlightActivity;
import com.belravel.nba.mobile.locator.WebLocatorActivity;
import com.belravel.nba.mobile.media.MediaActivity;
import com.belravel.nba.mobile.media.MediaIconFactory;
import com.belravel.nba.mobile.media.blogs.BlogActivity;
import com.belravel.nba.mobile.media.dockedplayer.DockedMediaPlayer;
import com.belravel.nba.mobile.media.news.ArticleFragment;
import com.belravel.nba.mobile.media.news.RedesignNewsArticleFragment;
import com.belravel.nba.mobile.media.photos.PhotoThumbsActivity;
import com.belravel.nba.mobile.newloyalty.NewLoyaltyManager;
import com.belravel.nba.mobile.personalizedjersey.PersonalizedJerseyManager;
import com.belravel.nba.mobile.picks.PicksManager;
import com.belravel.nba.mobile.playoffs.PlayoffsDataCache;
import com.belravel.nba.mobile.promotions.PromotionsManager;
import com.belravel.nba.mobile.reporting.NotificationActivity;
import com.belravel.nba.mobile.rewards.LoyaltyManager;
import com.belravel.nba.mobile.rewards.Row27Manager;
import com.belravel.nba.mobile.roster.coaches.CoachActivity;
import com.belravel.nba.mobile.settings.application.ApplicationSettingsActivity;
import com.belravel.nba.mobile.settings.application.HiddenSettingsActivity;
import com.belravel.nba.mobile.settings.events.InPreviewEvent;
import com.belravel.nba.mobile.statistics.player.PlayerActivity;
import com.belravel.nba.mobile.statistics.team.data.TeamDataCache;
import com.belravel.nba.mobile.survey.SurveyManager;
import com.belravel.nba.mobile.ticketmaster.TicketmasterManager;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.web.WebActivity;
import com.belravel.nba.mobileapp.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class Config extends BaseConfig {
	private static final String TAG = "Config";

	/**
	 * Read from the app_id string resource in loadContextConfig and null until then, so the league
	 * checks and getLeague, which call methods on it, need that call to have run first. The part
	 * before the first underscore is treated as the league, for example "NBA_TOR" gives "NBA".
	 */
	public static String APP_ID;
	/**
	 * Mirrors the saved article text size, copied here by configUserApplicationSettings; the
	 * field's 16 matches the fallback used when no preference is stored.
	 */
	public static int ARTICLE_TEXT_SIZE = 16;
	/**
	 * These flags start false and change only in configFromXml, and mostly only when the matching
	 * element is present in the loaded config; RATE_APP_PROMPT_ENABLED is not read from XML at all
	 * but set from isAFLApp.
	 */
	public static boolean SHOW_APP_RATE_DIALOG;
	public static boolean RATE_APP_PROMPT_ENABLED;
	public static boolean NOTIFICATIONS_ENABLED;
	public static boolean VZW_SHOW_TERMS;
	public static boolean GEOFENCED_APP_EVENTS_ENABLED;
	public static boolean HIDE_RADIO_BUTTON_FOR_OUT_OF_MARKET;
	public static boolean SHOW_TIMEZONE;
	/**
	 * Starts true; only a HasFavPlayerLimit element in the config changes it.
	 */
	public static boolean HAS_FAV_PLAYER_LIMIT = true;
	private static final String SOBEK_PREFS_FILE = "Sobek Agent Prefs File";

	/**
	 * Asset paths for custom fonts. When a path is empty, configFonts uses the platform default
	 * for the primary regular and bold faces and skips registering the other styles with
	 * FontService.
	 */
	public static String FONT_CUSTOM_REGULAR = "";
	public static String FONT_PRIMARY_BOLD = "";
	public static String FONT_PRIMARY_BOLD_ITALIC = "";
	public static String FONT_PRIMARY_ITALIC = "";
	public static String FONT_PRIMARY_REGULAR = "";
	public static String FONT_TITLE_BOLD = "";
	public static String FONT_TITLE_BOLD_ITALIC = "";
	public static String FONT_TITLE_ITALIC = "";
	public static String FONT_TITLE_REGULAR = "";

	/**
	 * Base URLs copied from string resources in loadContextConfig; several feature managers are
	 * started only when their URL is non-empty.
	 */
	public static boolean USE_LIVE_ASSET_MEDIA_CARDS;
	public static String BASE_CARDS_URL;
	public static String DIGITAL_COLLECTIBLES_URL;
	public static String PROMOTIONS_URL;
	public static String PROMOTIONS_OFFERS_URL;
	public static String NEW_LOYALTY_URL;
	public static String SIGN_ON_URL;
	public static String MEDIA_URL;
	public static String JERSEY_URL, PICKS_URL;
	public static String WEATHER_URL;

	/**
	 * Passed to OkConnectionFactory.init together with the offline config URL; nothing in this
	 * class changes it.
	 */
	private static boolean OKHTTP_OFFLINE_CACHE_ENABLED = true;
	/**
	 * Each of these strings names both a preferences file and the boolean key inside that file. A
	 * missing key reads as true, meaning the permission may still be asked; the key is written
	 * false once a request has been shown or announced.
	 */
	public static final String ASK_LOCATION_PERMISSION = "Ask Location Permission";
	public static final String ASK_MICROPHONE_PERMISSION = "Ask Microphone Permission";
	/**
	 * Context saved by loadContextConfig for the RxBus menu-refresh handlers, which fire long
	 * after the call that registered them.
	 */
	private static Context appContext;

	/**
	 * BASE_CONFIG_URL comes from resources; APP_CONFIG_URL and LEAGUE_CONFIG_URL are the
	 * directories used for the config batches in loadAppConfigs.
	 */
	public static String BASE_CONFIG_URL;
	public static String APP_CONFIG_URL;
	public static String LEAGUE_CONFIG_URL;

	/**
	 * Text of the MenuConfig element; a non-empty value turns on network menu loading through
	 * YinzMenuActivity.NETWORK_MENU_CONFIG.
	 */
	public static String MENU_CONFIG_URL;
	public static boolean GAMEDAY_ONLY;
	public static boolean VERSION_CHECK_ENABLED = true;
	public static boolean TICKETMASTER_ENABLED;
	public static boolean TRUSTE_COMPLIANT;
	public static boolean LIVE_VIDEO_OVERLAY_USE_SPONSOR;
	public static boolean USE_METRIC;
	public static boolean USE_TITLE_BAR_LOGO = true;
	/**
	 * Boxed Booleans that start non-null, unlike cardsHomeActivity below, where null means no
	 * value has been set.
	 */
	public static Boolean useHomeTeamOnLeft = false;
	public static Boolean USE_HERO_PLAYER = false;
	public static boolean USE_REDESIGN_FEATURE_PAGES;
	public static boolean USE_REDESIGN_CALENDAR;
	public static Boolean USE_CARDS_MEDIA_OPTIONS = true;
	public static Boolean readMediaOverlayDisable = false;
	public static Boolean SEND_IP_ADDRESS = false;

	/**
	 * Created in loadContextConfig from the context cast to Application; null before that call.
	 */
	public static GameStatsCache gameStatsCache;
	public static PlayoffsDataCache playoffsDataCache;
	public static TeamDataCache teamDataCache;
	public static DraftDataCache draftDataCache;

	/**
	 * Guards the network menu fetch in configNavigationMenu: set true when a fetch starts and
	 * reset to false by the UserSSOConfigLoadedEvent handler, so the next configNavigationMenu
	 * call fetches again.
	 */
	public static boolean updatedMenu;
	/**
	 * Optional override for isCardsStyleApp; null means the answer comes from the league checks.
	 */
	public static Boolean cardsHomeActivity;

	/**
	 * Set by loadAppConfigs on its first run, so the config batches are queued and loaded at most
	 * once per process.
	 */
	public static boolean loadedConfigs;

	/**
	 * Built by configFonts and returned by getRegularFont and getBoldFont; null until configFonts
	 * runs.
	 */
	private static Typeface regularFont;
	private static Typeface boldFont;

	/**
	 * Handles of RxBus registrations. subscription holds the latest UserSSOConfigLoadedEvent
	 * registration, and advertisingIdSubscription is cleared after its first event in
	 * loadConfigSync.
	 */
	private static Subscription subscription;
	private static Subscription menuRefreshEventSub;
	private static Subscription advertisingIdSubscription;


	/**
	 * Each handle is non-null once configNavigationMenu has registered its handler, which stops
	 * repeated calls from registering it again.
	 */
	private static Subscription inPreviewEventSubs;
	private static Subscription userSSOEventSubs;
	private static Subscription forceNavMenuRefreshSub;
	/**
	 * Dialog built by addLocationPermissionPopUp. locationPopUpShown is set true before the dialog
	 * is built and set false when either button closes it.
	 */
	public static AlertDialog locationPopup;
	public static boolean locationPopUpShown;
	/**
	 * Set once fine-location permission is found granted in initializeLocationState; every later
	 * call then returns null at once.
	 */
	public static boolean initializedLocation;


	/**
	 * Setup that needs no Context. The three version numbers are assigned before the base class
	 * runs its own static setup, and configCommon then wires resource ids into the shared UI and
	 * network classes.
	 */
	public static void loadStaticConfig() {
		RESOURCE_VERSION = 2;
		MARKET_CHECK_VERSION = 1;
		VENUE_CHECK_VERSION = 1;
		BaseConfig.loadStaticConfig();
		configCommon();
	}

	/**
	 * Main startup entry. The context must be the Application object, because it is cast to
	 * Application for the data caches. The steps run in a fixed order: analytics and the HTTP
	 * client, then URLs and colors from resources, config loading and parsing, feature managers
	 * gated on non-empty URLs, the navigation menu, UI wiring, and finally the RxBus handlers.
	 */
	public static void loadContextConfig(final Context context) {

		// Stored first because the menu-refresh handlers registered later read appContext.
		appContext = context;

		YinzMenuActivity.RESOURCE_ID_APP_NAME = R.string.app_name;
		// Accessibility mode is on when any enabled accessibility service exists for any feedback
		// type; -1 sets every bit of the feedback-type mask.
		ACCESSIBILITY_MODE_ENABLED = !((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).getEnabledAccessibilityServiceList(-1).isEmpty();

		final Resources resources = context.getResources();

		configAnalytics(context);

		// Runs before BaseConfig.loadContextConfig. The offline config URL is the config base URL
		// followed by the OFFLINE_CONFIG string.
		OkConnectionFactory.init(
				context,
				resources.getString(R.string.config_base_url) + resources.getString(R.string.OFFLINE_CONFIG),
				OKHTTP_OFFLINE_CACHE_ENABLED
		);

		BaseConfig.loadContextConfig(context);
		// The cards base URL set here is later read through getCardsBaseUrl to build the menu URL
		// in loadConfigSync and fetchNavMenu.
		setBaseUrl(resources.getString(R.string.base_url));
		setCardsBaseUrl(resources.getString(R.string.cards_url));
		setAdsBaseUrl(resources.getString(R.string.ad_server_url));
		setProgressSpinner(resources.getResourceEntryName(R.drawable.progress_spinner));
		setProgressSpinnerLogo(resources.getResourceEntryName(R.drawable.progress_spinner_logo));

		SIGN_ON_URL = resources.getString(R.string.signon_server_url);
		MEDIA_URL = resources.getString(R.string.media_base_url);
		JERSEY_URL = resources.getString(R.string.jersey_base_url);
		PICKS_URL = resources.getString(R.string.picks_base_url);

		// Each color is turned into a hex string from its packed ARGB int, so an opaque 0xFF1D428A
		// becomes "#ff1d428a". The alternate and arrow colors both come from
		// mode_switch_icon_tint.
		String primaryColor = "#" + Integer.toHexString(resources.getColor(
				R.color.team_primary));
		setPrimaryColor(primaryColor);
		String secondaryColor = "#" + Integer.toHexString(resources.getColor(
				R.color.team_secondary));
		setSecondaryColor(secondaryColor);
		String altColor = "#" + Integer.toHexString(resources.getColor(
				R.color.mode_switch_icon_tint));
		setAlternateColor(altColor);
		String primaryTextColor = "#" + Integer.toHexString(resources.getColor(
				R.color.primary_text));
		setPrimaryTextColor(primaryTextColor);
		String arrowColor = "#" + Integer.toHexString(resources.getColor(
				R.color.mode_switch_icon_tint));
		setArrowColor(arrowColor);
		Log.w("Mode", "Primary color: " + primaryColor + " Sec color: " + secondaryColor + " Alt color: " + altColor);

		// Both tablet flags come from the tablet_layout resource; configFromXml later uses
		// isTABLET to choose the ff query value of the second splash URL.
		isTABLET = isTabletApp = resources.getBoolean(R.bool.tablet_layout);

		// Copies the ads base URL set just above; configAds later sets the same field again, from
		// the ad_server_url resource.
		AdService.AD_SERVER_BASE_URL = BaseConfig.getAdsBaseUrl();
		// APP_ID is assigned here and the league checks read it, so the isNFLApp call on the next
		// line is the earliest point where those checks can run.
		APP_ID = CURRENT_URL_ID = resources.getString(R.string.app_id);

		// True for every id that isNFLApp accepts, the demo id included.
		USE_REDESIGN_FEATURE_PAGES = Config.isNFLApp();

		BASE_CARDS_URL = resources.getString(R.string.cards_url);

		PROMOTIONS_URL = resources.getString(R.string.promotions_server_url);

		BASE_CONFIG_URL = resources.getString(R.string.config_base_url);
		WEATHER_URL = resources.getString(R.string.weather_base_url);

		PROMOTIONS_OFFERS_URL = resources.getString(R.string.promotions_offers_base_url);

		NEW_LOYALTY_URL = resources.getString(R.string.new_loyalty_base_url);
		DIGITAL_COLLECTIBLES_URL = resources.getString(R.string.digital_collectibles_base_url);

		// Each cast requires the passed context to be the Application object; any other Context
		// throws ClassCastException here.
		gameStatsCache = new GameStatsCache((Application) context);
		teamDataCache = new TeamDataCache((Application) context);
		playoffsDataCache = new PlayoffsDataCache((Application) context);
		draftDataCache = new DraftDataCache((Application) context);


		// Initialized before configConnectionFactoryContext reads the MNC, MCC and carrier name
		// from it.
		CarrierData.init(context);

		// Loads the config batches. configFromXml and configLiveFeature below read config
		// documents by name, so loading has to happen first.
		loadAppConfigs(context);

		loadConsentManager(context);

		// Sets the location-check URLs and starts the location managers; this uses resources only,
		// not the XML config.
		configGeoLocation(context);

		// Sets flags that later steps read: MENU_CONFIG_URL for configNavigationMenu,
		// CHROMECAST_ENABLED and RADIO_ANIM_PULSE for configYinzMenuActivity, and
		// NOTIFICATIONS_ENABLED and the LoyaltyManager, Row27Manager and AdobeManager switches for
		// the checks further down.
		configFromXml(context);
		// Builds the default request parameters and headers, once carrier data and the parsed
		// config are available.
		configConnectionFactoryContext(context);

		// Whenever SSO config loads, the menu guard is reset so that configNavigationMenu fetches
		// the menu again.
		subscription = RxBus.getInstance().register(UserSSOConfigLoadedEvent.class, new Action1<UserSSOConfigLoadedEvent>() {
			@Override
			public void call(UserSSOConfigLoadedEvent userSSOConfigLoadedEvent) {
				updatedMenu = false;
				DLog.v("YCAuth|Segmentation", "Config calling configNavigationMenu request twice" + updatedMenu);
				configNavigationMenu(context);
			}
		});
		BelravelAccountManager.initializeBelraVelAccount(context);

		// Each feature manager starts only when its base URL is non-empty, so an empty URL
		// resource keeps that feature off. The collectibles check reads the field copied earlier
		// instead of the resource.
		if (!TextUtils.isEmpty(context.getString(R.string.new_loyalty_base_url))) {
			NewLoyaltyManager.initialize(context, context.getString(R.string.new_loyalty_base_url));
		}
		if (!TextUtils.isEmpty(context.getString(R.string.media_base_url))) {
			SurveyManager.initialize(context, context.getString(R.string.media_base_url));
		}
		if (!TextUtils.isEmpty(context.getString(R.string.jersey_base_url))) {
			PersonalizedJerseyManager.initialize(context, context.getString(R.string.jersey_base_url));
		}
		if (!TextUtils.isEmpty(context.getString(R.string.picks_base_url))) {
			PicksManager.initialize(context, context.getString(R.string.picks_base_url));
		}
		if (!TextUtils.isEmpty(DIGITAL_COLLECTIBLES_URL)) {
			DigitalCollectiblesManager.initialize(context, DIGITAL_COLLECTIBLES_URL);
		}
		if (!TextUtils.isEmpty(context.getString(R.string.promotions_offers_base_url))) {
			PromotionsManager.initialize(context, context.getString(R.string.promotions_offers_base_url));
		}

		DLog.v("YCAuth|Segmentation", "Config calling configNavigationMenu request once" + updatedMenu);
		// First menu setup at startup. With network menus on and updatedMenu still false, it also
		// starts the network fetch.
		configNavigationMenu(context);

		configLiveFeature(context);
		//Check the heap and reset graphics intensive settings to avoid OutOfMemoryErrors if needed
		optimizeForDeviceMemory(context);


		// Configure the titlebar
		configTitlebarContext(context);

		// Configure the main activity of the app
		configYinzMenuActivity(context);

		//Init logo resource resolver
		LogoFactory.init(context);

		//init the media icon factory
		MediaIconFactory.init(context);

		configStatsGroups(context);
		// Rewrites AdService.AD_SERVER_BASE_URL from the ad_server_url resource and starts the ad
		// service.
		configAds(context);

		// Reads the saved user settings, such as the refresh period and the article text size.
		configUserApplicationSettings(context);

		// Uses the FONT_* paths as they stand at this point in startup.
		configFonts(context.getAssets());

		configCalendar(context);

		// Push setup runs only when configFromXml has enabled notifications.
		if (NOTIFICATIONS_ENABLED) {
			configNotificationSettings(context);
		}

		if (LoyaltyManager.YC_LOYALTY_ENABLED) {
			LoyaltyManager.init(context);
		}

		TicketmasterManager.initialize(context);

		configureThirdParties(context);

		subscription = RxBus.getInstance().register(UserSSOConfigLoadedEvent.class, new Action1<UserSSOConfigLoadedEvent>() {
			@Override
			public void call(UserSSOConfigLoadedEvent userSSOConfigLoadedEvent) {
				updatedMenu = false;
				DLog.v("YCAuth|Segmentation", "Config calling configNavigationMenu request twice" + updatedMenu);
				configNavigationMenu(context);
			}
		});

		// Records that a permission was asked by writing false into the matching preference, which
		// initializeLocationState and requestMicrophonePermissions check before asking again. Both
		// location permissions share one flag, and any other permission type is ignored.
		RxBus.getInstance().register(PermissionAskedEvent.class, new Action1<PermissionAskedEvent>() {
			@Override
			public void call(PermissionAskedEvent event) {
				switch (event.permissionType){
					case Manifest.permission.ACCESS_FINE_LOCATION:
					case Manifest.permission.ACCESS_BACKGROUND_LOCATION:
						SharedPreferences askLocationPreference = context.getSharedPreferences(ASK_LOCATION_PERMISSION, Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = askLocationPreference.edit();
						editor.putBoolean(ASK_LOCATION_PERMISSION, false);
						editor.apply();
						break;
					case Manifest.permission.RECORD_AUDIO:
						SharedPreferences askRecordAudio = context.getSharedPreferences(ASK_MICROPHONE_PERMISSION, Context.MODE_PRIVATE);
						SharedPreferences.Editor editor2 = askRecordAudio.edit();
						editor2.putBoolean(ASK_MICROPHONE_PERMISSION, false);
						editor2.apply();
						break;
				}
			}
		});
	}

	/**
	 * Called from loadContextConfig only when NOTIFICATIONS_ENABLED is true.
	 */
	public static void configNotificationSettings(Context context) {
		BetterC2DMManager.init(context);
	}

	public static boolean isWNBAApp() {
		return checkLeagueOverridePrefix("WNBA");
	}

	public static boolean isNBADLeagueApp() {
		return checkLeagueOverrideEquals("NBA_DLEAGUE");
	}

	/**
	 * A non-null cardsHomeActivity wins. Otherwise cards style applies to every league whose check
	 * passes in the list that follows.
	 */
	public static boolean isCardsStyleApp() {
		if(cardsHomeActivity != null){
			return cardsHomeActivity;
		} else {
			return isNBAApp() || isWNBAApp() || isNFLApp() || isNBLApp() || isAHLApp() || isAFLApp() || isNHLApp();
		}
	}

	public static boolean isAHLApp() {
		return checkLeagueOverridePrefix("AHL");
	}

	public static boolean isNBAApp() {
		return checkLeagueOverridePrefix("NBA");
	}

	public static boolean isNRLApp() {
		return checkLeagueOverridePrefix("NRL");
	}

	public static boolean isAucklandNinesApp() {
		return checkLeagueOverrideEquals("NRL_A9");
	}

	public static boolean isBigEastApp() {
		return checkLeagueOverrideEquals("NCAA_BEMBB");
	}

	public static boolean isNHLApp() {
		return checkLeagueOverridePrefix("NHL");
	}

	public static boolean isNCAAApp() {
		return checkLeagueOverridePrefix("NCAA");
	}

	public static boolean isNBLApp() {
		return checkLeagueOverridePrefix("NBL");
	}

	public static boolean isMLSApp() {
		return checkLeagueOverridePrefix("MLS");
	}

	public static boolean isLFPApp() {
		return checkLeagueOverridePrefix("LFP");
	}

	/**
	 * Exact-id checks like this one compare APP_ID directly, so league overrides don't change
	 * their result, unlike the checks that go through the prefix and equality helpers.
	 */
	public static boolean isTenerifeApp() {
		return APP_ID.equals("LFP_TEN");
	}

	public static boolean isFAApp() {
		return checkLeagueOverridePrefix("FA");
	}

	public static boolean isWolvesApp() {
		return APP_ID.equals("FA_WOL");
	}

	public static boolean isVenueApp() {
		return checkLeagueOverridePrefix("VENUE");
	}

	/**
	 * Also true for the demo id, as is isCFLApp, so the demo build passes both checks.
	 */
	public static boolean isNFLApp() {
		return checkLeagueOverridePrefix("NFL") || APP_ID.equals("YC_DEMO");
	}

	public static boolean isCFLApp() {
		return checkLeagueOverridePrefix("CFL") || APP_ID.equals("YC_DEMO");
	}

	public static boolean isAFLApp() {
		return checkLeagueOverridePrefix("AFL");
	}

	/**
	 * True for exactly three ids, compared directly with no override lookup.
	 */
	public static boolean isMLSEApp() {
		return APP_ID.equals("MLS_TOR") || APP_ID.equals("NHL_TOR") || APP_ID.equals("NBA_TOR");
	}

	public static boolean isTMLApp() {
		return APP_ID.equals("NHL_TOR");
	}

	public static boolean isTRApp() {
		return APP_ID.equals("NBA_TOR");
	}

	public static boolean isAllBlacksApp() {
		return checkLeagueOverridePrefix("RU");
	}

	/**
	 * Returns the text before the first underscore: "NHL_TOR" gives "NHL", and an id with no
	 * underscore gives an empty string. League overrides are not consulted.
	 */
	public static String getLeague() {
		int spot = APP_ID.indexOf("_");
		if (spot != -1) {
			return APP_ID.substring(0, spot);
		} else {
			return "";
		}
	}

	// An active league override takes precedence over the app id
	public static boolean checkLeagueOverridePrefix(String prefix) {
		// With an override, only its prefix counts: an override of "WNBA_X" passes the prefix
		// "WNBA" but not "NBA".
		if (!leagueOverrides.empty()) {
			return leagueOverrides.peek().startsWith(prefix);
		} else {
			// Without an override, the app id must start with the prefix and must not contain "NE"
			// anywhere; for example "NBA_TOR" passes the prefix "NBA".
			return APP_ID.startsWith(prefix) && !APP_ID.contains("NE");
		}
	}

	/**
	 * Compares the whole string against the top override, or else against the app id; unlike the
	 * prefix check, there is no "NE" exclusion.
	 */
	public static boolean checkLeagueOverrideEquals(String league) {
		if (!leagueOverrides.empty()) {
			return leagueOverrides.peek().equals(league);
		} else {
			return APP_ID.equals(league);
		}
	}

	/**
	 * Starts from baseline limits, then picks a tier with memoryGreaterThan, testing the
	 * thresholds from largest to smallest. Above 128000 a thumb page holds 16, the media list 50,
	 * and the image caps stay 1281 and 800. Above 64000 the media list holds 40 and headlines 4.
	 * Below that, both image caps drop to 300, and the counts are cut further only above 32000;
	 * otherwise the baseline counts stay.
	 */
	private static void optimizeForDeviceMemory(Context context) {
		DLog.v("Configuring memory settings in Config: max found: " + BaseConfig.maxMemory());
		BitmapUtils.memoryCheck();

		PhotoThumbsActivity.PAGE_MAX_THUMB_COUNT = 12;
		MediaActivity.MAX_MEDIA_ITEM_COUNT = 30;
		HomeActivity.MAX_MEDIA_ITEM_COUNT = 25;
		HomeActivity.MAX_TWITTER_ITEM_COUNT = 25;
		HeadlinePhotoData.MAX_COUNT = 5;

		// Image caps used unless the lowest tier lowers both to 300.
		int maxImageSize = 1281;
		int maxThumbnailSize = 800;

		if (BaseConfig.memoryGreaterThan(128000)) {
			PhotoThumbsActivity.PAGE_MAX_THUMB_COUNT = 16;
			HomeActivity.MAX_MEDIA_ITEM_COUNT = 25;
			MediaActivity.MAX_MEDIA_ITEM_COUNT = 50;
			HomeActivity.MAX_TWITTER_ITEM_COUNT = 25;
			HeadlinePhotoData.MAX_COUNT = 5;
		} else if (BaseConfig.memoryGreaterThan(64000)) {
			PhotoThumbsActivity.PAGE_MAX_THUMB_COUNT = 16;
			MediaActivity.MAX_MEDIA_ITEM_COUNT = 40;
			HomeActivity.MAX_MEDIA_ITEM_COUNT = 25;
			HomeActivity.MAX_TWITTER_ITEM_COUNT = 25;
			HeadlinePhotoData.MAX_COUNT = 4;
		} else {
			if (BaseConfig.memoryGreaterThan(32000)) {
				PhotoThumbsActivity.PAGE_MAX_THUMB_COUNT = 12;
				MediaActivity.MAX_MEDIA_ITEM_COUNT = 20;
				HomeActivity.MAX_MEDIA_ITEM_COUNT = 15;
				HomeActivity.MAX_TWITTER_ITEM_COUNT = 25;
				HeadlinePhotoData.MAX_COUNT = 3;
			}
			maxImageSize = 300;
			maxThumbnailSize = 300;
		}

		// Pushed into the caches once the tier has been chosen.
		ImageCache.setMaxImageSize(maxImageSize);
		ThumbnailCache.setMaxImageSize(maxThumbnailSize);
	}

	/**
	 * Copies values from the loaded "config" document into static flags here and in many feature
	 * classes. Most optional elements are read only under a hasChildWithName check, so a missing
	 * element leaves the field as it was. The Base, Ads, Logging, Print, SecondSplash, Onboarding
	 * and YCAccountEnabled elements are read without such a check.
	 */
	private static void configFromXml(Context context) {
		Node config = ConfigLoader.retrieveConfig("config");

		Node base = config.getChildWithName("Base");
		BaseConfig.CANNED = base.getBooleanAttributeWithName("canned");
		BaseConfig.CANNED_ID = base.getAttributeWithName("canned_id");
		BaseConfig.SIMULATE_SLOW_NETWORK = base.getBooleanAttributeWithName("simulateSlowNetwork");

		MENU_CONFIG_URL = config.getTextForChild("MenuConfig");
		DLog.v("Menu url found: " + MENU_CONFIG_URL);
		// Any non-empty MenuConfig text switches the menu to network loading; empty text keeps it
		// off.
		YinzMenuActivity.NETWORK_MENU_CONFIG = MENU_CONFIG_URL.length() > 0;

		// When this element is set, the menu preferences are wiped only on the first run that
		// finds no MenuUpgraded marker. The marker is then written, so later launches keep their
		// stored menu. commit writes synchronously, so the marker exists before any menu fetch.
		if (config.getBooleanChildWithName("UpgradeToSharedMenu")) {
			SharedPreferences menuPrefs = context.getSharedPreferences("Navigation Menu Prefs File", Context.MODE_PRIVATE);
			if (!menuPrefs.contains("MenuUpgraded")) {
				menuPrefs.edit().clear().commit();
			}
			menuPrefs.edit().putBoolean("MenuUpgraded", true).commit();
		}

		YinzMenuActivity.SUPPRESS_TRANSITIONS = true;

		Node ads = config.getChildWithName("Ads");

		YinzMenuActivity.ADS_ENABLED = ads.getBooleanAttributeWithName("enabled");
		TICKETMASTER_ENABLED = config.getBooleanChildWithName("TicketmasterEnabled");

		AdService.STATIC_ADS = ads.getBooleanAttributeWithName("static");
		// 1 is passed as the fallback value for a missing factor attribute.
		AdService.FREQUENCY_FACTOR = ads.getIntAttributeWithName("factor", 1);

		Node logging = config.getChildWithName("Logging");
		// Verbose logging is switched off whatever the config says; only the log tag is read from
		// the config.
		DLog.LOGGING = false;
		DLog.TAG = logging.getAttributeWithName("tag");

		Node print = config.getChildWithName("Print");
		NodeFactory.PRINT_XML = print.getBooleanAttributeWithName("xml");
		ConnectionFactory.PRINT_URLS = print.getBooleanAttributeWithName("urls");
		AnalyticsManager.LOGGING = print.getBooleanAttributeWithName("analytics");

		// The element's presence alone enables text reporting; the number and keyword come from
		// its attributes.
		if (config.hasChildWithName("TextReporting")) {
			NotificationActivity.TEXT_REPORTING = true;
			NotificationActivity.TEXT_NUMBER = config.getChildWithName("TextReporting").getAttributeWithName("number");
			NotificationActivity.TEXT_KEYWORD = config.getChildWithName("TextReporting").getAttributeWithName("keyword");
		}

		if (config.hasChildWithName("NavToggleMod")) {
			NavigationMenu.TOGGLE_MODIFIED = config.getBooleanChildWithName("NavToggleMod");
		}

		// The Carrier attribute is converted with CarrierData.WirelessCarrier.fromString.
		if (config.hasChildWithName("ExclusiveCarrier")) {
			Node car = config.getChildWithName("ExclusiveCarrier");
			EXCLUSIVE_CARRIER_ENABLED = car.getBooleanAttributeWithName("Enabled");
			EXCLUSIVE_CARRIER = CarrierData.WirelessCarrier.fromString(car.getAttributeWithName("Carrier"));
			EXCLUSIVE_CARRIER_BADGE_URL = car.getAttributeWithName("BadgeUrl");
		}

		// Server geo reporting also turns off the 4G venue check. In debug mode the debug latitude
		// and longitude attributes go through Double.parseDouble, so they must hold numbers.
		if (config.hasChildWithName("ServerGeoReporting")) {
			Node serverGeoReporting = config.getChildWithName("ServerGeoReporting");
			SERVER_GEO_REPORTING_ENABLED = serverGeoReporting.getBooleanAttributeWithName("Enabled");
			MODE_4G_VENUE_CHECK = false;
			VENUE_HAS_4G = serverGeoReporting.getBooleanAttributeWithName("VenueHas4G");
			VENUE_IS_HYBRID = serverGeoReporting.getBooleanAttributeWithName("HybridVenue");
			LoadingActivity.DEBUG_4G = serverGeoReporting.getBooleanAttributeWithName("Debug");
			if (LoadingActivity.DEBUG_4G) {
				LoadingActivity.IN_VENUE_CENTER_LAT = Double.parseDouble(serverGeoReporting.getAttributeWithName("Lat_debug"));
				LoadingActivity.IN_VENUE_CENTER_LONG = Double.parseDouble(serverGeoReporting.getAttributeWithName("Long_debug"));
			}
		}

		IN_MARKET_SPONSOR = config.getBooleanChildWithName("InMarketSponsor");

		Config.RATE_APP_PROMPT_ENABLED = isAFLApp();
		// Notifications need both the NotificationsEnabled element and isBB10 false. isBB10 was
		// set earlier by configConnectionFactoryStatic during loadStaticConfig.
		Config.NOTIFICATIONS_ENABLED = config.getBooleanChildWithName("NotificationsEnabled") && !isBB10;

		if (config.hasChildWithName("OSVersionReporting")) {
			ConnectionFactory.USE_OS_PARAM = config.getBooleanChildWithName("OSVersionReporting");
		}

		if (config.hasChildWithName("RadioTitlebar")) {
			Node radioTitlebarNode = config.getChildWithName("RadioTitlebar");
			YinzMenuActivity.has_titlebar_radio = radioTitlebarNode.getBooleanAttributeWithName("Enabled");
			YinzMenuActivity.has_menu_radio = radioTitlebarNode.getBooleanAttributeWithName("MenuEnabled");
			YinzMenuActivity.RADIO_ANIM_PULSE = radioTitlebarNode.getBooleanAttributeWithName("Pulse");

			// Screen names are added to the shared radioScreens list only if not already present,
			// so running this again adds no duplicates.
			List<Node> screenList = radioTitlebarNode.getChildrenWithName("Screen");
			for (Node screenNode : screenList) {
				if (!YinzMenuActivity.radioScreens.contains(screenNode.text)) {
					YinzMenuActivity.radioScreens.add(screenNode.text);
				}
			}
			if (radioTitlebarNode.hasChildWithName("AlwaysShow")) {
				YinzMenuActivity.always_show_radio = radioTitlebarNode.getBooleanChildWithName("AlwaysShow");
			}
		}

		if (config.hasChildWithName("UseWideThumbnails")) {
			MediaActivity.USE_WIDE_THUMBNAILS = config.getBooleanChildWithName("UseWideThumbnails");
		}

		if (config.hasChildWithName("PrivacyUrl")) {
			ApplicationSettingsActivity.PRIVACY_URL = config.getTextForChild("PrivacyUrl");
		}

		if (config.hasChildWithName("TrustE")) {
			Node trusteNode = config.getChildWithName("TrustE");
			TRUSTE_COMPLIANT = trusteNode.getBooleanAttributeWithName("Compliant");
			if (TRUSTE_COMPLIANT) {
				ApplicationSettingsActivity.TRUSTE_IMAGE_URL = trusteNode.getAttributeWithName("ImageUrl");
				ApplicationSettingsActivity.TRUSTE_LINK = trusteNode.getAttributeWithName("Link");
			}
		}

		FencedCameraSelectionActivity.MULTICAST_DEMO = config.getBooleanChildWithName("MulticastDemoEnabled");

		if (config.hasChildWithName("MediaPlayerVideo")) {
			MediaActivity.MP_VIDEO = config.getBooleanChildWithName("MediaPlayerVideo");
		}

		if (config.hasChildWithName("LiveVideo")) {
			LIVE_VIDEO_OVERLAY_USE_SPONSOR = config.getChildWithName("LiveVideo").getBooleanAttributeWithName("UseSponsor");
		}

		// In venue debug mode, every request carries an extra default header holding the app id.
		if (config.getBooleanChildWithName("VenueDebug")) {
			ConnectionFactory.DEFAULT_HEADERS.put("X-BelraVel-Venue", context.getResources().getString(R.string.app_id));
		}

		if (config.hasChildWithName("MergedEventsList")) {
			NBAHomeFragment.MERGED_EVENT_LIST = config.getBooleanChildWithName("MergedEventsList");
		}

		if (config.hasChildWithName("Row27")) {
			Node row27 = config.getChildWithName("Row27");
			Row27Manager.ROW_27_SERVICE_ENABLED = row27.getBooleanAttributeWithName("Enabled");
			Row27Manager.SITE_ID = row27.getAttributeWithName("SiteId");
			Row27Manager.VENDOR_ID = row27.getAttributeWithName("VendorId");
			Row27Manager.SECRET_KEY = row27.getAttributeWithName("Key");
		}

		if (config.hasChildWithName("HomeLogin")) {
			Node homeLogin = config.getChildWithName("HomeLogin");
			HomeActivity.HOME_LOGIN_ENABLED = homeLogin.getBooleanAttributeWithName("Enabled");
			HomeActivity.HOME_LOGIN_URL = homeLogin.getAttributeWithName("Url");
			HomeActivity.HOME_LOGIN_CALLBACK = homeLogin.getAttributeWithName("Callback");
		}

		// The second splash URL is the config base URL, then the splash loading path, then a
		// form-factor query, for example "?ff=tablet" when isTABLET is true.
		Node splash = config.getChildWithName("SecondSplash");
		YinzMenuActivity.SECONDSPLASH_ENABLED = splash.getBooleanAttributeWithName("Enabled");
		YinzMenuActivity.SECONDSPLASH_CONFIGSERVER_URL = context.getResources().getString(R.string.config_base_url)
				+ context.getResources().getString(R.string.LOADING_PATH_SPLASH)
				+ (isTABLET ? "?ff=tablet" : "?ff=mobile");

		YinzMenuActivity.videoSplashHelper = new VideoSplashHelper(context);

		// When a video splash is already stored locally and the second splash is on, the first
		// splash duration is set to 2000.
		if (YinzMenuActivity.SECONDSPLASH_ENABLED && YinzMenuActivity.videoSplashHelper.hasVideoSplashesReady()) {
			DLog.v("Video Splash", "Found a local second video splash, shortening first splash duration");
			YinzMenuActivity.SPLASH_DURATION = 2000;
		}

		Node onboarding = config.getChildWithName("Onboarding");
		YinzMenuActivity.ONBOARDING_ENABLED = onboarding.getBooleanAttributeWithName("Enabled");

		Log.d(TAG, "Onboarding enabled: " + YinzMenuActivity.ONBOARDING_ENABLED);

		if (config.hasChildWithName("YCLoyalty")) {
			Node loyalty = config.getChildWithName("YCLoyalty");
			LoyaltyManager.YC_LOYALTY_ENABLED = loyalty.getBooleanAttributeWithName("Enabled");
			if (LoyaltyManager.YC_LOYALTY_ENABLED) {
				LoyaltyManager.HUB_URL = loyalty.getAttributeWithName("HubUrl");
				LoyaltyManager.SERVER_URL = loyalty.getAttributeWithName("ServerUrl");
			}
		}

		if (config.hasChildWithName("AdobeAnalytics")) {
			Node adobeAnalytics = config.getChildWithName("AdobeAnalytics");
			AdobeManager.ADOBE_ENABLED = adobeAnalytics.getBooleanAttributeWithName("Enabled");
			AdobeManager.HEARTBEAT_ENABLED = adobeAnalytics.getBooleanAttributeWithName("HeartbeatEnabled");
			AdobeManager.RESOURCE_ID_ADOBE_SECTIONS_CONFIG = R.raw.adobe_config;
		}

		// The SSO v2 setting changes only when the attribute exists; otherwise the account
		// manager's value stays.
		Node ycAccount = config.getChildWithName("YCAccountEnabled");
		if (ycAccount.hasAttributeWithName("SSOv2")) {
			BelravelAccountManager.SSO_V2_WORKFLOWS_ENABLED = ycAccount.getBooleanAttributeWithName("SSOv2");
		}

		if (config.hasChildWithName("FrameSpinner")) {
			YinzMenuActivity.USE_FRAME_ANIMATION_SPINNER = config.getBooleanChildWithName("FrameSpinner");
		}

		if (config.hasChildWithName("UseMetric")) {
			USE_METRIC = config.getBooleanChildWithName("UseMetric");
		}

		if (config.hasChildWithName("SobekTrackingEnabled")) {
			FencedCameraSelectionActivity.SOBEK_TRACKING_ENABLED = config.getBooleanChildWithName("SobekTrackingEnabled");
		}

		if (config.hasChildWithName("CustomHomeTabs")) {
			HomeActivity.CUSTOM_TAB_BAR = config.getChildWithName("CustomHomeTabs")
					.getBooleanAttributeWithName("Enabled");
			HomeActivity.TAB_BAR_CONFIG_URL = config.getChildWithName("CustomHomeTabs")
					.getAttributeWithName("ConfigUrl");
		}

		if (config.hasChildWithName("GamesInlineAdsEnabled")) {
			// The config states "enabled" while the field stores "disabled", so the value is
			// inverted.
			NBAHomeFragment.GAMES_INLINE_ADS_DISABLED = !config.getBooleanChildWithName("GamesInlineAdsEnabled");
		}

		HomeActivity.EXPAND_MODE_ENABLED = config.getBooleanChildWithName("HomeExpandMode");

		if (config.hasChildWithName("GamedayOnly")) {
			GAMEDAY_ONLY = config.getBooleanChildWithName("GamedayOnly");
		}

		if (config.hasChildWithName("TrustE")) {
			Node trusteNode = config.getChildWithName("TrustE");
			TRUSTE_COMPLIANT = trusteNode.getBooleanAttributeWithName("Compliant");
			if (TRUSTE_COMPLIANT) {
				ApplicationSettingsActivity.TRUSTE_IMAGE_URL = trusteNode.getAttributeWithName("ImageUrl");
				ApplicationSettingsActivity.TRUSTE_LINK = trusteNode.getAttributeWithName("Link");
			}
		}

		if (config.hasChildWithName("LocatorDefaultToMap")) {
			WebLocatorActivity.DEFAULT_TO_MAP = config.getBooleanChildWithName("LocatorDefaultToMap");
		}

		if (config.hasChildWithName("VersionCheckEnabled")) {
			VERSION_CHECK_ENABLED = config.getBooleanChildWithName("VersionCheckEnabled");
		}

		if (config.hasChildWithName("UseCroppedMediaImages")) {
			MediaRecyclerViewAdapter.USE_CROPPED_MEDIA_IMAGES = config.getBooleanChildWithName("UseCroppedMediaImages");
		}

		if (config.hasChildWithName("GeofencedPushEnabled")) {
			GEOFENCED_APP_EVENTS_ENABLED = config.getBooleanChildWithName("GeofencedPushEnabled");
		}

		if (config.hasChildWithName("HideRadioButtonForOutOfMarket")) {
			HIDE_RADIO_BUTTON_FOR_OUT_OF_MARKET = config.getBooleanChildWithName("HideRadioButtonForOutOfMarket");
		}

		if (config.hasChildWithName("ShowTimeZone")) {
			SHOW_TIMEZONE = config.getBooleanChildWithName("ShowTimeZone");
		}

		if (config.hasChildWithName("ShowAppRateDialog")) {
			SHOW_APP_RATE_DIALOG = config.getBooleanChildWithName("ShowAppRateDialog");
		}

		if (config.hasChildWithName("ChromecastEnabled")) {
			CHROMECAST_ENABLED = config.getBooleanChildWithName("ChromecastEnabled");
		}

		if (config.hasChildWithName("MessageCenterTitleBar")) {
			NBAHomeActivity.has_titlebar_message_center = config.getChildWithName("MessageCenterTitleBar")
					.getBooleanAttributeWithName("Enabled");
			Log.d(TAG, "Titlebar message icon enabled: " + NBAHomeActivity.has_titlebar_message_center);
		}

		if (config.hasChildWithName("HasFavPlayerLimit")) {
			HAS_FAV_PLAYER_LIMIT = config.getBooleanChildWithName("HasFavPlayerLimit");
		}

		if (config.hasChildWithName("ScheduleTitleBar")) {
			NBAHomeActivity.has_titlebar_schedule = config.getChildWithName("ScheduleTitleBar")
					.getBooleanAttributeWithName("Enabled");
			Log.d(TAG, "Titlebar schedule icon enabled: " + NBAHomeActivity.has_titlebar_schedule);
		}

		if (config.hasChildWithName("RefreshButtonTitleBar")) {
			NBAHomeActivity.has_titlebar_refresh_button = config.getChildWithName("RefreshButtonTitleBar")
					.getBooleanAttributeWithName("Enabled");
			Log.d(TAG, "Titlebar refresh icon enabled: " + NBAHomeActivity.has_titlebar_refresh_button);
		}

		if (config.hasChildWithName("UseRedesignCalendar")) {
			USE_REDESIGN_CALENDAR = config.getBooleanChildWithName("UseRedesignCalendar");
		}
	}

	/**
	 * True by default; only a VersionCheckEnabled element can change it.
	 */
	public static boolean isVersionCheckEnabled() {
		return VERSION_CHECK_ENABLED;
	}

	/**
	 * Tied to the league check, not to any config element.
	 */
	public static boolean isRootDetectionEnabled() {
		return Config.isAFLApp();
	}


	/**
	 * Sets the analytics resource ids and protocol versions before initializing the identifiers;
	 * this runs first in loadContextConfig.
	 */
	private static void configAnalytics(Context context) {
		AnalyticsManager.RES_STRING_APP_ID = R.string.analytics_app_name;
		AnalyticsManager.RES_STRING_URL_REPORT = R.string.analytics_url_report;
		AnalyticsManager.RES_STRING_GAN_ID = R.string.analytics_google_analytics_id;
		AnalyticsManager.REPORT_VERSION = "5";
		AnalyticsManager.CLIENT_ANALYTICS_VERSION = "7";
		AnalyticsManager.initAnalyticsIdentifiers(context);
	}

	/**
	 * Called from configCommon during static setup.
	 */
	private static void configLoadingActivity() {
		LoadingActivity.RESOURCE_ID_REFRESH_ICON = R.drawable.icon_refresh;
		LoadingActivity.RESOURCE_ID_REFRESH_ICON_ACC_DESC = R.string.acc_titlebar_button_refresh;
		LoadingActivity.RESOURCE_ID_REFRESH_ICON_ACC_VIEW_ID = R.id.view_button_titlebar_icon;
		LoadingActivity.RESOURCE_ID_REFRESH_ICON_ACC_LOADING_DESC = R.string.acc_loading;
		LoadingActivity.RESOURCE_ID_AUTOREFRESH_ANIMATION = R.anim.autorefresh_icon_spin;
		LoadingActivity.RESOURCE_ID_AUTOREFRESH_ICON = R.drawable.icon_autorefresh;
	}

	/**
	 * Fills the shared default parameter and header maps on ConnectionFactory. CarrierData must
	 * already be initialized, and the display size comes from BaseConfig's DISPLAY_WIDTH and
	 * DISPLAY_HEIGHT.
	 */
	private static void configConnectionFactoryContext(Context context) {
		Resources resources = context.getResources();
		ConnectionFactory.DEFAULT_PARAMETERS.put("version", resources.getString(R.string.url_parameter_xml_version));
		ConnectionFactory.DEFAULT_PARAMETERS.put("ycurl_version", resources.getString(R.string.url_parameter_ycurl_version));
		ConnectionFactory.DEFAULT_PARAMETERS.put("application", resources.getString(R.string.url_parameter_app));
		ConnectionFactory.DEFAULT_PARAMETERS.put("mnc", CarrierData.getMNC());
		ConnectionFactory.DEFAULT_PARAMETERS.put("mcc", CarrierData.getMCC());
		ConnectionFactory.DEFAULT_PARAMETERS.put("carrier", CarrierData.getCarrierString());

		ConnectionFactory.DEFAULT_PARAMETERS.put("width", String.valueOf(DISPLAY_WIDTH));
		ConnectionFactory.DEFAULT_PARAMETERS.put("height", String.valueOf(DISPLAY_HEIGHT));

		// Added only when the account manager recorded a forced logout; otherwise the parameter is
		// absent rather than "false".
		if (BelravelAccountManager.WAS_LOGGED_IN_BEFORE_FORCE_LOGOUT) {
			ConnectionFactory.DEFAULT_PARAMETERS.put("was_logged_in_before_force_log_out",
					String.valueOf(true));
		}

		ConnectionFactory.DEFAULT_HEADERS.put("X-BelraVel-AppID", context.getString(R.string.app_id));

		// Locale names use underscores while language tags use hyphens, so "en_US" becomes
		// "en-US".
		ConnectionFactory.DEFAULT_HEADERS.put("Accept-Language", Locale.getDefault().toString().replace("_", "-"));

		// Sent only when SEND_IP_ADDRESS is set, which is false by default, and at least one
		// address was found.
		if (SEND_IP_ADDRESS) {
			String ipAddresses = getLocalIpAddress();
			if (!TextUtils.isEmpty(ipAddresses)) {
				ConnectionFactory.DEFAULT_HEADERS.put("X-BelraVel-IP-Addresses", ipAddresses);
			}
		}

//		Read NFL DMA prefs
		SharedPreferences dmaEnabledPrefs = context.getSharedPreferences("NBAHomeActivity DMA File", Context.MODE_PRIVATE);
		// A missing preference sends "no".
		String dma = dmaEnabledPrefs.getString("NBAHomeActivity DMA Enabled", "no");

		ConnectionFactory.DEFAULT_PARAMETERS.put("nfldma", dma);

		// Stays empty when package info can't be read, so app_version is then sent as an empty
		// string.
		String applicationVersion = "";
		try {
			applicationVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			DLog.e("Error getting package name", e);
		}

		ConnectionFactory.DEFAULT_PARAMETERS.put("app_version", applicationVersion);

		String osVersion = Build.VERSION.RELEASE;
		ConnectionFactory.DEFAULT_PARAMETERS.put("os_version", osVersion);

	}

	private static String getLocalIpAddress() {
		StringBuilder ipAddressBuilder = new StringBuilder();
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					String ipAddress = inetAddress.getHostAddress();
					Log.d(TAG, "getLocalIpAddress() called [" + ipAddress + "]");
					ipAddressBuilder.append(ipAddress).append(",");
				}
			}
			// Drops the trailing comma left by the loop.
			ipAddressBuilder.setLength(ipAddressBuilder.length() - 1);
		} catch (SocketException ex) {
			ex.printStackTrace();
		}

		return ipAddressBuilder.toString();
	}

	/**
	 * Shows an explanatory dialog before asking for location access, but only when the manifest
	 * declares fine location; otherwise it does nothing. Background location is added only on API
	 * 29 exactly. OK requests the permissions and posts LocationPermissionAskedEvent; cancel just
	 * closes the dialog.
	 */
	public static void addLocationPermissionPopUp(final Activity activity) {
		List<String> listPermissionsNeeded = new ArrayList<>();
		if(AppPackageInfoUtil.INSTANCE.hasRequestedPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
			listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);

			if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
				listPermissionsNeeded.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
			}
			Log.v("LocationPermission","Version : " + Build.VERSION.SDK_INT);

			// Array form needed by ActivityCompat.requestPermissions, built before the dialog so
			// the click lambda can capture it.
			final String[] listPermission = listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]);

			// The app name is filled into the popup title's format string.
			locationPopup = new AlertDialog.Builder(activity)
					.setIcon(R.drawable.icon_location)
					.setTitle(String.format(activity.getString(R.string.location_permission_popup_title), activity.getString(R.string.app_name)))
					.setMessage(activity.getString(R.string.location_permission_popup_description))
					.setPositiveButton(android.R.string.ok, (dialog, i) -> {
						// Request code 2 is how the activity's permission-result callback
						// recognizes this request; the asked event is posted right after the
						// system prompt is requested.
						ActivityCompat.requestPermissions(activity, listPermission, 2);
						RxBus.getInstance().post(new LocationPermissionAskedEvent());
						dialog.dismiss();
						locationPopUpShown = false;
					})
					.setNegativeButton(android.R.string.cancel, (dialog, i) -> {
						dialog.dismiss();
						locationPopUpShown = false;
					})
					.show();
		}
	}

	/**
	 * Without fine-location permission, it posts LocationPermissionAskedEvent, shows the popup
	 * only while the stored ask flag is still true, stores false and returns null. With
	 * permission, it posts the granted event, marks initializedLocation, and, when server geo
	 * reporting is on, seeds the best location from the location cache. Only an unexpired cache
	 * holding a fix returns a Location; every other path returns null.
	 */
	public static Location initializeLocationState(Activity activity) {
		DLog.v("LOCATION", "initializeLocationState called");
		// After permission has been found granted once, repeat calls return null instead of a
		// location.
		if (initializedLocation) {
			return null;
		}

		if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			RxBus.getInstance().post(new LocationPermissionAskedEvent());
			SharedPreferences askLocationPreference = activity.getSharedPreferences(ASK_LOCATION_PERMISSION, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = askLocationPreference.edit();
			// A stored true, or no value, means the user has not been asked. After this branch
			// both the direct write and the PermissionAskedEvent handler store false, so the popup
			// appears at most once unless preferences are cleared.
			if (askLocationPreference.getBoolean(ASK_LOCATION_PERMISSION, true)) {
				locationPopUpShown = true;
				RxBus.getInstance().post(new PermissionAskedEvent(Manifest.permission.ACCESS_FINE_LOCATION));
				addLocationPermissionPopUp(activity);
				editor.putBoolean(ASK_LOCATION_PERMISSION, false);
				editor.apply();

			}
			return null;
		}

		// Both events are posted on the first call that finds permission granted, before the cache
		// is read.
		RxBus.getInstance().post(new LocationPermissionAskedEvent());
		RxBus.getInstance().post(new LocationPermissionGrantedEvent(true));
		initializedLocation = true;

		if (SERVER_GEO_REPORTING_ENABLED) {
			// An expired cache is cleared, and the best location is reset to 0, 0 with an accuracy
			// of 1e8 and a null time; the empty-cache branch below does the same.
			if (LocationCache.isExpired(activity, FencedCameraSelectionActivity.CACHE_EXPIRATION_MILLIS)) {
				DLog.v("GeoCheck", "CACHE EXPIRED: Clearing loc cache and setting max vals");
				LocationCache.clear(activity);
				updateBestLocation(0f, 0f, (float) 1e8, null);
			} else {
				Location location = LocationCache.retrieve(activity);

				if (location != null) {
					// The Calendar carries the fix time taken from location.getTime.
					Calendar lastKnown = Calendar.getInstance();
					lastKnown.setTimeInMillis(location.getTime());
					DLog.v("GeoCheck", "VALID CACHE: Updating best location");
					updateBestLocation(location.getLatitude(), location.getLongitude(), location.getAccuracy(), lastKnown);
					DLog.v("GeoCheck", "Last Known Good Location: " + location.getLatitude() + ", " + location.getLongitude() + " (" + location.getAccuracy() + ")");
					// The only path that returns a location: geo reporting on, cache unexpired and
					// holding a fix.
					return location;
				} else {
					DLog.v("GeoCheck", "CACHE EMPTY: Clearing loc cache and setting max vals");
					LocationCache.clear(activity);
					updateBestLocation(0f, 0f, (float) 1e8, null);
					return null;
				}
			}
		}

		return null;
	}

	/**
	 * Asks for microphone access only while the stored ask flag is true; posting
	 * PermissionAskedEvent makes the handler in loadContextConfig write that flag false, so the
	 * system prompt is requested once. Request code 5 marks it in the permission-result callback.
	 * When access is already granted, both the asked and granted events are posted so listeners
	 * can go on.
	 */
	public static void requestMicrophonePermissions(Activity activity) {
		if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
			SharedPreferences askPermissionPreference = activity.getSharedPreferences(ASK_MICROPHONE_PERMISSION, Context.MODE_PRIVATE);
			if (askPermissionPreference.getBoolean(ASK_MICROPHONE_PERMISSION, true)) {
				RxBus.getInstance().post(new PermissionAskedEvent(Manifest.permission.RECORD_AUDIO));
				ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 5);
			}
		} else {
			RxBus.getInstance().post(new PermissionAskedEvent(Manifest.permission.RECORD_AUDIO));
			RxBus.getInstance().post(new PermissionGrantedEvent(true, Manifest.permission.RECORD_AUDIO));
		}
	}

	/**
	 * Reads the live_config document loaded by loadAppConfigs into HighlightActivity and
	 * FencedCameraSelectionActivity fields.
	 */
	private static void configLiveFeature(Context context) {
		//Live Feature setting
		Node liveConfig = ConfigLoader.retrieveConfig("live_config");

		HighlightActivity.LIVE_TITLE = liveConfig.getTextForChild("LiveTitle");
		HighlightActivity.LIVE_MEDIA_COMBO = liveConfig.getBooleanChildWithName("LiveCombo");
		HighlightActivity.LIVE_CAMERAS_DISABLED = liveConfig.getBooleanChildWithName("LiveCamerasDisabled");
		HighlightActivity.SEGMENTED_FEATURE = liveConfig.getBooleanChildWithName("Segmented");
		HighlightActivity.USE_NEW_PLAYER = liveConfig.getBooleanChildWithName("UseNewPlayer");
		FencedCameraSelectionActivity.DESCRIPTION_TEXT = liveConfig.getTextForChild("CameraAngleText");
	}

	/**
	 * Static network defaults. An os.name of "qnx" sets isBB10; a missing property throws inside
	 * the try and leaves isBB10 as it was. The ff parameter uses isTABLET as it stands when
	 * loadStaticConfig runs, and loadContextConfig assigns isTABLET from resources later.
	 */
	private static void configConnectionFactoryStatic() {
		try {
			BaseConfig.isBB10 = System.getProperty("os.name").equals("qnx");
		} catch (Exception e) {
			e.printStackTrace();
		}
		ConnectionFactory.DEFAULT_PARAMETERS.put("platform", "Android");
		ConnectionFactory.DEFAULT_PARAMETERS.put("os", "Android");

		if (isTABLET) {
			ConnectionFactory.DEFAULT_PARAMETERS.put("ff", "tablet");
		} else {
			ConnectionFactory.DEFAULT_PARAMETERS.put("ff", "mobile");
		}
	}

	/**
	 * Wires toolbar layout and view ids into YinzToolbar during static setup.
	 */
	private static void configTitlebar() {
		YinzToolbar.RESOURCE_ID_BUTTON_ICON = R.id.view_button_titlebar_icon;

		YinzToolbar.RESOURCE_ID_TITLEBAR_ICON_TINT = R.color.titlebar_icon_tint;

		YinzToolbar.RESOURCE_ID_VIEW_CENTER = R.id.titlebar_view_center;
		YinzToolbar.RESOURCE_ID_VIEW_LEFT = R.id.titlebar_view_left;
		YinzToolbar.RESOURCE_ID_VIEW_RIGHT = R.layout.titlebar_icon_frame;

		YinzToolbar.RESOURCE_LAYOUT_BUTTON_TEXT = R.layout.view_button_titlebar_wide;
		YinzToolbar.RESOURCE_LAYOUT_BUTTON_ICON = R.layout.button_icon_titlebar;
		YinzToolbar.RESOURCE_ID_BUTTON_ICON = R.id.view_button_titlebar_icon;

		YinzToolbar.RESOURCE_LAYOUT_UNTINTED_BUTTON_ICON = R.layout.button_untinted_icon_titlebar;
		YinzToolbar.RESOURCE_ID_BUTTON_UNTINTED_ICON = R.id.view_button_titlebar_untinted_icon;
	}

	/**
	 * Each label width is the display width minus the button widths on both sides and a padding.
	 * With 68 px base buttons, 136 px wide buttons and 40 px padding on a 1080 px display: one
	 * button gives 1080 - 136 - 40 = 904, two buttons give 1080 - 272 - 40 = 768, and the wide
	 * button gives 1080 - 272 - 40 = 768.
	 */
	private static void configTitlebarContext(Context context) {
		int baseButtonWidth = UiUtils.pixelsFromDips(34, context);
		int wideButtonWidth = UiUtils.pixelsFromDips(68, context);
		int labelPadding = UiUtils.pixelsFromDips(20, context);

		Titlebar.LABEL_WIDTH_ONE_BUTTON = DISPLAY_WIDTH - baseButtonWidth * 2 - labelPadding;
		Titlebar.LABEL_WIDTH_TWO_BUTTONS = DISPLAY_WIDTH - baseButtonWidth * 4 - labelPadding;
		Titlebar.LABEL_WIDTH_WIDE_BUTTON = DISPLAY_WIDTH - wideButtonWidth * 2 - labelPadding;
	}

	/**
	 * Context-free part of the menu activity setup, called from configCommon;
	 * configYinzMenuActivity(Context) adds the parts that need a context or config flags.
	 */
	private static void configYinzMenuActivity() {
		YinzMenuActivity.RESOURCE_ID_ROOT = R.id.yinz_menu_activity_root;
		YinzMenuActivity.RESOURCE_ID_FRAME = R.id.yinz_menu_activity_frame;
		YinzMenuActivity.RESOURCE_ID_MENU = 0;
		YinzMenuActivity.RESOURCE_ID_TITLEBAR = R.id.yinz_menu_activity_titlebar;
		YinzMenuActivity.RESOURCE_ID_DRAWER_LAYOUT = R.id.drawer_layout;
		YinzMenuActivity.RESOURCE_ID_DRAWER_LIST = R.id.yinz_side_menu_activity_menu;
		YinzMenuActivity.RESOURCE_ID_STRING_DRAWER_OPEN = R.string.drawer_open;
		YinzMenuActivity.RESOURCE_ID_STRING_DRAWER_CLOSE = R.string.drawer_close;

		//Network status indicator
		YinzMenuActivity.RESOURCE_ID_NETWORK_STATUS = R.id.yinz_network_status_container;
		YinzMenuActivity.RESOURCE_ID_NETWORK_STATUS_TEXT = R.id.yinz_network_status_text;
		YinzMenuActivity.RESOURCE_ID_NETWORK_STATUS_OFFLINE = R.id.yinz_network_status_offline;
		YinzMenuActivity.RESOURCE_ID_NETWORK_STATUS_ONLINE = R.id.yinz_network_status_online;
		YinzMenuActivity.RESOURCE_ID_NETWORK_STATUS_ONLINE_COLOR = R.color.network_status_online_color;
		YinzMenuActivity.RESOURCE_ID_NETWORK_STATUS_OFFLINE_COLOR = R.color.network_status_offline_color;

		YinzMenuActivity.RESOURCE_3D_BACKGROUND = " ";

		YinzMenuActivity.RESOURCE_ID_SIDE_MENU = R.id.yinz_side_menu_activity_menu;
		YinzMenuActivity.RESOURCE_SIDE_ROOT = R.id.yinz_menu_activity_sliding_root;

		YinzMenuActivity.RESOURCE_ID_MENU_ICON = R.drawable.ic_menu;
		YinzMenuActivity.RESOURCE_ID_MENU_ICON_DARK = R.drawable.icon_menu;
		YinzMenuActivity.RESOURCE_ID_MENU_ICON_LIGHT = R.drawable.icon_menu;

		YinzMenuActivity.RESOURCE_ID_AD_FRAME = R.id.yinz_menu_activity_ad_frame;
		YinzMenuActivity.RESOURCE_ID_AD_IMAGE_FRAME = R.id.yinz_menu_activity_ad_image_frame;
		YinzMenuActivity.RESOURCE_ID_AD_VIEW = R.id.yinz_menu_activity_ad_view;
		YinzMenuActivity.RESOURCE_ID_AD_BUTTON = R.id.yinz_menu_activity_ad_button_close;

		YinzMenuActivity.RESOURCE_ID_FULL_PAGE_AD_FRAME = R.id.yinz_menu_activity_full_page_ad_frame;
		YinzMenuActivity.RESOURCE_ID_FULL_PAGE_AD_IMAGE_FRAME = R.id.yinz_menu_activity_full_page_ad_image_frame;
		YinzMenuActivity.RESOURCE_ID_FULL_PAGE_AD_VIEW = R.id.yinz_menu_activity_full_page_ad_view;
		YinzMenuActivity.RESOURCE_ID_FULL_PAGE_AD_BUTTON = R.id.yinz_menu_activity_full_page_ad_button_close;

		YinzMenuActivity.RESOURCE_ID_FULL_SCREEN_AD_FRAME = R.id.yinz_menu_activity_full_screen_ad_frame;
		YinzMenuActivity.RESOURCE_ID_FULL_SCREEN_AD_WEB_VIEW = R.id.yinz_menu_activity_full_screen_ad_web_view;
		YinzMenuActivity.RESOURCE_ID_FULL_SCREEN_AD_BUTTON = R.id.yinz_menu_activity_full_screen_ad_button_close;

		YinzMenuActivity.RESOURCE_ID_SPONSOR_IMAGE = R.id.yinz_menu_activity_sponsor_header;

		YinzMenuActivity.RESOURCE_ID_RADIO_ICON_OFF = R.drawable.nav_radio_icon_off;
		YinzMenuActivity.RESOURCE_ID_RADIO_ICON_ON = R.drawable.nav_radio_icon_on;
		YinzMenuActivity.RESOURCE_ID_RADIO_ANIMATION = R.anim.radio_icon_pulse;

		YinzMenuActivity.RESOURCE_STRING_RESOURCE_MAJOR_RADIO_STREAM = R.string.analytics_res_major_radio;
		YinzMenuActivity.RESOURCE_STRING_RESOURCE_MAJOR_LIVE_EVENT_AUDIO = R.string.analytics_res_major_live_media_audio;

		//Autoplay
		RadioService.RESOURCE_ID_URL = 0;
		YinzMenuActivity.RESOURCE_ID_SPLASH = R.id.yinz_menu_activity_splash;
		YinzMenuActivity.RESOURCE_ID_SECONDSPLASH = R.id.yinz_menu_activity_secondsplash;
		YinzMenuActivity.RESOURCE_ID_SECOND_ANIMATED_VIDEO_SPLASH = R.id.yinz_menu_activity_video_splash;
		YinzMenuActivity.RESOURCE_ID_SECOND_ANIMATED_VIDEO_SPLASH_CONTAINER = R.id.yinz_menu_activity_video_splash_container;

		YinzMenuActivity.RESOURCE_ID_OVERLAY = R.id.yinz_menu_activity_overlay;
		YinzMenuActivity.RESOURCE_ID_OVERLAY_HEADER = R.id.yinz_menu_activity_overlay_header;
		YinzMenuActivity.RESOURCE_ID_OVERLAY_LABEL = R.id.yinz_menu_activity_overlay_label;

		YinzMenuActivity.RESOURCE_ID_FULL_OVERLAY = R.id.yinz_menu_activity_full_screen_overlay;
		YinzMenuActivity.RESOURCE_ID_FULL_OVERLAY_LABEL = R.id.yinz_menu_activity_full_screen_overlay_label;

		YinzMenuActivity.RESOURCE_ID_SSO_FRAGMENT_CONTAINER = R.id.sso_wrapper_container;

		// Turns a menu entry's URL into an Intent without launching it. A side-menu entry with a
		// non-empty group id adds that id as an extra; a null intent is returned unchanged.
		YinzMenuActivity.INTENT_RESOLVER = new YinzMenuActivity.NavigationMenuIntentResolver() {
			public Intent intentForEntry(Context context, NavigationMenuEntry entry) {
				YCUrl ycUrl = new YCUrl(entry.url);
				Intent intent = YCUrlResolver.get().resolveUrl(ycUrl, context, URLResolver.LaunchType.DO_NOT_LAUNCH);
				if (intent != null) {
					if (entry instanceof NavigationSideMenuEntry) {
						NavigationSideMenuEntry sideMenuEntry = (NavigationSideMenuEntry) entry;
						if (!TextUtils.isEmpty(sideMenuEntry.group_id)) {
							intent.putExtra("Extra string group id parameter value", sideMenuEntry.group_id);
						}
					}
				}

				return intent;
			}

			// Entries that open menus, modal cards or browsers, and BelraVel actions, return null.
			// Callers must handle null.
			public Intent intentForEntryNoAnalytics(Context context, NavigationMenuEntry entry) {
				// Menu, modal cards and browser entries are not resolved to an intent here
				if (entry.url.contains("MENU_OPEN") ||
						entry.url.contains("MODAL_CARDS") ||
						entry.url.contains("INTERNAL_BROWSER") ||
						entry.url.contains("CHROME"))
					return null;

				YCUrl ycUrl = new YCUrl(entry.url);
				if (ycUrl.isBelraVelAction())
					return null;


				Intent intent = YCUrlResolver.get().resolveUrl(ycUrl, context, URLResolver.LaunchType.DO_NOT_LAUNCH, true);
				if (intent != null) {
					if (entry instanceof NavigationSideMenuEntry) {
						NavigationSideMenuEntry sideMenuEntry = (NavigationSideMenuEntry) entry;
						if (!TextUtils.isEmpty(sideMenuEntry.group_id)) {
							intent.putExtra("Extra string group id parameter value", sideMenuEntry.group_id);
						}
					}
				}

				return intent;
			}

		};

		// Returns the YCUrl stored as a backup extra on the intent, or null when the intent has no
		// extras or no such key.
		YinzMenuActivity.GET_YCURL = new YinzMenuActivity.YinzMenuActivityYCUrlResolver() {
			@Override
			public String getYCUrlforIntent(Intent intent) {
				Bundle b = intent.getExtras();
				if (b != null && b.containsKey("Extra YCUrl back up for the intent")) {
					return b.getString("Extra YCUrl back up for the intent");
				} else
					return null;
			}
		};

		YinzMenuActivity.RESOURCE_ID_ACTIVITY_TAB_BAR_LAYOUT = R.id.yinz_activity_tab_bar_layout;
		YinzMenuActivity.RESOURCE_ID_ACTIVITY_TAB_BAR = R.id.yinz_activity_tab_bar;
		YinzMenuActivity.RESOURCE_BOTTOM_BAR_ITEMS = R.integer.bottom_tab_bar_items;

		YinzMenuActivity.RESOURCE_ID_SPINNER_FRAME = R.id.yinz_menu_activity_spinner_frame;
		YinzMenuActivity.RESOURCE_ID_SPINNER = R.id.yinz_menu_activity_spinner;
		YinzMenuActivity.RESOURCE_ID_SPINNER_LOGO = R.id.yinz_menu_activity_spinner_logo;

		YinzMenuActivity.RESOURCE_ID_TITLEBAR_DEFAULT_LOGO = R.drawable.titlebar_logo;

		YinzMenuActivity.RESOURCE_ID_APP_SERVER_BASE_URL = R.string.base_url;
		YinzMenuActivity.RESOURCE_ID_CARDS_SERVER_BASE_URL = R.string.cards_url;

		YinzMenuActivity.RESOURCE_ID_MEDIA_PLAYER = R.id.media_player;

		YinzMenuActivity.dockedPlayerManager = DockedMediaPlayer.INSTANCE;
	}

	/**
	 * Must run after configFromXml: the layout depends on CHROMECAST_ENABLED, and the radio button
	 * resources depend on RADIO_ANIM_PULSE.
	 */
	private static void configYinzMenuActivity(Context context) {
		YinzMenuActivity.RESOURCE_LAYOUT = CHROMECAST_ENABLED ? R.layout.yinz_side_menu_chromecast_activity : R.layout.yinz_side_menu_activity;
		YinzMenuActivity.RESOURCE_ID_SIDE_MENU_CONTAINER = R.id.yinz_side_menu_activity_menu_container;
		YinzMenuActivity.RESOURCE_ID_ACTIVITY_TAB_BAR_LAYOUT = R.id.yinz_activity_tab_bar_layout;
		YinzMenuActivity.RESOURCE_ID_ACTIVITY_TAB_BAR = R.id.yinz_activity_tab_bar;
		YinzMenuActivity.RESOURCE_ID_SIDE_MENU_BACKGROUND_IMAGE = R.id.yinz_side_menu_activity_menu_bg;
		// Expanded menu mode applies to ids starting with "NCAA"; this reads APP_ID directly and
		// ignores overrides.
		YinzMenuActivity.EXPAND_MENU_MODE = APP_ID.startsWith("NCAA");

		// Intent template aimed at WebActivity; the strings below are the extra names stored
		// alongside it for the URL, title and analytics values.
		YinzMenuActivity.WEB_ACTIVITY_INTENT = new Intent(context, WebActivity.class);
		YinzMenuActivity.WEB_ACTIVITY_EXTRA_URL = "YinzMenuActivity url param";
		YinzMenuActivity.WEB_ACTIVITY_EXTRA_TITLE = "YinzMenuActivity title param";
		YinzMenuActivity.WEB_ACTIVITY_EXTRA_ANALYTICS_RES_MAJOR = "YinzMenuActivity major res param";
		YinzMenuActivity.WEB_ACTIVITY_EXTRA_ANALYTICS_RES_MINOR = "YinzMenuActivity minor res param";

		// Pulse mode uses the pulse animation and a compact layout with no buffer, label or logo
		// ids (0). Otherwise the spin animation and the full layout are used.
		RadioButtonListener.RESOURCE_ID_RADIO_ANIMATION = YinzMenuActivity.RADIO_ANIM_PULSE ? R.anim.radio_icon_pulse : R.anim.autorefresh_icon_spin;

		YinzMenuActivity.RESOURCE_ID_TITLEBAR_RADIO_BUTTON_BUFFER = YinzMenuActivity.RADIO_ANIM_PULSE ? 0 : R.id.radio_button_buffer;
		YinzMenuActivity.RESOURCE_LAYOUT_TITLEBAR_RADIO_BUTTON = YinzMenuActivity.RADIO_ANIM_PULSE ? R.layout.button_icon_radio_headline_blink :
				R.layout.button_icon_radio_headline;
		YinzMenuActivity.RESOURCE_ID_TITLEBAR_RADIO_BUTTON_PLAY = R.id.radio_button_play;
		YinzMenuActivity.RESOURCE_ID_TITLEBAR_RADIO_BUTTON_STOP = R.id.radio_button_stop;
		YinzMenuActivity.RESOURCE_ID_TITLEBAR_RADIO_BUTTON_LABEL = YinzMenuActivity.RADIO_ANIM_PULSE ? 0 : R.id.radio_button_text;
		YinzMenuActivity.RESOURCE_ID_TITLEBAR_RADIO_BUTTON_LOGO = YinzMenuActivity.RADIO_ANIM_PULSE ? 0 : R.id.radio_button_logo;

		NBAHomeActivity.RESOURCE_ID_MESSAGE_CENTER_ICON = R.drawable.icon_messages;
		NBAHomeActivity.RESOURCE_MESSAGE_CENTER_YCURL = R.string.message_center_ycurl;
		NBAHomeActivity.RESOURCE_MESSAGE_CENTER_VIEW_ID = R.id.view_button_titlebar_icon;

		NBAHomeActivity.RESOURCE_ID_SCHEDULE_ICON = R.drawable.icon_cal;
		NBAHomeActivity.RESOURCE_ID_SCHEDULE_YCURL = R.string.schedule_ycurl;
		NBAHomeActivity.RESOURCE_ID_SCHEDULE_VIEW_ID = R.id.view_button_titlebar_icon;

		YinzMenuActivity.RESOURCE_STRING_RADIO_BRANDING_LOGO_URL = ResourceCache.retrieveStringResourceId(context, "home_radio_branding_image");

		YinzMenuActivity.RESOURCE_ID_OVERLAY_LOGO = R.id.yinz_menu_activity_overlay_background;
		YinzMenuActivity.RESOURCE_ID_OVERLAY_SPONSOR = R.id.yinz_menu_activity_overlay_sponsor;

		YinzMenuActivity.AD_WEB_ANALYTICS_RES_MAJOR_STRING = context.getResources().getString(R.string.analytics_res_major_ad_web);
		YinzMenuActivity.AD_ANALYTICS_BAN_VIEW_RES_MAJOR_STRING = context.getResources().getString(R.string.analytics_res_major_ad_banner);

		YinzMenuActivity.RESOURCE_ID_ANIMATION_FADE_IN = ResourceCache.retrieveAnimationResourceId(context, "splash_fade_in");
		YinzMenuActivity.RESOURCE_ID_ANIMATION_FADE_OUT = ResourceCache.retrieveAnimationResourceId(context, "splash_fade_out");

		// Handles clicks on media ads. The listener captures the context passed to
		// loadContextConfig, so each start adds FLAG_ACTIVITY_NEW_TASK, which Android requires
		// when starting an activity from a non-Activity context.
		YinzMenuActivity.adMediaListener = new AdService.AdMediaListener() {
			public void onMediaAdClicked(AdsData.Ad ad) {

				if (AdData.Type.fromString(ad.type) == AdData.Type.YOUTUBE) {
					Intent intent = null;
					// Tries the YouTube app's vnd.youtube scheme first; if no activity handles it,
					// the ActivityNotFoundException branch opens the same id as a web URL.
					try {   //open youtube app
						intent = new Intent(Intent.ACTION_VIEW,
								Uri.parse("vnd.youtube:" + ad.clickthrough_url + "?fs=1&autoplay=1"));
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					} catch (ActivityNotFoundException ex) {
						String url = "https://www.youtube.com/v/" + ad.clickthrough_url + "?modestbranding=1&autoplay=1&rel=0&iv_load_policy=3&version=3&fmt=34";

						intent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(url));
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}

				} else {
					// Other ad types play inside the app, tagged with the analytics resource
					// string chosen by getResourceId.
					MediaItem item = new MediaItem(ad);
					MediaActivity.playMediaItem(context, item, getResourceId(context, ad));
				}
			}

			// Maps the ad type to its analytics resource string; any type other than video, audio
			// or YouTube falls back to the video string.
			private String getResourceId(Context context, AdsData.Ad ad) {
				Resources resources = context.getResources();
				AdData.Type type = AdData.Type.fromString(ad.type);
				switch (type) {
					case VIDEO:
						return resources.getString(R.string.analytics_res_major_ad_video);
					case AUDIO:
						return resources.getString(R.string.analytics_res_major_ad_audio);
					case YOUTUBE:
						return resources.getString(R.string.analytics_res_major_ad_youtube);
				}
				return resources.getString(R.string.analytics_res_major_ad_video);
			}
		};

		// The sponsor icon and link are set only for ids that isAFLApp accepts.
		if (Config.isAFLApp()) {
			YinzMenuActivity.RESOURCE_ID_TITLEBAR_SPONSOR_ICON = R.drawable.telstra_icon;
			YinzMenuActivity.RESOURCE_ID_TITLEBAR_SPONSOR_URL = R.string.branding_icon_url;
		}

		YinzMenuActivity.RESOURCE_ID_TITLEBAR_AVATAR_ICON = R.drawable.icon_profile_nfl;
	}

	/**
	 * Tab layouts, view ids and tint colors for the bottom tab bar, set during static setup.
	 */
	private static void configYinzBottomTabBar() {
		YinzBottomTabBar.RESOURCE_ID_TAB_LAYOUT = R.layout.yinz_bottom_tab;
		YinzBottomTabBar.RESOURCE_ID_TAB_PILL_LAYOUT = R.layout.yinz_bottom_tab_pill;
		YinzBottomTabBar.RESOURCE_ID_TAB_BUMP_LAYOUT = R.layout.yinz_bottom_tab_bump;
		YinzBottomTabBar.RESOURCE_ID_ICON = R.id.tab_icon;
		YinzBottomTabBar.RESOURCE_ID_LABEL = R.id.tab_label;
		YinzBottomTabBar.RESOURCE_ID_TAB_LINE = R.id.tab_line;
		YinzBottomTabBar.RESOURCE_ID_BUMP_SELECTED = R.id.bump_it_up;
		YinzBottomTabBar.RESOURCE_ID_BUMP_RING = R.id.bump_ring;
		YinzBottomTabBar.RESOURCE_ID_BUMP_RING_BG = R.id.bump_ring_bg;
		YinzBottomTabBar.RESOURCE_ID_TAB_CONTAINER = R.id.tab_container;
		YinzBottomTabBar.RESOURCE_ID_ICON_COLOR = R.color.bottom_nav_selected_tint;
		YinzBottomTabBar.RESOURCE_ID_LABEL_COLOR = R.color.bottom_nav_selected_tint;
		YinzBottomTabBar.RESOURCE_ID_TAB_BACKGROUND_COLOR = R.color.bottom_nav_bg_color;
		YinzBottomTabBar.RESOURCE_ID_ICON_MORE = R.drawable.icon_more;
		YinzBottomTabBar.RESOURCE_ID_ICON_MORE_TEXT = R.string.more;
		YinzBottomTabBar.RESOURCE_ID_UNSELECTED_TAB_TINT = R.color.bottom_nav_unselected_tint;
		YinzBottomTabBar.RESOURCE_ID_SELECTED_TINT_TEXT_COLOR = R.color.bottom_nav_selected_tint_text;
	}

	/**
	 * INT_SLIDE_DOWN_DURATION and INT_SLIDE_UP_DURATION receive R.integer resource ids, not the
	 * durations themselves.
	 */
	private static void configModeSwitcher() {
		YinzMenuActivity.RESOURCE_ID_SLIDE_DOWN_ANIM = R.anim.slide_down;
		YinzMenuActivity.INT_SLIDE_DOWN_DURATION = R.integer.mode_switcher_slide_down_duration;
		YinzMenuActivity.RESOURCE_ID_SLIDE_UP_ANIM = R.anim.slide_up;
		YinzMenuActivity.INT_SLIDE_UP_DURATION = R.integer.mode_switcher_slide_up_duration;
		YinzMenuActivity.RESOURCE_ID_ARROW_DOWN = R.drawable.icon_dropdown;
		YinzMenuActivity.RESOURCE_MODE_ARROW_TINT = R.color.mode_switch_arrow_tint;
	}

	private static void loadConsentManager(Context context) {
		YCConsentManager.init(context);
	}

	/**
	 * Builds the list of config batches and starts loading them. The app batch holds either the
	 * single merged config or the fixed list of named documents; a custom batch follows only when
	 * custom_team_app_configs has entries; the league batch comes last. Preview mode is set up
	 * before anything loads.
	 */
	private static void loadAppConfigs(Context context) {
		if (loadedConfigs) {
			return;
		}

		// Set before any other work, so a second call returns early even if this one fails later.
		loadedConfigs = true;
		APP_CONFIG_URL = context.getResources().getString(R.string.team_config_directory);
		LEAGUE_CONFIG_URL = context.getResources().getString(R.string.league_config_directory);

		HiddenSettingsActivity.initPreviewMode(context);

		// Merged mode replaces the per-file list with one document, whose name comes from
		// merged_config_name.
		ConfigLoader.USE_MERGED_CONFIG = context.getResources().getBoolean(R.bool.use_merged_config);

		if (ConfigLoader.USE_MERGED_CONFIG) {
			Log.d(TAG, "Using merge_config.");
			ConfigLoader.MERGED_CONFIG_NAME = context.getString(R.string.merged_config_name);
		}

		ArrayList<ConfigLoader.Batch> batches = new ArrayList<>();
		ConfigLoader.Batch appConfigBatch;
		if (ConfigLoader.USE_MERGED_CONFIG) {
			appConfigBatch = new ConfigLoader.Batch(APP_CONFIG_URL,
					new ArrayList<>(Arrays.asList(ConfigLoader.MERGED_CONFIG_NAME)));
		} else {
			appConfigBatch = new ConfigLoader.Batch(APP_CONFIG_URL,
					new ArrayList<>(Arrays.asList(
							"audio_config",
							"draft_config",
							"problem_reporting_config",
							"issues",
							"live_config",
							"categories",
							"sort_roster_config",
							"home_config",
							"google_maps_locator_config",
							"social_config",
							"ticketmaster_manager_config",
							"config",
							"onboarding"
					))
			);
		}

		batches.add(appConfigBatch);

		// A missing custom_team_app_configs resource throws and is caught here, which makes the
		// custom batch optional.
		try {
			String[] customAppFiles = context.getResources().getStringArray(R.array.custom_team_app_configs);

			// An empty array adds no custom batch.
			if (customAppFiles != null && customAppFiles.length > 0) {
				ConfigLoader.Batch customAppBatches =
						new ConfigLoader.Batch(context.getString(R.string.custom_app_config_directory),
								new ArrayList<>(Arrays.asList(customAppFiles)));
				batches.add(customAppBatches);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Loads every name listed in league_config_strings from LEAGUE_CONFIG_URL.
		ConfigLoader.Batch leagueBatch =
				new ConfigLoader.Batch(LEAGUE_CONFIG_URL,
						new ArrayList<>(Arrays.asList(context.getResources().getStringArray(
								R.array.league_config_strings))));
		batches.add(leagueBatch);

		// The batches must be passed to init before loadConfigs runs.
		ConfigLoader.init(context, batches);
		ConfigLoader.loadConfigs();
	}

	/**
	 * Static resource wiring for every build, called from loadStaticConfig. The
	 * RadioButtonListener animation set here is replaced later by configYinzMenuActivity(Context)
	 * according to RADIO_ANIM_PULSE.
	 */
	private static void configCommon() {
		RadioService.APP_ICON_ID = R.drawable.app_push;
		RadioService.STOP_ICON_ID = R.drawable.icon_radio_stop;
		RadioButtonListener.RESOURCE_ID_RADIO_ANIMATION = R.anim.radio_icon_pulse;
		ListLoadingActivity.RESOURCE_ID_LIST = R.id.list;
		ListLoadingActivity.RESOURCE_LAYOUT = R.layout.list_loading_activity;
		ProgressSpinner.RESOURCE_ID_ANIMATION = R.anim.progress_spinner_spin;
		CalendarView.RESOURCE_ID_LAYOUT_WEEK = R.layout.calendar_week;
		configConnectionFactoryStatic();
		configLoadingActivity();
		configSectionPicker();
		configTitlebar();
		configYinzBottomTabBar();
		configYinzMenuActivity();
		configModeSwitcher();
	}

	/**
	 * Configures an optional VR player class by reflection, so this code compiles and runs without
	 * that class on the classpath. A missing class or method is caught and nothing is configured;
	 * invocation failures are printed, and a resolver of the wrong type is ignored.
	 */
	private static void configYinzVR(Context context)
	{
		try {
			Class config = Class.forName("com.belravel.vrplayer.config.Config");

			try {
				Method activityTitleId = config.getMethod("setActivityTitle", String.class);
				Method groupCarouselColorPrimary = config.getMethod("setPrimaryColor", int.class);
				Method groupCarouselColorSecondary = config.getMethod("setSecondaryColor", int.class);
				Method groupDisclaimer = config.getMethod("setDisclaimerString", int.class);
				Method cardboardUrlResolver = config.getMethod("getURLResolver", String.class);

				try {
					if (activityTitleId != null)
						activityTitleId.invoke(null, context.getResources().getString(R.string.cardboard_activity_title));

					if (groupCarouselColorPrimary != null)
						groupCarouselColorPrimary.invoke(null, R.color.primary_text);
					if (groupCarouselColorSecondary != null)
						groupCarouselColorSecondary.invoke(null, R.color.secondary_text);

					if (groupDisclaimer != null)
						groupDisclaimer.invoke(null, R.string.cardboard_disclaimer);

					// Registers the feature resolver returned for "YINZ_VR" with YCUrlResolver;
					// the cast throws ClassCastException if the result is not an
					// AbstractYcUrlResolver.
					if (cardboardUrlResolver != null)
						YCUrlResolver.get().addFeatureResolver((AbstractYcUrlResolver)cardboardUrlResolver.invoke(null, "YINZ_VR"));

				} catch (InvocationTargetException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (ClassCastException e) {
					// resolver has an unexpected type
				}
			} catch (NoSuchMethodException e) {
				// VR player API not available
			}
		} catch (ClassNotFoundException e) {
			// VR player not included
		}
	}


	/**
	 * Starts optional services whose switches configFromXml sets, so it must run after that.
	 * Row27Manager also requests the open-app reward right after init.
	 */
	private static void configureThirdParties(Context context) {
		if (Row27Manager.ROW_27_SERVICE_ENABLED) {
			Row27Manager.init(context);
			DLog.v("Row27Manager: Requesting reward for opening app");
			Row27Manager.requestReward(Row27Manager.RewardedAction.OPEN_APP);
		}

		if (AdobeManager.ADOBE_ENABLED) {
			AdobeManager.init(
					context,
					context.getString(R.string.adobe_site_name),
					context.getString(R.string.adobe_launch_code_prod)
			);
		}
	}


	/**
	 * Sets navigation menu colors and resource ids, starts the network menu fetch when it is
	 * enabled and not yet started, and registers each of three refresh handlers once. It runs at
	 * startup and again on every UserSSOConfigLoadedEvent; the null checks on the handles stop
	 * handlers from piling up.
	 */
	private static void configNavigationMenu(Context context) {

		NavigationSideMenuCardsEntry.setDefaultSelectedTintColor(ContextCompat.getColor(context, R.color.cards_tint_primary_color));
		NavigationSideMenuCardsEntry.setDefaultUnselectedTintColor(ContextCompat.getColor(context, R.color.cards_secondary_text_color));
		NavigationSideMenuCardsEntry.setDefaultBackgroundColor(ContextCompat.getColor(context, R.color.cards_BG_color));
		NavigationSideMenuCardsEntry.setDefaultSelectedTint3DColor(ContextCompat.getColor(context, R.color.white));

		ExpandableNavigationMenu.selectedBGColor = ContextCompat.getColor(context, R.color.cards_BG_color);
		ExpandableNavigationMenu.selectedTintTextColor = ContextCompat.getColor(context, R.color.cards_tint_primary_color);
		ExpandableNavigationMenu.unselectedBGColor = ContextCompat.getColor(context, R.color.cards_BG_color);
		ExpandableNavigationMenu.unselectedTintTextColor = ContextCompat.getColor(context, R.color.cards_secondary_text_color);

		NavigationMenu.RESOURCE_ID_CONFIG_FILE = R.raw.navigation_menu;
		SideNavigationMenu.RESOURCE_ID_CONFIG_FILE = R.raw.navigation_menu;
		// Menu XML version 0 for ids starting with "NCAA", 1 for every other id.
		SideNavigationMenu.MENU_XML_VERSION = APP_ID.startsWith("NCAA") ? 0 : 1;
		SideNavigationMenu.RESOURCE_ID_LAYOUT_MENU = R.layout.navigation_side_menu_expandable;
		SideNavigationMenu.RESOURCE_ID_LAYOUT_MENU_LIST_ITEM = R.layout.navigation_side_menu_item;
		SideNavigationMenu.RESOURCE_ID_LAYOUT_MENU_LIST_HEADER = R.layout.navigation_side_menu_header;
		SideNavigationMenu.RESOURCE_ID_LAYOUT_MENU_LIST_DIVIDER = R.layout.navigation_side_menu_divider;
		SideNavigationMenu.RESOURCE_ID_LAYOUT_MENU_LIST_IMAGE = R.layout.navigation_side_menu_item_image;
		SideNavigationMenu.RESOURCE_ID_LAYOUT_MENU_LIST_TEAM_LOGO = R.layout.navigation_side_menu_item_team_logo;
		SideNavigationMenu.RESOURCE_ID_LAYOUT_MENU_LIST_ITEM_RADIO = R.layout.navigation_side_menu_item_radio;

		SideNavigationMenu.RESOURCE_ID_LIST = R.id.nav_menu_list;
		SideNavigationMenu.RESOURCE_ID_MENU_LIST_ITEM_LABEL = R.id.nav_menu_list_item_name;
		SideNavigationMenu.RESOURCE_ID_MENU_LIST_ITEM_ICON = R.id.nav_menu_list_item_icon;
		SideNavigationMenu.RESOURCE_ID_MENU_LIST_HEADER_IMAGE = R.id.nav_menu_list_header_image;
		SideNavigationMenu.RESOURCE_ID_MENU_LIST_HEADER_LABEL = R.id.nav_menu_list_header_label;

		SideNavigationMenu.RESOURCE_ID_IMAGE_VIEW = R.id.nav_side_menu_image;
		SideNavigationMenu.RESOURCE_ID_ITEM_BG_STATE = R.drawable.nav_panel_item_state;
		SideNavigationMenu.RESOURCE_ID_ITEM_BG_SELECTED = R.drawable.nav_panel_item_sel;
		SideNavigationMenu.RESOURCE_ID_TEXT_COLOR = R.color.nav_menu_text;
		SideNavigationMenu.RESOURCE_ID_TEXT_COLOR_SEL = R.color.nav_menu_text_sel;

		ExpandableNavigationMenu.RESOURCE_ID_LAYOUT_MENU_LIST_ITEM_CHILD = R.layout.navigation_side_menu_item_child;
		ExpandableNavigationMenu.RESOURCE_ID_LAYOUT_MENU_LIST_ITEM_PARENT = R.layout.navigation_side_menu_item_parent;
		ExpandableNavigationMenu.RESOURCE_ID_ITEM_PARENT_BG_STATE = R.drawable.nav_panel_item_parent_state;
		ExpandableNavigationMenu.RESOURCE_ID_ITEM_CHILD_BG_STATE = R.drawable.nav_panel_item_child_state;
		ExpandableNavigationMenu.RESOURCE_ID_ITEM_PARENT_BG_EXPANDED = R.drawable.nav_panel_item_expand;
		ExpandableNavigationMenu.RESOURCE_ID_ITEM_EXPAND_ICON = R.id.nav_menu_expand_icon;
		ExpandableNavigationMenu.RESOURCE_ID_EXPAND_ICON_COLLAPSED = R.drawable.icon_caret;
		ExpandableNavigationMenu.RESOURCE_ID_EXPAND_ICON_EXPANDED = R.drawable.icon_caret_down;
		ExpandableNavigationMenu.RESOURCE_ID_LAYOUT_MENU_LIST_ITEM_RADIO_CHILD = R.layout.navigation_side_menu_item_radio_child;
		ExpandableNavigationMenu.RESOURCE_ID_RADIO_CHILD_ICON = R.id.radio_titlebar_button;
		ExpandableNavigationMenu.RESOURCE_ID_LAYOUT_MENU_LIST_ITEM_HEADING = R.layout.navigation_side_menu_item_header;
		ExpandableNavigationMenu.RESOURCE_ID_MENU_LIST_ITEM_HEADING_ICON = R.id.nav_menu_list_item_header_icon;
		ExpandableNavigationMenu.RESOURCE_ID_MENU_LIST_ITEM_HEADING_LABEL = R.id.nav_menu_list_item_header_name;

		//network menu loading:
		//if the network load wasn't triggered, it is now
		if (YinzMenuActivity.NETWORK_MENU_CONFIG) {
			// updatedMenu allows one fetch per reset; the UserSSOConfigLoadedEvent handler clears
			// it before calling this method again.
			if (!updatedMenu) {
				updatedMenu = true;
				DLog.v("YCAuth|Segmentation", "Config calling loadMenuConfig request for updatedmenu");
				loadMenuConfig(context);
			}
		}

		// Load new menu when preview
		if (inPreviewEventSubs == null) {
			// The refresh handlers call loadMenuConfig directly, bypassing the updatedMenu guard,
			// and use appContext because they fire long after this call returns.
			inPreviewEventSubs = RxBus.getInstance().register(InPreviewEvent.class, new
					Action1<InPreviewEvent>() {
						@Override
						public void call(InPreviewEvent inPreviewEvent) {
							Log.d("InPreview", "call() called with: inPreviewEvent");
							loadMenuConfig(appContext);
						}
					});
		}

		// Load new menu when any config-relevant change to user state happens
		if (userSSOEventSubs == null) {
			userSSOEventSubs = RxBus.getInstance().register(UserSSOEvent.class, new
					Action1<UserSSOEvent>() {
						@Override
						public void call(UserSSOEvent userSSOEvent) {
							DLog.v("YCAuth|Segmentation", "Config calling loadMenuConfig request for userssoevent");
							DLog.v("Config menu sso", "event received user logged in: " + userSSOEvent.loggedIn);
							loadMenuConfig(appContext);
						}
					});
		}

		// Load new menu when a refresh is forced
		if (forceNavMenuRefreshSub == null) {
			forceNavMenuRefreshSub = RxBus.getInstance().register(ForceRefreshNavMenuEvent.class, new
					Action1<ForceRefreshNavMenuEvent>() {
						@Override
						public void call(ForceRefreshNavMenuEvent forceRefreshNavMenuEvent) {
							DLog.v("YCAuth|Segmentation", "Config calling loadMenuConfig request for ForceRefreshNavMenuEvent");
							loadMenuConfig(appContext);
						}
					});
		}
	}

	/**
	 * Runs loadConfigSync on a new thread so the caller, often the main thread or an RxBus
	 * callback, is not blocked.
	 */
	private static void loadMenuConfig(Context context) {
		Thread menuThread = new Thread(new Runnable() {
			@Override
			public void run() {
				DLog.v("YCAuth|Segmentation","Config loadMenuConfig request");
				Config.loadConfigSync(MENU_CONFIG_URL, context);
			}
		});
		menuThread.start();
	}

	/**
	 * Fetches the menu with a segmentation-token header. If an advertising id is already known,
	 * the token observable is mapped into the header map on an io thread; otherwise the same
	 * pipeline waits for AdvertisingIdAvailableEvent. Either way the result arrives on the main
	 * thread, so each outcome starts a new thread for fetchNavMenu, which makes a blocking network
	 * call.
	 */
	private static void loadConfigSync(final String url, final Context context) {
		final String configUrl = getCardsBaseUrl() + context.getString(R.string.menu_url);

		DLog.v("YCAuth|Segmentation");
		// One map is shared by the mapping step and whichever thread fetches later. It starts with
		// Accept-Language in hyphenated form, for example "en-US".
		final HashMap<String, String> headerMap = new HashMap<>(1);
		headerMap.put("Accept-Language", Locale.getDefault().toString().replace("_", "-"));

		if (AnalyticsManager.getAdvertisingId() != null) {
			BelravelAccountManager.getSegmentationTokenObservable()
					.map(new Func1<SegmentationToken, HashMap<String, String>>() {
						@Override
						public HashMap<String, String> call(SegmentationToken segToken) {
							String segTokenString;
							// A null token is replaced by one built from an empty Node; a token
							// string is added as a header only when it is non-null.
							if (segToken == null) {
								DLog.v("YCAuth|Segmentation", "seg token null");
								segTokenString = new SegmentationToken((new Node())).getToken();
							} else {
								DLog.v("YCAuth|Segmentation", "seg token not null");
								segTokenString = segToken.getToken();
							}
							Log.d("YCAuth|Segmentation", "Mapping segmentation token");
							if (segTokenString != null) {
								headerMap.put("X-BelraVel-Segmentation-Token", segTokenString);
							}
							return headerMap;
						}
					})
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Subscriber<HashMap<String, String>>() {
						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable t) {
							// The error path still fetches the menu, with whatever headers the map
							// holds, Accept-Language at least.
							Log.d("YCAuth|Segmentation", "onError() called with: throwable = [" + t + "]");

							Thread menuThread = new Thread(new Runnable() {
								@Override
								public void run() {
									DLog.v("YCAuth|Segmentation", "Config loadMenuConfig request");
									Config.fetchNavMenu(configUrl, context, headerMap);
								}
							});
							menuThread.start();
						}

						@Override
						public void onNext(HashMap<String, String> loginResponse) {
							DLog.v("YCAuth|Segmentation", "onNext");

							// On success, the cards list and waistband are told to refresh before
							// the menu is fetched.
							Thread menuThread = new Thread(new Runnable() {
								@Override
								public void run() {
									DLog.v("YCAuth|Segmentation", "Config loadMenuConfig request");
									RxBus.getInstance().post(new ForceRefreshCardsListEvent());
									RxBus.getInstance().post(new ForceRefreshWaistbandEvent());
									Config.fetchNavMenu(configUrl, context, headerMap);
								}
							});
							menuThread.start();
						}
					});
		} else {
			// Waits for the advertising id, then runs the same mapping and fetch as the branch
			// above.
			advertisingIdSubscription = RxBus.getInstance().register(
					AdvertisingIdAvailableEvent.class,
					new Action1<AdvertisingIdAvailableEvent>() {
						@Override
						public void call(AdvertisingIdAvailableEvent advertisingIdAvailableEvent) {
							DLog.v("YCAuth|Segmentation", "device id not null now " + AnalyticsManager.getAnalyticsId());

							BelravelAccountManager.getSegmentationTokenObservable()
									.map(new Func1<SegmentationToken, HashMap<String, String>>() {
										@Override
										public HashMap<String, String> call(SegmentationToken segToken) {
											String segTokenString;
											if (segToken == null) {
												DLog.v("YCAuth|Segmentation", "seg token null");
												segTokenString = new SegmentationToken((new Node())).getToken();
											} else {
												DLog.v("YCAuth|Segmentation", "seg token not null");
												segTokenString = segToken.getToken();
											}
											Log.d("YCAuth|Segmentation", "Mapping segmentation token");
											if (segTokenString != null) {
												headerMap.put("X-BelraVel-Segmentation-Token", segTokenString);
											}
											return headerMap;
										}
									})
									.subscribeOn(Schedulers.io())
									.observeOn(AndroidSchedulers.mainThread())
									.subscribe(new Subscriber<HashMap<String, String>>() {
										@Override
										public void onCompleted() {
										}

										@Override
										public void onError(Throwable t) {
											Log.d("YCAuth|Segmentation", "onError() called with: throwable = [" + t + "]");

											Thread menuThread = new Thread(new Runnable() {
												@Override
												public void run() {
													DLog.v("YCAuth|Segmentation", "Config loadMenuConfig request");
													Config.fetchNavMenu(configUrl, context, headerMap);
												}
											});
											menuThread.start();
										}

										@Override
										public void onNext(HashMap<String, String> loginResponse) {
											DLog.v("YCAuth|Segmentation", "onNext");

											Thread menuThread = new Thread(new Runnable() {
												@Override
												public void run() {
													DLog.v("YCAuth|Segmentation", "Config loadMenuConfig request");
													RxBus.getInstance().post(new ForceRefreshCardsListEvent());
													RxBus.getInstance().post(new ForceRefreshWaistbandEvent());
													Config.fetchNavMenu(configUrl, context, headerMap);
												}
											});
											menuThread.start();
										}
									});

							// Unsubscribes after the first event, so this pipeline runs once per
							// loadConfigSync call.
							if (advertisingIdSubscription != null && !advertisingIdSubscription.isUnsubscribed()) {
								advertisingIdSubscription.unsubscribe();
								advertisingIdSubscription = null;
							}
						}
					}
			);
		}
	}

	/**
	 * Performs a blocking GET of the menu, so it must run off the main thread. In preview mode
	 * "/preview" is added after the cards base URL and menu_url. On success the raw bytes are
	 * stored as text in the menu preferences and NetworkMenuLoadComplete is posted; on failure
	 * nothing is stored and the earlier menu stays.
	 */
	private static void fetchNavMenu(final String url, final Context context, final HashMap<String, String> headerMap) {
		final String configUrl = getCardsBaseUrl() + context.getString(R.string.menu_url);
		String menuUrl = configUrl + (HiddenSettingsActivity.isInPreviewMode ? "/preview" : "");
		Connection c = ConnectionFactory.getConnection(menuUrl, ConnectionFactory.RequestMethod.GET, null, headerMap, null, true, true, true);

		if (c.successfulResponse()) {
			// The parsed node is used only for the log line; the value stored is the raw response.
			Node network = NodeFactory.nodeFromBytes(c.data);
			DLog.v("YCAuth|Segmentation", "Netowrk menu loading: Data is valid, storing to prefs: " + network.toNetworkString());
			SharedPreferences menuPrefs = context.getSharedPreferences("Navigation Menu Prefs File", Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = menuPrefs.edit();
			String configString1 = new String(c.data);
			edit.putString("Navigation Menu Prefs Menu Config", configString1);
			// commit is synchronous, so the new menu is in preferences before
			// NetworkMenuLoadComplete listeners read it.
			edit.commit();
			RxBus.getInstance().post(new NetworkMenuLoadComplete());
			Log.w(TAG, "Posted NetworkMenuLoadComplete");
		}

	}

	/**
	 * Calendar version and selected-day resources; the context is not used.
	 */
	public static void configCalendar(Context context) {
		CalendarView.CAL_VERSION = 1;
		CalendarView.RESOURCE_ID_SELECTED_VIEW = R.id.calendar_day_selected;
		CalendarView.RESOURCE_SELECTED_BG = R.drawable.cal_cell_sel_mob;
	}

	/**
	 * Builds the primary regular and bold typefaces from asset paths, falling back to
	 * Typeface.DEFAULT and DEFAULT_BOLD when a path is empty, and registers both with FontService.
	 * Italic, bold-italic and title faces are registered only for non-empty paths, so FontService
	 * keeps its previous values for the rest. Typeface.createFromAsset throws when a non-empty
	 * path names no asset.
	 */
	private static void configFonts(AssetManager assetManager) {
		regularFont = TextUtils.isEmpty(FONT_PRIMARY_REGULAR) ? Typeface.DEFAULT : Typeface.create(Typeface.createFromAsset(assetManager, FONT_PRIMARY_REGULAR), Typeface.NORMAL);
		boldFont = TextUtils.isEmpty(FONT_PRIMARY_BOLD) ? Typeface.DEFAULT_BOLD : Typeface.create(Typeface.createFromAsset(assetManager, FONT_PRIMARY_BOLD), Typeface.BOLD);

		//Store in font service
		FontService.setPrimaryBold(boldFont);

		if (!TextUtils.isEmpty(FONT_PRIMARY_ITALIC)) {
			FontService.setPrimaryItalic(Typeface.create(Typeface.createFromAsset(assetManager, FONT_PRIMARY_ITALIC), Typeface.ITALIC));
		}

		if (!TextUtils.isEmpty(FONT_PRIMARY_BOLD_ITALIC)) {
			FontService.setPrimaryBoldItalic(Typeface.create(Typeface.createFromAsset(assetManager, FONT_PRIMARY_BOLD_ITALIC), Typeface.BOLD_ITALIC));
		}

		FontService.setPrimaryRegular(regularFont);

		// Weight-based Typeface.create exists only from API 28 (P); weight 800 on the regular face
		// gives an extra-bold variant, which is not set on older releases.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			FontService.setPrimaryExtraBold(
					Typeface.create(
							regularFont,
							800,
							false)
			);
		}

		if (!TextUtils.isEmpty(FONT_TITLE_BOLD)) {
			FontService.setTitleBold(Typeface.create(Typeface.createFromAsset(assetManager, FONT_TITLE_BOLD), Typeface.BOLD));
		}

		if (!TextUtils.isEmpty(FONT_TITLE_ITALIC)) {
			FontService.setTitleItalic(Typeface.create(Typeface.createFromAsset(assetManager, FONT_TITLE_ITALIC), Typeface.ITALIC));
		}

		if (!TextUtils.isEmpty(FONT_TITLE_BOLD_ITALIC)) {
			FontService.setTitleBoldItalic(Typeface.create(Typeface.createFromAsset(assetManager, FONT_TITLE_BOLD_ITALIC), Typeface.BOLD_ITALIC));
		}

		if (!TextUtils.isEmpty(FONT_TITLE_REGULAR)) {
			FontService.setTitleRegular(Typeface.create(Typeface.createFromAsset(assetManager, FONT_TITLE_REGULAR), Typeface.NORMAL));
		}

		// FontButton and FontTextView share the same styleable attribute ids.
		FontButton.ATTRS = FontTextView.ATTRS = R.styleable.FontTextView;
		FontButton.ATTR_TEXT_STYLE = FontTextView.ATTR_TEXT_STYLE = R.styleable.FontTextView_android_textStyle;
		FontTextView.ATTR_USE_TYPE = R.styleable.FontTextView_useType;
	}

	/**
	 * Null until loadContextConfig has run configFonts.
	 */
	public static Typeface getRegularFont() {
		return regularFont;
	}

	public static Typeface getBoldFont() {
		return boldFont;
	}

	/**
	 * Copies saved user settings into static fields. The article text size falls back to 16 and is
	 * copied to each article-style screen and to ARTICLE_TEXT_SIZE here. The auto-update period
	 * falls back to AutoupdateManager.DEFAULT_PERIOD, and the play-by-play list falls back to
	 * false.
	 */
	private static void configUserApplicationSettings(Context context) {
		SharedPreferences settingsPrefs = context.getSharedPreferences("Application Settings Preferences Filename", Context.MODE_PRIVATE);
		AutoupdateManager.AUTOUPDATE_PERIOD = settingsPrefs.getLong("Application Settings Preference Auto Refresh", AutoupdateManager.DEFAULT_PERIOD);
		ArticleFragment.ARTICLE_TEXT_SIZE = settingsPrefs.getInt("Application Settings Preference Article Text Size", 16);
		RedesignNewsArticleFragment.ARTICLE_TEXT_SIZE = settingsPrefs.getInt("Application Settings Preference Article Text Size", 16);
		BlogActivity.ARTICLE_TEXT_SIZE = ArticleFragment.ARTICLE_TEXT_SIZE;
		RecapActivity.ARTICLE_TEXT_SIZE = ArticleFragment.ARTICLE_TEXT_SIZE;
		PreviewActivity.ARTICLE_TEXT_SIZE = ArticleFragment.ARTICLE_TEXT_SIZE;
		PlayerActivity.ARTICLE_TEXT_SIZE = ArticleFragment.ARTICLE_TEXT_SIZE;
		CoachActivity.ARTICLE_TEXT_SIZE = ArticleFragment.ARTICLE_TEXT_SIZE;
		HomeActivity.PLAYS_LIST_ENABLED = settingsPrefs.getBoolean("Home activity preference game time play by play list", false);
		ARTICLE_TEXT_SIZE = ArticleFragment.ARTICLE_TEXT_SIZE;
	}

	/**
	 * Section picker layout and view ids, set during static setup.
	 */
	private static void configSectionPicker() {
		SectionPicker.RES_LAYOUT_PICKER_VIEW = R.layout.section_picker_view;
		SectionPicker.RES_ID_LIST_TYPE = R.id.section_picker_view_list_type;
		SectionPicker.RES_ID_LIST_NUMBER = R.id.section_picker_view_list_number;
		SectionPicker.RES_RAW_SECTIONS = R.raw.section_picker;
		SectionPickerNumberAdapter.RES_LAYOUT_LIST_ITEM = R.layout.section_picker_list_item;
		SectionPickerNumberAdapter.RES_ID_LIST_ITEM_LABEL = R.id.section_picker_list_item_label;
		SectionPickerNumberAdapter.RES_ID_LIST_ITEM_CHECK = R.id.section_picker_list_item_check;
		SectionPickerTypeAdapter.RES_LAYOUT_LIST_ITEM = R.layout.section_picker_list_item;
		SectionPickerTypeAdapter.RES_ID_LIST_ITEM_CHECK = R.id.section_picker_list_item_check;
		SectionPickerTypeAdapter.RES_ID_LIST_ITEM_LABEL = R.id.section_picker_list_item_label;
	}

	/**
	 * The location-check URLs use the yinz_node_base_url resource when its lookup returns a
	 * positive id, otherwise the app base URL, and "/Home/YinzNode" is appended in both cases.
	 */
	private static void configGeoLocation(Context context) {
		int resourceId = ResourceCache.retrieveStringResourceId(context, "yinz_node_base_url");
		String baseurl = (resourceId > 0) ? context.getResources().getString(resourceId) : getBaseUrl();

		GeoFencedVenueActivity.LOC_CHECK_URL = baseurl + "/Home/YinzNode";
		GeoFencedVenueRxActivity.LOC_CHECK_URL = baseurl + "/Home/YinzNode";
		YinzMenuActivity.LOC_CHECK_URL = baseurl + "/Home/YinzNode";

		YinzLocationManager.init(context);
		YinzGeoDispatcher.init(context);
	}

	/**
	 * Column widths are read as pixel dimensions and truncated to int; header rows and stat rows
	 * get the same five widths.
	 */
	private static void configStatsGroups(Context context) {
		StatsGroupHeaderRow.RES_LAYOUT = R.layout.stats_group_header_row;
		StatsGroupHeaderRow.RES_LAYOUT_CELL = R.layout.stats_group_header_value_cell;
		StatsGroupHeaderRow.RES_LAYOUT_PRIMARY_CELL = R.layout.stats_group_header_value_cell_primary;
		StatsGroupHeaderRow.RES_ID_CELL_TEXT = R.id.header_value_text;
		StatsGroupHeaderRow.RES_ID_COL_ASC = R.id.header_value_cell_ascend;
		StatsGroupHeaderRow.RES_ID_COL_DSC = R.id.header_value_cell_descend;
		StatsGroupHeaderRow.CELL_WIDTH = (int) context.getResources().getDimension(R.dimen.stats_group_table_column_width);
		StatsGroupHeaderRow.CELL_WIDTH_SMALL = (int) context.getResources().getDimension(R.dimen.stats_group_table_column_width_small);
		StatsGroupHeaderRow.CELL_WIDTH_SORTA_SMALL = (int) context.getResources().getDimension(R.dimen.stats_group_table_column_width_sorta_small);
		StatsGroupHeaderRow.CELL_WIDTH_LARGE = (int) context.getResources().getDimension(R.dimen.stats_group_table_column_width_large);
		StatsGroupHeaderRow.CELL_WIDTH_OPPONENT = (int) context.getResources().getDimension(R.dimen.stats_group_table_column_width_opponent);

		StatsGroupStatRow.RES_LAYOUT = R.layout.stats_group_stat_row;
		StatsGroupStatRow.RES_LAYOUT_CELL = R.layout.stats_group_stat_value_cell;
		StatsGroupStatRow.RES_LAYOUT_PRIMARY_CELL = R.layout.stats_group_stat_value_cell_primary;
		StatsGroupStatRow.RES_ID_CELL_TEXT_NORMAL = R.id.stat_value_text_normal;
		StatsGroupStatRow.RES_ID_CELL_TEXT_BOLD = R.id.stat_value_text_bold;
		StatsGroupStatRow.CELL_WIDTH = (int) context.getResources().getDimension(R.dimen.stats_group_table_column_width);
		StatsGroupStatRow.CELL_WIDTH_SMALL = (int) context.getResources().getDimension(R.dimen.stats_group_table_column_width_small);
		StatsGroupStatRow.CELL_WIDTH_SORTA_SMALL = (int) context.getResources().getDimension(R.dimen.stats_group_table_column_width_sorta_small);
		StatsGroupStatRow.CELL_WIDTH_LARGE = (int) context.getResources().getDimension(R.dimen.stats_group_table_column_width_large);
		StatsGroupStatRow.CELL_WIDTH_OPPONENT = (int) context.getResources().getDimension(R.dimen.stats_group_table_column_width_opponent);
	}


	/**
	 * Sets the ad server parameters, then starts the ad service. AD_SERVER_VERSION changes only
	 * when the ad_server_version lookup returns a non-zero id, and the app version stays unset
	 * when package info can't be read.
	 */
	private static void configAds(Context context) {
		AdService.AD_SERVER_BASE_URL = context.getResources().getString(R.string.ad_server_url);
		AdService.LOCATION_ADS_ENABLED = true;
		AdService.PARAM_VALUE_APP_ID = context.getResources().getString(R.string.app_id);

		int adVersionId = ResourceCache.retrieveStringResourceId(context, "ad_server_version");
		if (adVersionId != 0) {
			AdService.AD_SERVER_VERSION = context.getResources().getString(adVersionId);
		}

		try {
			String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			AdService.PARAM_VALUE_APP_VERSION = name;
		} catch (PackageManager.NameNotFoundException e) {
			DLog.e("Error getting package version", e);
		}

		AdService.loadService(context, 0);
		YinzMenuActivity.RESOURCE_STRING_EVENT_MINOR_AD = context.getResources().getString(R.string.analytics_event_minor_ad);
		YinzMenuActivity.RESOURCE_STRING_RESOURCE_MAJOR_AD = context.getResources().getString(R.string.analytics_res_major_ad);
	}

	/**
	 * Null until loadContextConfig copies the promotions_server_url resource.
	 */
	public static String getPromotionsUrl() {
		return PROMOTIONS_URL;
	}
}
