/*
 * Ties an analytics page view to the fragment's resume and pause. onResume starts a page view
 * named from the two argument strings and keeps its key. onPause ends that page view and clears
 * the key, so the next resume opens a fresh one.
 */
package com.belravel.common.android.fragment;

import androidx.fragment.app.Fragment;

import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.ui.ViewFormatter;

/**
 * Base of the app's fragments: names the fragment for analytics (from its arguments) and reports
 * a page view while it is shown.
 */
public class YinzSupportFragment extends Fragment {

    /**
     * These are the argument Bundle keys for the analytics names; both getters return null when
     * there are no arguments or the key is absent.
     */
    public static final String ARG_ANALYTICS_MAJOR = "YinzMenuActivity major res param";
    public static final String ARG_ANALYTICS_MINOR = "YinzMenuActivity minor res param";

    protected String analyticsKeyFragView;
    protected final ViewFormatter format = new ViewFormatter();

    public String getAnalyticsMajorString() {
        return getArguments() != null ? getArguments().getString(ARG_ANALYTICS_MAJOR) : null;
    }

    public String getAnalyticsMinorString() {
        return getArguments() != null ? getArguments().getString(ARG_ANALYTICS_MINOR) : null;
    }

    public String getAnalyticsKeyFragView() {
        return analyticsKeyFragView;
    }

    /** Fills the fragment's views from its data. */
    protected void populateViews() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing starts without a current session, and the null check stops a second page view
        // from opening while one is still recorded.
        if (AnalyticsManager.hasCurrentSession() && analyticsKeyFragView == null) {
            analyticsKeyFragView = AnalyticsManager.startPageView(getAnalyticsMajorString(), getAnalyticsMinorString(), null, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (analyticsKeyFragView != null) {
            AnalyticsManager.endPageView(analyticsKeyFragView);
            // Clearing the key stops a later pause from ending the same page view twice.
            analyticsKeyFragView = null;
        }
    }
}
