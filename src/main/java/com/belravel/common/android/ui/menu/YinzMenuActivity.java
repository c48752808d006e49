package com.belravel.common.android.ui.menu;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;

import com.facebook.share.widget.ShareDialog;
import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.ads.AdService;
import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.analytics.ThirdPartyAnalyticsInterface;
import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.android.location.GeoFencedVenueActivity;
import com.belravel.common.android.location.YinzLocationManager;
import com.belravel.common.android.model.DynamicTitleBarData;
import com.belravel.common.android.onboarding.modern.ModernOnboardingManager;
import com.belravel.common.android.ui.ViewFormatter;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.VideoSplashHelper;

import java.util.ArrayList;

import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's menu screens: a title bar ({@link YinzToolbar}) above the screen's content
 * and a loading spinner over it. Subclasses set their content with setContentView as usual; it
 * goes below the title bar. When the app is launched into one of these screens it first shows
 * the splash, then the onboarding. The statics are set by the app's Config at start-up (splash
 * and onboarding flags, layout and view ids, ads and radio settings).
 */
public class YinzMenuActivity extends YinzActivity implements View.OnClickListener {

    /** A screen that shows inline ads once they have been fetched. */
    public interface InlineAdListener {
        void onInlineAdsReceived(AdsData.InlineAds inlineAds);
    }

    /** Builds the intent for a navigation menu entry. */
    public interface NavigationMenuIntentResolver {
        Intent intentForEntry(Context context, NavigationMenuEntry entry);

        Intent intentForEntryNoAnalytics(Context context, NavigationMenuEntry entry);
    }

    /** Reads back the link that opened a screen from its intent. */
    public interface YinzMenuActivityYCUrlResolver {
        String getYCUrlforIntent(Intent intent);
    }

    // Start-up flow
    public static int SPLASH_DURATION = 0;
    public static boolean SECONDSPLASH_ENABLED = false;
    public static String SECONDSPLASH_CONFIGSERVER_URL;
    public static VideoSplashHelper videoSplashHelper;
    public static boolean ONBOARDING_ENABLED = false;
    public static boolean SUPPRESS_TRANSITIONS = false;
    public static boolean USE_FRAME_ANIMATION_SPINNER = false;
    public static boolean NETWORK_MENU_CONFIG = false;
    public static boolean EXPAND_MENU_MODE = false;
    public static String LOC_CHECK_URL;
    public static long MARKET_MAX_AGE_OF_FIX_MILLIS = 10 * 60 * 1000;
    public static float MARKET_MIN_ACCURACY = 1000f;

    // Ads
    public static boolean ADS_ENABLED = false;
    public static AdService.AdMediaListener adMediaListener;
    public static String AD_ANALYTICS_BAN_VIEW_RES_MAJOR_STRING;
    public static String AD_WEB_ANALYTICS_RES_MAJOR_STRING;
    public static String RESOURCE_STRING_EVENT_MINOR_AD;
    public static String RESOURCE_STRING_RESOURCE_MAJOR_AD;

    // Radio
    public static boolean has_titlebar_radio = false;
    public static boolean has_menu_radio = false;
    public static boolean always_show_radio = false;
    public static boolean RADIO_ANIM_PULSE = false;
    public static ArrayList<String> radioScreens = new ArrayList<>();
    public static int RESOURCE_STRING_RESOURCE_MAJOR_LIVE_EVENT_AUDIO;
    public static int RESOURCE_STRING_RESOURCE_MAJOR_RADIO_STREAM;
    public static int RESOURCE_STRING_RADIO_BRANDING_LOGO_URL;

    // Navigation and links
    public static NavigationMenuIntentResolver INTENT_RESOLVER;
    public static YinzMenuActivityYCUrlResolver GET_YCURL;
    public static Intent WEB_ACTIVITY_INTENT;
    public static String WEB_ACTIVITY_EXTRA_URL = EXTRA_URL;
    public static String WEB_ACTIVITY_EXTRA_TITLE = EXTRA_TITLE;
    public static String WEB_ACTIVITY_EXTRA_ANALYTICS_RES_MAJOR = EXTRA_ANALYTICS_MAJOR;
    public static String WEB_ACTIVITY_EXTRA_ANALYTICS_RES_MINOR = EXTRA_ANALYTICS_MINOR;
    /** The app's docked media player. */
    public static Object dockedPlayerManager;

