package com.belravel.nba.mobile.gamestats;

import android.app.Application;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.gamestats.basketball.BasketballStatsCardData;
import com.belravel.nba.mobile.gamestats.football.FootballStatsCardData;
import com.belravel.nba.mobile.gamestats.hockey.HockeyStatsCardData;
import com.belravel.nba.mobile.gamestats.leaders.TeamLeadersData;
import com.belravel.nba.mobile.gamestats.soccer.SoccerStatsCardData;
import com.belravel.nba.mobile.util.config.Config;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The app's cache of game stats (box scores, game flow, team leaders), loaded for the cards that show them.
 * One instance lives for the whole process (Config creates it at start with the application).
 */
public class GameStatsCache {

	/** Hears that a game's stats were loaded. */
	public interface GameStatsListener {
		void onGameStatsLoaded(String gameId, GameStatsCardData data);
	}

	/** Hears that the team leaders of a card were loaded; key is the card's path followed by its id. */
	public interface TeamLeadersListener {
		void onTeamLeadersLoaded(String key, TeamLeadersData data);
	}

	private final Application application;
	/** The stats of each game the cache holds, by game id. */
	private final Map<String, GameStatsCardData> gameStats = new ConcurrentHashMap<>();
	/** The listeners of each game's stats, by game id. */
	private final Map<String, Set<GameStatsListener>> gameStatsListeners = new ConcurrentHashMap<>();
	/** The loaded team leaders of each card, by the card's path and id. */
	private final Map<String, TeamLeadersData> teamLeaders = new ConcurrentHashMap<>();
	/** The listeners of each card's team leaders, by the card's path and id. */
	private final Map<String, Set<TeamLeadersListener>> teamLeadersListeners = new ConcurrentHashMap<>();

	public GameStatsCache(Application application) {
		this.application = application;
	}

	/** Loads the stats of every game the cache holds again. */
	public void refreshAll() {
		for (GameStatsCardData data : gameStats.values()) {
			data.refresh();
		}
	}

	/**
	 * Tells the listener of the game's stats: at once when they are loaded, and on every load. The
	 * first listener of a game starts loading it from its league's box score feed.
	 */
	public void registerForGameStatsCallback(final String gameId, GameStatsListener listener) {
		Set<GameStatsListener> listeners = gameStatsListeners.get(gameId);
		if (listeners == null) {
			listeners = new CopyOnWriteArraySet<>();
			gameStatsListeners.put(gameId, listeners);
		}
		listeners.add(listener);
		GameStatsCardData data = gameStats.get(gameId);
		if (data == null) {
			gameStats.put(gameId, newGameStatsCardData(gameId, new GameStatsListener() {
				@Override
				public void onGameStatsLoaded(String loadedGameId, GameStatsCardData loaded) {
					Set<GameStatsListener> gameListeners = gameStatsListeners.get(loadedGameId);
					if (gameListeners != null) {
						for (GameStatsListener gameListener : gameListeners) {
							gameListener.onGameStatsLoaded(loadedGameId, loaded);
						}
					}
				}
			}));
		} else if (data.boxScoreData != null) {
			listener.onGameStatsLoaded(gameId, data);
		}
	}

	public void unregisterGameStatsListener(GameStatsListener listener) {
		for (Set<GameStatsListener> listeners : gameStatsListeners.values()) {
			listeners.remove(listener);
		}
	}

	/** The stats of a game of the app's league. */
	private GameStatsCardData newGameStatsCardData(String gameId, GameStatsListener listener) {
		if (Config.isNFLApp()) {
			return new FootballStatsCardData(gameId, application, listener);
		} else if (Config.isNHLApp() || Config.isAHLApp()) {
			return new HockeyStatsCardData(gameId, application, listener, Config.isAHLApp() ? "AHL" : "NHL");
		} else if (Config.isMLSApp()) {
			return new SoccerStatsCardData(gameId, application, listener);
		} else {
			return new BasketballStatsCardData(gameId, application, listener);
		}
	}

	/**
	 * Loads the team leaders at the card's path (under the app's base url) on a background thread and
	 * tells the listener, with the key path + id; leaders loaded before are told at once as well.
	 */
	public void registerForTeamLeadersCallback(String id, final String path, TeamLeadersListener listener) {
		final String key = path + id;
		Set<TeamLeadersListener> listeners = teamLeadersListeners.get(key);
		if (listeners == null) {
			listeners = new CopyOnWriteArraySet<>();
			teamLeadersListeners.put(key, listeners);
		}
		listeners.add(listener);
		TeamLeadersData loaded = teamLeaders.get(key);
		if (loaded != null) {
			listener.onTeamLeadersLoaded(key, loaded);
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				Connection cxn = ConnectionFactory.getConnection(Config.getBaseUrl() + path,
						ConnectionFactory.RequestMethod.GET, null, null, null, true);
				Node node = cxn.data != null && cxn.successfulResponse() ? NodeFactory.nodeFromBytes(cxn.data) : null;
				if (node == null) {
					return;
				}
				TeamLeadersData data = new TeamLeadersData(node);
				teamLeaders.put(key, data);
				Set<TeamLeadersListener> keyListeners = teamLeadersListeners.get(key);
				if (keyListeners != null) {
					for (TeamLeadersListener keyListener : new ArrayList<>(keyListeners)) {
						keyListener.onTeamLeadersLoaded(key, data);
					}
				}
			}
		}, "TeamLeaders").start();
	}

	public void unregisterTeamLeadersListener(TeamLeadersListener listener) {
		for (Set<TeamLeadersListener> listeners : teamLeadersListeners.values()) {
			listeners.remove(listener);
		}
	}
}
