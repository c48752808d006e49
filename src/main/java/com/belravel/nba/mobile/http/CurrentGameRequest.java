/*
 * Builds the current game url once and wraps a blocking GET of it in a cold Observable; the thread
 * is chosen by whoever subscribes. A response that is not successful, or that gives no node,
 * becomes an IOException carrying the connection's code, delivered as onError. The box score is
 * read from a "BoxScore" child when the root has one, otherwise from the root itself.
 */
package com.belravel.nba.mobile.http;

import android.content.Context;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobileapp.R;

import java.io.IOException;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * Asks the server for the team's current game: its box score, or an error when the feed can't be
 * loaded. Each subscription to {@link #call()} sends the request again.
 */
public class CurrentGameRequest {

    /**
     * Fixed when the request is created, so every call() reuses the same base url and path.
     */
    private final String url;

    public CurrentGameRequest(Context context) {
        url = BaseConfig.getBaseUrl() + context.getString(R.string.LOADING_PATH_CURRENT_GAME);
    }

    public Observable<BoxScoreData> call() {
        return Observable.fromCallable(new Callable<BoxScoreData>() {
            @Override
            public BoxScoreData call() throws Exception {
                Connection conn = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null,
                        null, ConnectionFactory.getGeoParameters(), true);
                Node node = conn.successfulResponse() ? NodeFactory.nodeFromBytes(conn.data) : null;
                if (node == null) {
                    throw new IOException("Current game not loaded (" + conn.code + ")");
                }
                // Accepts both feed shapes: a box score wrapped in a "BoxScore" child, or a box
                // score as the root node.
                return new BoxScoreData(node.hasChildWithName("BoxScore") ? node.getChildWithName("BoxScore") : node);
            }
        });
    }
}
