package com.belravel.nba.mobile.media.photos;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * The photo gallery's thumbnail pages; Config sizes a page to the device's memory.
 */
public class PhotoThumbsActivity extends YinzMenuActivity {

	public static int PAGE_MAX_THUMB_COUNT = 12;
}
