/*
 * Binds one schedule game into a recycled row and chooses between a bye layout and a game layout
 * by the game's type. populateGameData maps the team and its opponent onto the home and away sides
 * using game.home, takes text colours from the style or the app's colours, and switches scores,
 * records, and the live and final markers by type. loadLogo fetches each logo with Picasso. Each
 * bind sets which container is visible, because a recycled holder still carries the previous
 * game's state.
 */
package com.belravel.nba.mobile.home.recycler.scheduleviewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGameStats;
import com.belravel.nba.mobile.home.cards.Style;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobileapp.R;

/**
 * The H10 schedule card (layout card_schedule_h10): one game of the team's schedule, away team
 * against home team with their logos, then the score (current and final games) or the records
 * (scheduled games), the date and time, where it is broadcast and played. A bye shows the team's
 * logo and record alone.
 */
public class ScheduleH10ViewHolder extends RecyclerView.ViewHolder {

    private final TextView teamNames;
    private final TextView date;
    private final TextView tvInfo;
    private final TextView radioInfo;
    private final TextView venue;
    private final TextView homeRecord;
    private final TextView awayRecord;
    private final TextView homeScore;
    private final TextView awayScore;
    private final TextView finalIndicator;
    private final TextView liveIndicator;
    private final TextView liveQuarter;
    private final TextView liveClock;
    private final ImageView homeLogo;
    private final ImageView awayLogo;
    private final ImageView byeWeekLogo;
    private final TextView byeWeekText;
    private final TextView byeWeekRecord;
    private final ViewGroup liveStateContainer;
    private final ViewGroup byeWeekContainer;
    /**
     * Exactly one of these two containers is visible after a bind.
     */
    private final ViewGroup nonByeWeekContainer;

    /**
     * Each id must exist in the inflated layout; the fields are looked up once here and reused on
     * every bind.
     */
    public ScheduleH10ViewHolder(@NonNull View itemView) {
        super(itemView);
        teamNames = itemView.findViewById(R.id.card_schedule_new_team_names);
        date = itemView.findViewById(R.id.card_schedule_new_date);
        tvInfo = itemView.findViewById(R.id.card_schedule_new_tv_info);
        radioInfo = itemView.findViewById(R.id.card_schedule_new_radio_info);
        venue = itemView.findViewById(R.id.card_schedule_new_venue);
        homeRecord = itemView.findViewById(R.id.card_schedule_new_home_team_record);
        awayRecord = itemView.findViewById(R.id.card_schedule_new_away_team_record);
        homeScore = itemView.findViewById(R.id.card_schedule_new_home_team_score);
        awayScore = itemView.findViewById(R.id.card_schedule_new_away_team_score);
        finalIndicator = itemView.findViewById(R.id.card_schedule_new_final_indicator);
        liveIndicator = itemView.findViewById(R.id.card_schedule_new_live_indicator);
        liveQuarter = itemView.findViewById(R.id.card_schedule_new_live_state_quarter);
        liveClock = itemView.findViewById(R.id.card_schedule_new_live_state_clock);
        homeLogo = itemView.findViewById(R.id.card_schedule_new_home_team_logo);
        awayLogo = itemView.findViewById(R.id.card_schedule_new_away_team_logo);
        byeWeekLogo = itemView.findViewById(R.id.card_schedule_new_bye_week_logo);
        byeWeekText = itemView.findViewById(R.id.card_schedule_new_bye_week_text);
        byeWeekRecord = itemView.findViewById(R.id.card_schedule_new_bye_week_record);
        liveStateContainer = itemView.findViewById(R.id.card_schedule_new_live_state_info);
        byeWeekContainer = itemView.findViewById(R.id.card_schedule_new_bye_week_container);
        nonByeWeekContainer = itemView.findViewById(R.id.card_schedule_new_non_bye_week_container);
    }

