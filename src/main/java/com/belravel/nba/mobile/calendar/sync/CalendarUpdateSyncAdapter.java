package com.belravel.nba.mobile.calendar.sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SyncResult;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.util.Patterns;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.calendar.data.GameCalendarData;
import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGameStats;
import com.belravel.nba.mobileapp.R;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Handles calendar sync operations.  This class performs the actual work of downloading calendar data from the server
 * and saving it to the device's calendar provider.
 *
 * <p>
 *     Calendar updates can be triggered directly via {@link #updateCalendar(android.content.Context, android.accounts.Account, CalendarSyncListener, long, boolean)}.
 *     Alternatively, updates are triggered when the system performs a sync through this adapter.
 * </p>
 */
@SuppressWarnings("deprecation")
public class CalendarUpdateSyncAdapter extends AbstractThreadedSyncAdapter {

	/**
	 * One worker thread runs every scheduled update, so updates run one at a time in the order
	 * their delays expire, never in parallel.
	 */
	private final static ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

    /**
     * Static, so each new adapter replaces the context held here and onPerformSync uses whichever
     * adapter was created last.
     */
    private static Context context;

    /**
     * Initialize a new calendar sync adapter.
     *
     * @param context - a context for this application.  It is kept in a static field and used for all later
     *                syncs started by this adapter.
     * @param autoInitialize - false to not automatically sync at user requested times; true to allow system created
     *                       sync requests
     */
    public CalendarUpdateSyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
        this.context = context;
    }

    /**
     * Initialize a new calendar sync adapter.
     *
     * @param context - a context for this application.  It is kept in a static field and used for all later
     *                syncs started by this adapter.
     * @param autoInitialize - false to not automatically sync at user requested times; true to allow system created
     *                       sync requests
     * @param allowParallelSyncs - true to allow multiple syncs to occur in parallel; false to allow only one sync to
     *                           occur at a time.
     */
    public CalendarUpdateSyncAdapter(Context context, boolean autoInitialize, boolean allowParallelSyncs) {
        super(context, autoInitialize, allowParallelSyncs);
        this.context = context;
    }

    /**
     * Called by the system to perform a sync.  Schedules a calendar update after a random delay; an existing calendar
     * is refreshed, but no new calendar is created.
     *
     * @param authority - the authority (database) that will be synced with
     * @param syncResult - a SyncResult object to pass back to the system
     */
    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        DLog.v("CALENDAR SYNC ADAPTER WOKE UP");

        // The maximum number of seconds a sync may be delayed.
        long calSyncMaxWaitTime = 60 * 60;

        // Delay the sync on this device by a random duration between 0 and calSyncMaxWaitTime seconds, so that
        // devices don't all sync at the same time.
        long delayInSeconds = Math.round(Math.random() * calSyncMaxWaitTime);

        // Passes false and a null listener, so a system sync only refreshes a calendar that
        // already exists and reports to no one.
        updateCalendar(context, account, null, delayInSeconds, false);
	}

    /**
     * Create an update calendar task scheduled with a <code>delayInSeconds</code> delay.  When the delay has elapsed, the
     * calendar update task will be executed, and the <code>CalendarSyncListener</code> will be notified.
     *
     * Once the task has executed, that sync will no longer occur, until another sync request is made to
     * this method.
     *
     * @param listener - not required; the completion listener for this calendar sync request.
     * @param delayInSeconds - the number of seconds to delay the sync
     * @param newCalendar - true to create the calendar if it doesn't exist yet
     */
    public static void updateCalendar(Context context, Account account, CalendarSyncListener listener, long delayInSeconds, boolean newCalendar) {
        DLog.v("Syncing calendar data with " + delayInSeconds + " second delay");

        // Returns at once; the task runs later on the scheduler thread, so callers must not expect
        // the calendar to be updated when this returns.
        scheduler.schedule(new UpdateCalendarTask(context, listener, newCalendar, account), delayInSeconds, TimeUnit.SECONDS);
    }

    /**
     * The actual task to perform a calendar sync.  Responsible for communicating with the server, parsing downloaded data,
     * and populating the system calendar database.
     *
     * May not be called on the UI thread.
     */
    private static class UpdateCalendarTask implements Runnable {

        private CalendarSyncListener listener;
        private Context context;
        private boolean shouldCreateCalendar;
        private Account account;

        /**
         * Construct a new UpdateCalendarTask
         *
         * @param context - the context to use for this task
         * @param listener - the listener that will be notified upon task completion
         * @param shouldCreateCalendar - true to create a new calendar with the team name and schedule if an existing one
         *                             is unable to be found; false otherwise
         * @param account - an account to associate new calendars that are created
         */
        public UpdateCalendarTask(Context context, CalendarSyncListener listener, boolean shouldCreateCalendar, Account account) {
            this.listener = listener;
            this.context = context;
            this.shouldCreateCalendar = shouldCreateCalendar;
            this.account = account;
        }

        /**
         * Perform the sync task.  The schedule is first downloaded from the server.  This data is then parsed into
         * objects.  Before new calendar events are added to the calendar database, existing events are removed.
         *
         * The <code>CalendarSyncListener</code>, if it is not <code>null</code>, will be notified of the success or failure status of this sync.
         */
        @Override
        public void run() {
            try {

                Connection conn = ConnectionFactory.getConnection(
                        BaseConfig.getBaseUrl() + context.getResources().getString(R.string.LOADING_PATH_CALENDAR),
                        ConnectionFactory.RequestMethod.GET,
                        null,
                        null,
                        null,
                        true,
                        true,
                        false);

                if (conn.dataValid) {
                    // The calendar title comes from the team's full name in the downloaded data,
                    // so a team name change on the server makes the next sync look for a different
                    // calendar.
                    GameCalendarData scheduleData = new GameCalendarData(NodeFactory.nodeFromBytes(conn.data));
                    String calTitle = scheduleData.team.fullName + " Schedule";

                    ContentResolver cr = context.getContentResolver();
                    // The calendar is matched by NAME alone, not by account, so any visible
                    // calendar with the same name is reused.
                    long calendarId = getCalendarId(cr, calTitle);

                    // A negative id means no visible calendar had this name, as getCalendarId
                    // returns -1.
                    if (calendarId < 0) {
                        if (shouldCreateCalendar) {
                            calendarId = createNewCalendar(cr, calTitle, account);
                            // A negative id still means no visible calendar with the new name was
                            // found after the insert.
                            if (calendarId < 0) {
                                // The calendar creation above failed
                                throw new RuntimeException("Unable to create new calendar");
                            }
                        } else {
                            // We didn't find a calendar to setData, and shouldCreateCalendar is set to false
                            DLog.v("Couldn't find a calendar to setData and shouldCreateCalendar is set to false");
                            // Returns without notifying the listener, so a caller that passed a
                            // listener gets no callback in this case.
                            return;
                        }

                    } else {
                        // Delete all entries in the calendar
                        String[] projection = new String[]{CalendarContract.Events._ID};
                        // Only rows not already flagged as deleted are picked; the delete below
                        // may only flag rows, and those would otherwise be found again on the next
                        // sync.
                        String select = CalendarContract.Events.CALENDAR_ID + " = ? AND " + CalendarContract.Events.DELETED + " = 0";
                        String[] args = new String[]{String.valueOf(calendarId)};

                        // Rows are deleted one at a time by _ID while the cursor is still open.
                        // The cursor is never closed.
                        Cursor c = cr.query(CalendarContract.Events.CONTENT_URI, projection, select, args, null);
                        // An empty calendar gives no rows, and moveToFirst returns false, so
                        // nothing is deleted.
                        if (c.moveToFirst()) {
                            do {
                                String _id = c.getString(0);
                                Uri deletionUri = CalendarContract.Events.CONTENT_URI;
                                cr.delete(deletionUri, CalendarContract.Events._ID + " = ?", new String[]{_id});
                            } while (c.moveToNext());
                        }

                    }

                    // Insert all events into the calendar database
                    for (ScheduleGameStats gameStat : scheduleData.values()) {
                        DLog.v("Adding item for game against: " + gameStat.opponentFull + ".  Start time is: " + gameStat.text_date + " " + gameStat.time_formatted);
                        // All events are inserted after the old ones are gone. A failure partway
                        // through leaves the calendar with only some of the games.
                        cr.insert(CalendarContract.Events.CONTENT_URI, getICSContentValues(scheduleData.team.name, gameStat, calendarId));
                    }

                    if (listener != null) {
                        listener.onCalendarSyncComplete(true);
                    }
                } else {
                    DLog.v("Error retrieving calendar data");
                    if (listener != null)
                        listener.onCalendarSyncComplete(false);
                }
            } catch (Exception e) {
                // Any exception, including a failed calendar creation or a parse error, ends up
                // here and reports failure.
                DLog.e("Error performing calendar sync", e);
                if (listener != null)
                    listener.onCalendarSyncComplete(false);
            }
        }

        /**
         * Get the system calendar id for the visible calendar named <code>calendarTitle</code>.
         * If no calendar can be found, <code>-1</code> is returned
         *
         * @param context - the ContentResolver to query for the appropriate cal id
         * @param calendarTitle - the name of the calendar for which a calendar id should be returned
         * @return the calendar id for the calendar named <code>calendarTitle</code>, or <code>-1</code> if none is found.
         */
        private long getCalendarId(ContentResolver context, String calendarTitle) {

            // Columns to pull out for all calendars
            String projection[] = new String[]{
                    CalendarContract.Calendars._ID,
                    CalendarContract.Calendars.NAME,
                    CalendarContract.Calendars.ACCOUNT_NAME,
                    CalendarContract.Calendars.ACCOUNT_TYPE
            };

            // Return cursor in ascending order; makes it so we can just grab the first match
            Cursor calCursor = context.query(CalendarContract.Calendars.CONTENT_URI, projection, CalendarContract.Calendars.VISIBLE + " = 1", null, CalendarContract.Calendars._ID + " ASC");

            // Rows come in ascending _ID order, so when several visible calendars share the name
            // the oldest one wins. A hidden calendar is never matched.
            if (calCursor.moveToFirst()) {
                do {
                    String dispTitle = calCursor.getString(1);
                    // calendarTitle is the receiver, so a null display name in a row cannot cause
                    // a NullPointerException.
                    if (calendarTitle.equals(dispTitle)) {
                        return calCursor.getLong(0);
                    }

                } while (calCursor.moveToNext());
            }

            return -1;
        }

        /**
         * Creates a new local calendar named <code>calendarTitle</code> for the given account.
         *
         * @param calendarTitle - the name and display name of the new calendar
         *
         * @return the id of the new calendar, or <code>-1</code> if it could not be found after creation
         */
        private long createNewCalendar(ContentResolver cr, String calendarTitle, Account account) {

            ContentValues contentProvider = new ContentValues();
            // Content Provider info
            contentProvider.put(CalendarContract.Calendars.ACCOUNT_NAME, account.name);
            // The account type is "LOCAL", so the calendar lives only on the device; the same
            // value must be repeated in the insert URI below.
            contentProvider.put(CalendarContract.Calendars.ACCOUNT_TYPE, "LOCAL");
            // Calendar info
            contentProvider.put(CalendarContract.Calendars.NAME, calendarTitle);
            contentProvider.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calendarTitle);
            contentProvider.put(CalendarContract.Calendars.CALENDAR_COLOR, context.getResources().getColor(R.color.team_primary));
            // 700 is CalendarContract's owner access level, which lets the app write events to the
            // calendar.
            contentProvider.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, 700);
            contentProvider.put(CalendarContract.Calendars.OWNER_ACCOUNT, getPrimaryUserEmail(context));
            // getDisplayName() gives a human-readable name such as "Coordinated Universal Time",
            // not the "UTC" id.
            contentProvider.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getTimeZone("UTC").getDisplayName());
            contentProvider.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
            // Create the calendar in the Content Provider
            Uri creationUri = CalendarContract.Calendars.CONTENT_URI.buildUpon().appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, account.name).appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "LOCAL").appendQueryParameter(android.provider.CalendarContract.CALLER_IS_SYNCADAPTER, "true").build();
            // Uses the task's context field rather than the cr parameter.
            context.getContentResolver().insert(creationUri, contentProvider);
            // Return the Id
            return getCalendarId(cr, calendarTitle);
        }

        /**
         * Get the email address for the current phone's primary user, used as the owner account of new calendars.
         *
         * @param context - the context to use when retrieving the AccountManager
         * @return the email address of the first Google account whose name is an email address, or an empty string
         */
        private String getPrimaryUserEmail(Context context) {
            // Returns this value when no Google account name is an email address.
            String possibleEmail = "";
            Pattern emailPattern = Patterns.EMAIL_ADDRESS;
            // Only accounts of type "com.google" are checked, and the first name that matches the
            // email pattern is used.
            Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
            for (Account account : accounts) {
                if (emailPattern.matcher(account.name).matches()) {
                    possibleEmail = account.name;
                    break;
                }
            }

            return possibleEmail;
        }

        /**
         * Generate a new ContentValues object from the given <code>stat</code> object and <code>calendarId</code>.  This new
         * ContentValues object can be used to insert a new calendar event.
         *
         * @param teamName - the team name used in the event title
         * @param stat - the ScheduleGameStats representing the calendar item to insert
         * @param calendarId - the destination calendar id that this calendar item should be added to
         *
         * @return A ContentValues object representing this stat, that can be used to insert a new item into a calendar
         */
        private ContentValues getICSContentValues(String teamName, ScheduleGameStats stat, long calendarId) {
            ContentValues contentProvider = new ContentValues();
            contentProvider.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            // The description is always empty; only the title carries game details.
            contentProvider.put(CalendarContract.Events.DESCRIPTION, "");
            contentProvider.put(CalendarContract.Events.EVENT_LOCATION, stat.venue);
            contentProvider.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getTimeZone("UTC").getDisplayName());
            // 2 is CalendarContract's private access level for events.
            contentProvider.put(CalendarContract.Events.ACCESS_LEVEL, 2);
            contentProvider.put(CalendarContract.Events.GUESTS_CAN_MODIFY, false);
            contentProvider.put(CalendarContract.Events.GUESTS_CAN_INVITE_OTHERS, false);
            contentProvider.put(CalendarContract.Events.GUESTS_CAN_SEE_GUESTS, false);

            String title;
            if (stat.home)
                title = teamName + " vs " + stat.opponentFull;
            else
                title = teamName + " @ " + stat.opponentFull;

            // Only finished games have the result appended, for example "A @ B (W 101-99)".
            if (stat.type == ScheduleGameStats.Type.FINAL)
                title += " (" + stat.result + ")";

            contentProvider.put(CalendarContract.Events.TITLE, title);

            Calendar cal = Calendar.getInstance();
            // Copies the game time so that the end time can be computed without changing
            // stat.timeStamp.
            cal.setTime(stat.timeStamp.getTime());
            contentProvider.put(CalendarContract.Events.DTSTART, cal.getTimeInMillis()); // Start date
            // Every game is given a fixed length of 3 hours, for example a start of 19:00 gives an
            // end of 22:00.
            cal.add(Calendar.HOUR, 3);
            contentProvider.put(CalendarContract.Events.DTEND, cal.getTimeInMillis()); // End date

            return contentProvider;
        }
    }

}
