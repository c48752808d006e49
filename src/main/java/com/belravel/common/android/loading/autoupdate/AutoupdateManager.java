package com.belravel.common.android.loading.autoupdate;

/** How often screens that update themselves reload, in milliseconds (a user setting). */
public class AutoupdateManager {
    public static final long DEFAULT_PERIOD = 60 * 1000;
    public static long AUTOUPDATE_PERIOD = DEFAULT_PERIOD;
}
