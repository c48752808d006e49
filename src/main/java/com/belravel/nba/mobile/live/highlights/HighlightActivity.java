package com.belravel.nba.mobile.live.highlights;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * The live highlights screen; its title and options come from the live config.
 */
public class HighlightActivity extends YinzMenuActivity {

	public static String LIVE_TITLE;
	public static boolean LIVE_MEDIA_COMBO;
	public static boolean LIVE_CAMERAS_DISABLED;
	public static boolean SEGMENTED_FEATURE;
	public static boolean USE_NEW_PLAYER;
}
