/*
 * Holds one media entry read from an XML element. Attributes give its id, kind and flags, while
 * child elements give its text, links and ad fields. The nested Social and MoreButtons elements
 * become a SocialShareData and a list of MoreButton. Each nested enum turns text into a constant
 * without regard to case, with a fallback for unmatched text. The ad constructor runs the XML
 * constructor on an empty Node and then overwrites a few fields from the ad.
 */
package com.belravel.common.android.model;

import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

/**
 * One piece of media (video, audio, news, blog, photos) from a media list. Built from its XML
 * element, or from a video ad. The queue/list flags are set by the screens that show it.
 */
public class MediaItem implements Serializable, ShareData {

    public enum Type {
        // A MULTIPLE item links to a page of several kinds of media: it has every kind's bit.
        VIDEO(1), AUDIO(2), NEWS(4), BLOG(8), PHOTOS(16), MULTIPLE(31), UNKNOWN(0);

        /**
         * Each single kind has its own bit, so kinds can be tested with &. MULTIPLE is 1+2+4+8+16
         * = 31, so MULTIPLE.getBitmask() & AUDIO.getBitmask() gives 2, not 0. UNKNOWN's 0 shares a
         * bit with no kind.
         */
        private final int bitmask;

        Type(int bitmask) {
            this.bitmask = bitmask;
        }

        public int getBitmask() {
            return bitmask;
        }

        /**
         * Matches constant names without regard to case, so "Audio" gives AUDIO. Unmatched text
         * such as "podcast" gives UNKNOWN, and so does null, because equalsIgnoreCase(null) is
         * false.
         */
        public static Type fromString(String s) {
            for (Type t : values()) {
                if (t.name().equalsIgnoreCase(s)) {
                    return t;
                }
            }
            return UNKNOWN;
        }
    }

    public enum Subtype {
        DEFAULT, WEBSITE, YCURL;

        /**
         * Uses the same case-insensitive matching; unmatched or null text gives DEFAULT.
         */
        public static Subtype fromString(String s) {
            for (Subtype t : values()) {
                if (t.name().equalsIgnoreCase(s)) {
                    return t;
                }
            }
            return DEFAULT;
        }
    }

    public enum VideoType {
        DEFAULT, NATIVE, BRIGHTCOVE, YOUTUBE, TURNER, OOYALA, FACEBOOK;

        /**
         * Unmatched or null text gives DEFAULT.
         */
        public static VideoType fromString(String s) {
            for (VideoType t : values()) {
                if (t.name().equalsIgnoreCase(s)) {
                    return t;
                }
            }
            return DEFAULT;
        }
    }

    public enum ThumbnailType {
        SMALL, LARGE;

        public static ThumbnailType fromString(String s) {
            // Only "large", in any case, selects LARGE; null, empty or any other text gives SMALL.
            return "LARGE".equalsIgnoreCase(s) ? LARGE : SMALL;
        }
    }

    /** An extra action offered in the item's options menu. */
    public static class MoreButton implements Serializable {
        public String title;
        public String imageURL;
        public String url;

        public MoreButton(Node node) {
            title = node.getTextForChild("Title");
            imageURL = node.getTextForChild("ImageURL");
            url = node.getTextForChild("URL");
        }

        /**
         * Builds a new YCUrl from url on each call.
         */
        public YCUrl getYCUrl() {
            return new YCUrl(url);
        }
    }

    public String id;
    public String title;
    public String description;
    public Type type;
    public Subtype subtype;
    public VideoType video_type;
    public ThumbnailType thumbnailType;
    public String url;
    public String thumbUrl;
    public String imageURL;
    public String fullImageUrl;
    public String video_id;
    public String accountId;
    public String policyKey;
    public String ad_channel;
    public String ad_tag_url;
    public String adobeAnalyticsId;
    public String publisher;
    public String date;
    public String date_string;
    public String groupId;
    public boolean exclusive;
    public boolean live_event;
    public boolean live_now;
    public String prevMediaItemId;
    public String nextMediaItemId;
    public String sourceListPath;
    public String resourceMajor;
    public String resourceMinor;
    public SocialShareData social;
    public ArrayList<MoreButton> moreButtons = new ArrayList<>();

