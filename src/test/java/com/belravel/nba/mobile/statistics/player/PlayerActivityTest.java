package com.belravel.nba.mobile.statistics.player;

import static com.belravel.nba.mobile.ScreenChecks.visibleTexts;
import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;
import com.github.tomakehurst.wiremock.WireMockServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A player's page, opened with its link from the home: the player's card, summary stats and season stats table
 * from the stand-in (src/test/resources/stand-in/player).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    private static WireMockServer standIn;

    @BeforeClass
    public static void startStandIn() {
        standIn = new WireMockServer(options().port(8089).bindAddress("127.0.0.1").usingFilesUnderClasspath("stand-in/player"));
        standIn.start();
        // Only /Player/p23 is answered, matching the id the link passes below.
        standIn.stubFor(get(urlPathEqualTo("/Player/p23")).willReturn(aResponse().withBodyFile("Player/p23")));
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Test
    public void thePlayersPageShowsTheirCardAndStats() {
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        // Drops intents the home started during its own setup, so the next read returns the one
        // the link starts.
        shadowOf(home).clearNextStartedActivities();
        YCUrlResolver.get().resolveUrl("yc://feature/PLAYER?id=p23", home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());

        PlayerActivity page = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        View stats = page.findViewById(R.id.player_stats);
        // Only the table header is awaited; the card and summary come from the same response, so
        // the assertions below need no further waiting.
        List<String> texts = settle(stats, "Regular Season Averages");
        // Exactly one request: a second fetch during setup or while settling would make the count
        // 2.
        assertEquals(1, standIn.findAll(getRequestedFor(urlPathEqualTo("/Player/p23"))).size());

        // the card: the name over two lines, the position
        assertEquals(View.VISIBLE, stats.getVisibility());
        // The name is a single text with a line break in it, so both words must be in the same
        // TextView.
        assertTrue(texts.toString(), texts.contains("ADA\nNORTH"));
        assertTrue(texts.toString(), texts.contains("Guard"));
        // the four summary stats
        assertTrue(texts.toString(), texts.contains("25.1") && texts.contains("PPG") && texts.contains("1.3") && texts.contains("SPG"));
        // the season table: its columns and a row per season
        assertTrue(texts.toString(), texts.contains("REB") && texts.contains("2023-24") && texts.contains("Career") && texts.contains("21.7"));
    }

    /** Runs the main looper while the stand-in's answer comes back, until the text shows (or ten seconds pass). */
    private static List<String> settle(View root, String awaited) {
        // Starts empty, so the loop always runs at least one idle pass before it can stop.
        List<String> texts = new ArrayList<>();
        // A wall-clock deadline of 10 seconds. When it passes, the last texts are returned even
        // without the awaited one, and the caller's assertions then fail and print them.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && !texts.contains(awaited)) {
            shadowOf(Looper.getMainLooper()).idle();
            texts = visibleTexts(root);
            try {
                // The pause between passes leaves time for the network thread to answer before the
                // looper is idled again.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // On interrupt, polling stops and the last collected texts are returned.
                break;
            }
        }
        return texts;
    }
}
