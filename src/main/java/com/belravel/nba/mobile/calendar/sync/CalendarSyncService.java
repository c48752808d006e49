package com.belravel.nba.mobile.calendar.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Binds the system's sync manager to the {@link CalendarUpdateSyncAdapter}, so the automatic syncs that the calendar
 * screens switch on for the app's sync account (authority {@code <package>.provider}) reach it.
 */
public class CalendarSyncService extends Service {

    private static final Object syncAdapterLock = new Object();
    private static CalendarUpdateSyncAdapter syncAdapter = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // One adapter for the whole process; it serves every bind.
        synchronized (syncAdapterLock) {
            if (syncAdapter == null) {
                syncAdapter = new CalendarUpdateSyncAdapter(getApplicationContext(), true);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return syncAdapter.getSyncAdapterBinder();
    }
}
