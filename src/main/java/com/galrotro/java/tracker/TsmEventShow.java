package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tracker action for an event page view. Required values are event_id, is_ga and has_map, fixed at
 * construction; every other field is optional and set through the chainable with-methods, each of
 * which mutates this instance and returns it.
 */
public final class TsmEventShow implements TrackerAction {
    /**
     * Final and required: validate rejects null, and buildEventProperties always writes it, so a
     * null that skips validation is sent as the text "null".
     */
    private final Long event_id;

    private String access_code;

    private String _event_short_title;

    private String _event_taxonomy_name;

    private String _event_datetime_local;

    private String _venue_city;

    private String _venue_state;

    private String view_type;

    private Long days_until_event;

    /**
     * Final and required like event_id. It is a boxed Boolean, so null is a possible state that
     * only validate catches.
     */
    private final Boolean is_ga;

    private Boolean is_drip_pricing;

    private Boolean is_sgo;

    private Boolean has_deal_score;

    /**
     * Final and required. buildEventProperties writes it unconditionally, as it does is_ga.
     */
    private final Boolean has_map;

    private Boolean has_seat_level_map;

    private String event_title;

    private String event_type;

    private TsmEnumEventFeeChoice fee_choice;

    private Long num_listings;

    private String performer_type;

    private Long performer_id;

    private String performer_name;

    private Long venue_id;

    private Long venue_config_id;

    private String venue_name;

    private Boolean is_hybrid_ui;

    private TsmEnumEventSalesMode sales_mode;

    private String page;

    private String page_view_id;

    
    /**
     * Required Argument
     * 
     * @param event_id
     *            ID of the event being viewed.
     *            expected format: 123456
     * @param is_ga
     *            Whether the event is general admission or not. Indications by page context: EVP Event page or Popup: Yes if the list view is selected. Grid/Checkout View/Listing Click: Yes if that ticket group info box is on general admission, no if it is numbered. TCV/Listing Click: Map get pin location. If user clicked on listing, provide whether that ticket group is in GA or not. 
     * @param has_map
     *            Whether the event page has an event map image.
     *            expected format: false
     */
    public TsmEventShow(Long event_id, Boolean is_ga, Boolean has_map) {
        // The constructor does not check its arguments, so null required values are accepted here
        // and only rejected later by validate.
        this.event_id = event_id;
        this.is_ga = is_ga;
        
        this.has_map = has_map;
        
    }
    
    /**
     * 
     * 
     * @param access_code
     *            Access code entered on the Event page, originating in checkout, or originating from the access code spotlight.
     *            expected format: 4JEN
     */
    public TsmEventShow withAccessCode(String access_code) {
        // Each with-method overwrites any earlier value. Passing null clears the field, so its key
        // is then left out of the properties.
        this.access_code = access_code;
        return this;
    }
    
    /**
     * 
     * 
     * @param _event_short_title
     *            Event short title. See model definition of short_title in the Event Model.
     *            expected format: Dave Matthews Band 12/01/2016
     */
    public TsmEventShow withEventShortTitle(String _event_short_title) {
        this._event_short_title = _event_short_title;
        return this;
    }
    
    /**
     * 
     * 
     * @param _event_taxonomy_name
     *            Event taxonomy name. See model definition of taxonomy.name in the Event Model.
     *            expected format: flume_dio
     */
    public TsmEventShow withEventTaxonomyName(String _event_taxonomy_name) {
        this._event_taxonomy_name = _event_taxonomy_name;
        return this;
    }
    
    /**
     * 
     * 
     * @param _event_datetime_local
     *            Date and time when the event takes or took place at the venue, in the time zone of the venue. Implements the datetime_local in the Event Model.
     *            expected format: 2015-11-11T19:30:00
     */
    public TsmEventShow withEventDatetimeLocal(String _event_datetime_local) {
        this._event_datetime_local = _event_datetime_local;
        return this;
    }
    
