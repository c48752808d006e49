package com.belravel.nba.mobile.calendar;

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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belravel.nba.mobile.home.NBAHomeActivity;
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

import java.util.ArrayList;
import java.util.List;

/**
 * The venue's event calendar, opened with its link from the home: the month of the next events from the stand-in
 * (src/test/resources/stand-in/venue-calendar) and the list of that day's events.
 */
@RunWith(RobolectricTestRunner.class)
public class RedesignVenueCalendarActivityTest {
    private static WireMockServer standIn;

    @BeforeClass
    public static void startStandIn() {
        standIn = new WireMockServer(options().port(8089).bindAddress("127.0.0.1").usingFilesUnderClasspath("stand-in/venue-calendar"));
        standIn.start();
        standIn.stubFor(get(urlPathEqualTo("/Schedule/VenueCalendar")).willReturn(aResponse().withBodyFile("Schedule/VenueCalendar")));
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Test
    public void theCalendarOpensOnTheNextEventsMonthAndListsThatDaysEvents() {
        // the manifest's image loader provider, which Android creates before the app (Robolectric does not)
        Robolectric.setupContentProvider(PicassoProvider.class, "com.belravel.nba.mobileapp.com.squareup.picasso");
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        shadowOf(home).clearNextStartedActivities();
        YCUrlResolver.get().resolveUrl("yc://feature/EVENT_CAL", home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(RedesignVenueCalendarActivity.class.getName(), intent.getComponent().getClassName());

        RedesignVenueCalendarActivity calendar = Robolectric.buildActivity(RedesignVenueCalendarActivity.class, intent).setup().get();
        View list = calendar.findViewById(R.id.redesign_calendar_recycler_view);
        List<String> texts = settle(list, "Spring Concert");
        assertEquals(1, standIn.findAll(getRequestedFor(urlPathEqualTo("/Schedule/VenueCalendar"))).size());

        // the month of the next event, and both events of its day with their places; the later day's is not listed
        assertEquals("June 2099", ((TextView) calendar.findViewById(R.id.redesign_calendar_month)).getText().toString());
        assertTrue(texts.toString(), texts.contains("Spring Concert") && texts.contains("Main Arena"));
        assertTrue(texts.toString(), texts.contains("Family Skate") && texts.contains("Ice Rink"));
        assertTrue(texts.toString(), !texts.contains("Comedy Night"));

        // the month grid as the window lays it out: every week is as tall as the screen's square day cell
        ViewGroup grid = calendar.findViewById(R.id.calendar_calendar);
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertEquals(calendar.CAL_CELL_WIDTH, grid.getChildAt(i).getHeight());
        }
    }

    /** Runs the main looper while the stand-in's answer comes back, until the text shows (or ten seconds pass). */
    private static List<String> settle(View root, String awaited) {
        List<String> texts = new ArrayList<>();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && !texts.contains(awaited)) {
            shadowOf(Looper.getMainLooper()).idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 1080, root.getMeasuredHeight());
            texts = texts(root);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                break;
            }
        }
        return texts;
    }
}
