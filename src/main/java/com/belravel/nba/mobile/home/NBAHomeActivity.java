package com.belravel.nba.mobile.home;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * The home screen of cards-style apps (the launcher). Config sets which title bar buttons it
 * shows (message center, schedule, refresh) and the resources of the two link buttons.
 */
public class NBAHomeActivity extends YinzMenuActivity {

	public static boolean has_titlebar_message_center;
	public static boolean has_titlebar_schedule;
	public static boolean has_titlebar_refresh_button;

	public static int RESOURCE_ID_MESSAGE_CENTER_ICON;
	public static int RESOURCE_MESSAGE_CENTER_YCURL;
	public static int RESOURCE_MESSAGE_CENTER_VIEW_ID;

	public static int RESOURCE_ID_SCHEDULE_ICON;
	public static int RESOURCE_ID_SCHEDULE_YCURL;
	public static int RESOURCE_ID_SCHEDULE_VIEW_ID;
}
