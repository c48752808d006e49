package com.belravel.nba.mobile.web;

import android.webkit.WebChromeClient;

/**
 * A video page shown in the app (a media item of subtype WEBSITE): the web screen, with the page
 * allowed to play its video without a tap first.
 */
public class NBAVideoWebActivity extends WebActivity {

	@Override
	protected void load() {
		webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
		webView.setWebChromeClient(new WebChromeClient());
		super.load();
	}
}
