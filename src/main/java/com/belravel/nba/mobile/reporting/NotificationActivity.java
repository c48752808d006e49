package com.belravel.nba.mobile.reporting;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * Reports an incident at the venue; Config turns on text reporting with its number and keyword.
 */
public class NotificationActivity extends YinzMenuActivity {

	public static boolean TEXT_REPORTING;
	public static String TEXT_NUMBER;
	public static String TEXT_KEYWORD;
}
