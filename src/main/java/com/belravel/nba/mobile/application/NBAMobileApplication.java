/*
 * Base Application for the league apps: it performs process-wide startup in onCreate and supplies
 * feature flags that the shared library reads through BaseApplication overrides. Startup first
 * reads static Config, which is loaded when the class loads. It then initializes third-party SDKs
 * and Firebase according to the user's consent, and builds the YCUrlResolver singleton from the
 * chosen home and box score activities. Once that resolver exists, it adds the vertical video
 * resolver and brings up geofencing, live activities, wallet and billing. Many methods are empty
 * or return fixed values so that subclasses can override them for a specific team app.
 */
package com.belravel.nba.mobile.application;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belravel.billing.YinzBillingClient;
import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.analytics.ThirdPartyAnalyticsInterface;
import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.android.consents.YCConsentManager;
import com.belravel.common.android.consents.events.YCConsentUpdate;
import com.belravel.common.android.onboarding.interfaces.ProvideOnboardingConfig;
import com.belravel.common.android.thirdparty.YinzThirdPartyIntegrationManager;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.boxscore.BoxScoreActivity;
import com.belravel.nba.mobile.geofence.GeofenceManager;
import com.belravel.nba.mobile.home.HomeActivity;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.onboarding.OnboardingActivity;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.wallet.YCWalletIntegration;
import com.belravel.nba.mobileapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import rx.functions.Action1;

import verticalVideo.VerticalVideoActivity_Impl;
import verticalVideo.VerticalVideoActivity_Impl_nfl;
import verticalVideo.VerticalVideoResolver;

import yinzLiveActivities.LiveActivitiesHelper_impl;

public class NBAMobileApplication extends BaseApplication implements ThirdPartyAnalyticsInterface {
    private static final String TAG = "NBAMobileApplication";

    static {
        // Runs once when the class loads, before onCreate, so static Config values are available
        // to any code that runs during Application construction.
        Config.loadStaticConfig();
        DLog.v("Calling laodStaticConfig() staticaly in NBAApplication");
    }

