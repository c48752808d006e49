package com.belravel.nba.mobile.playoffs;

import android.app.Application;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The app's cache of the playoffs data, loaded for the cards that show it.
 * One instance lives for the whole process (Config creates it at start with the application).
 * The feed is loaded on a background thread when the first listener registers; later listeners
 * get the loaded data at once. Listeners are held weakly, so a dropped card holder is let go.
 */
public class PlayoffsDataCache {

	/** Hears the loaded playoffs data, on the loading thread. */
	public interface PlayoffsDataListener {
		void onPlayoffsDataReceived(PlayoffsData playoffsData);
	}

	private final Application application;
	private final Set<PlayoffsDataListener> listeners = Collections.newSetFromMap(new WeakHashMap<PlayoffsDataListener, Boolean>());
	private PlayoffsData data;
	private boolean loading;

	public PlayoffsDataCache(Application application) {
		this.application = application;
	}

	public void registerForPlayoffsDataCallback(PlayoffsDataListener listener) {
		PlayoffsData loaded;
		synchronized (this) {
			listeners.add(listener);
			loaded = data;
			if (loaded == null && !loading) {
				loading = true;
				load();
			}
		}
		if (loaded != null) {
			listener.onPlayoffsDataReceived(loaded);
		}
	}

	public synchronized void unregisterForPlayoffsDataCallback(PlayoffsDataListener listener) {
		listeners.remove(listener);
	}

	private void load() {
		final String url = Config.getBaseUrl() + application.getString(R.string.LOADING_PATH_PLAYOFFS);
		new Thread(new Runnable() {
			@Override
			public void run() {
				Connection cxn = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null, null, null, true);
				Node node = cxn.data != null && cxn.successfulResponse() ? NodeFactory.nodeFromBytes(cxn.data) : null;
				ArrayList<PlayoffsDataListener> toNotify;
				PlayoffsData loaded = node == null ? null : new PlayoffsData(node);
				synchronized (PlayoffsDataCache.this) {
					loading = false;
					if (loaded == null) {
						DLog.v("PLAYOFFS", "No playoffs data (" + cxn.code + ")");
						return;
					}
					data = loaded;
					toNotify = new ArrayList<>(listeners);
				}
				for (PlayoffsDataListener listener : toNotify) {
					listener.onPlayoffsDataReceived(loaded);
				}
			}
		}, "PlayoffsData").start();
	}
}
