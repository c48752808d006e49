package com.belravel.nba.mobile.injury.redesigninjury.view;

import static com.belravel.nba.mobile.ScreenChecks.settle;
import static com.belravel.nba.mobile.ScreenChecks.texts;
import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;
import com.github.tomakehurst.wiremock.WireMockServer;
import com.github.tomakehurst.wiremock.stubbing.StubMapping;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The injury report page, opened with its link from the home: the current week's report from the stand-in
 * (src/test/resources/stand-in/injuries), its first players and then all of them, and another week's report.
 */
@RunWith(RobolectricTestRunner.class)
public class RedesignInjuriesActivityTest {
    private static WireMockServer standIn;

    @BeforeClass
    public static void startStandIn() {
        standIn = new WireMockServer(options().port(8089).bindAddress("127.0.0.1").usingFilesUnderClasspath("stand-in/injuries"));
        standIn.start();
        // Each stubbed path is "/" plus the body file name it returns.
        for (String path : new String[] {"injuries/current", "injuries/week/w1"}) {
            standIn.stubFor(get(urlPathEqualTo("/" + path)).willReturn(aResponse().withBodyFile(path)));
        }
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Test
    public void theReportListsTheWeeksInjuriesAndTheWeekFilterShowsAnotherWeek() {
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        // Drops intents queued during the home's setup, so the next started activity is the one
        // the link starts.
        shadowOf(home).clearNextStartedActivities();
        YCUrlResolver.get().resolveUrl("yc://feature/REDESIGNED_INJURY_REPORT", home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(RedesignInjuriesActivity.class.getName(), intent.getComponent().getClassName());

        RedesignInjuriesActivity page = Robolectric.buildActivity(RedesignInjuriesActivity.class, intent).setup().get();
        View table = page.findViewById(R.id.redesignInjuryTable);
        // settle here takes the table and a text, and returns the list of texts the checks below
        // read.
        List<String> texts = settle(table, "Ada North");

        // the current week, its first five players with their days and status
        assertEquals("Week 2", ((TextView) page.findViewById(R.id.selectedWeekFilter)).getText().toString());
        assertTrue(texts.toString(), texts.contains("Ada North") && texts.contains("Eli Stone") && texts.contains("Knee"));
        // A player of this week outside the first group must not be shown yet.
        assertFalse(texts.toString(), texts.contains("Fay Brook"));
        assertTrue(texts.toString(), texts.contains("Probable") && texts.contains("Questionable"));

        // see more: every player of the week
        page.findViewById(R.id.seeMoreButton).performClick();
        // Runs the main looper's queued work so the expanded list is in place before the table's
        // texts are read again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(table).contains("Fay Brook"));

        // the previous week's report replaces the list
        page.findViewById(R.id.prevWeekSelector).performClick();
        // The previous week's list is loaded over HTTP, so the test waits again for one of its
        // players before checking the label.
        texts = settle(table, "Gus Hill");
        assertEquals("Week 1", ((TextView) page.findViewById(R.id.selectedWeekFilter)).getText().toString());
        // The new list replaces the old one rather than extending it, so no player from week 2
        // remains.
        assertTrue(texts.toString(), texts.contains("Gus Hill") && !texts.contains("Ada North"));
    }

    @Test
    public void aReportWhoseWeekFilterNamesNoCurrentWeekOpensOnTheFirstWeek() {
        // Priority 1 wins over the setup stub for /injuries/current until it is removed. The
        // inline report lists weeks w1 and w2 and a single player.
        StubMapping noCurrentWeek = standIn.stubFor(get(urlPathEqualTo("/injuries/current")).atPriority(1).willReturn(aResponse().withBody(
                "<InjuryReport Id=\"report\"><WeekFilter><FilterItem Id=\"w1\" Name=\"Week 1\"/><FilterItem Id=\"w2\" Name=\"Week 2\"/></WeekFilter>"
                        + "<Team Id=\"FLA\"><Player Id=\"1\" FirstName=\"Ada\" LastName=\"North\" Position=\"C\" Injury=\"Knee\" WeekStatus=\"Out\"/></Team></InjuryReport>")));
        try {
            NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
            shadowOf(home).clearNextStartedActivities();
            YCUrlResolver.get().resolveUrl("yc://feature/REDESIGNED_INJURY_REPORT", home);
            Intent intent = shadowOf(home).getNextStartedActivity();

            RedesignInjuriesActivity page = Robolectric.buildActivity(RedesignInjuriesActivity.class, intent).setup().get();
            List<String> texts = settle(page.findViewById(R.id.redesignInjuryTable), "Ada North");
            assertTrue(texts.toString(), texts.contains("Ada North"));
            // With no current week named, the label shows the first FilterItem's name.
            assertEquals("Week 1", ((TextView) page.findViewById(R.id.selectedWeekFilter)).getText().toString());
        } finally {
            // The stub is removed even when an assertion fails, so the other test sees the
            // file-based report again.
            standIn.removeStub(noCurrentWeek);
        }
    }
}
