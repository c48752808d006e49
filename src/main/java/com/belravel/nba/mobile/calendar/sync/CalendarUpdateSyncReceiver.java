package com.belravel.nba.mobile.calendar.sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.belravel.common.android.util.DLog;
import com.belravel.nba.mobileapp.R;

/**
 * Keeps a subscribed schedule calendar up to date. The calendar screens enable this receiver after the first
 * successful subscription and call {@link #scheduleCalendarUpdates(Context)}; each daily alarm then refreshes the
 * calendar of the app's sync account. After a reboot the alarm is set again.
 */
public class CalendarUpdateSyncReceiver extends BroadcastReceiver {

    private static final int REQUEST_CODE_CALENDAR_UPDATE = 16;

    /**
     * Sets a daily, inexact alarm that wakes this receiver; setting it again replaces the earlier one.
     */
    public static void scheduleCalendarUpdates(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) return;
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_DAY,
                AlarmManager.INTERVAL_DAY,
                getPendingIntent(context));
        DLog.v("Scheduled daily calendar updates");
    }

    private static PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(context, CalendarUpdateSyncReceiver.class);
        return PendingIntent.getBroadcast(context, REQUEST_CODE_CALENDAR_UPDATE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            scheduleCalendarUpdates(context);
            return;
        }

        Account[] accounts = AccountManager.get(context).getAccountsByType(context.getString(R.string.CALENDAR_SYNC_ACCOUNT_TYPE));
        if (accounts.length == 0) {
            DLog.v("No calendar sync account, so no calendar to update");
            return;
        }
        // Only an existing calendar is refreshed; the user's unsubscribing (deleting the calendar) is respected.
        CalendarUpdateSyncAdapter.updateCalendar(context.getApplicationContext(), accounts[0], null, 0, false);
    }
}