    /**
     * 
     * 
     * @param _venue_city
     *            Venue city name. See model definition of venue.city in the Event Model.
     *            expected format: New York
     */
    public TsmEventShow withVenueCity(String _venue_city) {
        this._venue_city = _venue_city;
        return this;
    }
    
    /**
     * 
     * 
     * @param _venue_state
     *            Venue state name. See model definition of venue.state in the Event Model.
     *            expected format: NY
     */
    public TsmEventShow withVenueState(String _venue_state) {
        this._venue_state = _venue_state;
        return this;
    }
    
    /**
     * Which view is selected on the event page. Possible values:
     * 
     * * Listing view
     * * Grid view
     * 
     * @param view_type
     *            Which view is selected on the event page. Possible values:
     * 
     * * Listing view
     * * Grid view
     * expected format: listing
     */
    public TsmEventShow withViewType(String view_type) {
        this.view_type = view_type;
        return this;
    }
    
    /**
     * 
     * 
     * @param days_until_event
     *            Number of days until the date and time when the event starts, in the time zone of the venue. See model definition of days_until_event in the Search model.
     *            expected format: 151
     */
    public TsmEventShow withDaysUntilEvent(Long days_until_event) {
        this.days_until_event = days_until_event;
        return this;
    }
    
    /**
     * Whether the event page shows a pop-up relating to drip pricing or not. Implements `is_drip_pricing` in the Event Model.
     * 
     * @param is_drip_pricing
     *            Whether the event page shows a pop-up relating to drip pricing or not. Implements `is_drip_pricing` in the Event Model.
     * expected format: false
     */
    public TsmEventShow withIsDripPricing(Boolean is_drip_pricing) {
        this.is_drip_pricing = is_drip_pricing;
        return this;
    }
    
    /**
     * Whether the event is GalroTro Only or not. Implements `is_sgo` in the Event Model.
     * 
     * @param is_sgo
     *            Whether the event is GalroTro Only or not. Implements `is_sgo` in the Event Model.
     * expected format: true
     */
    public TsmEventShow withIsSgo(Boolean is_sgo) {
        this.is_sgo = is_sgo;
        return this;
    }
    
    /**
     * Whether the event page shows deal scores or not. Implements `deal_score` in the Event Model. Indicates that the event page shows listings with deal scores.
     * 
     * @param has_deal_score
     *            Whether the event page shows deal scores or not. Implements `deal_score` in the Event Model. Indicates that the event page shows listings with deal scores.
     * expected format: true
     */
    public TsmEventShow withHasDealScore(Boolean has_deal_score) {
        this.has_deal_score = has_deal_score;
        return this;
    }
    
    /**
     * Whether or not the event page includes seat-level maps.
     * 
     * @param has_seat_level_map
     *            Whether or not the event page includes seat-level maps.
     * expected format: true
     */
    public TsmEventShow withHasSeatLevelMap(Boolean has_seat_level_map) {
        this.has_seat_level_map = has_seat_level_map;
        return this;
    }
    
    /**
     * Event title. See model definition of title in the Event Model.
     * 
     * @param event_title
     *            Event title. See model definition of title in the Event Model.
     * expected format: Dave Matthews Band 12/01/2016 @ Madison Square Garden
     */
    public TsmEventShow withEventTitle(String event_title) {
        this.event_title = event_title;
        return this;
    }
    
    /**
     * Event type. See model definition of type in the Event Model.
     * 
     * @param event_type
     *            Event type. See model definition of type in the Event Model.
     * expected format: concert
     */
    public TsmEventShow withEventType(String event_type) {
        this.event_type = event_type;
        return this;
    }
    
    /**
     * The configured setting for this event and client's relationship regarding seller fee responsibility.
     * 
     * @param fee_choice
     *            The configured setting for this event and client's relationship regarding seller fee responsibility.
     * expected format: buyer
     */
    public TsmEventShow withFeeChoice(TsmEnumEventFeeChoice fee_choice) {
        this.fee_choice = fee_choice;
        return this;
    }
    
