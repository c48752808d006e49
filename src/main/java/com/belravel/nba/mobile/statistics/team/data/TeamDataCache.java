package com.belravel.nba.mobile.statistics.team.data;

import android.app.Activity;
import android.app.Application;

import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.home.cards.Card;
import com.belravel.nba.mobile.util.config.Config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's cache of the team's data, loaded for the cards that show it.
 * One instance lives for the whole process (Config creates it at start with the application).
 */
public class TeamDataCache {

	/** Hears the loaded team data, on the loading thread. */
	public interface TeamDataListener {
		void onTeamDataReceived(TeamData data);
	}

	private final Application application;
	/** The team data loaded from each path. */
	private final Map<String, TeamData> teamData = new ConcurrentHashMap<>();

	public TeamDataCache(Application application) {
		this.application = application;
	}

	/**
	 * Tells the listener of the team data at the card's path: at once when it was loaded before,
	 * else once it is loaded on a background thread from the league's server (the activity's
	 * league when it overrides the app's).
	 */
	public void registerForTeamDataCallback(final TeamDataListener listener, Activity activity, Card card) {
		final String path = card.getParameters().getPath();
		TeamData loaded = teamData.get(path);
		if (loaded != null) {
			listener.onTeamDataReceived(loaded);
			return;
		}
		final String url = (activity instanceof YinzActivity
				? Config.getBaseUrl(((YinzActivity) activity).getOverrideLeagueString())
				: Config.getBaseUrl()) + path;
		new Thread(new Runnable() {
			@Override
			public void run() {
				Connection cxn = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null, null, null, true);
				Node node = cxn.data != null && cxn.successfulResponse() ? NodeFactory.nodeFromBytes(cxn.data) : null;
				if (node == null) {
					return;
				}
				TeamData data = new TeamData(node.hasChildWithName("Team") ? node.getChildWithName("Team") : node);
				teamData.put(path, data);
				listener.onTeamDataReceived(data);
			}
		}, "TeamData").start();
	}
}
