/*
 * Fetches a box score feed off the main thread, turns each "Boxscore" child of its root into a
 * BoxScoreData, and rebuilds the vertical list of game cards on the main thread. loadGames starts
 * the work and keeps its Subscription, so a newer load or detaching from the window cancels a load
 * still running. showGames replaces every child, then uses the empty flag to tell the listener
 * about empty results and the change from empty to non-empty. A failed response or an error in the
 * callable shows as an empty list.
 */
package com.belravel.nba.mobile.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.home.cards.CardCreator;
import com.belravel.nba.mobile.util.config.Config;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The games of a schedule table card: the "Boxscore" items of the feed at the card's path, one game
 * card each, under each other. The listener hears when the list becomes empty or has games again.
 */
public class CurrentGamesView extends LinearLayout {

    /** Hears whether the view has games to show. */
    public interface OnGamesListEmptyListener {
        void onGamesListIsEmpty(CurrentGamesView gamesView);

        void onGamesListBecameNonEmpty(CurrentGamesView gamesView);
    }

    private OnGamesListEmptyListener onGamesListEmptyListener;
    private Subscription subscription;
    /**
     * Starts true, so the first load that returns games fires onGamesListBecameNonEmpty.
     */
    private boolean empty = true;

    public CurrentGamesView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CurrentGamesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnGamesListEmptyListener(OnGamesListEmptyListener listener) {
        this.onGamesListEmptyListener = listener;
    }

    /** Loads the games of the feed at path (under the app's base url) and shows them. */
    public void loadGames(final String path) {
        // Cancels a load still in flight, so a slower response for an older path cannot overwrite
        // the games of the newer one.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = Observable.fromCallable(() -> {
                    List<BoxScoreData> games = new ArrayList<>();
                    // This blocking request runs on an io thread because of subscribeOn below, not
                    // on the caller's thread.
                    Connection cxn = ConnectionFactory.getConnection(Config.getBaseUrl() + path,
                            ConnectionFactory.RequestMethod.GET, null, null, null, true);
                    // A missing body or an unsuccessful response gives an empty list rather than
                    // an error, so it shows as no games.
                    if (cxn.data != null && cxn.successfulResponse()) {
                        Node root = NodeFactory.nodeFromBytes(cxn.data);
                        for (Node node : root.getChildrenWithName("Boxscore")) {
                            games.add(new BoxScoreData(node));
                        }
                    }
                    return games;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showGames, throwable -> showGames(new ArrayList<BoxScoreData>()));
    }

    private void showGames(List<BoxScoreData> games) {
        removeAllViews();
        for (BoxScoreData game : games) {
            addView(CardCreator.getGameCard(this, game, getContext()));
        }
        // Empty is reported on every empty result, but non-empty only on a change. Example: loads
        // that return 0, 3, 5 and then 0 games fire isEmpty, becameNonEmpty, nothing, and then
        // isEmpty.
        boolean nowEmpty = games.isEmpty();
        if (onGamesListEmptyListener != null) {
            if (nowEmpty) {
                onGamesListEmptyListener.onGamesListIsEmpty(this);
            } else if (empty) {
                onGamesListEmptyListener.onGamesListBecameNonEmpty(this);
            }
        }
        // Updated even when no listener is set, so a listener set later gets changes relative to
        // what is shown now.
        empty = nowEmpty;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending result from being delivered to a view that is no longer in a window.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
