package com.belravel.nba.mobile.calendar.events;

import com.belravel.common.android.model.ShareData;
import com.belravel.common.android.model.SocialShareData;
import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.android.xml.Node;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One item of a venue's event calendar: a concert, show or other event at the venue, or one of the
 * team's games ("Type" attribute "G"). Its start is the "Date" attribute (see {@link UtcEvent}); the
 * display forms of it are empty when it is missing.
 */
public class VenueEvent extends UtcEvent implements ShareData {

    private static final long serialVersionUID = 3920154829711837463L;

    public String id;
    public String title;
    public String description;
    public Type type;
    public DetailType detail_type;
    public boolean is_home;
    public boolean show_time;
    public String subVenue;
    public String image_url;
    public String url;
    public String tickets_url;
    public String tickets_label;
    public SocialShareData social;
    /** The event's end: the "EndDate" attribute, null when missing or unparsable. */
    public Date endDate;

    public String month_short = "";
    public String day = "";
    public String dow_time = "";
    public String time_formatted = "";

    public VenueEvent(Node node) {
        super(node);
        id = node.getAttributeWithName("Id");
        title = node.getAttributeWithName("Title");
        description = node.getAttributeWithName("Description");
        type = Type.fromString(node.getAttributeWithName("Type"));
        detail_type = DetailType.fromString(node.getAttributeWithName("DetailType"));
        is_home = node.getBooleanAttributeWithName("Home");
        show_time = node.getBooleanAttributeWithName("ShowTime");
        subVenue = node.getTextForChild("SubVenue");
        image_url = node.getTextForChild("ImageUrl");
        url = node.getTextForChild("Url");
        social = new SocialShareData(node.getChildWithName("Social"));
        try {
            endDate = DateFormatter.parseIso8601(node.getAttributeWithName("EndDate"));
        } catch (ParseException e) {
            endDate = null;
        }

        if (node.hasChildWithName("Tickets")) {
            Node tickets = node.getChildWithName("Tickets");
            tickets_label = tickets.getAttributeWithName("Label");
            tickets_url = tickets.getTextForChild("Link");
        } else {
            tickets_url = node.getTextForChild("TicketsDeepLinkUrl");
        }

        if (date != null) {
            month_short = DateFormatter.formatDate(date, new SimpleDateFormat("MMM", Locale.US));
            day = DateFormatter.formatDate(date, new SimpleDateFormat("d", Locale.US));
            // Without ShowTime the time is not known yet and shows as "TBA".
            time_formatted = show_time ? DateFormatter.formatTime(date, false) : "TBA";
            dow_time = show_time ? DateFormatter.formatDateCustom(date, "EEEE h':'mm a") : "TBA";
        }
    }

    @Override
    public SocialShareData getSocial() {
        return social;
    }

    public enum Type {
        EVENT,
        GAME;

        /** "G" is a game; anything else is an event. */
        public static Type fromString(String str) {
            return "G".equals(str) ? GAME : EVENT;
        }
    }

    public enum DetailType {
        WEB,
        NATIVE;

        /** "W" opens the event's url; anything else the app's event detail screen. */
        public static DetailType fromString(String str) {
            return "W".equals(str) ? WEB : NATIVE;
        }
    }
}