    /**
     * Shows the game; the team is the game's {@link ScheduleGameStats#team}. Text takes the style's
     * colours, or the app's card colours when style is null.
     */
    public void populateGameData(ScheduleGameStats game, Style style) {
        Context context = itemView.getContext();
        int primaryText = style != null ? style.getCardPrimaryTextColor(context)
                : ContextCompat.getColor(context, R.color.cards_primary_text_color);
        int secondaryText = style != null ? style.getCardSecondaryTextColor(context)
                : ContextCompat.getColor(context, R.color.cards_secondary_text_color);

        // A null team gives empty strings rather than nulls for the tricode and the record.
        String teamTriCode = game.team != null ? game.team.triCode : "";
        String teamRecord = game.team != null ? game.team.record : "";
        // Example: team BOS, home true, opponent NYK gives home BOS and away NYK; with home false
        // the two sides swap.
        String homeTriCode = game.home ? teamTriCode : game.opponentTriCode;
        String awayTriCode = game.home ? game.opponentTriCode : teamTriCode;

        // A bye returns early. The views in the game container keep the earlier game's values, but
        // that container is hidden.
        if (game.type == ScheduleGameStats.Type.BYE) {
            byeWeekContainer.setVisibility(View.VISIBLE);
            nonByeWeekContainer.setVisibility(View.GONE);
            byeWeekText.setTextColor(primaryText);
            // No URL is passed, so the team's logo comes from LogoFactory by tricode.
            loadLogo(teamTriCode, null, byeWeekLogo);
            byeWeekRecord.setText(teamRecord);
            byeWeekRecord.setTextColor(secondaryText);
            // An empty record hides the line instead of leaving a blank gap.
            byeWeekRecord.setVisibility(TextUtils.isEmpty(teamRecord) ? View.GONE : View.VISIBLE);
            // A bye shows only the date, without the time.
            date.setText(game.text_date);
            date.setTextColor(secondaryText);
            return;
        }

        byeWeekContainer.setVisibility(View.GONE);
        nonByeWeekContainer.setVisibility(View.VISIBLE);

        // e.g. "BOS @ NYK"
        teamNames.setText(awayTriCode + " @ " + homeTriCode);
        teamNames.setTextColor(primaryText);
        // Only the opponent's side receives opponentLogoUrl; the team's own side passes null, so
        // it uses the LogoFactory logo.
        loadLogo(homeTriCode, game.home ? null : game.opponentLogoUrl, homeLogo);
        loadLogo(awayTriCode, game.home ? game.opponentLogoUrl : null, awayLogo);

        // Records follow the same home/away mapping as the tricodes.
        homeRecord.setText(game.home ? teamRecord : game.opponentRecord);
        awayRecord.setText(game.home ? game.opponentRecord : teamRecord);
        // Scores already arrive as home and away values, so they need no swap.
        homeScore.setText(game.homeScore);
        awayScore.setText(game.awayScore);
        for (TextView text : new TextView[]{homeRecord, awayRecord, homeScore, awayScore}) {
            text.setTextColor(primaryText);
        }

        // Date and time are joined with a single space.
        date.setText(game.text_date + " " + game.time_formatted);
        date.setTextColor(secondaryText);
        tvInfo.setText(game.tv);
        radioInfo.setText(game.radio);
        venue.setText(game.venue);
        for (TextView text : new TextView[]{tvInfo, radioInfo, venue}) {
            text.setTextColor(secondaryText);
            // Visibility is tested on the text just set, so an empty broadcast or venue field
            // takes no space.
            text.setVisibility(TextUtils.isEmpty(text.getText()) ? View.GONE : View.VISIBLE);
        }

        // Current and final games show scores; any other type shows the teams' records in the same
        // place.
        boolean scored = game.type == ScheduleGameStats.Type.CURRENT || game.type == ScheduleGameStats.Type.FINAL;
        homeScore.setVisibility(scored ? View.VISIBLE : View.GONE);
        awayScore.setVisibility(scored ? View.VISIBLE : View.GONE);
        homeRecord.setVisibility(scored ? View.GONE : View.VISIBLE);
        awayRecord.setVisibility(scored ? View.GONE : View.VISIBLE);
        // The final marker shows only for FINAL, and the live marker and quarter/clock box only
        // for CURRENT.
        finalIndicator.setVisibility(game.type == ScheduleGameStats.Type.FINAL ? View.VISIBLE : View.GONE);
        liveIndicator.setVisibility(game.type == ScheduleGameStats.Type.CURRENT ? View.VISIBLE : View.GONE);
        liveStateContainer.setVisibility(game.type == ScheduleGameStats.Type.CURRENT ? View.VISIBLE : View.GONE);
        // Quarter and clock are set for every type but are seen only while the live box is
        // visible.
        liveQuarter.setText(game.quarterShortHand);
        liveClock.setText(game.clock);
    }

    /** The given logo url, else the league's logo for the tricode; nothing when neither is known. */
    private static void loadLogo(String triCode, String logoUrl, ImageView into) {
        // Example: an empty logoUrl falls back to the LogoFactory URL for the tricode on a light
        // background.
        String url = !TextUtils.isEmpty(logoUrl) ? logoUrl : LogoFactory.logoUrl(triCode, LogoFactory.BackgroundType.LIGHT);
        // When neither URL is known, no load is started and the ImageView is left as it is.
        if (!TextUtils.isEmpty(url)) {
            // trim() drops surrounding whitespace before Picasso parses the URL; noPlaceholder()
            // keeps the current image on screen while the new one loads.
            Picasso.get().load(url.trim()).noPlaceholder().into(into);
        }
    }
}