    /**
     * Number of ticket groups presented when the user views an event page, a popup, etc...
     * 
     * @param num_listings
     *            Number of ticket groups presented when the user views an event page, a popup, etc...
     * expected format: 50
     */
    public TsmEventShow withNumListings(Long num_listings) {
        this.num_listings = num_listings;
        return this;
    }
    
    /**
     * Performer type or performer category. See `taxonomy.name` from the Performers API.
     * 
     * @param performer_type
     *            Performer type or performer category. See `taxonomy.name` from the Performers API.
     * expected format: theater
     */
    public TsmEventShow withPerformerType(String performer_type) {
        this.performer_type = performer_type;
        return this;
    }
    
    /**
     * Performer ID. See model definition of performers in the Performer Model.
     * 
     * @param performer_id
     *            Performer ID. See model definition of performers in the Performer Model.
     * expected format: 321
     */
    public TsmEventShow withPerformerId(Long performer_id) {
        this.performer_id = performer_id;
        return this;
    }
    
    /**
     * Performer name. See model definition of `performer.name` in the Performer Model.
     * 
     * @param performer_name
     *            Performer name. See model definition of `performer.name` in the Performer Model.
     * expected format: Lady Gaga
     */
    public TsmEventShow withPerformerName(String performer_name) {
        this.performer_name = performer_name;
        return this;
    }
    
    /**
     * Venue ID. See model definition of venues in the Venue Model.
     * 
     * @param venue_id
     *            Venue ID. See model definition of venues in the Venue Model.
     * expected format: 55
     */
    public TsmEventShow withVenueId(Long venue_id) {
        this.venue_id = venue_id;
        return this;
    }
    
    /**
     * Venue Configuration ID. See model definition of version_configs in the Venue Model.
     * 
     * @param venue_config_id
     *            Venue Configuration ID. See model definition of version_configs in the Venue Model.
     * expected format: 88
     */
    public TsmEventShow withVenueConfigId(Long venue_config_id) {
        this.venue_config_id = venue_config_id;
        return this;
    }
    
    /**
     * Name of the venue. See model definition of venue.name in the Event Model.
     * 
     * @param venue_name
     *            Name of the venue. See model definition of venue.name in the Event Model.
     * expected format: Wembley Arena
     */
    public TsmEventShow withVenueName(String venue_name) {
        this.venue_name = venue_name;
        return this;
    }
    
    /**
     * Whether or not the hybrid B2C/Enterprise UI is used for the given event. See the sales_mode property for additional details.
     * 
     * @param is_hybrid_ui
     *            Whether or not the hybrid B2C/Enterprise UI is used for the given event. See the sales_mode property for additional details.
     * expected format: true
     */
    public TsmEventShow withIsHybridUi(Boolean is_hybrid_ui) {
        this.is_hybrid_ui = is_hybrid_ui;
        return this;
    }
    
    /**
     * Sales mode of the event page, e.g. whether it followed the Event Details page or Drawer. See the is_hybrid_ui property for additional details.
     * 
     * @param sales_mode
     *            Sales mode of the event page, e.g. whether it followed the Event Details page or Drawer. See the is_hybrid_ui property for additional details.
     * expected format: drawer
     */
    public TsmEventShow withSalesMode(TsmEnumEventSalesMode sales_mode) {
        this.sales_mode = sales_mode;
        return this;
    }
    
    /**
     * Specific HTTP path where the action originated (e.g., `/`, `/search`, `/event`, `/checkout`)
     * 
     * @param page
     *            Specific HTTP path where the action originated (e.g., `/`, `/search`, `/event`, `/checkout`)
     * expected format: /college-football-tickets/asu--arizona-state-university/2016-12-30-6-am/3879205
     */
    public TsmEventShow withPage(String page) {
        this.page = page;
        return this;
    }
    
