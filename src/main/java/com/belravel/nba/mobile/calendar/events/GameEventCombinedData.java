/*
 * Models one schedule row, game or other event, parsed from an XML node after UtcEvent has read it
 * in super(node). The main constructor copies score, state and display attributes, builds
 * EventButton entries, chooses a ticket link and derives display strings from a Date child and a
 * Date attribute. It also sets the favorite key, and any ParseException from date parsing goes to
 * the caller. The two other constructors run it first and then set a feature flag or attach a
 * ScheduleGameStats. Nested enums turn short codes from the feed into types.
 */
package com.belravel.nba.mobile.calendar.events;

import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.calendar.data.Opponent;
import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGameStats;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class GameEventCombinedData extends UtcEvent implements Serializable {
    private static final long serialVersionUID = 8302331811785044197L;

    public String id;
    public Type type;
    public String title;
    public String description;
    public String gameState;
    public String state;
    public ItemType itemType;
    public EventType event_type;
    public DetailType detail_type;
    public String tv;
    public String homeScore;
    public String awayScore;
    public String clock;
    public String quarter;
    public String down;
    public String downDistance;
    public String yardLine;
    public String itemTypeString;
    public String eventTypeString;
    public String image_url;
    public String icon_url;
    public String url;
    public String subVenue;
    public Opponent opponent;

    public String team;
    public String network;
    public String result;
    public String short_result;
    public boolean has_tickets_link;
    public String tickets_label;
    public String tickets_url;
    public String seasonType;
    public String week;
    public boolean is_home;
    public String venueDate;
    public String venueTime;
    public String dow_time; // day of week and time, or TBA
    public String dow_month; // day of week, month and day
    /**
     * These start empty so they stay usable when the inherited date is null and the formatting
     * block near the end is skipped.
     */
    public String month_short = "";
    public String day = "";
    public String event_month;
    public String event_month_year;
    public String venueDateTimeNumeric;
    public String venueDateNumeric;
    public String venueDateText;
    public String venueDateTimestamp;
    public String favKeyNode;
    public String favKeyValue;
    public ScheduleGameStats game;
    public boolean is_feature;
    /**
     * True exactly when the Date child block ran, meaning the venueDate and event_month fields
     * taken from that child were filled.
     */
    public boolean hasDateChild = false;

    public boolean show_time;
    public ArrayList<EventButton> buttonsList = new ArrayList<EventButton>();
    public boolean thumb_loaded;
    public String venueDateTime;

    public GameEventCombinedData(Node node) throws ParseException {

        // The superclass reads the node before any field in this class is assigned.
        super(node);

        id = node.getAttributeWithName("Id");
        seasonType = node.getAttributeWithName("SeasonTypeString");
        title = node.getAttributeWithName("Title");
        description = node.getAttributeWithName("Description");
        gameState = node.getAttributeWithName("GameState");
        state = node.getAttributeWithName("State");
        tv = node.getAttributeWithName("TV");
        homeScore = node.getAttributeWithName("HomeScore");
        awayScore = node.getAttributeWithName("AwayScore");
        clock = node.getAttributeWithName("Clock");
        quarter = node.getAttributeWithName("Quarter");
        down = node.getAttributeWithName("Down");
        week = node.getAttributeWithName("Week");

        downDistance= node.getAttributeWithName("DownDistance");
        yardLine= node.getAttributeWithName("YardLine");

        itemTypeString = node.getAttributeWithName("ItemTypeString");
        eventTypeString = node.getAttributeWithName("EventTypeString");
        image_url = node.getTextForChild("ImageUrl");
        icon_url = node.getTextForChild("IconUrl");
        url = node.getTextForChild("Url");
        // These parsers call equals or switch on the attribute value, so each of these attributes
        // must come back as a non-null string or the constructor throws.
        type = Type.fromString(node.getAttributeWithName("Type"));
        itemType = ItemType.fromString(node.getAttributeWithName("ItemType"));
        event_type =  EventType.fromString(node.getAttributeWithName("EventType"));
        subVenue = node.getTextForChild("SubVenue");

        //loops through button children and populates buttons list
        if (node.hasChildWithName("Buttons")) {
            Node btnNode = node.getChildWithName("Buttons");
            for (Node b : btnNode.getChildrenWithName("Button")) {
                buttonsList.add(new EventButton(b));
            }
        }

        // if tickets child exists, read ticket link with/without label
        if (node.hasChildWithName("Tickets")) {
            Node ticketsc = node.getChildWithName("Tickets");
            has_tickets_link = ticketsc.getBooleanAttributeWithName("HasLink");
            tickets_label = ticketsc.getAttributeWithName("Label");
            tickets_url = ticketsc.getTextForChild("Link");
        }
        // else fall back to a standalone tickets link
        else if (node.hasChildWithName("TicketsDeepLinkUrl")) {
            tickets_url = node.getTextForChild("TicketsDeepLinkUrl");
        }
        else if (node.hasChildWithName("DeepLinkUrl")){
            tickets_url = node.getTextForChild("DeepLinkUrl");
        }

        //venue date from the Date child
         if (node.hasChildWithName("Date")){
            hasDateChild=true;
            // A Timestamp that fails to parse throws ParseException out of the constructor instead
            // of being caught, as it is in EventDetailData.
            Date date = DateFormatter.parseIso8601(node.getChildWithName("Date").getAttributeWithName("Timestamp"));
            venueDateTimestamp = node.getChildWithName("Date").getAttributeWithName("Timestamp");
            venueDateNumeric = node.getChildWithName("Date").getAttributeWithName("Numeric");
            venueDateText= node.getChildWithName("Date").getAttributeWithName("Text");
            venueDateTimeNumeric =  DateFormatter.formatTime(date,false);
            // These formatters use the default locale, so weekday and month names follow the
            // device language; EEEE, MMM dd gives the full weekday, the short month and a
            // two-digit day.
            dow_month= new SimpleDateFormat("EEEE, MMM dd").format(date);
            event_month =  new SimpleDateFormat("MMM").format(date);
            event_month_year =  new SimpleDateFormat("MMM, yyyy").format(date);
        }

         //venue date from the Date attribute
        if(node.hasAttributeWithName("Date")){
            Date date= DateFormatter.parseIso8601(node.getAttributeWithName("Date"));
            venueDateTime = node.getAttributeWithName("Date");
            venueDate= new SimpleDateFormat("EEEE, MMM dd").format(date);
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            SimpleDateFormat time = new SimpleDateFormat("h:mm a");
            // h:mm a gives 12-hour time with an AM/PM marker, so 19:05 becomes 7:05 PM in an
            // English locale.
            venueTime= time.format(date);
        }


        team = node.getAttributeWithName("Team");
        is_home = node.getBooleanAttributeWithName("Home");
        network = node.getAttributeWithName("Network");
        result = node.getAttributeWithName("Result");
        short_result = node.getAttributeWithName("ShortResult");
        opponent = new Opponent(node.getChildWithName("Opponent"));
        show_time = node.getBooleanAttributeWithName("ShowTime");

        detail_type = DetailType.fromString(node.getAttributeWithName("DetailType"));

            // This date is an inherited field, not the Date locals scoped to the blocks above.
            // Month and day use Locale.US so they stay in English, and dow_time becomes TBA
            // whenever ShowTime is false.
            if (date != null) {
                month_short = DateFormatter.formatDate(date, new SimpleDateFormat("MMM",Locale.US));
                day = DateFormatter.formatDate(date, new SimpleDateFormat("d",Locale.US));
                if (show_time) {
                    dow_time = DateFormatter.formatDateCustom(date, "EEEE h':'mm a");
                } else {
                    dow_time = "TBA";
                }
            }

        // Same favorite-key rule as EventDetailData: the FavoriteKey text names the child to read,
        // Id in any case means the id attribute, and without the child the Url child is used.
        if (node.hasChildWithName("FavoriteKey")) {
            favKeyNode = node.getTextForChild("FavoriteKey");
            if (favKeyNode.equalsIgnoreCase("Id")) {
                favKeyValue = id;
            } else {
                favKeyValue = node.getTextForChild(favKeyNode);
            }
        } else {
            favKeyNode = "Url";
            favKeyValue = node.getTextForChild("Url");

        }
    }

    public GameEventCombinedData(Node node, boolean is_feature) throws ParseException {
        // Chaining to this(node) runs the full parse first, so is_feature is the only extra field
        // this constructor sets.
        this(node);
        this.is_feature = is_feature;
    }

    public GameEventCombinedData(Node node, ScheduleGameStats gameStats) throws ParseException {
        // game is assigned only through this constructor; the other two leave it null.
        this(node);
        this.game = gameStats;
    }

    public static enum Type {
        CURRENT,
        SCHEDULED,
        FINAL,
        BYE;
        public static Type fromString(String str) {
            // Single-letter codes match case-sensitively and full words ignore case, so a
            // lowercase s gives FINAL while scheduled gives SCHEDULED; anything unmatched is
            // FINAL.
            if (str.equals("S")||str.equalsIgnoreCase("Scheduled")) {
                return SCHEDULED;
            }
            else if (str.equals("C")||str.equalsIgnoreCase("Current")) {
                return CURRENT;
            }
            else if (str.equals("B")||str.equalsIgnoreCase("Bye")) {
                return BYE;
            }
            return FINAL;
        }
    }

    public static enum ItemType {
        EVENT,
        GAME;
        public static ItemType fromString(String str) {
            // Only an exact G yields GAME; every other value, lowercase g included, gives EVENT.
            switch (str) {
                case "G":
                    return GAME;
                default:
                    return EVENT;
            }
        }
    }

    public static enum EventType {
        NFL,
        NHL,
        NBA,
        MLL,
        HOCKEY,
        BASKETBALL,
        SPECIAL,
        MLS,
        ALL,
        OTHERS,
        S;
        public static EventType fromString(String str) {
            // Matching is exact and case-sensitive: H and B give HOCKEY and BASKETBALL, S maps to
            // its own constant, and anything unmatched becomes SPECIAL, so ALL and OTHERS are
            // never returned here.
            if (str.equals("NHL")) {
                return NHL;
            } else if (str.equals("NBA")) {
                return NBA;
            } else if (str.equals("NFL")) {
                return NFL;
            } else if (str.equals("MLL")) {
                return MLL;
            } else if (str.equals("H")) {
                return HOCKEY;
            } else if (str.equals("B")) {
                return BASKETBALL;
            } else if (str.equals("MLS")) {
                return MLS;
            } else if (str.equals("S")) {
                return S;
            } else {
                return SPECIAL;
            }
        }
    }

    public static enum DetailType {
        WEB,
        NATIVE;
        public static DetailType fromString(String str) {
            // Only an exact W selects WEB; any other non-null value gives NATIVE.
            switch (str) {
                case "W":
                    return WEB;
                default:
                    return NATIVE;
            }
        }
    }

    /**
     * Static nested class, so unlike EventDetailData.Button it holds no reference to an outer
     * object. It keeps only the YCUrl built from the URL or Url child, not the raw string.
     */
    public static class EventButton implements Serializable {
        public String title;
        public YCUrl ycUrl;
        public String ImageURL;
        public LinkType linkType;

        public EventButton(Node node){
            title=node.getTextForChild("Title");
            if (node.hasChildWithName("URL")) {
                ycUrl = new YCUrl(node.getTextForChild("URL"));
            } else if (node.hasChildWithName("Url")) {
                ycUrl = new YCUrl(node.getTextForChild("Url"));
            }
            ImageURL= node.getTextForChild("ImageURL");


            linkType= LinkType.fromString(node.getTextForChild("LinkType"));

        }

        }

    public static enum LinkType {
        TICKET,
        DEFAULT;
        public static LinkType fromString(String str) {
            // Only the exact text TICKETS gives TICKET; any other non-null value, including
            // Tickets, gives DEFAULT.
            switch (str) {
                case "TICKETS":
                    return TICKET;
                default:
                    return DEFAULT;

            }

        }
    }
}
