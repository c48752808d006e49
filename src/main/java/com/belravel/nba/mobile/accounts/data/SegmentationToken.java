package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.api.base.SSOResource;

/**
 * The user's segmentation token, sent as a request header so the servers can pick the content for
 * the user's segment. It is read from the sign-on server's response and stored as JSON; it may be
 * reused until issueTime + refreshInterval (milliseconds). An empty node gives an empty token that
 * is never reused.
 */
public class SegmentationToken implements SSOResource {
	private String token;
	private long issueTime;
	private long refreshInterval;

	public SegmentationToken(Node node) {
		token = node.getTextForChild("Token");
		issueTime = System.currentTimeMillis();
		refreshInterval = node.getIntChildWithName("RefreshInterval", 0) * 1000L;
	}

	public String getToken() {
		return token;
	}

	public long getIssueTime() {
		return issueTime;
	}

	public long getRefreshInterval() {
		return refreshInterval;
	}

	@Override
	public String toString() {
		return "SegmentationToken{token=" + token + ", issueTime=" + issueTime + ", refreshInterval=" + refreshInterval + "}";
	}
}
