package com.belravel.nba.mobile.rewards;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.web.WebActivity;

/**
 * The app's loyalty program: user actions (opening the app, sharing, playing video...) are
 * reported to the loyalty server, together with whether it is a game day and a game is live.
 * All state is static; nothing is sent unless YC_LOYALTY_ENABLED was set from the config and
 * init has run.
 */
public class LoyaltyManager {

    public static final String TAG = "Loyalty";

    /** Set from the app config; everything below does nothing while it is false. */
    public static boolean YC_LOYALTY_ENABLED = false;
    public static String HUB_URL = "";
    public static String SERVER_URL = "";

    public static final String PATH_ACTION = "/action";
    public static final String PATH_LOGOUT = "/logout";

    private static Context context;
    private static boolean gameday;
    private static boolean gameIsActive;

    public enum UserActionType {
        OPEN_APP,
        TWEET,
        SHARE_CONTENT,
        PLAY_VIDEO,
        LIVE_MEDIA,
        LIVE_ANGLE,
        WATCH_REPLAY
    }

    /** One action of the user, with the title and analytics minor resource of the content it was done on. */
    public static class UserAction {
        public final UserActionType type;
        public final String title;
        public final String resourceMinor;

        public UserAction(UserActionType type) {
            this(type, "", "");
        }

        public UserAction(UserActionType type, String title, String resourceMinor) {
            this.type = type;
            this.title = title == null ? "" : title;
            this.resourceMinor = resourceMinor == null ? "" : resourceMinor;
        }
    }

    public static void init(Context context) {
        LoyaltyManager.context = context.getApplicationContext();
    }

    public static void setGameday(boolean gameday) {
        LoyaltyManager.gameday = gameday;
    }

    public static void setGameIsActive(boolean gameIsActive) {
        LoyaltyManager.gameIsActive = gameIsActive;
    }

    /**
     * The intent that opens the user's loyalty hub: the hub page (HUB_URL, for the given hub id
     * when there is one) in the app's web screen.
     */
    public static Intent initUserHub(Context context, boolean clearTop, boolean newTask, String hubId) {
        String url = HUB_URL;
        if (!TextUtils.isEmpty(hubId)) {
            url = Uri.parse(HUB_URL).buildUpon().appendQueryParameter("hubId", hubId).build().toString();
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(WebActivity.EXTRA_URL, url);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** Sends the action to the loyalty server on a thread of its own. */
    public static void reportAction(Context context, final UserAction action) {
        if (!YC_LOYALTY_ENABLED) {
            return;
        }
        if (LoyaltyManager.context == null) {
            init(context);
        }
        final Node request = new Node("UserAction");
        request.addChild(new Node("Type", action.type.name()));
        request.addChild(new Node("Title", action.title));
        request.addChild(new Node("ResourceMinor", action.resourceMinor));
        request.addChild(new Node("Gameday", Boolean.toString(gameday)));
        request.addChild(new Node("GameActive", Boolean.toString(gameIsActive)));
        new Thread() {
            public void run() {
                Connection connection = ConnectionFactory.getConnection(SERVER_URL + PATH_ACTION,
                        ConnectionFactory.RequestMethod.POST, request.toNetworkString().getBytes(), null, null, false);
                DLog.v(TAG, "Reported " + action.type + ": " + connection.code);
            }
        }.start();
    }

    /** Signs the user out of the loyalty server, on the caller's thread. */
    public static void logoutSync(Context context) {
        if (!YC_LOYALTY_ENABLED) {
            return;
        }
        Connection connection = ConnectionFactory.getConnection(SERVER_URL + PATH_LOGOUT,
                ConnectionFactory.RequestMethod.POST, null, null, null, false);
        DLog.v(TAG, "Logged out: " + connection.code);
    }
}
