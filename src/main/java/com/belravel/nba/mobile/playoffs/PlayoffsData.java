package com.belravel.nba.mobile.playoffs;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The team's current playoff series, from the playoffs feed's "Series" (or the document itself):
 * the team and its opponent (names, tricodes, seeds, "vs" or "at"), and the series' games in order.
 */
public class PlayoffsData implements Serializable {

    /** One game of the series; a game not yet played has an empty home score and no winner. */
    public static class PlayoffsGame implements Serializable {
        public String id;
        public String label;
        public String homeName;
        public String awayName;
        public String homeTriCode;
        public String awayTriCode;
        public String homeScore;
        public String awayScore;
        /** The tricode of the game's winner, null while the game has none. */
        public String winnerTriCode;
        public String date;
        public String time;
        public String tv;
        public String gameState;
        public String numeric;

        public PlayoffsGame(Node node) {
            id = node.getTextForChild("Id");
            label = node.getTextForChild("Label");
            homeName = node.getTextForChild("HomeName");
            awayName = node.getTextForChild("AwayName");
            homeTriCode = node.getTextForChild("HomeTriCode");
            awayTriCode = node.getTextForChild("AwayTriCode");
            homeScore = node.getTextForChild("HomeScore");
            awayScore = node.getTextForChild("AwayScore");
            String winner = node.getTextForChild("WinnerTriCode");
            winnerTriCode = winner.isEmpty() ? null : winner;
            date = node.getTextForChild("Date");
            time = node.getTextForChild("Time");
            tv = node.getTextForChild("TV");
            gameState = node.getTextForChild("GameState");
            numeric = node.getTextForChild("Numeric");
        }
    }

    public String name;
    public String triCode;
    public String seed;
    public String opponentName;
    public String opponentTriCode;
    public String opponentSeed;
    public String vsAt;
    public List<PlayoffsGame> series = new ArrayList<>();

    public PlayoffsData(Node node) {
        Node root = node.hasChildWithName("Series") ? node.getChildWithName("Series") : node;
        name = root.getTextForChild("Name");
        triCode = root.getTextForChild("TriCode");
        seed = root.getTextForChild("Seed");
        opponentName = root.getTextForChild("OpponentName");
        opponentTriCode = root.getTextForChild("OpponentTriCode");
        opponentSeed = root.getTextForChild("OpponentSeed");
        vsAt = root.getTextForChild("VsAt");
        for (Node game : root.getChildWithName("Games").getChildrenWithName("Game")) {
            series.add(new PlayoffsGame(game));
        }
    }
}
