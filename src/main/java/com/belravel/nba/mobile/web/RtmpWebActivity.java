package com.belravel.nba.mobile.web;

import android.os.Bundle;

/**
 * A live stream with an rtmp:// url, shown in the web screen. Its url and analytics names come in
 * the "Web activity extra ..." extras.
 */
public class RtmpWebActivity extends NBAVideoWebActivity {

	public static final String EXTRA_URL = "Web activity extra url";
	public static final String EXTRA_ANALYTICS_MAJOR_RES = "Web activity extra analytics major res";
	public static final String EXTRA_ANALYTICS_MINOR_RES = "Web activity extra analytics minor res";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (getIntent() != null && getIntent().hasExtra(EXTRA_URL)) {
			getIntent().putExtra(WEB_ACTIVITY_EXTRA_URL, getIntent().getStringExtra(EXTRA_URL));
			getIntent().putExtra(WEB_ACTIVITY_EXTRA_ANALYTICS_RES_MAJOR, getIntent().getStringExtra(EXTRA_ANALYTICS_MAJOR_RES));
			getIntent().putExtra(WEB_ACTIVITY_EXTRA_ANALYTICS_RES_MINOR, getIntent().getStringExtra(EXTRA_ANALYTICS_MINOR_RES));
		}
		super.onCreate(savedInstanceState);
	}
}
