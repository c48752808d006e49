package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

/**
 * A game's box score, from a "BoxScore" node (a game of a list is a "Game" node of the same form):
 * the game's state, its two teams and their scores, the clock, where and when it is played and
 * broadcast, the buttons the game's headline page shows ("Buttons") and the score grid ("Box").
 */
public class BoxScoreData implements Serializable {

    /** Before, during and after the game. */
    public enum BoxState {
        PREVIEW, CURRENT, FINAL;

        static BoxState fromString(String state) {
            for (BoxState value : values()) {
                if (value.name().equalsIgnoreCase(state)) {
                    return value;
                }
            }
            return null;
        }
    }

    /** One team of the game ("HomeTeam", "AwayTeam"). */
    public static class Team implements Serializable {
        public String triCode;
        public String name;
        public String logoUrl;
        public String score;
        public String scoreDetail;
        public String record;
        public String ladderPosition;
        public int timeouts;
        public boolean hasPossession;

        Team(Node node) {
            triCode = node.getTextForChild("TriCode");
            name = node.getTextForChild("Name");
            logoUrl = node.getTextForChild("LogoUrl");
            score = node.getTextForChild("Score");
            scoreDetail = node.getTextForChild("ScoreDetail");
            record = node.getTextForChild("Record");
            ladderPosition = node.getTextForChild("LadderPosition");
            timeouts = node.getIntChildWithName("Timeouts", 0);
            hasPossession = node.getBooleanChildWithName("Possession");
        }
    }

    /** A button of the game's headline page: a text or an image opening a link. */
    public static class HeadlineButton implements Serializable {
        public enum Type {
            TEXT, IMAGE
        }

        public Type type;
        public String title;
        public String ImageURL;
        public YCUrl ycUrl;

        public HeadlineButton(Node node) {
            title = node.getTextForChild("Title");
            ImageURL = node.getTextForChild("ImageUrl");
            type = ImageURL.isEmpty() ? Type.TEXT : Type.IMAGE;
            String url = node.getTextForChild("Url");
            ycUrl = url.isEmpty() ? null : new YCUrl(url);
        }
    }

    public String gameId;
    public BoxState box_state;
    public Team homeTeam;
    public Team awayTeam;
    public boolean hasXmlButtonSupport;
    public ArrayList<HeadlineButton> headlineButtons = new ArrayList<>();
    public Date mGameDateTime;
    /** The date of the game without its day of the week, e.g. "Oct 5". */
    public String date_formatted = "";
    public String date_formatted_dow = "";
    /** The day of the week, date and time of the game, e.g. for a scheduled game's state. */
    public String date_time_formatted_dow = "";
    public String time_formatted = "";
    public boolean showPregameCountdown;
    public String tv;
    public String radio;
    public String venue;
    public String venueShort;
    public String arena;
    public String week;
    public String game_state;
    public String down;
    public String quarter;
    public String clock;
    public String result;
    public String deepLinkUrl;
    /** The score grid ("Box"); null when the box score has none. */
    public BoxScoreBoxData boxData;

    public BoxScoreData(Node node) {
        gameId = node.getTextForChild("GameId");
        box_state = BoxState.fromString(node.getTextForChild("State"));
        homeTeam = new Team(node.getChildWithName("HomeTeam"));
        awayTeam = new Team(node.getChildWithName("AwayTeam"));
        hasXmlButtonSupport = node.hasChildWithName("Buttons");
        for (Node button : node.getChildWithName("Buttons").getChildrenWithName("Button")) {
            headlineButtons.add(new HeadlineButton(button));
        }
        try {
            mGameDateTime = DateFormatter.parseIso8601(node.getTextForChild("Date"));
            date_formatted = DateFormatter.formatDateCustom(mGameDateTime, "MMM d");
            date_formatted_dow = DateFormatter.formatDate(mGameDateTime, true);
            time_formatted = DateFormatter.formatTime(mGameDateTime, false);
            date_time_formatted_dow = date_formatted_dow + " " + time_formatted;
        } catch (ParseException e) {
            mGameDateTime = null;
        }
        showPregameCountdown = node.getBooleanChildWithName("PregameCountdown");
        tv = node.getTextForChild("TV");
        radio = node.getTextForChild("Radio");
        venue = node.getTextForChild("Venue");
        venueShort = node.getTextForChild("VenueShort");
        arena = node.getTextForChild("Arena");
        week = node.getTextForChild("Week");
        game_state = node.getTextForChild("GameState");
        down = node.getTextForChild("Down");
        quarter = node.getTextForChild("Period");
        clock = node.getTextForChild("Clock");
        result = node.getTextForChild("Result");
        deepLinkUrl = node.getTextForChild("DeepLinkUrl");
        boxData = node.hasChildWithName("Box") ? new BoxScoreBoxData(node.getChildWithName("Box")) : null;
    }
}
