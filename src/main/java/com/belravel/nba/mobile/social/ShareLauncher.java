package com.belravel.nba.mobile.social;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.model.ShareData;
import com.belravel.common.android.model.SocialShareData;
import com.belravel.common.android.util.DLog;

/**
 * Shares an item (its social share data: text and link) through the system share sheet, and
 * reports the share under the screen's analytics names.
 */
public class ShareLauncher {

	private final Activity activity;
	private final String analyticsMajor;
	private final String analyticsMinor;
	private ShareData shareData;

	public ShareLauncher(Activity activity, String analyticsMajor, String analyticsMinor) {
		this.activity = activity;
		this.analyticsMajor = analyticsMajor;
		this.analyticsMinor = analyticsMinor;
	}

	public ShareData getShareData() {
		return shareData;
	}

	public void setShareData(ShareData shareData) {
		this.shareData = shareData;
	}

	/** Opens the system share sheet with the item's text and link; nothing without share data. */
	public void systemShare() {
		SocialShareData social = shareData == null ? null : shareData.getSocial();
		if (activity == null || social == null) {
			return;
		}
		StringBuilder text = new StringBuilder();
		if (!TextUtils.isEmpty(social.text)) {
			text.append(social.text);
		}
		if (!TextUtils.isEmpty(social.url)) {
			if (text.length() > 0) {
				text.append(' ');
			}
			text.append(social.url);
		}
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, text.toString());
		try {
			activity.startActivity(Intent.createChooser(send, null));
			if (AnalyticsManager.hasCurrentSession()) {
				AnalyticsManager.registerEvent(analyticsMajor, analyticsMinor, "SHARE");
			}
		} catch (ActivityNotFoundException e) {
			DLog.v("ShareLauncher", "No app to share with: " + e);
		}
	}
}
