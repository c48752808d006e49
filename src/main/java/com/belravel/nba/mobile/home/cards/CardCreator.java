/*
 * getGameFlowCard builds its card through getGameCard and then swaps in its own tap listener,
 * which also reports the tap to analytics. Both paths end in openGame, which starts
 * GameStatsTabActivity for the game's id. getGameCard reads the box score's state to choose
 * between live, final and upcoming display. A null box score leaves the inflated layout as it is.
 */
package com.belravel.nba.mobile.home.cards;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.nba.mobile.gamestats.GameStatsCardData;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

/**
 * Builds the game cards of the card lists (layout game_carousel_card): the two teams' tricodes,
 * logos and scores (their records before the game) and the game's state; a tap opens the game's
 * stats.
 */
public final class CardCreator {

    private CardCreator() {
    }

    /** The card of the game whose stats were loaded; a tap reports the card under resourceMajor. */
    public static ViewGroup getGameFlowCard(ViewGroup parent, GameStatsCardData data, Activity activity,
                                            final String resourceMajor) {
        // getGameCard may already have set a tap listener. A view keeps only one, so the listener
        // set below replaces it. When data.boxScoreData is null the card stays blank but still
        // gets this listener.
        ViewGroup card = getGameCard(parent, data.boxScoreData, activity);
        final String gameId = data.gameId;
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked item is "GAME|" plus the game id; for game id 42 it reads "GAME|42".
                AnalyticsManager.registerCardViewClickEvent(resourceMajor, null, "GAME|" + gameId, Config.APP_ID);
                openGame(v.getContext(), gameId);
            }
        });
        return card;
    }

    /** The card of one game, not attached to parent; a tap opens the game's stats. */
    public static ViewGroup getGameCard(ViewGroup parent, final BoxScoreData item, Context context) {
        // The parent supplies layout params only; the card is not attached, and the caller adds
        // it.
        ViewGroup v = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.game_carousel_card, parent, false);
        TextView state = v.findViewById(R.id.game_carousel_card_game_state);
        TextView homeAbbrv = v.findViewById(R.id.game_carousel_card_home_team_tri);
        TextView awayAbbrv = v.findViewById(R.id.game_carousel_card_away_team_tri);
        ImageView homeLogo = v.findViewById(R.id.game_carousel_card_home_team_logo);
        ImageView awayLogo = v.findViewById(R.id.game_carousel_card_away_team_logo);
        TextView homeScore = v.findViewById(R.id.game_carousel_card_home_team_score);
        TextView awayScore = v.findViewById(R.id.game_carousel_card_away_team_score);
        // With no box score the card has no tap listener and shows the layout's default texts.
        if (item == null) {
            return v;
        }

        homeAbbrv.setText(item.homeTeam.triCode);
        awayAbbrv.setText(item.awayTeam.triCode);
        // Glide loads both logos asynchronously, in their light-background versions.
        Glide.with(context).load(LogoFactory.logoUrl(item.awayTeam.triCode, LogoFactory.BackgroundType.LIGHT)).into(awayLogo);
        Glide.with(context).load(LogoFactory.logoUrl(item.homeTeam.triCode, LogoFactory.BackgroundType.LIGHT)).into(homeLogo);
        // A live game shows its state text on the live indicator along with the scores. A final
        // game shows the fixed final label with the scores. Any other state is treated as not yet
        // played.
        if (item.box_state == BoxScoreData.BoxState.CURRENT) {
            state.setBackgroundResource(R.drawable.live_indicator_bg);
            state.setTextColor(ContextCompat.getColor(context, R.color.text_white));
            state.setText(item.game_state);
            homeScore.setText(item.homeTeam.score);
            awayScore.setText(item.awayTeam.score);
        } else if (item.box_state == BoxScoreData.BoxState.FINAL) {
            state.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            state.setTextColor(ContextCompat.getColor(context, R.color.text_black));
            state.setText(R.string.home_screen_final);
            homeScore.setText(item.homeTeam.score);
            awayScore.setText(item.awayTeam.score);
        } else {
            state.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            state.setTextColor(ContextCompat.getColor(context, R.color.text_black));
            // The day-of-week date is shown when present; a null or empty one falls back to the
            // time alone.
            state.setText(!TextUtils.isEmpty(item.date_time_formatted_dow) ? item.date_time_formatted_dow : item.time_formatted);
            // Before the game the score fields hold each team's record.
            homeScore.setText(item.homeTeam.record);
            awayScore.setText(item.awayTeam.record);
        }
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openGame(view.getContext(), item.gameId);
            }
        });
        return v;
    }

    private static void openGame(Context context, String gameId) {
        Intent i = new Intent(context, GameStatsTabActivity.class);
        // Each tap starts a new stats screen; the extras carry the game id and a selected type of
        // 0.
        i.putExtra("YinzMenuActivity id param", gameId);
        i.putExtra("Game stats tab activity extra selected type", 0);
        context.startActivity(i);
    }
}
