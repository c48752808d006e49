package com.belravel.nba.mobile.home;

import static com.belravel.nba.mobile.ScreenChecks.settle;
import static com.belravel.nba.mobile.ScreenChecks.texts;
import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belravel.nba.mobile.home.fragment.CardListFragment;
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

/** The card tabs screen a yc://feature/CARDS_TABS link opens, against the stand-in's stand-in/club-tabs. */
@RunWith(RobolectricTestRunner.class)
public class CardsTabsActivityTest {
    private static WireMockServer standIn;

    @BeforeClass
    public static void startStandIn() {
        // With usingFilesUnderClasspath, withBodyFile looks each file up under the __files folder
        // of that classpath root.
        standIn = new WireMockServer(options().port(8089).bindAddress("127.0.0.1").usingFilesUnderClasspath("stand-in/club-tabs"));
        standIn.start();
        // Each stubbed URL path is "/" plus the string used as its body file name; for example,
        // /cards/Card/Club returns the file cards/Card/Club.
        for (String path : new String[] {"cards/Card/Club", "cards/Cards/Club/News", "cards/Cards/Club/Events"}) {
            standIn.stubFor(get(urlPathEqualTo("/" + path)).willReturn(aResponse().withBodyFile(path)));
        }
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Test
    public void theCardTabsLinkShowsTheWaistbandsTabsAndTheSecondTabsOwnCards() {
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        // The link's path /Card/Club corresponds to the stubbed URL /cards/Card/Club.
        YCUrlResolver.get().resolveUrl("yc://feature/CARDS_TABS?path=/Card/Club&title=Club", home);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(CardsTabsActivity.class.getName(), opened.getComponent().getClassName());

        CardsTabsActivity tabsScreen = Robolectric.buildActivity(CardsTabsActivity.class, opened).setup().get();
        TabLayout tabs = tabsScreen.findViewById(R.id.tab_layout);
        ViewPager pages = tabsScreen.findViewById(R.id.view_pager);
        // The tabs come from an HTTP load, so the count is awaited. It is then asserted again, so
        // the test fails here if it never reaches two.
        settle(() -> tabs.getTabCount() == 2);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Club news", tabs.getTabAt(0).getText().toString());
        assertEquals("Club events", tabs.getTabAt(1).getText().toString());

        // The pager's current item is checked right after the selection, with no wait.
        tabs.getTabAt(1).select();
        assertEquals(1, pages.getCurrentItem());
        // the second page's card list, as the pager keeps it
        Fragment secondPage = (Fragment) pages.getAdapter().instantiateItem(pages, 1);
        assertTrue(secondPage instanceof CardListFragment);
        settle(() -> secondPage.getView() != null && texts(secondPage.getView()).contains("Members night"));
        List<String> secondTab = texts(secondPage.getView());
        assertTrue(secondTab.toString(), secondTab.contains("Members night") && secondTab.contains("Meet the players on Friday"));
        // Club headlines is not expected on the second page, so its absence shows that page holds
        // only its own list.
        assertFalse(secondTab.toString(), secondTab.contains("Club headlines"));
        // The tab definitions must be requested exactly once.
        assertEquals(1, standIn.findAll(getRequestedFor(urlPathEqualTo("/cards/Card/Club"))).size());
        // Only requires at least one request for the events list.
        assertTrue(standIn.findAll(getRequestedFor(urlPathEqualTo("/cards/Cards/Club/Events"))).size() > 0);
    }

    @Test
    public void aCardTabsLinkWithoutAPathOpensTheScreen() {
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        // No path parameter here. The screen must still not finish, and it shows zero tabs.
        YCUrlResolver.get().resolveUrl("yc://feature/CARDS_TABS?title=Club", home);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(CardsTabsActivity.class.getName(), opened.getComponent().getClassName());

        CardsTabsActivity tabsScreen = Robolectric.buildActivity(CardsTabsActivity.class, opened).setup().get();
        assertFalse(tabsScreen.isFinishing());
        assertEquals(0, ((TabLayout) tabsScreen.findViewById(R.id.tab_layout)).getTabCount());
    }
}
