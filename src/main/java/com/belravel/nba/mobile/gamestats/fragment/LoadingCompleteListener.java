package com.belravel.nba.mobile.gamestats.fragment;

/**
 * A parent fragment that waits for its child fragments' content: each child tells it, by its tag,
 * once its views are filled.
 */
public interface LoadingCompleteListener {

	void onLoadingComplete(String tag);
}
