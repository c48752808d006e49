/*
 * Describes a user:event:track action's counterpart, user:event:untrack, as a string-to-string
 * property map. It carries the same list and UI context fields as the track action but none of the
 * event detail fields. The event id is the only value the constructor takes; chained with-methods
 * set the optional fields on the same object. buildEventProperties leaves out null optional fields
 * and always adds schema_version 1.2.0.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Event untracked.
 */
public final class TsmUserEventUntrack implements TrackerAction {
  // Where on the UI did the user initiate this action?
  private TsmEnumUserEventUiOrigin ui_origin;

  // How did the user initiate the action (i.e. CTA, swipe, etc)
  private TsmEnumUserEventInteractionMethod interaction_method;

  private Long list_content_id;

  private Long rank;

  private BigDecimal score;

  private Boolean has_photo;

  private BigDecimal lowest_price;

  private String list_id;

  private String page;

  private String page_view_id;

  /**
   * Required and final; every other field is optional and can be overwritten by its with-method.
   */
  private final Long event_id;

  public TsmUserEventUntrack(Long event_id) {
    this.event_id = event_id;
  }

  public TsmUserEventUntrack withUiOrigin(TsmEnumUserEventUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  public TsmUserEventUntrack withInteractionMethod(TsmEnumUserEventInteractionMethod interaction_method) {
    this.interaction_method = interaction_method;
    return this;
  }

  public TsmUserEventUntrack withListContentId(Long list_content_id) {
    this.list_content_id = list_content_id;
    return this;
  }

  public TsmUserEventUntrack withRank(Long rank) {
    this.rank = rank;
    return this;
  }

  public TsmUserEventUntrack withScore(BigDecimal score) {
    this.score = score;
    return this;
  }

  public TsmUserEventUntrack withHasPhoto(Boolean has_photo) {
    this.has_photo = has_photo;
    return this;
  }

  public TsmUserEventUntrack withLowestPrice(BigDecimal lowest_price) {
    this.lowest_price = lowest_price;
    return this;
  }

  public TsmUserEventUntrack withListId(String list_id) {
    this.list_id = list_id;
    return this;
  }

  public TsmUserEventUntrack withPage(String page) {
    this.page = page;
    return this;
  }

  public TsmUserEventUntrack withPageViewId(String page_view_id) {
    this.page_view_id = page_view_id;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<String, String>();

    // A null id is not rejected here: String.valueOf gives the text "null", so validate has to run
    // first to catch it.
    properties.put("event_id", String.valueOf(event_id));

    if (ui_origin != null) {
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

    // BigDecimal keeps its scale when turned into text, so a score of 3.0 is sent as "3.0", not
    // "3".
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

    // Set per class, and lower than the 1.3.0 the track action sends, so readers of the map can
    // tell the two layouts apart.
    properties.put("schema_version", "1.2.0");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Optional fields are never checked, since null ones are simply left out of the map.
    if (this.event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
  }

  /**
   * Same as the constructor, with no validation.
   */
  @Deprecated
  public static TsmUserEventUntrack nullableCreator(Long eventId) {
    return new TsmUserEventUntrack(eventId);
  }

  @Override
  public String getActionName() {
    return "user:event:untrack";
  }

}
