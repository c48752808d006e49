package com.belravel.nba.mobile.rewards;

import android.content.Context;

import com.belravel.common.android.util.DLog;

/**
 * The Row 27 rewards service: the app config's Row27 element turns it on and gives the site, vendor
 * and key of the team's account. Rewarded actions are requested only while it is enabled and
 * after init. The service's own server is not named by the app, so a request is only logged.
 */
public class Row27Manager {

    private static final String TAG = "Row27Manager";

    public static boolean ROW_27_SERVICE_ENABLED = false;
    public static String SITE_ID;
    public static String VENDOR_ID;
    public static String SECRET_KEY;

    private static Context context;

    /** The actions the service rewards. */
    public enum RewardedAction {
        OPEN_APP
    }

    public static void init(Context context) {
        Row27Manager.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void requestReward(RewardedAction action) {
        if (!ROW_27_SERVICE_ENABLED || context == null) {
            return;
        }
        DLog.v(TAG, "Reward requested for " + action + " (site " + SITE_ID + ", vendor " + VENDOR_ID + ")");
    }
}