    /**
     * Identifier to group the subtree of events that originated from the same page view.
     * 
     * @param page_view_id
     *            Identifier to group the subtree of events that originated from the same page view.
     * expected format: 5fe7c538-f80f-4746-9c33-a8c66770185d
     */
    public TsmEventShow withPageViewId(String page_view_id) {
        this.page_view_id = page_view_id;
        return this;
    }
    
    
    /**
     * Builds the flat string map for this action. Optional fields appear only when non-null, so an
     * absent key means "not set" rather than an empty value. A fresh map is built on each call, so
     * callers may modify the result.
     */
    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();
        if (access_code != null) {
            // String.valueOf on a non-null String returns the same text; for numbers and booleans
            // it yields forms such as "151" or "false".
            properties.put("access_code", String.valueOf(access_code));
        }
        // Written without a null check. It relies on validate having run first, otherwise a null
        // id becomes the literal string "null".
        properties.put("event_id", String.valueOf(event_id));
        if (_event_short_title != null) {
            properties.put("_event_short_title", String.valueOf(_event_short_title));
        }
        if (_event_taxonomy_name != null) {
            properties.put("_event_taxonomy_name", String.valueOf(_event_taxonomy_name));
        }
        if (_event_datetime_local != null) {
            properties.put("_event_datetime_local", String.valueOf(_event_datetime_local));
        }
        if (_venue_city != null) {
            properties.put("_venue_city", String.valueOf(_venue_city));
        }
        if (_venue_state != null) {
            properties.put("_venue_state", String.valueOf(_venue_state));
        }
        if (view_type != null) {
            properties.put("view_type", String.valueOf(view_type));
        }
        if (days_until_event != null) {
            properties.put("days_until_event", String.valueOf(days_until_event));
        }
        if (is_drip_pricing != null) {
            properties.put("is_drip_pricing", String.valueOf(is_drip_pricing));
        }
        // Required booleans are always written, so a consumer sees "true" or "false" once validate
        // has passed.
        properties.put("is_ga", String.valueOf(is_ga));
        if (is_sgo != null) {
            properties.put("is_sgo", String.valueOf(is_sgo));
        }
        if (has_deal_score != null) {
            properties.put("has_deal_score", String.valueOf(has_deal_score));
        }
        properties.put("has_map", String.valueOf(has_map));
        if (has_seat_level_map != null) {
            properties.put("has_seat_level_map", String.valueOf(has_seat_level_map));
        }
        if (event_title != null) {
            properties.put("event_title", String.valueOf(event_title));
        }
        if (event_type != null) {
            properties.put("event_type", String.valueOf(event_type));
        }
        if (fee_choice != null) {
            // Enums are sent through their serializedName rather than String.valueOf, so the wire
            // value comes from that field and not from the Java constant name.
            properties.put("fee_choice", fee_choice.serializedName);
        }
        if (num_listings != null) {
            properties.put("num_listings", String.valueOf(num_listings));
        }
        if (performer_type != null) {
            properties.put("performer_type", String.valueOf(performer_type));
        }
        if (performer_id != null) {
            properties.put("performer_id", String.valueOf(performer_id));
        }
        if (performer_name != null) {
            properties.put("performer_name", String.valueOf(performer_name));
        }
        if (venue_id != null) {
            properties.put("venue_id", String.valueOf(venue_id));
        }
        if (venue_config_id != null) {
            properties.put("venue_config_id", String.valueOf(venue_config_id));
        }
        if (venue_name != null) {
            properties.put("venue_name", String.valueOf(venue_name));
        }
        if (is_hybrid_ui != null) {
            properties.put("is_hybrid_ui", String.valueOf(is_hybrid_ui));
        }
        if (sales_mode != null) {
            properties.put("sales_mode", sales_mode.serializedName);
        }
        if (page != null) {
            properties.put("page", String.valueOf(page));
        }
        if (page_view_id != null) {
            properties.put("page_view_id", String.valueOf(page_view_id));
        }
        // Every property map carries this schema version string. It must change together with any
        // change to the set of keys or to their meaning.
        properties.put("schema_version", "1.19.0");
        return properties;
    }

    /**
     * Checks only that the three required values are present. It does not check optional fields or
     * formats, and it throws on the first missing value it finds.
     */
    @Override
    public void validate() throws IllegalStateException {
        if (event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (is_ga == null) {
            throw new IllegalStateException("Value for is_ga must not be null");
        }
        if (has_map == null) {
            throw new IllegalStateException("Value for has_map must not be null");
        }
        
    }

    /**
     * This factory method has been deprecated. To construct this class, please
     * use the constructor and the "with-Setter" methods.
     * 
     * {@link TsmEventShow#withAccessCode(String access_code)}<br>
     * {@link TsmEventShow#withEventShortTitle(String _event_short_title)}<br>
     * {@link TsmEventShow#withEventTaxonomyName(String _event_taxonomy_name)}<br>
     * {@link TsmEventShow#withEventDatetimeLocal(String _event_datetime_local)}<br>
     * {@link TsmEventShow#withVenueCity(String _venue_city)}<br>
     * {@link TsmEventShow#withVenueState(String _venue_state)}<br>
     * {@link TsmEventShow#withViewType(String view_type)}<br>
     * {@link TsmEventShow#withDaysUntilEvent(Long days_until_event)}<br>
     * {@link TsmEventShow#withIsDripPricing(Boolean is_drip_pricing)}<br>
     * {@link TsmEventShow#withIsSgo(Boolean is_sgo)}<br>
     * {@link TsmEventShow#withHasDealScore(Boolean has_deal_score)}<br>
     * {@link TsmEventShow#withHasSeatLevelMap(Boolean has_seat_level_map)}<br>
     * {@link TsmEventShow#withEventTitle(String event_title)}<br>
     * {@link TsmEventShow#withEventType(String event_type)}<br>
     * {@link TsmEventShow#withFeeChoice(TsmEnumEventFeeChoice fee_choice)}<br>
     * {@link TsmEventShow#withNumListings(Long num_listings)}<br>
     * {@link TsmEventShow#withPerformerType(String performer_type)}<br>
     * {@link TsmEventShow#withPerformerId(Long performer_id)}<br>
     * {@link TsmEventShow#withPerformerName(String performer_name)}<br>
     * {@link TsmEventShow#withVenueId(Long venue_id)}<br>
     * {@link TsmEventShow#withVenueConfigId(Long venue_config_id)}<br>
     * {@link TsmEventShow#withVenueName(String venue_name)}<br>
     * {@link TsmEventShow#withIsHybridUi(Boolean is_hybrid_ui)}<br>
     * {@link TsmEventShow#withSalesMode(TsmEnumEventSalesMode sales_mode)}<br>
     * {@link TsmEventShow#withPage(String page)}<br>
     * {@link TsmEventShow#withPageViewId(String page_view_id)}
     * 
     * @param event_id
     *            ID of the event being viewed.
     *            expected format: 123456
     * @param is_ga
     *            Whether the event is general admission or not. Indications by page context: EVP Event page or Popup: Yes if the list view is selected. Grid/Checkout View/Listing Click: Yes if that ticket group info box is on general admission, no if it is numbered. TCV/Listing Click: Map get pin location. If user clicked on listing, provide whether that ticket group is in GA or not. 
     * @param has_map
     *            Whether the event page has an event map image.
     *            expected format: false
     */
    @Deprecated
    static public TsmEventShow nullableCreator(Long event_id, Boolean is_ga, Boolean has_map) {
        // Same as calling the constructor. The name does not mean null handling: nulls pass
        // through and fail only in validate.
        return new TsmEventShow(event_id, is_ga, has_map);
    }
    

    @Override
    public String getActionName() {
        // Action name under which these properties are reported.
        return "event:show";
    }

}
