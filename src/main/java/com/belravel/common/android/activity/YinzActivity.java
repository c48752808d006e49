package com.belravel.common.android.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.belravel.common.android.analytics.AdobeManager;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.application.BaseApplication;

import java.util.HashMap;

/**
 * Base of the app's screens. It reports a page view to {@link AnalyticsManager} while the screen
 * is shown (and one per tab through {@link #registerTabChange(String)}), names the screen for
 * analytics from its intent extras, and gives access to the app's customisations.
 */
public class YinzActivity extends AppCompatActivity {

    public static final String EXTRA_TITLE = "YinzMenuActivity title param";
    public static final String EXTRA_URL = "YinzMenuActivity url param";
    public static final String EXTRA_ID = "YinzMenuActivity id param";
    public static final String EXTRA_ANALYTICS_MAJOR = "YinzMenuActivity major res param";
    public static final String EXTRA_ANALYTICS_MINOR = "YinzMenuActivity minor res param";
    public static final String EXTRA_OVERRIDE_LEAGUE = "YinzMenuActiivty override league param";
    public static final String EXTRA_LOW_LEVEL_FEATURE = "Yinz Menu Activity is low level feature";

    /** Colour of the status bar on every screen; 0 keeps the theme's. */
    public static int STATUS_BAR_COLOR = 0;

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The screen's analytics names when a subclass sets them (e.g. from its intent). */
    protected String analyticsMajorRes;
    protected String analyticsMinorRes;

    /** Key of the page view the screen has open while it is shown. */
    protected String analyticsKeyPageView;
    private String tabViewKey;
    /** Set to false by a screen (before onResume) that reports no page view of its own. */
    protected boolean shouldRecordPageView = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (STATUS_BAR_COLOR != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(STATUS_BAR_COLOR);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shouldRecordPageView && AnalyticsManager.hasCurrentSession() && analyticsKeyPageView == null) {
            analyticsKeyPageView = AnalyticsManager.startPageView(getAnalyticsMajorString(), getAnalyticsMinorString(),
                    getAnalyticsGanString(), getAnalyticsTeamId());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        forceEndTabView();
        if (analyticsKeyPageView != null) {
            AnalyticsManager.endPageView(analyticsKeyPageView);
            analyticsKeyPageView = null;
        }
    }

    /** The app's per-app customisations. */
    public BaseApplication getAppCustomizations() {
        return getApplication() instanceof BaseApplication ? (BaseApplication) getApplication() : BaseApplication.getInstance();
    }

    /** Ends the current tab's page view and starts one for the newly shown tab. */
    public void registerTabChange(String tab) {
        forceEndTabView();
        if (AnalyticsManager.hasCurrentSession()) {
            tabViewKey = AnalyticsManager.startPageView(getAnalyticsMajorString(), tab, getAnalyticsGanString(), getAnalyticsTeamId());
        }
    }

    public void forceEndTabView() {
        if (tabViewKey != null) {
            AnalyticsManager.endPageView(tabViewKey);
            tabViewKey = null;
        }
    }

    /** A string resource naming the screen for analytics; 0 to use the intent's value. */
    protected int getAnalyticsMajorResource() {
        return 0;
    }

    public String getAnalyticsMajorString() {
        int resource = getAnalyticsMajorResource();
        if (resource != 0) {
            return getString(resource);
        }
        if (analyticsMajorRes != null) {
            return analyticsMajorRes;
        }
        return getIntent() != null ? getIntent().getStringExtra(EXTRA_ANALYTICS_MAJOR) : null;
    }

    public String getAnalyticsMinorString() {
        if (analyticsMinorRes != null) {
            return analyticsMinorRes;
        }
        return getIntent() != null ? getIntent().getStringExtra(EXTRA_ANALYTICS_MINOR) : null;
    }

    public String getAnalyticsGanString() {
        String major = getAnalyticsMajorString();
        String minor = getAnalyticsMinorString();
        return TextUtils.isEmpty(minor) ? major : major + "/" + minor;
    }

    public String getAnalyticsTeamId() {
        return null;
    }

    public Object getAnalyticsExtraDataObject() {
        return null;
    }

    public String getAnalyticsMajorForResolver() {
        return getAnalyticsMajorString();
    }

    public String getAnalyticsMinorForResolver() {
        return getAnalyticsMinorString();
    }

    /** The league this screen shows when it was opened for another league than the app's. */
    public String getOverrideLeagueString() {
        return getIntent() != null ? getIntent().getStringExtra(EXTRA_OVERRIDE_LEAGUE) : null;
    }

    /** The page name sent to Adobe. */
    protected String getAdobePageDetail() {
        return getAnalyticsMajorString();
    }

    public void loadedAdobeExtraVarsReady() {
        loadedAdobeExtraVarsReady(true);
    }

    /** Sends the Adobe page view of an {@link AdobeManager.LoadingAdobeTracker} once its data is ready. */
    public void loadedAdobeExtraVarsReady(boolean ready) {
        if (ready && this instanceof AdobeManager.LoadingAdobeTracker) {
            HashMap<String, String> vars = ((AdobeManager.LoadingAdobeTracker) this).getLoadedAdobeExtraVars();
            AdobeManager.trackState(getAdobePageDetail(), vars);
        }
    }
}
