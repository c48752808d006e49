package com.belravel.nba.mobile.statistics.player;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * The player screen of tablets. A player's image url travels in the {@link #IMAGE_URL} extra, so
 * the screen can show the image a card already loaded while the player loads.
 */
public class TabletPlayerActivity extends YinzMenuActivity {

	public static final String IMAGE_URL = "Tablet player activity extra image url";
}
