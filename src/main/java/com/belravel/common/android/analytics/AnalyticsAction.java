/*
 * Holds one analytics record, built by AnalyticsManager and AnalyticsSession, whose fields never
 * change after construction. type is a plain string: an ActionType name, a REQUEST_ERROR:code
 * string or a name composed by the caller. count is the action's place in its session.
 */
package com.belravel.common.android.analytics;

/** One recorded analytics event: its type, position in the session and the screen it came from. */
public class AnalyticsAction {

    /**
     * The toString of each constant becomes the type string of session events, and errorRequest
     * prefixes REQUEST_ERROR to a status code.
     */
    public enum ActionType {
        SESSION_START, PAGE_VIEW, REQUEST, REQUEST_ERROR, EVENT, YCURL_LAUNCH, INLINE_CLICK,
        CARD_BUTTON_CLICK, CARD_VIEW_CLICK, MEDIA_ITEM_CLICK, PUSH_RECEIVE, PUSH_OPENED_APP,
        PUSH_VIEW, PUSH_CLICK, TM_PURCHASE_CHECKOUT_START, TM_PURCHASE_CHECKOUT_COMPLETE,
        TM_PURCHASE_CHECKOUT_DISMISS, TM_PURCHASE_SELECTION_START, TM_PURCHASE_SELECTION_DISMISS,
        VOD_BEGIN, VOD_25, VOD_50, VOD_75, VOD_100, AD_PREROLL_ABORT, PLAY_VIDEO, WATCH_REPLAY,
        LIVE_MEDIA, LIVE_ANGLE, SHARE_CONTENT, TWEET, OPEN_APP
    }

    public final String type;
    public final int count;
    public final String resourceMajor;
    public final String resourceMinor;
    public final String eventMinor;
    public final String urlId;
    public final int duration;
    /**
     * Taken when the object is built, not when it is added to a session.
     */
    public final long timestamp = System.currentTimeMillis();

    public AnalyticsAction(String type, int count, String resourceMajor, String resourceMinor,
                           String eventMinor, String urlId) {
        // Duration defaults to 0, which toString leaves out.
        this(type, count, resourceMajor, resourceMinor, eventMinor, urlId, 0);
    }

    public AnalyticsAction(String type, int count, String resourceMajor, String resourceMinor,
                           String eventMinor, String urlId, int duration) {
        this.type = type;
        this.count = count;
        this.resourceMajor = resourceMajor;
        this.resourceMinor = resourceMinor;
        this.eventMinor = eventMinor;
        this.urlId = urlId;
        this.duration = duration;
    }

    @Override
    public String toString() {
        // Type EVENT, count 3, major home, minor news, no eventMinor and duration 12 give "EVENT#3
        // home/news (12s)".
        return type + "#" + count + " " + resourceMajor + "/" + resourceMinor
                + (eventMinor != null ? " " + eventMinor : "") + (duration > 0 ? " (" + duration + "s)" : "");
    }
}
