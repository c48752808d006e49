package com.belravel.nba.mobile.roster.coaches;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * A coach's page; its text size is the user's article text size.
 */
public class CoachActivity extends YinzMenuActivity {

	public static int ARTICLE_TEXT_SIZE = 16;
}
