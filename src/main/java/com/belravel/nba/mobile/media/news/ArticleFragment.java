package com.belravel.nba.mobile.media.news;

import androidx.fragment.app.Fragment;

/**
 * A news article's text. ARTICLE_TEXT_SIZE is the user's article text size (application
 * settings), which the other article screens take over.
 */
public class ArticleFragment extends Fragment {

	public static int ARTICLE_TEXT_SIZE = 16;

	public static ArticleFragment getInstance() {
		return new ArticleFragment();
	}
}