    /** Neighbours in a list the screen links up (e.g. for next/previous article). */
    public MediaItem prevItem;
    public MediaItem nextItem;

    /**
     * Starts at -1, which is no valid list index, until a screen assigns a position.
     */
    public int listPosition = -1;
    public boolean isMediaQueued;
    public boolean isPlayingNext;
    public boolean isMediaAutoplayItem;
    public boolean isMediaListHeader;
    public boolean hasHeaderAction;

    /**
     * Id, Type, Subtype, VideoType, ThumbnailType, LiveEvent, LiveNow, GroupId and Exclusive are
     * read as attributes of the element. Every other value is the text of a child element.
     */
    public MediaItem(Node node) {
        id = node.getAttributeWithName("Id");
        // Locale.US keeps the upper-casing the same under every device locale; a Turkish locale
        // upper-cases i differently.
        type = Type.fromString(node.getAttributeWithName("Type").toUpperCase(Locale.US));
        subtype = Subtype.fromString(node.getAttributeWithName("Subtype"));
        video_type = VideoType.fromString(node.getAttributeWithName("VideoType"));
        thumbnailType = ThumbnailType.fromString(node.getAttributeWithName("ThumbnailType"));
        live_event = node.getBooleanAttributeWithName("LiveEvent");
        live_now = node.getBooleanAttributeWithName("LiveNow");
        title = node.getTextForChild("Title");
        description = node.getTextForChild("Description");
        url = node.getTextForChild("URL");
        thumbUrl = node.getTextForChild("ThumbnailURL");
        imageURL = node.getTextForChild("ImageURL");
        fullImageUrl = node.getTextForChild("FullImageURL");
        video_id = node.getTextForChild("VideoId");
        accountId = node.getTextForChild("AccountId");
        policyKey = node.getTextForChild("PolicyKey");
        ad_channel = node.getTextForChild("AdChannel");
        ad_tag_url = node.getTextForChild("AdTagURL");
        adobeAnalyticsId = node.getTextForChild("AdobeAnalyticsId");
        publisher = node.getTextForChild("Publisher");
        date = node.getTextForChild("Date");
        date_string = node.getTextForChild("DateString");
        groupId = node.getAttributeWithName("GroupId");
        exclusive = node.getBooleanAttributeWithName("Exclusive");
        prevMediaItemId = node.getTextForChild("PrevId");
        nextMediaItemId = node.getTextForChild("NextId");
        // SocialShareData reads the Shareable flag and the Text, URL and ImageURL children of the
        // Social child.
        social = new SocialShareData(node.getChildWithName("Social"));
        // Each Button under the MoreButtons child becomes one MoreButton appended to moreButtons.
        for (Node button : node.getChildWithName("MoreButtons").getChildrenWithName("Button")) {
            moreButtons.add(new MoreButton(button));
        }
    }

    /** A video ad played as a media item. */
    public MediaItem(AdsData.Ad ad) {
        // Runs the XML constructor on an empty Node so every field goes through the same reading
        // steps. The lines below then overwrite id, title, type, url and thumbUrl from the ad: the
        // clickthrough link becomes url and the ad image becomes the thumbnail.
        this(new Node());
        id = ad.id;
        title = ad.title;
        type = Type.VIDEO;
        url = ad.clickthrough_url;
        thumbUrl = ad.image_url;
    }

    /**
     * Sharing code reaches the share text, link and image through ShareData.
     */
    @Override
    public SocialShareData getSocial() {
        return social;
    }

    public String getResourceMajor() {
        return resourceMajor;
    }

    public void setResourceMajor(String resourceMajor) {
        this.resourceMajor = resourceMajor;
    }

    public String getResourceMinor() {
        return resourceMinor;
    }

    public void setResourceMinor(String resourceMinor) {
        this.resourceMinor = resourceMinor;
    }
}
