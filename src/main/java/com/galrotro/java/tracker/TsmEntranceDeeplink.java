/*
 * Collects the properties of an "entrance:deeplink" tracker action into a flat string map. A
 * caller passes the required route to the constructor, then chains any of the with-methods. Each
 * with-method stores one optional value on this same mutable instance and returns it. The caller
 * then calls validate, which rejects a null route, and buildEventProperties, which turns every
 * non-null field into a string entry. getActionName supplies the fixed action name that goes with
 * the map.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmEntranceDeeplink implements TrackerAction {

    /**
     * The one required value: it is fixed at construction, checked by validate, and written to the
     * map with no null guard.
     */
    private final String route;

    /**
     * This and every field below it is optional and stays null until its with-method is called; a
     * null field leaves its key out of the map.
     */
    private String referrer;

    private TsmEnumEntranceSource source;

    private TsmEnumEntrancePlatform platform;

    private String channel;

    private String channel_group;

    private TsmEnumEntrancePageType page_type;

    private String event_type;

    private String performer_type;

    private Long event_id;

    private String event_title;

    private Long performer_id;

    private String performer_name;

    private Long venue_id;

    private Long venue_config_id;

    private String venue_name;

    private String widget_id;

    private Boolean is_new;

    /**
     * Accepts null without complaint; the null check happens later, in validate.
     */
    @SuppressWarnings("unused")
    public TsmEntranceDeeplink(String route) {
        this.route = route;
    }

    /**
     * Each with-method overwrites the earlier value and returns this same object, so calls can be
     * chained in any order; passing null clears the field and drops its key again.
     */
    @SuppressWarnings("unused")
    public TsmEntranceDeeplink withReferrer(String referrer) {
        this.referrer = referrer;
        return this;
    }

    @SuppressWarnings("unused")
    public TsmEntranceDeeplink withSource(TsmEnumEntranceSource source) {
        this.source = source;
        return this;
    }

    @SuppressWarnings("unused")
    public TsmEntranceDeeplink withPlatform(TsmEnumEntrancePlatform platform) {
        this.platform = platform;
        return this;
    }

    @SuppressWarnings("unused")
    public TsmEntranceDeeplink withChannel(String channel) {
        this.channel = channel;
        return this;
    }

    @SuppressWarnings("unused")
    public TsmEntranceDeeplink withChannelGroup(String channel_group) {
        this.channel_group = channel_group;
        return this;
    }

    @SuppressWarnings("unused")
    public TsmEntranceDeeplink withPageType(TsmEnumEntrancePageType page_type) {
        this.page_type = page_type;
        return this;
    }

    @SuppressWarnings("unused")
    public TsmEntranceDeeplink withEventType(String event_type) {
        this.event_type = event_type;
        return this;
    }

    @SuppressWarnings("unused")
    public TsmEntranceDeeplink withPerformerType(String performer_type) {
        this.performer_type = performer_type;
        return this;
    }

    @SuppressWarnings("unused")
    public TsmEntranceDeeplink withEventId(Long event_id) {
        this.event_id = event_id;
        return this;
    }

    @SuppressWarnings("unused")
    public TsmEntranceDeeplink withEventTitle(String event_title) {
        this.event_title = event_title;
        return this;
    }

    @SuppressWarnings("unused")
    public TsmEntranceDeeplink withPerformerId(Long performer_id) {
        this.performer_id = performer_id;
        return this;
    }

    @SuppressWarnings("unused")
    public TsmEntranceDeeplink withPerformerName(String performer_name) {
        this.performer_name = performer_name;
        return this;
    }

    @SuppressWarnings("unused")
    public TsmEntranceDeeplink withVenueId(Long venue_id) {
        this.venue_id = venue_id;
        return this;
    }

    @SuppressWarnings("unused")
    public TsmEntranceDeeplink withVenueConfigId(Long venue_config_id) {
        this.venue_config_id = venue_config_id;
        return this;
    }

    @SuppressWarnings("unused")
    public TsmEntranceDeeplink withVenueName(String venue_name) {
        this.venue_name = venue_name;
        return this;
    }

    @SuppressWarnings("unused")
    public TsmEntranceDeeplink withWidgetId(String widget_id) {
        this.widget_id = widget_id;
        return this;
    }

    @SuppressWarnings("unused")
    public TsmEntranceDeeplink withIsNew(Boolean is_new) {
        this.is_new = is_new;
        return this;
    }

    /**
     * Builds a new HashMap on every call, so a caller can change the result without touching this
     * object; HashMap keeps no key order. Keys appear only for non-null fields, plus route and
     * schema_version, so a deeplink built with just a route and no with-calls gives two entries.
     */
    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();

        // validate is not called here, so a null route turns into the text "null" through
        // String.valueOf; running validate first keeps that text out of the map.
        map.put("route", String.valueOf(route));

        if (referrer != null) {
            map.put("referrer", String.valueOf(referrer));
        }

        // Enum values go through String.valueOf, which uses their toString.
        if (source != null) {
            map.put("source", String.valueOf(source));
        }

        if (platform != null) {
            map.put("platform", String.valueOf(platform));
        }

        if (channel != null) {
            map.put("channel", String.valueOf(channel));
        }

        if (channel_group != null) {
            map.put("channel_group", String.valueOf(channel_group));
        }

        if (page_type != null) {
            map.put("page_type", String.valueOf(page_type));
        }

        if (event_type != null) {
            map.put("event_type", String.valueOf(event_type));
        }

        if (performer_type != null) {
            map.put("performer_type", String.valueOf(performer_type));
        }

        // Boxed numbers and booleans become their decimal or literal text, so an event_id of 42
        // becomes "42" and an is_new of true becomes "true".
        if (event_id != null) {
            map.put("event_id", String.valueOf(event_id));
        }

        if (event_title != null) {
            map.put("event_title", String.valueOf(event_title));
        }

        if (performer_id != null) {
            map.put("performer_id", String.valueOf(performer_id));
        }

        if (performer_name != null) {
            map.put("performer_name", String.valueOf(performer_name));
        }

        if (venue_id != null) {
            map.put("venue_id", String.valueOf(venue_id));
        }

        if (venue_config_id != null) {
            map.put("venue_config_id", String.valueOf(venue_config_id));
        }

        if (venue_name != null) {
            map.put("venue_name", String.valueOf(venue_name));
        }

        if (widget_id != null) {
            map.put("widget_id", String.valueOf(widget_id));
        }

        if (is_new != null) {
            map.put("is_new", String.valueOf(is_new));
        }

        // A fixed version literal is added after all the fields. No field uses this key, so
        // nothing overwrites it.
        map.put("schema_version", "1.6.3");

        return map;
    }

    /**
     * Only route is required; none of the optional fields are checked here.
     */
    @SuppressWarnings("WeakerAccess")
    @Override
    public void validate() throws IllegalStateException {
        if (route == null) {
            throw new IllegalStateException("Value for route must not be null");
        }
    }

    /**
     * Does the same as the constructor, and likewise does no null check.
     */
    @Deprecated
    @SuppressWarnings("unused")
    public static TsmEntranceDeeplink nullableCreator(String route) {
        return new TsmEntranceDeeplink(route);
    }

    /**
     * A constant string that names the action this property map belongs to.
     */
    @Override
    public String getActionName() {
        return "entrance:deeplink";
    }
}
