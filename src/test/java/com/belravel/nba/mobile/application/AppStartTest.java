package com.belravel.nba.mobile.application;

import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belravel.common.android.ads.AdService;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.nba.mobile.ScreenChecks;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.home.fragment.NBAHomeFragment;
import com.belravel.nba.mobile.reporting.NotificationActivity;
import com.github.tomakehurst.wiremock.WireMockServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The app's start as Android makes it (PanthersApplication from the manifest, then the launcher activity), against
 * the stand-in server on localhost:8089 serving src/test/resources/stand-in/home. Surefire runs this class in a
 * process of its own (pom.xml): the app's Config is loaded once per process.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static WireMockServer standIn;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = ScreenChecks.startStandIn("stand-in/home");
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Test
    public void theLauncherShowsTheHomeWithTheWaistbandTabsAndTheFirstTabsCards() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PanthersApplication);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0).activityInfo.name;
        assertEquals(NBAHomeActivity.class.getName(), launcher);

        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class, main).setup().get();
        List<String> texts = ScreenChecks.settle(home.getWindow().getDecorView(), "Welcome to the Panthers app");

        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof NBAHomeFragment);
        assertTrue(texts.toString(), texts.contains("Latest") && texts.contains("Game Day"));
        assertTrue(texts.toString(), texts.contains("Welcome to the Panthers app"));
        assertTrue(texts.toString(), texts.contains("Team news"));
        assertTrue(standIn.findAll(getRequestedFor(urlPathEqualTo("/cards/Cards/Latest"))).size() > 0);
    }

    @Test
    public void theConfigOfTheStandInSetsTheAppsOptions() {
        // <Ads enabled="false" factor="2"/>: no ads, and the frequency scaled by the factor
        assertFalse(YinzMenuActivity.ADS_ENABLED);
        assertEquals(2, AdService.FREQUENCY_FACTOR);
        // an empty MenuConfig turns the network menu off
        assertFalse(YinzMenuActivity.NETWORK_MENU_CONFIG);
        // a TextReporting element turns text reporting on with its number and keyword
        assertTrue(NotificationActivity.TEXT_REPORTING);
        assertEquals("5550100", NotificationActivity.TEXT_NUMBER);
        assertEquals("PANTHERS", NotificationActivity.TEXT_KEYWORD);
    }
}