    @Override
    public void onCreate() {
        Configuration config = new Configuration();
        Locale locale = new Locale("en");
        config.setLocale(locale);

        // The third-party integration manager is initialized before super.onCreate, so it is ready
        // before any base-class startup runs.
        YinzThirdPartyIntegrationManager.init();

        super.onCreate();

        // Recreated on each onCreate, so entries from an earlier process never carry over.
        inlineVideosViewed = new HashMap<String, String>();

        // Each consent change posted on the RxBus re-applies the Firebase analytics collection
        // flag. This keeps collection in line with the consent state after startup as well.
        RxBus.getInstance().register(YCConsentUpdate.class, new Action1<YCConsentUpdate>() {
            @Override
            public void call(YCConsentUpdate ycConsentUpdate) {
                updateThirdPartyAnalytics(ycConsentUpdate.context);
            }
        });

        YinzActivity.STATUS_BAR_COLOR = ContextCompat.getColor(this, R.color.team_primary);

        // From Android P, WebView data directories cannot be shared between processes of one app.
        // Every process other than the main one, whose name equals the package name, therefore
        // gets its own suffix.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            String processName = getProcessName();
            if (!Objects.equals(getPackageName(), processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        MobileAds.initialize(this);

        // Firebase failures are logged and swallowed so that the rest of startup still runs
        // without Firebase.
        try {
            FirebaseApp.initializeApp(this);

            // Crashlytics collection is on only when the app type allows it and the user has given
            // Firebase consent. Otherwise it is explicitly turned off.
            if(shouldEnableCrashlyitcs() && YCConsentManager.getInstance(this).getFirebaseAnalyticsConsentStatus()) {
                Log.d(TAG, "onCreate() called crashlytics logging enabled");
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
            } else {
                Log.d(TAG, "onCreate() called crashlytics logging disabled");
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
            }

            FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(YCConsentManager.getInstance(this).getFirebaseAnalyticsConsentStatus());
        } catch (Exception e) {
            DLog.v("Caught Firebase exception " + e);
        }

        // The resolver singleton must be created here, before get() is used below or by any later
        // resolver registration.
        YCUrlResolver.init(getHomeActivityClass(), getBoxScoreActivityClass());
        urlResolver = YCUrlResolver.get();

        // The NFL app uses its own vertical video activity, and every other app uses the default
        // one.
        if (Config.isNFLApp()) {
            YCUrlResolver.get().addFeatureResolver(new VerticalVideoResolver(VerticalVideoActivity_Impl_nfl.class));
        } else {
            YCUrlResolver.get().addFeatureResolver(new VerticalVideoResolver(VerticalVideoActivity_Impl.class));
        }

        // Under Robolectric the hook is skipped, so a subclass can put init there that must not
        // run in unit tests.
        if (!isUnitTesting()) {
            unitTestGatedInit();
        }

        GeofenceManager.init(this, true);

        helper = new LiveActivitiesHelper_impl(this);

        YCWalletIntegration.initialize(this);

        // Play Billing for the web hub's in-app purchases (YinzBillingClient drops every call made before this)
        YinzBillingClient.Companion.initialize(this);
    }

    /**
     * Empty hook that subclasses override with startup work to run outside unit tests.
     */
    protected void unitTestGatedInit() {

    }

    /**
     * True only for the NBA, NBA D-League and WNBA app types. The result is combined with consent
     * in onCreate.
     */
    protected boolean shouldEnableCrashlyitcs() {
        return Config.isNBAApp() || Config.isNBADLeagueApp() || Config.isWNBAApp();
    }

    /**
     * Static and shared across the process; it is reset to an empty map in each onCreate.
     */
    public static HashMap<String, String> inlineVideosViewed;
    private LiveActivitiesHelper_impl helper;

    @Override
    public void loadConfig() {
        // Reloads the static Config and then the Context-based Config, because the static block
        // above covers only the first.
        DLog.v("Calling laodConfig()in NBAApplication");
        Config.loadStaticConfig();
        Config.loadContextConfig(this);
    }


    /**
     * Robolectric reports the device fingerprint as "robolectric", which is how test runs are
     * detected.
     */
    public boolean isUnitTesting() {
        return "robolectric".equals(Build.FINGERPRINT);
    }

    protected Class getHomeActivityClass() {
        // Under Robolectric, choose the home activity by app type instead of the launch intent
        if (isUnitTesting()) {
            return Config.isCardsStyleApp() ? NBAHomeActivity.class : HomeActivity.class;
        } else {
            // Outside tests, the home activity is the class named by the package's launch intent.
            // If there is no launch intent, its getComponent() call throws a NullPointerException.
            // If the class cannot be loaded, a ClassNotFoundException is thrown. Either failure
            // falls back to the cards or classic home activity, chosen by app style.
            Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            Class activity = null;
            try {
                activity = Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                Log.d("HomeClass", "getHomeActivityClass: Not found  ClassCastException");
                if(Config.isCardsStyleApp()) {
                    return NBAHomeActivity.class;
                }
                return HomeActivity.class;
            } catch (NullPointerException e) {
                Log.d("HomeClass", "getHomeActivityClass: Not found NPE");
                if(Config.isCardsStyleApp()) {
                    return NBAHomeActivity.class;
                }
                return HomeActivity.class;
            } catch (Exception e) {
                Log.e("HomeClass", "getHomeActivityClass: Not found OTHER EXCEPTION", e);
                if(Config.isCardsStyleApp()) {
                    return NBAHomeActivity.class;
                }
                return HomeActivity.class;
            }
            return activity;
        }
    }

    protected Class getBoxScoreActivityClass() {
        // The NBA feature, WNBA and NHL apps use the tabbed game stats screen, and all others use
        // the plain box score.
        if (Config.isNBAFeature() || Config.isWNBAApp() || Config.isNHLApp()) {
            return GameStatsTabActivity.class;
        }
        return BoxScoreActivity.class;
    }

    @Override
    public boolean includeScheduleDownloadOnCalendarActivity() {
        // The calendar schedule download is shown for every app except D-League, WNBA and NBL.
        return !Config.isNBADLeagueApp() && !Config.isWNBAApp() && !Config.isNBLApp();
    }

    @Override
    public boolean includeScheduelDownloadOnScheduleActivity() {
        return !Config.isWNBAApp() && !Config.isNCAAApp();
    }


    @Override
    public boolean noTabsOnPlayerStatsPage() {
        return Config.isNHLApp() || Config.isAHLApp();
    }

    @Override
    public boolean useStandingsDivider() {
        return !Config.isNFLApp() && !Config.isWNBAApp();
    }

    @Override
    public Intent getOnboardingIntent(Context context) {
        return OnboardingActivity.createIntent(context);
    }

    @Override
    public boolean onboardingNeedsShown() {
        // Returns false for any app that does not implement ProvideOnboardingConfig. Otherwise the
        // answer comes from that config's own page check.
        return this instanceof ProvideOnboardingConfig && ((ProvideOnboardingConfig) this).provideInstance().hasOnBoardingPagesToShow();
    }

    /**
     * Called for each consent update event. Like the startup path, it swallows Firebase errors so
     * that a consent change cannot crash the app.
     */
    public void updateThirdPartyAnalytics(Context context) {
        try {
            FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(YCConsentManager.getInstance(context).getFirebaseAnalyticsConsentStatus());
        } catch (Exception e) {
            DLog.v("Caught Firebase exception " + e);
        }
    }


    /**
     * Returns null by default, which leaves the message center Intent to subclasses.
     */
    protected Intent getMessageCenterIntent() {
        return null;
    }

    @Override
    public void trackEvent(String analyticsLabel) {
        // Override in client to hook up analytics
    }

    @Override
    public void trackEventWithExtras(String page, java.util.ArrayList<java.lang.String> extras) {
        // Override in client to hook up analytics
    }

    @Override
    public void trackMediaEvent(String videoLabel, String position, double value) {
        // Override in client to hook analytics into media player events
    }

    @Override
    public void startTrackingMediaItem(String videoUrl, double duration, String label, String title) {
        // Override in client to hook analytics into media player events
    }

    @Override
    public void overrideTextColor(TextView tv) {
        // Override in client to set text colors
    }


    @Override
    public String getSSOPasswordNextButtonText() {
        return "NEXT";
    }

    @Override
    public void setLocation(Location location) {
        // Override to pass location to analytics
    }

    @Override
    public boolean hideHeadlineArea(int size) {
        // The headline area is hidden only when it has no items. For example, a size of 0 gives
        // true and a size of 3 gives false.
        if (size == 0) {
            return true;
        }

        return false;
    }

    @Override
    public boolean hideTurnerVideos() {
        return false;
    }

    @Override
    public boolean showAllGamesInHomeFragment() {
        return false;
    }
}
