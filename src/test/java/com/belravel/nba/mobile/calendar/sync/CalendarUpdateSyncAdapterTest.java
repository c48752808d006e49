/*
 * Runs the calendar subscription end to end under Robolectric. A local WireMock server answers the
 * schedule download, and an in-memory ContentProvider registered under CalendarContract.AUTHORITY
 * receives the calendar and event writes. The test first calls updateCalendar and waits on a latch
 * for its callback, then checks the created calendar and its two games. Next it fires
 * CalendarUpdateSyncReceiver, which offers no callback, so the test polls the provider's insert
 * count until the second round of events arrives. The insert counter only grows while the event
 * list shrinks on delete, so four inserts with two events left shows that the update replaced the
 * first games.
 */
package com.belravel.nba.mobile.calendar.sync;

import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.belravel.nba.mobileapp.R;
import com.github.tomakehurst.wiremock.WireMockServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Subscribing to the team's schedule: the sync downloads the schedule (src/test/resources/stand-in/calendar-sync)
 * and writes its games into a new device calendar; the daily update then replaces them instead of adding them twice.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarUpdateSyncAdapterTest {
    private static WireMockServer standIn;

    @BeforeClass
    public static void startStandIn() {
        standIn = new WireMockServer(options().port(8089).bindAddress("127.0.0.1").usingFilesUnderClasspath("stand-in/calendar-sync"));
        standIn.start();
        standIn.stubFor(get(urlPathEqualTo("/Schedule/Calendar")).willReturn(aResponse().withBodyFile("Schedule/Calendar")));
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Test
    public void subscribingWritesTheGamesIntoANewCalendarAndTheDailyUpdateReplacesThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registering the provider under the calendar authority routes ContentResolver calls on
        // CalendarContract URIs to this in-memory provider.
        DeviceCalendar calendar = Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        Account account = new Account("Panthers", app.getString(R.string.CALENDAR_SYNC_ACCOUNT_TYPE));
        // Adding the account to the shadow AccountManager makes it present for the code under
        // test, with the type taken from the app's own resources.
        shadowOf(AccountManager.get(app)).addAccount(account);

        // the schedule screen's "Subscribe": a new calendar is made when none exists
        CountDownLatch done = new CountDownLatch(1);
        // A one-element array lets the lambda record the result, because captured locals must be
        // effectively final.
        boolean[] succeeded = new boolean[1];
        // The callback may run on another thread; the latch makes the assertions below wait until
        // it has run.
        CalendarUpdateSyncAdapter.updateCalendar(app, account, success -> {
            succeeded[0] = success;
            done.countDown();
        }, 0, true);
        // Fails after 20 seconds if the callback is never called.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertTrue(succeeded[0]);
        // The subscription downloads the schedule exactly once.
        assertEquals(1, standIn.findAll(getRequestedFor(urlPathEqualTo("/Schedule/Calendar"))).size());

        assertEquals(1, calendar.calendars.size());
        ContentValues created = calendar.calendars.get(0);
        assertEquals("Florida Panthers Schedule", created.getAsString(CalendarContract.Calendars.NAME));
        assertEquals("Panthers", created.getAsString(CalendarContract.Calendars.ACCOUNT_NAME));
        // The stored account type is LOCAL, not the type of the account that was added.
        assertEquals("LOCAL", created.getAsString(CalendarContract.Calendars.ACCOUNT_TYPE));
        // This is the id the provider assigned to the calendar row at insert; every event must
        // point to it.
        long calendarId = created.getAsLong(CalendarContract.Calendars._ID);
        assertGames(calendar, calendarId);

        // the daily update (the receiver the screen turns on) refreshes that calendar with the same games
        new CalendarUpdateSyncReceiver().onReceive(app, new Intent());
        // The receiver gives no completion signal, so the test polls for up to 20 seconds and
        // stops as soon as four events have been inserted in all, two from each sync.
        long deadline = System.currentTimeMillis() + 20000;
        while (calendar.eventsInserted() < 4 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        // A second download shows that the receiver ran the update.
        assertEquals(2, standIn.findAll(getRequestedFor(urlPathEqualTo("/Schedule/Calendar"))).size());
        // 4 = 2 + 2. Because the counter is never lowered, this alone cannot tell a replace from
        // an add; assertGames below settles that.
        assertEquals(4, calendar.eventsInserted());
        // The update reuses the calendar instead of creating a second one.
        assertEquals(1, calendar.calendars.size());
        assertGames(calendar, calendarId);
    }

    /**
     * Requires exactly two events, both in the given calendar and with distinct titles; each
     * event's title decides which expected start and place apply to it.
     */
    private static void assertGames(DeviceCalendar calendar, long calendarId) {
        List<ContentValues> events = calendar.events();
        assertEquals(events.toString(), 2, events.size());
        Set<String> titles = new HashSet<>();
        for (ContentValues event : events) {
            assertEquals(calendarId, (long) event.getAsLong(CalendarContract.Events.CALENDAR_ID));
            String title = event.getAsString(CalendarContract.Events.TITLE);
            titles.add(title);
            long start = event.getAsLong(CalendarContract.Events.DTSTART);
            if (title.contains("Boston")) {
                // a finished home game carries its result; a game lasts three hours
                assertEquals("Panthers vs Boston Bruins (W 4-2)", title);
                assertEquals(Instant.parse("2024-03-12T12:00:00Z").toEpochMilli(), start);
                assertEquals("Amerant Bank Arena", event.getAsString(CalendarContract.Events.EVENT_LOCATION));
            } else {
                assertEquals("Panthers @ Toronto Maple Leafs", title);
                assertEquals(Instant.parse("2024-04-05T23:00:00Z").toEpochMilli(), start);
            }
            // Each event ends three hours after its start: 3 * 3600 * 1000 = 10,800,000 ms, and
            // the L suffix makes the product a long.
            assertEquals(start + 3 * 3600 * 1000L, (long) event.getAsLong(CalendarContract.Events.DTEND));
        }
        // Two distinct titles rule out the same game being stored twice.
        assertEquals(2, titles.size());
    }

    /** The device's calendar provider, which Robolectric lacks: calendars and events kept in memory. */
    public static class DeviceCalendar extends ContentProvider {
        /**
         * Package-private so the test can read the created calendars directly.
         */
        final List<ContentValues> calendars = new ArrayList<>();
        private final List<ContentValues> events = new ArrayList<>();
        /**
         * Counts every event insert and is never lowered by delete, so it measures how many events
         * were ever written.
         */
        private int inserted;
        /**
         * One id sequence, starting at 1, is shared by calendars and events.
         */
        private long nextId = 1;

        /**
         * Returns a copy taken under the provider's lock, so the test can iterate it while the
         * sync code writes from another thread.
         */
        synchronized List<ContentValues> events() {
            return new ArrayList<>(events);
        }

        synchronized int eventsInserted() {
            return inserted;
        }

        /**
         * Picks the table by the first path segment: a first segment of calendars selects
         * calendars, and any other, such as events, selects events.
         */
        private List<ContentValues> table(Uri uri) {
            return "calendars".equals(uri.getPathSegments().get(0)) ? calendars : events;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public synchronized Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            row.put("_id", nextId++);
            if (table(uri) == calendars) {
                row.put(CalendarContract.Calendars.VISIBLE, 1);
            } else {
                row.put(CalendarContract.Events.DELETED, 0);
                inserted++;
            }
            table(uri).add(row);
            return Uri.withAppendedPath(uri.buildUpon().clearQuery().build(), row.getAsString("_id"));
        }

        @Override
        public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : table(uri)) {
                if (matches(row, selection, args)) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        values[i] = row.get(projection[i]);
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override
        public synchronized int delete(Uri uri, String selection, String[] args) {
            List<ContentValues> gone = new ArrayList<>();
            for (ContentValues row : table(uri)) {
                if (matches(row, selection, args)) {
                    gone.add(row);
                }
            }
            table(uri).removeAll(gone);
            return gone.size();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Any update call fails the test with this exception.
            throw new UnsupportedOperationException("update " + uri);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /** Selections of the form "a = ? AND b = 1". */
        private static boolean matches(ContentValues row, String selection, String[] args) {
            // No selection matches every row.
            if (selection == null) {
                return true;
            }
            int arg = 0;
            for (String clause : selection.split(" AND ")) {
                String[] sides = clause.split("=");
                // A ? takes the next argument in order; otherwise the literal right-hand side is
                // used. For "calendar_id = ? AND deleted = 0" with args {"1"}, the first clause
                // compares "1" with the row's calendar_id and the second compares "0" with its
                // deleted value.
                String expected = sides[1].trim().equals("?") ? args[arg++] : sides[1].trim();
                // The comparison is between strings, so a stored Long 1 equals the argument "1".
                if (!expected.equals(row.getAsString(sides[0].trim()))) {
                    return false;
                }
            }
            return true;
        }
    }
}
