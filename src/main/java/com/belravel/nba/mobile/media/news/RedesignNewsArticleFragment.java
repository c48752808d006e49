package com.belravel.nba.mobile.media.news;

import androidx.fragment.app.Fragment;

/**
 * A news article (redesigned pages); its text size is the user's article text size.
 */
public class RedesignNewsArticleFragment extends Fragment {

	public static int ARTICLE_TEXT_SIZE = 16;
}
