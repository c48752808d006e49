/*
 * Describes a user:event:track action as a flat map from string keys to string values. A caller
 * builds it with the required event id, chains with-methods that each store one optional field on
 * the same object and return it, then calls validate and buildEventProperties. Building reads the
 * fields as they are at that moment, writes only the optional ones that are non-null, and always
 * adds event_id and schema_version 1.3.0.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Event tracked.
 */
public final class TsmUserEventTrack implements TrackerAction {
  /**
   * The nine fields whose names start with an underscore are written under keys that keep the
   * underscore, such as _event_title, unlike the keys for the other fields.
   */
  private String _event_title;

  private String _event_short_title;

  private String _event_type;

  private String _event_taxonomy_name;

  /**
   * Stored and sent exactly as given; nothing here parses the date or checks its format.
   */
  private String _event_datetime_local;

  private String _performer_name;

  private String _venue_name;

  private String _venue_city;

  private String _venue_state;

  // Where on the UI did the user initiate this action?
  private TsmEnumUserEventUiOrigin ui_origin;

  // How did the user initiate the action (i.e. CTA, swipe, etc)
  private TsmEnumUserEventInteractionMethod interaction_method;

  private Long list_content_id;

  private Long rank;

  /**
   * Turned into text with BigDecimal.toString, so the scale is kept: new BigDecimal("12.50") is
   * sent as "12.50", and some values come out in exponent form, such as "1E+3".
   */
  private BigDecimal score;

  private Boolean has_photo;

  private BigDecimal lowest_price;

  private String list_id;

  private String page;

  private String page_view_id;

  /**
   * The only required value: it is final and set once in the constructor, while every other field
   * can still be changed through the with-methods.
   */
  private final Long event_id;

  public TsmUserEventTrack(Long event_id) {
    this.event_id = event_id;
  }

  /**
   * Each with-method overwrites any earlier value on this instance and returns the same object, so
   * calls can be chained; passing null clears the field, which then leaves its key out of the map.
   */
  public TsmUserEventTrack withEventTitle(String eventTitle) {
    this._event_title = eventTitle;
    return this;
  }

  public TsmUserEventTrack withEventShortTitle(String eventShortTitle) {
    this._event_short_title = eventShortTitle;
    return this;
  }

  public TsmUserEventTrack withEventType(String eventType) {
    this._event_type = eventType;
    return this;
  }

  public TsmUserEventTrack withEventTaxonomyName(String eventTaxonomyName) {
    this._event_taxonomy_name = eventTaxonomyName;
    return this;
  }

  public TsmUserEventTrack withEventDatetimeLocal(String eventDatetimeLocal) {
    this._event_datetime_local = eventDatetimeLocal;
    return this;
  }

  public TsmUserEventTrack withPerformerName(String performerName) {
    this._performer_name = performerName;
    return this;
  }

  public TsmUserEventTrack withVenueName(String venueName) {
    this._venue_name = venueName;
    return this;
  }

  public TsmUserEventTrack withVenueCity(String venueCity) {
    this._venue_city = venueCity;
    return this;
  }

  public TsmUserEventTrack withVenueState(String venueState) {
    this._venue_state = venueState;
    return this;
  }

  public TsmUserEventTrack withUiOrigin(TsmEnumUserEventUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  public TsmUserEventTrack withInteractionMethod(TsmEnumUserEventInteractionMethod interaction_method) {
    this.interaction_method = interaction_method;
    return this;
  }

  public TsmUserEventTrack withListContentId(Long list_content_id) {
    this.list_content_id = list_content_id;
    return this;
  }

  public TsmUserEventTrack withRank(Long rank) {
    this.rank = rank;
    return this;
  }

  public TsmUserEventTrack withScore(BigDecimal score) {
    this.score = score;
    return this;
  }

  public TsmUserEventTrack withHasPhoto(Boolean has_photo) {
    this.has_photo = has_photo;
    return this;
  }

  public TsmUserEventTrack withLowestPrice(BigDecimal lowest_price) {
    this.lowest_price = lowest_price;
    return this;
  }

  public TsmUserEventTrack withListId(String list_id) {
    this.list_id = list_id;
    return this;
  }

  public TsmUserEventTrack withPage(String page) {
    this.page = page;
    return this;
  }

  public TsmUserEventTrack withPageViewId(String page_view_id) {
    this.page_view_id = page_view_id;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // A new map is made on each call, so later with-calls don't change maps already returned;
    // HashMap gives the keys no fixed order.
    HashMap<String, String> properties = new HashMap<String, String>();

    // Written without a null check: String.valueOf turns a null Long into the text "null", so only
    // validate rejects a missing id.
    properties.put("event_id", String.valueOf(event_id));

    if (_event_title != null) {
      properties.put("_event_title", String.valueOf(_event_title));
    }

    if (_event_short_title != null) {
      properties.put("_event_short_title", String.valueOf(_event_short_title));
    }

    if (_event_type != null) {
      properties.put("_event_type", String.valueOf(_event_type));
    }

    if (_event_taxonomy_name != null) {
      properties.put("_event_taxonomy_name", String.valueOf(_event_taxonomy_name));
    }

    if (_event_datetime_local != null) {
      properties.put("_event_datetime_local", String.valueOf(_event_datetime_local));
    }

    if (_performer_name != null) {
      properties.put("_performer_name", String.valueOf(_performer_name));
    }

    if (_venue_name != null) {
      properties.put("_venue_name", String.valueOf(_venue_name));
    }

    if (_venue_city != null) {
      properties.put("_venue_city", String.valueOf(_venue_city));
    }

    if (_venue_state != null) {
      properties.put("_venue_state", String.valueOf(_venue_state));
    }

    if (ui_origin != null) {
      // Enum values are sent by their serializedName field, not by the Java constant name.
      properties.put("ui_origin", ui_origin.serializedName);
    }

    if (interaction_method != null) {
      properties.put("interaction_method", interaction_method.serializedName);
    }

    if (list_content_id != null) {
      properties.put("list_content_id", String.valueOf(list_content_id));
    }

    if (rank != null) {
      properties.put("rank", String.valueOf(rank));
    }

    if (score != null) {
      properties.put("score", String.valueOf(score));
    }

    if (has_photo != null) {
      properties.put("has_photo", String.valueOf(has_photo));
    }

    if (lowest_price != null) {
      properties.put("lowest_price", String.valueOf(lowest_price));
    }

    if (list_id != null) {
      properties.put("list_id", String.valueOf(list_id));
    }

    if (page != null) {
      properties.put("page", String.valueOf(page));
    }

    if (page_view_id != null) {
      properties.put("page_view_id", String.valueOf(page_view_id));
    }

    // Added last under a fixed key; the value is set per action class, for example 1.2.0 in the
    // untrack action.
    properties.put("schema_version", "1.3.0");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Only event_id is checked; the optional fields may be null because buildEventProperties skips
    // them.
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
  }

  /**
   * Does the same as the constructor and, like it, does no validation.
   */
  @Deprecated
  public static TsmUserEventTrack nullableCreator(Long eventId) {
    return new TsmUserEventTrack(eventId);
  }

  @Override
  public String getActionName() {
    // The colon-separated action name that goes with this property map.
    return "user:event:track";
  }

}
