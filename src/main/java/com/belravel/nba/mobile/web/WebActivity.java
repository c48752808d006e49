package com.belravel.nba.mobile.web;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * Shows a web page in the app, under the title bar: the URL and title come from the intent
 * (YinzMenuActivity url / title params), with the analytics resources beside them. Subclasses
 * may change the page's client and how it is loaded.
 */
public class WebActivity extends YinzMenuActivity {

	protected WebView webView;
	protected String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (getIntent() != null) {
			url = getIntent().getStringExtra(WEB_ACTIVITY_EXTRA_URL);
			analyticsMajorRes = getIntent().getStringExtra(WEB_ACTIVITY_EXTRA_ANALYTICS_RES_MAJOR);
			analyticsMinorRes = getIntent().getStringExtra(WEB_ACTIVITY_EXTRA_ANALYTICS_RES_MINOR);
		}
		super.onCreate(savedInstanceState);
		webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(getWebViewClient());
		setContentView(webView);
		load();
	}

	protected WebViewClient getWebViewClient() {
		return new WebViewClient();
	}

	protected void load() {
		if (url != null) {
			webView.loadUrl(url);
		}
	}
}
