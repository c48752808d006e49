package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.calendar.events.VenueEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The home feed: the pages of the headline ("Headline"), the events, links, key dates and draft
 * those pages show, the alerts shown over it, and the state of the team's day (game day, a game in
 * progress, the countdown to the next game).
 */
public class HomeData implements Serializable {

    /** The state of the team's current or next game. */
    public enum HomeState {
        PREVIEW, CURRENT, FINAL, OFFSEASON;

        static HomeState fromString(String state) {
            for (HomeState value : values()) {
                if (value.name().equalsIgnoreCase(state)) {
                    return value;
                }
            }
            return PREVIEW;
        }
    }

    /** What the list under the headline shows before a game: a countdown bar or nothing. */
    public enum ListState {
        NORMAL, COUNTDOWN;

        static ListState fromString(String state) {
            return "COUNTDOWN".equalsIgnoreCase(state) ? COUNTDOWN : NORMAL;
        }
    }

    /** The kinds of list a tab under the headline shows, as the server names them. */
    public enum ListType {
        CARDS("cards"), EVENTS("events"), SCORES("scores"), SCHEDULE("schedule"), MEDIA("media");

        private final String serverString;

        ListType(String serverString) {
            this.serverString = serverString;
        }

        public static String getServerString(ListType type) {
            return type == null ? "" : type.serverString;
        }

        public static ListType fromServerString(String value) {
            for (ListType type : values()) {
                if (type.serverString.equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return CARDS;
        }
    }

    /** Whether the app asks the server for the viewer's TV market (DMA) and where. */
    public static class DmaNode implements Serializable {
        public boolean isEnabled;
        public String url;

        DmaNode(Node node) {
            isEnabled = node.getBooleanAttributeWithName("Enabled");
            url = node.getTextForChild("Url");
        }
    }

    public ArrayList<HeadlineItem> headlineItems = new ArrayList<>();
    public HashMap<String, VenueEvent> events = new HashMap<>();
    public ArrayList<HomeAlert> alerts = new ArrayList<>();
    public OffseasonData offseasonData;
    public DraftData draftData;
    public DmaNode dmaNode;
    public boolean isGameday;
    public HomeState state;
    public ListState listState;

    private final ArrayList<HeadlineLink> headlineLinks = new ArrayList<>();
    private final ArrayList<HeadlineGame> headlineGames = new ArrayList<>();

    public HomeData(Node node) {
        isGameday = node.getBooleanChildWithName("Gameday");
        state = HomeState.fromString(node.getTextForChild("State"));
        listState = ListState.fromString(node.getTextForChild("ListState"));
        dmaNode = new DmaNode(node.getChildWithName("DMA"));

        for (Node item : node.getChildWithName("Headline").getChildrenWithName("Item")) {
            headlineItems.add(new HeadlineItem(item));
        }
        for (Node event : node.getChildWithName("Events").getChildrenWithName("Event")) {
            VenueEvent venueEvent = new VenueEvent(event);
            events.put(venueEvent.id, venueEvent);
        }
        for (Node link : node.getChildWithName("HeadlineLinks").getChildrenWithName("Link")) {
            headlineLinks.add(new HeadlineLink(link));
        }
        for (Node game : node.getChildWithName("Games").getChildrenWithName("Game")) {
            headlineGames.add(new HeadlineGame(game));
        }
        for (Node alert : node.getChildWithName("Alerts").getChildrenWithName("Alert")) {
            alerts.add(new HomeAlert(alert));
        }
        offseasonData = new OffseasonData(node.getChildWithName("KeyDates"));
        draftData = new DraftData(node.getChildWithName("Draft"));
    }

    public boolean containsHeadlineItems() {
        return !headlineItems.isEmpty();
    }

    public ArrayList<HeadlineGame> getHeadlineGames() {
        return headlineGames;
    }

    /** The link page of this id, or null. */
    public HeadlineLink getHeadlineLink(String id) {
        for (HeadlineLink link : headlineLinks) {
            if (link.id.equals(id)) {
                return link;
            }
        }
        return null;
    }

    /** The page the headline opens on: the first marked default, else the first. */
    public int getDefaultHeadlineIndex() {
        for (int i = 0; i < headlineItems.size(); i++) {
            if (headlineItems.get(i).isDefault) {
                return i;
            }
        }
        return 0;
    }

    /** The number of pages of the headline: its items, or its games when it names no items. */
    public int getHeadlinePageCount() {
        return containsHeadlineItems() ? headlineItems.size() : headlineGames.size();
    }
}
