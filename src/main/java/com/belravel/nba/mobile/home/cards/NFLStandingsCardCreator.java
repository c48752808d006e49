/*
 * Inflates a standings page, sets its analytics fields, fills in the team line and colours it from
 * a style. The basketball creator calls this with its card's style.
 */
package com.belravel.nba.mobile.home.cards;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingSubCardView;
import com.belravel.nba.mobile.statistics.team.data.TeamData;
import com.belravel.nba.mobileapp.R;

/**
 * The standings page of a carousel (layout card_view_standings_page): the title and the team whose
 * standing it shows; while the team's data is not loaded (null) the page says so.
 */
public final class NFLStandingsCardCreator {

    private NFLStandingsCardCreator() {
    }

    public static View getStandingsCard(ViewGroup frame, TeamData teamData, Activity activity, String resourceMajor,
                                        String analyticsId, Style style) {
        // The page is inflated with attachToRoot false: the frame supplies layout parameters, and
        // the caller adds the returned page.
        AnalyticsReportingSubCardView page = (AnalyticsReportingSubCardView) LayoutInflater.from(activity)
                .inflate(R.layout.card_view_standings_page, frame, false);
        // These are the page's analytics fields: the resource major, no minor, and the card's
        // analytics ID as the type minor.
        page.major = resourceMajor;
        page.minor = null;
        page.typeMinor = analyticsId;
        TextView title = page.findViewById(R.id.standings_page_title);
        TextView team = page.findViewById(R.id.standings_page_team);
        if (teamData == null) {
            team.setText(R.string.standings_card_loading);
        } else {
            // The team is shown by its id.
            team.setText(teamData.id);
        }
        // With a null style, the page keeps the colours from its layout.
        if (style != null) {
            page.setCardBackgroundColor(style.getCardBGColor(activity));
            title.setTextColor(style.getCardPrimaryTextColor(activity));
            team.setTextColor(style.getCardSecondaryTextColor(activity));
        }
        return page;
    }
}
