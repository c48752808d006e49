package com.belravel.nba.mobile.home;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * The home screen of apps that are not cards-style. Config sizes its media and twitter lists to
 * the device's memory and sets its login, custom tab bar, expand mode and play-by-play options.
 */
public class HomeActivity extends YinzMenuActivity {

	public static int MAX_MEDIA_ITEM_COUNT = 25;
	public static int MAX_TWITTER_ITEM_COUNT = 25;

	public static boolean HOME_LOGIN_ENABLED;
	public static String HOME_LOGIN_URL;
	public static String HOME_LOGIN_CALLBACK;

	public static boolean CUSTOM_TAB_BAR;
	public static String TAB_BAR_CONFIG_URL;

	public static boolean EXPAND_MODE_ENABLED;
	public static boolean PLAYS_LIST_ENABLED;
}
