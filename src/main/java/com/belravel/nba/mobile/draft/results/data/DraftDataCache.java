package com.belravel.nba.mobile.draft.results.data;

import android.app.Application;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The app's cache of the draft data, loaded for the home cards that show it.
 * One instance lives for the whole process (Config creates it at start with the application).
 * The team's picks are loaded on a background thread when a listener registers and none are loaded
 * yet; a listener registering later gets the loaded picks at once, until it unregisters.
 */
public class DraftDataCache {

	/** Hears the team's loaded picks, on the loading thread. */
	public interface HomeDraftDataListener {
		void onDraftDataReceived(HomeDraftData data);
	}

	private final Application application;
	private final Set<HomeDraftDataListener> homeDraftListeners = new LinkedHashSet<>();
	private HomeDraftData homeDraftData;
	private boolean loading;

	public DraftDataCache(Application application) {
		this.application = application;
	}

	public void registerForHomeDraftDataCallback(HomeDraftDataListener listener) {
		HomeDraftData loaded;
		synchronized (this) {
			homeDraftListeners.add(listener);
			loaded = homeDraftData;
			if (loaded == null && !loading) {
				loading = true;
				loadHomeDraftData();
			}
		}
		if (loaded != null) {
			listener.onDraftDataReceived(loaded);
		}
	}

	public synchronized void unregisterForHomeDraftDataCallback(HomeDraftDataListener listener) {
		homeDraftListeners.remove(listener);
	}

	private void loadHomeDraftData() {
		final String url = Config.getBaseUrl() + application.getString(R.string.LOADING_PATH_HOME_DRAFT);
		new Thread(new Runnable() {
			@Override
			public void run() {
				Connection cxn = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null, null, null, true);
				Node node = cxn.data != null && cxn.successfulResponse() ? NodeFactory.nodeFromBytes(cxn.data) : null;
				HomeDraftData loaded = node == null ? null : new HomeDraftData(node);
				ArrayList<HomeDraftDataListener> toNotify;
				synchronized (DraftDataCache.this) {
					loading = false;
					if (loaded == null) {
						DLog.v("Draft", "No team draft data (" + cxn.code + ")");
						return;
					}
					homeDraftData = loaded;
					toNotify = new ArrayList<>(homeDraftListeners);
				}
				for (HomeDraftDataListener listener : toNotify) {
					listener.onDraftDataReceived(loaded);
				}
			}
		}, "HomeDraftData").start();
	}
}
