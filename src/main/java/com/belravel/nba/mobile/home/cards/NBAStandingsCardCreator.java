package com.belravel.nba.mobile.home.cards;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.belravel.nba.mobile.statistics.team.data.TeamData;

/**
 * The standings page of a basketball carousel (layout card_view_standings_page), styled with the
 * card's style; see {@link NFLStandingsCardCreator#getStandingsCard}.
 */
public final class NBAStandingsCardCreator {

    private NBAStandingsCardCreator() {
    }

    public static View getStandingsCard(ViewGroup frame, TeamData teamData, Activity activity, String resourceMajor,
                                        String analyticsId, Card card) {
        return NFLStandingsCardCreator.getStandingsCard(frame, teamData, activity, resourceMajor, analyticsId,
                card.getStyle());
    }
}
