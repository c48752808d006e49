package com.belravel.nba.mobile.home.cards.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A card inside a card: one page of a carousel (a thumbnail, a player, a draft pick, a playoff
 * game), with the analytics names its taps are reported under.
 */
public class AnalyticsReportingSubCardView extends AnalyticsReportingCardView {

    public AnalyticsReportingSubCardView(Context context) {
        super(context);
    }

    public AnalyticsReportingSubCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnalyticsReportingSubCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
