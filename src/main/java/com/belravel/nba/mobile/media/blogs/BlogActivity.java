package com.belravel.nba.mobile.media.blogs;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * A blog post; its text size is the user's article text size.
 */
public class BlogActivity extends YinzMenuActivity {

	public static int ARTICLE_TEXT_SIZE = 16;
}
