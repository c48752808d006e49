/*
 * Opens the TRANSACTIONS link from the home and checks RedesignTransactionsActivity's list and
 * season filter against WireMock responses served from classpath files. The first test reads the
 * selected season label and the month and day texts. It then opens the dropdown, picks its only
 * entry and waits for that season's list to replace the first. The second test overrides the
 * current-season response with a higher-priority inline body whose filter marks no season as
 * current. It checks that the page still loads and labels itself with the first listed season.
 * That override is removed in a finally block, so the class's other test keeps the file-backed
 * response.
 */
package com.belravel.nba.mobile.transactions.view;

import static com.belravel.nba.mobile.ScreenChecks.settle;
import static com.belravel.nba.mobile.ScreenChecks.texts;
import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
 * The league transactions page, opened with its link from the home: the current season's transactions from the
 * stand-in (src/test/resources/stand-in/transactions) by month, and another season's chosen in the season filter.
 */
@RunWith(RobolectricTestRunner.class)
public class RedesignTransactionsActivityTest {
    private static WireMockServer standIn;

    @BeforeClass
    public static void startStandIn() {
        standIn = new WireMockServer(options().port(8089).bindAddress("127.0.0.1").usingFilesUnderClasspath("stand-in/transactions"));
        standIn.start();
        // Each entry serves as both URL path and body file: "transactions/season/2023" answers
        // /transactions/season/2023 with the file of that name.
        for (String path : new String[] {"transactions/current", "transactions/season/2023"}) {
            standIn.stubFor(get(urlPathEqualTo("/" + path)).willReturn(aResponse().withBodyFile(path)));
        }
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Test
    public void thePageListsTheSeasonsTransactionsAndTheSeasonFilterShowsAnotherSeason() {
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        // Clears intents from the home's setup, so the next read is the link's intent.
        shadowOf(home).clearNextStartedActivities();
        YCUrlResolver.get().resolveUrl("yc://feature/TRANSACTIONS", home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(RedesignTransactionsActivity.class.getName(), intent.getComponent().getClassName());

        RedesignTransactionsActivity page = Robolectric.buildActivity(RedesignTransactionsActivity.class, intent).setup().get();
        View list = page.findViewById(R.id.transactionsContainer);
        // Waits for a current-season transaction; the month and day checks below come from the
        // same response.
        List<String> texts = settle(list, "Signed guard Ada North");

        // the current season, its months with their days' transactions
        assertEquals("2023-24", ((TextView) page.findViewById(R.id.selectedYearFilter)).getText().toString());
        assertTrue(texts.toString(), texts.contains("April 2024") && texts.contains("Apr 9"));
        assertTrue(texts.toString(), texts.contains("March 2024") && texts.contains("Waived forward Eli Stone"));

        // the filter offers the other season; choosing it replaces the list
        page.findViewById(R.id.yearFilterContainer).performClick();
        ViewGroup dropdown = page.findViewById(R.id.yearFilterDropdownContainer);
        assertEquals(View.VISIBLE, dropdown.getVisibility());
        // One entry, 2022-23, while 2023-24 is selected.
        assertEquals(1, dropdown.getChildCount());
        assertEquals("2022-23", texts(dropdown).get(0));
        dropdown.getChildAt(0).performClick();
        // Waits on a transaction of the chosen season, which only shows once its list has loaded.
        texts = settle(list, "Drafted center Gus Hill");
        assertEquals("2022-23", ((TextView) page.findViewById(R.id.selectedYearFilter)).getText().toString());
        // The earlier season's transaction is gone, so the list was replaced rather than added to.
        assertTrue(texts.toString(), texts.contains("June 2023") && !texts.contains("Signed guard Ada North"));
    }

    @Test
    public void aPageWhoseSeasonFilterNamesNoCurrentSeasonOpensOnTheFirstSeason() {
        // In WireMock, priority 1 is matched before the default priority of the class-wide stub
        // for the same path, so this inline body wins until it is removed. The returned mapping is
        // kept for that removal.
        StubMapping noCurrentSeason = standIn.stubFor(get(urlPathEqualTo("/transactions/current")).atPriority(1).willReturn(aResponse().withBody(
                "<Transactions><YearFilter><FilterItem Id=\"2024\" Name=\"2023-24\"/><FilterItem Id=\"2023\" Name=\"2022-23\"/></YearFilter>"
                        + "<Month Label=\"April 2024\"><Day Date=\"Apr 9\"><Transaction>Signed guard Ada North</Transaction></Day></Month></Transactions>")));
        try {
            NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
            shadowOf(home).clearNextStartedActivities();
            YCUrlResolver.get().resolveUrl("yc://feature/TRANSACTIONS", home);
            Intent intent = shadowOf(home).getNextStartedActivity();

            RedesignTransactionsActivity page = Robolectric.buildActivity(RedesignTransactionsActivity.class, intent).setup().get();
            List<String> texts = settle(page.findViewById(R.id.transactionsContainer), "Signed guard Ada North");
            assertTrue(texts.toString(), texts.contains("Signed guard Ada North"));
            // The inline filter lists 2023-24 first and marks neither item as current, so the
            // selected label takes the first item's Name.
            assertEquals("2023-24", ((TextView) page.findViewById(R.id.selectedYearFilter)).getText().toString());
        } finally {
            // Runs even when an assertion fails, because the server and its stubs are shared by
            // every test in the class.
            standIn.removeStub(noCurrentSeason);
        }
    }
}
