/*
 * Holds one event's detail data, filled entirely by the constructor from an XML node's attributes
 * and child texts. The constructor formats the start and end times, works out a favorite key,
 * chooses a ticket link by precedence and builds a list of Button entries. The nested State enum
 * maps the State attribute. The getters at the end expose id, title, image and social data through
 * ShareData.
 */
package com.belravel.nba.mobile.calendar.events;

import com.belravel.common.android.model.ShareData;
import com.belravel.common.android.model.SocialShareData;
import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class EventDetailData implements Serializable, ShareData {

    private static final long serialVersionUID=-5238252246546280856L;


    private static final String NODE_ID = "Id";
    private static final String NODE_DATE = "Date";
    private static final String NODE_SOCIAL = "Social";
    private static final String NODE_HEAD="Headline";
    private static final String NODE_AUTH="Author";
    private static final String NODE_URL="Url";
    private static final String NODE_SOCIAL_URL="SocialUrl";
    private static final String NODE_STORY="Story";
    private static final String NODE_IMG="ImageUrl";

    public String id;
    public String utc_string;
    public SocialShareData social;
    public Date date;
    public String date_formatted;
    public String time_formatted;
    public String infoUrl;
    public String iconUrl;
    public String imageUrl;
    public String title;
    public String description;
    public String info;
    public String ticketUrl;
    public boolean hasTicketLink;
    public String ticketLabel;
    public String favKeyNode;
    public String favKeyValue;

    public String cardsUrl;

    public boolean useNativeHeader=false;
    public boolean show_time;
    public EventDetailData(Node node) {
     
        id = node.getAttributeWithName("Id");
        utc_string=node.getAttributeWithName("Date");
        social = new SocialShareData(node.getChildWithName("Social"));

        title = node.getAttributeWithName("Title");
        description = node.getAttributeWithName("Description");
        useNativeHeader = node.getBooleanAttributeWithName("UseHeader");
        endTimeString = node.getAttributeWithName("EndTime");
        // State.fromString calls toLowerCase on its input, so the State attribute must come back
        // as a non-null string or the constructor throws.
        state = State.fromString(node.getAttributeWithName("State"));

        iconUrl = node.getTextForChild("IconUrl");
        imageUrl = node.getTextForChild("ImageUrl");
        infoUrl = node.getTextForChild("Url");
        cardsUrl = node.getTextForChild("CardsUrl");
        info = node.getTextForChild("MoreInfo");
        favoriteKey = node.getTextForChild("FavoriteKey");
        dropEndsText = node.getTextForChild("DropEndText");
        pushTag = node.getTextForChild("PushCategory");
        pushSwitchCopy = node.getTextForChild("PushSwitchCopy");
        descriptionHtml = node.getTextForChild("DetailHtml");
        subVenue = node.getTextForChild("SubVenue");

        // The FavoriteKey text names the child whose text becomes favKeyValue, or Id in any case
        // to use the id attribute; a FavoriteKey of SubVenue, for example, takes the SubVenue
        // text. Without that child the Url child is used.
        if(node.hasChildWithName("FavoriteKey")) {
            favKeyNode = node.getTextForChild("FavoriteKey");
            if (favKeyNode.equalsIgnoreCase("Id")){
                favKeyValue= id;
            } else{
                favKeyValue=node.getTextForChild(favKeyNode);
            }
        } else{
            favKeyNode="Url";
            favKeyValue=node.getTextForChild("Url");
        }


        // parse ISO 8601 date string
        try {
            date= DateFormatter.parseIso8601(utc_string);
            date_formatted = DateFormatter.formatDate(date, true);
            time_formatted = DateFormatter.formatTime(date,true);
        } catch (ParseException e) {
            date_formatted = "";
            time_formatted = "";
        }

        // Endtime
        try {
            endDate = DateFormatter.parseIso8601(endTimeString);
            endDateFormatted = DateFormatter.formatDate(endDate, true);
            endTimeFormatted = DateFormatter.formatTime(endDate,true);
        } catch (ParseException e) {
            endDateFormatted = "";
            endTimeFormatted = "";
        }

        show_time = node.getBooleanAttributeWithName("ShowTime");

        //if tickets child exists, read ticket link with/without label
        if (node.hasChildWithName("Tickets")){
            Node ticketsc = node.getChildWithName("Tickets");
            hasTicketLink = ticketsc.getBooleanAttributeWithName("HasLink");
            ticketLabel =ticketsc.getAttributeWithName("Label");
            ticketUrl = ticketsc.getTextForChild("Link");
        }
        //else fall back to a standalone tickets link
        else if (node.hasChildWithName("TicketsDeepLinkUrl")){
            ticketUrl = node.getTextForChild("TicketsDeepLinkUrl");
        }
        else if (node.hasChildWithName("DeepLinkUrl")){
            ticketUrl = node.getTextForChild("DeepLinkUrl");
        }else if (node.hasChildWithName("TicketUrl")){
            ticketUrl = node.getTextForChild("TicketUrl");
        }

        // The list is created even without a Buttons child, so it is empty rather than null.
        buttons = new ArrayList<Button>();
        if (node.hasChildWithName("Buttons")) {
            Node bs=node.getChildWithName("Buttons");
            for (Node b : bs.getChildrenWithName("Button")) {
                buttons.add(new Button(b));
            }
        }

    }

    /**
     * Inner, non-static class, so each Button holds a reference to its enclosing EventDetailData,
     * which Java serialization writes out along with it.
     */
    public class Button implements Serializable{
        public String URL;
        public String Title;
        public String imageUrl;
        public YCUrl ycUrl;
        public Button(Node node) {
            Title = node.getTextForChild("Title");
            // The uppercase URL child is checked before Url, and both fields are filled from the
            // same text; with neither child, URL and ycUrl stay null.
            if (node.hasChildWithName("URL")) {
                URL= node.getTextForChild("URL");
                ycUrl = new YCUrl(node.getTextForChild("URL"));
            } else if (node.hasChildWithName("Url")) {
                URL=node.getTextForChild("Url");
                ycUrl = new YCUrl(node.getTextForChild("Url"));
            }
            imageUrl = node.getTextForChild("ImageURL");
        }
    }

    public enum State {
        LIVE, EXPIRED, FUTURE, UNKNOWN;
        public static State fromString(String str) {
            // Locale.ROOT keeps the lowercasing independent of the device language. NotStarted in
            // any case maps to FUTURE, and any unmatched value maps to UNKNOWN.
            switch(str.toLowerCase(Locale.ROOT)) {
                case "expired":
                    return EXPIRED;
                case "live":
                    return LIVE;
                case "notstarted":
                    return FUTURE;
                default:
                    return UNKNOWN;
            }
        }
    }

    public String dropEndsText;
    public String pushTag;
    public String pushSwitchCopy;
    public Date endDate;
    public String endTimeString;
    public String endDateFormatted;
    public String endTimeFormatted;
    public EventDetailData.State state;
    public String favoriteKey;
    public String descriptionHtml;
    public String subVenue;
    public ArrayList<Button> buttons;

    /**
     * These getters serve ShareData, with the Title attribute used as the headline.
     */
    public SocialShareData getSocial() {
        return social;
    }

    public String getHeadline() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getId() {
        return id;
    }
}
