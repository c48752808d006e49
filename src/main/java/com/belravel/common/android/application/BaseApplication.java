package com.belravel.common.android.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.widget.TextView;

import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.integration.util.URLResolver;

/**
 * Base of the app's Application. onCreate loads the configuration ({@link #loadConfig()}) and
 * opens an analytics session whenever the app comes to the foreground. The remaining methods are
 * the per-app customisations screens ask for through YinzActivity.getAppCustomizations(); each
 * default keeps the standard behaviour.
 */
public abstract class BaseApplication extends Application {

    private static BaseApplication instance;

    /** The app's link resolver, set by the subclass once it is ready. */
    protected URLResolver urlResolver;

    private int startedActivities = 0;

    public static BaseApplication getInstance() {
        return instance;
    }

    public URLResolver getUrlResolver() {
        return urlResolver;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        loadConfig();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (startedActivities++ == 0) {
                    AnalyticsManager.startSession(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (startedActivities > 0 && --startedActivities == 0) {
                    AnalyticsManager.currentSession = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** Loads the app's static and context configuration. */
    public abstract void loadConfig();

    /** The onboarding screen to show before home, when {@link #onboardingNeedsShown()}. */
    public Intent getOnboardingIntent(Context context) {
        return null;
    }

    public boolean onboardingNeedsShown() {
        return false;
    }

    public boolean includeScheduleDownloadOnCalendarActivity() {
        return true;
    }

    public boolean includeScheduelDownloadOnScheduleActivity() {
        return true;
    }

    public boolean noTabsOnPlayerStatsPage() {
        return false;
    }

    public boolean useStandingsDivider() {
        return true;
    }

    public void overrideTextColor(TextView textView) {
    }

    public String getSSOPasswordNextButtonText() {
        return "NEXT";
    }

    public void setLocation(Location location) {
    }

    public boolean hideHeadlineArea(int size) {
        return size == 0;
    }

    public boolean hideTurnerVideos() {
        return false;
    }

    public boolean showAllGamesInHomeFragment() {
        return false;
    }

    public boolean useEventHeadlineImageAsBackground() {
        return false;
    }

    /** The id made for this installation (the one analytics sends). */
    public String getInstallID() {
        return AnalyticsManager.getUserId(this);
    }
}
