package com.belravel.nba.mobile.home.data;

/**
 * The kind of a page of the home screen's headline, as the home feed names it in an item's "Type".
 */
public enum HeadlineItemType {
    BOXSCORE, EVENT, HEADLINELINK, MEDIA, BLANK, KEYDATES, DRAFT, WEBSITE;

    /** The type of the server's name (any case), or null for a name the app does not know. */
    public static HeadlineItemType fromString(String type) {
        if (type == null) {
            return null;
        }
        for (HeadlineItemType value : values()) {
            if (value.name().equalsIgnoreCase(type.trim())) {
                return value;
            }
        }
        return null;
    }
}
