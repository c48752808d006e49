package com.belravel.nba.mobile.gamestats;

import android.app.Application;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobileapp.R;

/**
 * The stats of one game shown on a card or the home headline: loaded from the league's box score
 * feed for the game (its "BoxScore"), on a background thread, when made and on each refresh; the
 * listener hears of every load. Each sport's subclass names its league, whose server is asked.
 */
public abstract class GameStatsCardData {

    public final String gameId;
    public BoxScoreData boxScoreData;

    protected final Application application;
    private final String league;
    private final GameStatsCache.GameStatsListener listener;

    protected GameStatsCardData(String gameId, Application application, GameStatsCache.GameStatsListener listener,
                                String league) {
        this.gameId = gameId;
        this.application = application;
        this.listener = listener;
        this.league = league;
        refresh();
    }

    /** Loads the game's stats again and tells the listener. */
    public void refresh() {
        final String url = BaseConfig.getBaseUrl(league)
                + application.getString(R.string.LOADING_PATH_GAMESTATS_BOXSCORE) + gameId;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Connection conn = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null,
                        null, null, true);
                Node node = conn.successfulResponse() ? NodeFactory.nodeFromBytes(conn.data) : null;
                if (node == null) {
                    DLog.v("GameStats", "No stats for game " + gameId + " (" + conn.code + ")");
                    return;
                }
                parse(node);
                if (listener != null) {
                    listener.onGameStatsLoaded(gameId, GameStatsCardData.this);
                }
            }
        }, "GameStatsCardData").start();
    }

    /** Reads the loaded document; the box score is its "BoxScore" child or the document itself. */
    protected void parse(Node node) {
        boxScoreData = new BoxScoreData(node.hasChildWithName("BoxScore") ? node.getChildWithName("BoxScore") : node);
    }
}