    // Resources
    public static String RESOURCE_3D_BACKGROUND;
    public static int RESOURCE_LAYOUT, RESOURCE_ID_APP_NAME, RESOURCE_ID_ROOT, RESOURCE_ID_FRAME, RESOURCE_ID_MENU,
            RESOURCE_ID_TITLEBAR, RESOURCE_ID_DRAWER_LAYOUT, RESOURCE_ID_DRAWER_LIST, RESOURCE_ID_STRING_DRAWER_OPEN,
            RESOURCE_ID_STRING_DRAWER_CLOSE, RESOURCE_ID_NETWORK_STATUS, RESOURCE_ID_NETWORK_STATUS_TEXT,
            RESOURCE_ID_NETWORK_STATUS_OFFLINE, RESOURCE_ID_NETWORK_STATUS_ONLINE, RESOURCE_ID_NETWORK_STATUS_ONLINE_COLOR,
            RESOURCE_ID_NETWORK_STATUS_OFFLINE_COLOR, RESOURCE_ID_SIDE_MENU, RESOURCE_SIDE_ROOT, RESOURCE_ID_MENU_ICON,
            RESOURCE_ID_MENU_ICON_DARK, RESOURCE_ID_MENU_ICON_LIGHT, RESOURCE_ID_AD_FRAME, RESOURCE_ID_AD_IMAGE_FRAME,
            RESOURCE_ID_AD_BUTTON, RESOURCE_ID_AD_VIEW, RESOURCE_ID_ANIMATION_FADE_IN, RESOURCE_ID_ANIMATION_FADE_OUT,
            RESOURCE_ID_ACTIVITY_TAB_BAR, RESOURCE_ID_ACTIVITY_TAB_BAR_LAYOUT, RESOURCE_BOTTOM_BAR_ITEMS,
            RESOURCE_ID_APP_SERVER_BASE_URL, RESOURCE_ID_CARDS_SERVER_BASE_URL, RESOURCE_ID_ARROW_DOWN,
            RESOURCE_ID_FULL_OVERLAY, RESOURCE_ID_FULL_OVERLAY_LABEL, RESOURCE_ID_FULL_PAGE_AD_BUTTON,
            RESOURCE_ID_FULL_PAGE_AD_FRAME, RESOURCE_ID_FULL_PAGE_AD_IMAGE_FRAME, RESOURCE_ID_FULL_PAGE_AD_VIEW,
            RESOURCE_ID_FULL_SCREEN_AD_BUTTON, RESOURCE_ID_FULL_SCREEN_AD_FRAME, RESOURCE_ID_FULL_SCREEN_AD_WEB_VIEW,
            RESOURCE_ID_MEDIA_PLAYER, RESOURCE_ID_OVERLAY, RESOURCE_ID_OVERLAY_HEADER, RESOURCE_ID_OVERLAY_LABEL,
            RESOURCE_ID_OVERLAY_LOGO, RESOURCE_ID_OVERLAY_SPONSOR, RESOURCE_ID_RADIO_ANIMATION, RESOURCE_ID_RADIO_ICON_OFF,
            RESOURCE_ID_RADIO_ICON_ON, RESOURCE_ID_SECONDSPLASH, RESOURCE_ID_SECOND_ANIMATED_VIDEO_SPLASH,
            RESOURCE_ID_SECOND_ANIMATED_VIDEO_SPLASH_CONTAINER, RESOURCE_ID_SIDE_MENU_BACKGROUND_IMAGE,
            RESOURCE_ID_SIDE_MENU_CONTAINER, RESOURCE_ID_SLIDE_DOWN_ANIM, RESOURCE_ID_SLIDE_UP_ANIM, RESOURCE_ID_SPINNER,
            RESOURCE_ID_SPINNER_FRAME, RESOURCE_ID_SPINNER_LOGO, RESOURCE_ID_SPLASH, RESOURCE_ID_SPONSOR_IMAGE,
            RESOURCE_ID_SSO_FRAGMENT_CONTAINER, RESOURCE_ID_TITLEBAR_AVATAR_ICON, RESOURCE_ID_TITLEBAR_DEFAULT_LOGO,
            RESOURCE_ID_TITLEBAR_RADIO_BUTTON_BUFFER, RESOURCE_ID_TITLEBAR_RADIO_BUTTON_LABEL,
            RESOURCE_ID_TITLEBAR_RADIO_BUTTON_LOGO, RESOURCE_ID_TITLEBAR_RADIO_BUTTON_PLAY,
            RESOURCE_ID_TITLEBAR_RADIO_BUTTON_STOP, RESOURCE_ID_TITLEBAR_SPONSOR_ICON, RESOURCE_ID_TITLEBAR_SPONSOR_URL,
            RESOURCE_LAYOUT_TITLEBAR_RADIO_BUTTON, RESOURCE_MODE_ARROW_TINT, INT_SLIDE_DOWN_DURATION, INT_SLIDE_UP_DURATION;

