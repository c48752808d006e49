package com.belravel.nba.mobile.home.cards.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.belravel.common.android.analytics.AnalyticsManager;

/**
 * The row of an inline ad in a list, with the analytics names its ad is reported under: the
 * screen ({@link #major}), the ad's id ({@link #typeMinor}) and its row ({@link #position}). Each
 * time the row comes on screen its ad is reported as viewed.
 */
public class AnalyticsReportingInlineAdView extends LinearLayout {

    public String major;
    public String typeMinor;
    public String position;

    public AnalyticsReportingInlineAdView(Context context) {
        super(context);
    }

    public AnalyticsReportingInlineAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnalyticsReportingInlineAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (major != null && typeMinor != null) {
            AnalyticsManager.registerAction("INLINE_VIEW", position, major, typeMinor);
        }
    }
}
