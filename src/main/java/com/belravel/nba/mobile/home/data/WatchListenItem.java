package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One row of a game's watch/listen choices, from an "Item" of the watch feed: a header or body text,
 * a button opening a link, or a radio button playing a stream. A stream may be fenced to the team's
 * market; the server then says, for the position the app sent, whether the viewer is in it.
 */
public class WatchListenItem implements Serializable {

    public enum Type {
        HEADER, BODY, BUTTON, RADIO_BUTTON;

        static Type fromString(String type) {
            for (Type value : values()) {
                if (value.name().equalsIgnoreCase(type)) {
                    return value;
                }
            }
            return BUTTON;
        }
    }

    /** Whether the position last sent is inside the stream's market, as the server answered. */
    public enum MarketStatus {
        IN_MARKET, OUT_OF_MARKET, UNKNOWN;

        static MarketStatus fromString(String status) {
            for (MarketStatus value : values()) {
                if (value.name().equalsIgnoreCase(status)) {
                    return value;
                }
            }
            return UNKNOWN;
        }
    }

    private final String id;
    private final String text;
    private final Type type;
    private final YCUrl ycUrl;
    private final boolean streamFenced;
    private final MarketStatus marketStatus;

    public String imageUrl;
    public boolean unavailable;
    public String unavailableAlertTitle;
    public String unavailableAlertMessage;
    public String fenceAlertTitle;
    public String fenceAlertMessage;

    public WatchListenItem(Node node) {
        id = node.getTextForChild("Id");
        text = node.getTextForChild("Text");
        type = Type.fromString(node.getTextForChild("Type"));
        ycUrl = new YCUrl(node.getTextForChild("Url"));
        imageUrl = node.getTextForChild("ImageUrl");
        streamFenced = node.getBooleanChildWithName("Fenced");
        marketStatus = MarketStatus.fromString(node.getTextForChild("MarketStatus"));
        unavailable = node.getBooleanChildWithName("Unavailable");
        Node unavailableAlert = node.getChildWithName("UnavailableAlert");
        unavailableAlertTitle = unavailableAlert.getTextForChild("Title");
        unavailableAlertMessage = unavailableAlert.getTextForChild("Message");
        Node fenceAlert = node.getChildWithName("FenceAlert");
        fenceAlertTitle = fenceAlert.getTextForChild("Title");
        fenceAlertMessage = fenceAlert.getTextForChild("Message");
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public Type getType() {
        return type;
    }

    public YCUrl getYcUrl() {
        return ycUrl;
    }

    public boolean isStreamFenced() {
        return streamFenced;
    }

    public MarketStatus marketStatusForStream() {
        return marketStatus;
    }

    public boolean marketStatusKnownForStream() {
        return marketStatus != MarketStatus.UNKNOWN;
    }

    public boolean inMarketForStream() {
        return marketStatus == MarketStatus.IN_MARKET;
    }
}
