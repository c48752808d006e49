/*
 * Opens RedesignDepthChartActivity through the home's REDESIGN_DEPTH_CHART link and feeds it a
 * depth chart from a local WireMock server that answers GET /depthchart. The test reads the
 * chart's visible texts and checks the order of the first offensive entries. It then clicks the
 * second unit tab and waits again until a defensive player appears, checking that the offense is
 * gone.
 */
package com.belravel.nba.mobile.depth.redesigndepthchart.view;

import static com.belravel.nba.mobile.ScreenChecks.settle;
import static com.belravel.nba.mobile.ScreenChecks.texts;
import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;
import com.github.tomakehurst.wiremock.WireMockServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The depth chart page, opened with its link from the home: the team's offense from the stand-in
 * (src/test/resources/stand-in/depth-chart), its positions with their players in depth order, and the defense
 * chosen in the unit tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class RedesignDepthChartActivityTest {
    private static WireMockServer standIn;

    @BeforeClass
    public static void startStandIn() {
        standIn = new WireMockServer(options().port(8089).bindAddress("127.0.0.1").usingFilesUnderClasspath("stand-in/depth-chart"));
        standIn.start();
        standIn.stubFor(get(urlPathEqualTo("/depthchart")).willReturn(aResponse().withBodyFile("depthchart")));
    }

    @AfterClass
    public static void stopStandIn() {
        // Stopping the server frees port 8089 for the next class that binds it.
        standIn.stop();
    }

    @Test
    public void theChartListsTheOffenseAndTheUnitTabsShowTheDefense() {
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        // Drops whatever the home started during setup, so that the next started activity is the
        // one the link opens.
        shadowOf(home).clearNextStartedActivities();
        YCUrlResolver.get().resolveUrl("yc://feature/REDESIGN_DEPTH_CHART", home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(RedesignDepthChartActivity.class.getName(), intent.getComponent().getClassName());

        RedesignDepthChartActivity page = Robolectric.buildActivity(RedesignDepthChartActivity.class, intent).setup().get();
        View chart = page.findViewById(R.id.redesignDepthChart);
        // The awaited name comes only from the server's response, so the check waits on real data
        // rather than on the empty layout.
        List<String> texts = settle(chart, "Ada North");
        // The page makes exactly one request before any tab is chosen.
        assertEquals(1, standIn.findAll(getRequestedFor(urlPathEqualTo("/depthchart"))).size());

        // the offense: the position column, the depth headers, each position's players in order
        assertEquals(List.of("Position", "QB", "RB", "1st", "Ada North", "Cal South", "2nd", "Ben East", ""),
                texts.subList(0, 9));
        // A defensive player must not appear while the offense tab is shown.
        assertTrue(texts.toString(), !texts.contains("Dee West"));

        // the defense tab replaces the chart with the defense's positions
        TabLayout tabs = page.findViewById(R.id.redesignDepthChartTabLayout);
        // Index 1 is the defense tab.
        assertEquals("Defense", tabs.getTabAt(1).getText().toString());
        // Clicking the tab's view selects the tab as a user's tap would.
        tabs.getTabAt(1).view.performClick();
        texts = settle(chart, "Dee West");
        // The defense's positions replace the offense's, so no offensive position or player
        // remains in the chart.
        assertTrue(texts.toString(), texts.contains("LB") && !texts.contains("QB") && !texts.contains("Ada North"));
    }
}
