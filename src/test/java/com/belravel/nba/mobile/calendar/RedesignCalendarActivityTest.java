/*
 * Drives the home's schedule link into RedesignCalendarActivity and checks its month grid, month
 * navigation and game cards against a schedule served by a local WireMock server. The server is
 * started once for the class and answers only GET /Schedule/Calendar, with a body read from the
 * classpath. The test sets the static redesign flag, resolves the link, builds the activity from
 * the resulting intent and waits for the data to arrive. It then clicks through the months, a day
 * and the detail card. Two helpers read the detail card's team names and search the view tree for
 * the day cell tagged with a given game.
 */
package com.belravel.nba.mobile.calendar;

import static com.belravel.nba.mobile.ScreenChecks.settle;
import static com.belravel.nba.mobile.ScreenChecks.visibleTexts;
import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGameStats;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;
import com.github.tomakehurst.wiremock.WireMockServer;
import com.squareup.picasso.PicassoProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The team's schedule, opened with its link from the home: the month grid of the stand-in's games
 * (src/test/resources/stand-in/schedule), moving between months, and a game's card opening its box score.
 */
@RunWith(RobolectricTestRunner.class)
public class RedesignCalendarActivityTest {
    private static WireMockServer standIn;

    @BeforeClass
    public static void startStandIn() {
        standIn = new WireMockServer(options().port(8089).bindAddress("127.0.0.1").usingFilesUnderClasspath("stand-in/schedule"));
        standIn.start();
        standIn.stubFor(get(urlPathEqualTo("/Schedule/Calendar")).willReturn(aResponse().withBodyFile("Schedule/Calendar")));
    }

    @AfterClass
    public static void stopStandIn() {
        // Stopping the server frees port 8089, which the other calendar and depth chart test
        // classes also bind.
        standIn.stop();
    }

    @Test
    public void theScheduleShowsTheGamesOfEachMonthAndAGameOpensItsBoxScore() {
        // the config's UseRedesignCalendar, which picks this calendar for the schedule link
        Config.USE_REDESIGN_CALENDAR = true;
        // the manifest's image loader provider, which Android creates before the app (Robolectric does not)
        Robolectric.setupContentProvider(PicassoProvider.class, "com.belravel.nba.mobileapp.com.squareup.picasso");
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        // Drops whatever the home started during setup, so that the next started activity is the
        // one the link opens.
        shadowOf(home).clearNextStartedActivities();
        YCUrlResolver.get().resolveUrl("yc://feature/SCHED", home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(RedesignCalendarActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the link's intent so the activity receives the same extras the app passes.
        RedesignCalendarActivity schedule = Robolectric.buildActivity(RedesignCalendarActivity.class, intent).setup().get();
        TextView month = schedule.findViewById(R.id.redesign_calendar_month);
        // Waits until the month label shows the selected game's month, which can only happen once
        // the server's answer has been bound.
        settle(() -> "April 2024".equals(month.getText().toString()));
        // At least one request is required here, not exactly one.
        assertTrue(standIn.findAll(getRequestedFor(urlPathEqualTo("/Schedule/Calendar"))).size() > 0);

        // both games are past: the latest one is selected, its month shown, its card below the grid
        assertEquals("April 2024", month.getText().toString());
        List<String> texts = visibleTexts(schedule.findViewById(R.id.calendar_calendar));
        assertTrue(texts.toString(), texts.contains("W 3 - 1"));
        assertEquals("FLA @ TOR", detailTeams(schedule));

        // the earlier month holds the other game
        schedule.findViewById(R.id.redesign_calendar_decrement_month_button).performClick();
        // One click steps the label back exactly one month.
        assertEquals("March 2024", month.getText().toString());
        texts = visibleTexts(schedule.findViewById(R.id.calendar_calendar));
        // The grid now holds only the March game's result, and no longer April's.
        assertTrue(texts.toString(), texts.contains("W 2 - 4") && !texts.contains("W 3 - 1"));

        // tapping its day shows its card; the card opens the game's box score
        View day = dayOfGame(schedule.findViewById(R.id.calendar_calendar), "game-march");
        // Null would mean that no view in the grid carries that game as its tag.
        assertNotNull(day);
        // Clicking the tagged day cell selects its game and swaps that game's card into the detail
        // frame.
        day.performClick();
        assertEquals("BOS @ FLA", detailTeams(schedule));
        // Cleared so that only the activity the card opens is read next.
        shadowOf(schedule).clearNextStartedActivities();
        ((ViewGroup) schedule.findViewById(R.id.calendar_detail_frame)).getChildAt(0).performClick();
        Intent boxScore = shadowOf(schedule).getNextStartedActivity();
        assertEquals(GameStatsTabActivity.class.getName(), boxScore.getComponent().getClassName());
        // The box score receives the game id under this literal extra key.
        assertEquals("game-march", boxScore.getStringExtra("YinzMenuActivity id param"));
    }

    /**
     * Looks the team names up inside the detail frame only, so a view with the same id elsewhere
     * in the layout is not read; the call throws if the frame holds no card.
     */
    private static String detailTeams(RedesignCalendarActivity schedule) {
        return ((TextView) schedule.findViewById(R.id.calendar_detail_frame)
                .findViewById(R.id.card_schedule_new_team_names)).getText().toString();
    }

    /**
     * Depth-first search in child order that returns the first view whose tag is a
     * ScheduleGameStats with the given id, or null if there is none. For a week row whose third
     * cell is tagged with game-march, the row and the first two cells fail the check, and the
     * search descends only into those that are ViewGroups before the third cell is returned.
     */
    private static View dayOfGame(View view, String gameId) {
        if (view.getTag() instanceof ScheduleGameStats && gameId.equals(((ScheduleGameStats) view.getTag()).id)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = dayOfGame(((ViewGroup) view).getChildAt(i), gameId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
