/*
 * Application for one team app. It extends NBAMobileApplication with mode switching, Ticketmaster
 * and GalroTro setup, modern onboarding, and WorkManager configuration. The order in onCreate
 * matters. League URLs, modes, Config flags, the Ticketmaster config and WorkManager are set up
 * before super.onCreate, so the shared startup sees them. Onboarding, GalroTro and the Facebook
 * SDK come after it. Onboarding questions are answered from the ModernOnboardingManager instance
 * once it exists.
 */
package com.belravel.nba.mobile.application;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.facebook.FacebookSdk;
import com.belravel.common.android.mode.Mode;
import com.belravel.common.android.mode.ModeManager;
import com.belravel.common.android.onboarding.interfaces.OnboardingConfig;
import com.belravel.common.android.onboarding.interfaces.ProvideOnboardingConfig;
import com.belravel.common.android.onboarding.modern.ModernOnboardingManager;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.integrations.ticketmaster.TMConfigManager;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventSSOLogout;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.onboarding.modern.ModernOnboardingActivity;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;
import com.belravel.galrotro.GalroTroIntegration;

import java.util.HashMap;

import rx.functions.Action1;

public class PanthersApplication extends NBAMobileApplication implements ProvideOnboardingConfig,
        androidx.work.Configuration.Provider {
    @Override
    public void onCreate() {
        // Mode switching and the league URL map must be ready before base startup reads Config.
        initModeSwitch();

        // These Config flags are set before super.onCreate, so the shared startup code reads the
        // redesign, hero player and cards home values.
        Config.USE_REDESIGN_FEATURE_PAGES = true;
        Config.USE_HERO_PLAYER = true;
        Config.cardsHomeActivity = true;

        // The Ticketmaster config is built from resource strings and the team primary color before
        // any base-class startup.
        TMConfigManager.init(getString(R.string.config_base_url), getString(R.string.TM_CONFIG), ContextCompat.getColor(this, R.color.team_primary), getString(R.string.vn_team_instance_name));

        // WorkManager is initialized here with a default Configuration, before super.onCreate
        // runs.
        WorkManager.initialize(this, new androidx.work.Configuration.Builder().build());
        super.onCreate();
        // Onboarding is initialized only after base startup has completed. Until then,
        // onboardingNeedsShown returns false.
        ModernOnboardingManager.init(this, getString(R.string.config_base_url));

        String client_id = getString(R.string.galrotro_client_id);
        String redirect_uri = getString(R.string.galrotro_redirect_uri);
        String instance_name = getString(R.string.galrotro_instance_name);
        // The OAuth scopes come from a string array resource and are passed to GalroTro together
        // with its client settings.
        String[] galrotro_scopes =getResources().getStringArray(R.array.sg_oauth_scopes);
        GalroTroIntegration.initGalroTro(this, client_id, redirect_uri, instance_name, galrotro_scopes);

        // The isInitialized guard keeps the Facebook SDK from being initialized again if something
        // else has already done it.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(this);
        }
        DLog.v("LightningApplication on create");

        RxBus.getInstance().register(AnalyticsEventSSOLogout.class, new Action1<AnalyticsEventSSOLogout>() {
            @Override
            public void call(AnalyticsEventSSOLogout ssoLogoutEvent) {

            }
        });
    }

    /**
     * Always returns the cards home activity, which skips the launch-intent lookup in the parent
     * class.
     */
    @Override
    public Class getHomeActivityClass() {
        return NBAHomeActivity.class;
    }

    @Override
    public Intent getOnboardingIntent(Context context) {
        return ModernOnboardingActivity.createIntent(context);
    }

    @Override
    public boolean onboardingNeedsShown() {
        // A missing manager instance means onboarding is not ready yet, so the method reports that
        // no onboarding is needed.
        ModernOnboardingManager instance = ModernOnboardingManager.getInstance().getValue();
        if (instance == null) {
            return false;
        }
        return instance.hasOnBoardingPagesToShow();
    }

    public void initModeSwitch() {
        // The NHL and VENUE keys both map to the app's base URL, and their _ADS counterparts map
        // to the ad server URL.
        HashMap<String, String> base_url_map_overrides = new HashMap<>();
        base_url_map_overrides.put("NHL", getString(R.string.base_url));
        base_url_map_overrides.put("VENUE", getString(R.string.base_url));
        base_url_map_overrides.put("NHL_ADS", getString(R.string.ad_server_url));
        base_url_map_overrides.put("VENUE_ADS", getString(R.string.ad_server_url));

        Config.initLeagueUrlMap(base_url_map_overrides);

        // The default mode is built entirely from this app's resource strings. ModeManager then
        // fetches mode data from the config base URL joined with the mode switcher path.
        Mode defaultMode = new Mode(getString(R.string.app_id), getString(R.string.app_name), getString(R.string.base_url), getString(R.string.cards_url),
                getString(R.string.ad_server_url), getString(R.string.defaultModeTitlebarLogoUrl), true, true);
        ModeManager.init(getString(R.string.config_base_url) + getString(R.string.LOADING_PATH_MODE_SWITCHER),
                getApplicationContext(), defaultMode);

    }

    @Override
    public OnboardingConfig provideInstance() {
        // When no shared instance exists yet, a fresh manager is returned. Callers therefore
        // always receive a non-null config.
        ModernOnboardingManager instance = ModernOnboardingManager.getInstance().getValue();
        if (instance == null) {
            instance = new ModernOnboardingManager();
        }

        return instance;
    }

    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        // Supplies a configuration that enables verbose WorkManager logging.
        return new androidx.work.Configuration.Builder()
                .setMinimumLoggingLevel(android.util.Log.VERBOSE)
                .build();
    }
}
