package com.belravel.nba.mobile.gamestats.recap;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * A game's recap; its text size is the user's article text size.
 */
public class RecapActivity extends YinzMenuActivity {

	public static int ARTICLE_TEXT_SIZE = 16;
}
