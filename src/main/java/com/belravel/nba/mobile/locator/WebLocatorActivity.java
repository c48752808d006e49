package com.belravel.nba.mobile.locator;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * The web locator; Config says whether it opens on the map.
 */
public class WebLocatorActivity extends YinzMenuActivity {

	public static boolean DEFAULT_TO_MAP;
}
