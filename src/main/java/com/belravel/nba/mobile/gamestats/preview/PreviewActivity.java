package com.belravel.nba.mobile.gamestats.preview;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * A game's preview; its text size is the user's article text size.
 */
public class PreviewActivity extends YinzMenuActivity {

	public static int ARTICLE_TEXT_SIZE = 16;
}
