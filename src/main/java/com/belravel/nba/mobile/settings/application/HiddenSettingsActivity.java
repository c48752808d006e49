package com.belravel.nba.mobile.settings.application;

import android.content.Context;
import android.content.SharedPreferences;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * The app's hidden settings. Its preview mode makes the menu, the cards and the home waistband
 * load their preview content ("/preview" paths); the mode is stored, and read back at start by
 * initPreviewMode.
 */
public class HiddenSettingsActivity extends YinzMenuActivity {

	public static final String PREFERENCES_FILE_NAME = "Hidden Settings Preferences File";
	public static final String PREFERENCE_PREVIEW_MODE = "Hidden Settings Preview Mode";

	public static boolean isInPreviewMode;

	public static void initPreviewMode(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
		isInPreviewMode = preferences.getBoolean(PREFERENCE_PREVIEW_MODE, false);
	}
}