    protected YinzToolbar titlebar;
    protected String mTitle;
    /** The id of what the screen shows, from the intent's EXTRA_ID unless a subclass sets it first. */
    protected String id;
    protected final ViewFormatter format = new ViewFormatter();
    protected LayoutInflater inflate;
    /** The full-screen overlay (RESOURCE_ID_FULL_OVERLAY) when the screen's layout has one. */
    protected View fullOverlayView;
    protected Resources resources;
    /** Shares a link to Facebook for the screens that offer it. */
    protected ShareDialog shareDialog;
    /** Key of the analytics request a screen has open (see AnalyticsManager.startRequest). */
    protected String analyticsKeyRequest;
    /** The app's third-party analytics, when the application provides them. */
    protected ThirdPartyAnalyticsInterface analyticsInterface;
    /** The screen's subscriptions while it is in front: cleared when it pauses. */
    protected CompositeSubscription subscriptions = new CompositeSubscription();
    /** The side menu's toggle in the title bar, when the screen's layout has the drawer. */
    protected ActionBarDrawerToggle mDrawerToggle;
    private LinearLayout shell;
    private FrameLayout contentFrame;
    private View spinnerFrame;
    private int spinnerRequests = 0;
    /** Set by a screen before onCreate to open full screen, without the title bar. */
    protected boolean isFullScreen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate = getLayoutInflater();
        if (getLockToPortrait()) {
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        resources = getResources();
        shareDialog = new ShareDialog(this);
        if (mTitle == null && getIntent() != null) {
            mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        }
        if (id == null && getIntent() != null) {
            id = getIntent().getStringExtra(EXTRA_ID);
        }
        if (mTitle == null && RESOURCE_ID_APP_NAME != 0) {
            mTitle = getString(RESOURCE_ID_APP_NAME);
        }
        buildShell();
        if (getApplication() instanceof ThirdPartyAnalyticsInterface) {
            analyticsInterface = (ThirdPartyAnalyticsInterface) getApplication();
        }
        DrawerLayout drawerLayout = RESOURCE_ID_DRAWER_LAYOUT != 0 ? (DrawerLayout) findViewById(RESOURCE_ID_DRAWER_LAYOUT) : null;
        if (drawerLayout != null) {
            mDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, titlebar, RESOURCE_ID_STRING_DRAWER_OPEN, RESOURCE_ID_STRING_DRAWER_CLOSE);
        }
        populateTitlebar();
        populateViews();
        if (RESOURCE_ID_FULL_OVERLAY != 0) {
            fullOverlayView = findViewById(RESOURCE_ID_FULL_OVERLAY);
        }
        if (savedInstanceState == null) {
            runStartupFlow();
        }
    }

    /**
     * When the app is launched into this screen: shows the splash over it for SPLASH_DURATION ms,
     * then the onboarding when it is enabled and the app still has pages to show, once the onboarding manager
     * has loaded them.
     */
    private void runStartupFlow() {
        Intent intent = getIntent();
        if (intent == null || !Intent.ACTION_MAIN.equals(intent.getAction()) || !isTaskRoot()) {
            return;
        }
        final Runnable onboarding = new Runnable() {
            @Override
            public void run() {
                final BaseApplication app = getAppCustomizations();
                if (ONBOARDING_ENABLED && app != null) {
                    ModernOnboardingManager.getInstance().observe(YinzMenuActivity.this, new Observer<ModernOnboardingManager>() {
                        @Override
                        public void onChanged(ModernOnboardingManager manager) {
                            if (app.onboardingNeedsShown()) {
                                ModernOnboardingManager.getInstance().removeObserver(this);
                                Intent onboardingIntent = app.getOnboardingIntent(YinzMenuActivity.this);
                                if (onboardingIntent != null) {
                                    startActivity(onboardingIntent);
                                }
                            }
                        }
                    });
                }
            }
        };
        if (SPLASH_DURATION <= 0) {
            onboarding.run();
            return;
        }
        final FrameLayout splash = new FrameLayout(this);
        if (RESOURCE_ID_SPLASH != 0) {
            splash.setId(RESOURCE_ID_SPLASH);
        }
        splash.setBackgroundColor(Color.WHITE);
        splash.setClickable(true);
        ImageView icon = new ImageView(this);
        icon.setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
        splash.addView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addContentView(splash, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((ViewGroup) splash.getParent()).removeView(splash);
                onboarding.run();
            }
        }, SPLASH_DURATION);
    }

    private void buildShell() {
        shell = new LinearLayout(this);
        shell.setOrientation(LinearLayout.VERTICAL);
        if (RESOURCE_SIDE_ROOT != 0) {
            shell.setId(RESOURCE_SIDE_ROOT);
        }
        titlebar = new YinzToolbar(this);
        if (RESOURCE_ID_TITLEBAR != 0) {
            titlebar.setId(RESOURCE_ID_TITLEBAR);
        }
        shell.addView(titlebar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout body = new FrameLayout(this);
        contentFrame = new FrameLayout(this);
        if (RESOURCE_ID_FRAME != 0) {
            contentFrame.setId(RESOURCE_ID_FRAME);
        }
        body.addView(contentFrame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout spinnerHolder = new FrameLayout(this);
        if (RESOURCE_ID_SPINNER_FRAME != 0) {
            spinnerHolder.setId(RESOURCE_ID_SPINNER_FRAME);
        }
        ProgressBar spinner = new ProgressBar(this);
        if (RESOURCE_ID_SPINNER != 0) {
            spinner.setId(RESOURCE_ID_SPINNER);
        }
        spinnerHolder.addView(spinner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        spinnerHolder.setClickable(true);
        spinnerHolder.setVisibility(View.GONE);
        spinnerFrame = spinnerHolder;
        body.addView(spinnerHolder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shell.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (RESOURCE_ID_DRAWER_LAYOUT != 0) {
            // the side menu's drawer layout holds the shell, for the title bar's drawer toggle
            DrawerLayout drawerLayout = new DrawerLayout(this);
            drawerLayout.setId(RESOURCE_ID_DRAWER_LAYOUT);
            drawerLayout.addView(shell, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            super.setContentView(drawerLayout);
        } else {
            super.setContentView(shell);
        }
        titlebar.setVisibility(hideorshowTitlebar() ? View.VISIBLE : View.GONE);
        if (isFullScreen) {
            setFullScreen(true);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        if (contentFrame == null) {
            super.setContentView(layoutResID);
            return;
        }
        contentFrame.removeAllViews();
        getLayoutInflater().inflate(layoutResID, contentFrame, true);
    }

    @Override
    public void setContentView(View view) {
        if (contentFrame == null) {
            super.setContentView(view);
            return;
        }
        contentFrame.removeAllViews();
        contentFrame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        if (contentFrame == null) {
            super.setContentView(view, params);
            return;
        }
        contentFrame.removeAllViews();
        contentFrame.addView(view, params);
    }

    /** Puts the screen's title in the title bar. */
    protected void populateTitlebar() {
        if (titlebar != null && mTitle != null) {
            titlebar.setTitle(mTitle);
        }
    }

    /** Sets up the screen's views (its content goes below the title bar). */
    protected void populateViews() {
    }

    public void setmTitle(String title) {
        mTitle = title;
        populateTitlebar();
    }

    /** Whether the title bar is shown. */
    protected boolean hideorshowTitlebar() {
        return true;
    }

    /** Whether the bottom navigation is shown. */
    protected boolean hideorshowBottomNav() {
        return true;
    }

    public void showTitlebar() {
        if (titlebar != null) {
            titlebar.setVisibility(View.VISIBLE);
        }
    }

    public void hideTitlebar() {
        if (titlebar != null) {
            titlebar.setVisibility(View.GONE);
        }
    }

    /** Colours the title bar; the dynamic data's title, when given, replaces the screen's title. */
    public void applyTitlebarStyling(int backgroundColor, int tintColor, DynamicTitleBarData data) {
        if (titlebar == null) {
            return;
        }
        titlebar.setBackgroundColor(backgroundColor);
        titlebar.setTitleTextColor(tintColor);
        if (data != null && data.getTitle() != null) {
            setmTitle(data.getTitle());
        }
    }

    /** Hides the system bars (and the title bar) while fullScreen is set. */
    public void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            hideTitlebar();
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (hideorshowTitlebar()) {
                showTitlebar();
            }
        }
    }

    /** Shows or hides the bottom navigation as the screen asks. */
    public void updateBottomTab() {
        if (RESOURCE_ID_ACTIVITY_TAB_BAR_LAYOUT != 0) {
            View tabBar = findViewById(RESOURCE_ID_ACTIVITY_TAB_BAR_LAYOUT);
            if (tabBar != null) {
                tabBar.setVisibility(hideorshowBottomNav() ? View.VISIBLE : View.GONE);
            }
        }
    }

    public boolean isLandscapeOrientation() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Whether the device was last found inside the team's market. */
    public boolean inMarket() {
        return GeoFencedVenueActivity.isInMarket();
    }

    public void showSpinner() {
        spinnerRequests++;
        if (spinnerFrame != null) {
            spinnerFrame.setVisibility(View.VISIBLE);
        }
    }

    public void hideSpinner() {
        spinnerRequests = 0;
        if (spinnerFrame != null) {
            spinnerFrame.setVisibility(View.GONE);
        }
    }

    public boolean isSpinnerShowing() {
        return spinnerFrame != null && spinnerFrame.getVisibility() == View.VISIBLE;
    }

    /** Shows the spinner from any thread. */
    public void postShowSpinner() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showSpinner();
            }
        });
    }

    /** Hides the spinner from any thread. */
    public void postHideSpinner() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                hideSpinner();
            }
        });
    }

    /** The spinner shown while waiting for a location fix. */
    public void postShowGeoFixingSpinner() {
        postShowSpinner();
    }

    public void postHideGeoFixingSpinner() {
        postHideSpinner();
    }

    public boolean hasFineLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Whether the location provider is on. When it is off and prompt is set, the user is offered
     * the location settings.
     */
    public boolean checkLbsSettings(YinzLocationManager.Provider provider, boolean prompt) {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        String name = provider == YinzLocationManager.Provider.GPS ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        boolean enabled = locationManager != null && locationManager.isProviderEnabled(name);
        if (!enabled && prompt) {
            Popup.actionPopup(this, "Location Services", "Turn on location services to check that you are in the area.",
                    new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    }, "Settings", null, "Cancel");
        }
        return enabled;
    }

    /** Offers the Wi-Fi settings when Wi-Fi is off, since it improves the location fix. */
    public void checkWifiSettings() {
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi != null && !wifi.isWifiEnabled()) {
            Popup.actionPopup(this, "Wi-Fi", "Turning on Wi-Fi improves location accuracy.",
                    new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                        }
                    }, "Settings", null, "Cancel");
        }
    }

    /** Whether the screen stays in portrait (applied in onCreate). */
    public boolean getLockToPortrait() {
        return false;
    }

    /** The plain activity back behaviour. */
    public void androidOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        subscriptions.clear();
    }

    @Override
    public void onClick(View v) {
    }
}
