package com.belravel.nba.mobile.settings.application;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * The app's settings; Config gives the privacy policy link and the TRUSTe seal's image and link.
 */
public class ApplicationSettingsActivity extends YinzMenuActivity {

	public static String PRIVACY_URL;
	public static String TRUSTE_IMAGE_URL;
	public static String TRUSTE_LINK;
}
