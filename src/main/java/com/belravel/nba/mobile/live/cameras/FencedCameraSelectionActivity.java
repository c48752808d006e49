package com.belravel.nba.mobile.live.cameras;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * Picks a live camera angle, for users inside the venue's geofence. Config sets the multicast demo and Sobek tracking flags and the description text; a location fix older than CACHE_EXPIRATION_MILLIS is not used.
 */
public class FencedCameraSelectionActivity extends YinzMenuActivity {

	public static boolean MULTICAST_DEMO;
	public static boolean SOBEK_TRACKING_ENABLED;
	public static String DESCRIPTION_TEXT;
	public static final long CACHE_EXPIRATION_MILLIS = 10 * 60 * 1000;
}
