package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * User clicked on a specific section on the SGMAP
 */
public final class TsmEventSectionShow implements TrackerAction {

  /**
   * Same required fields as the seat action, plus page and listing count options.
   */
  private final BigDecimal dq;
  private final Long event_id;
  private final Boolean has_view_from_section;
  private final String section;
  private Boolean has_price_marker;
  private TsmEnumEventSectionInteractionMethod interaction_method;
  private TsmEnumEventSectionInventoryType inventory_type;
  /**
   * Null means unknown and is omitted, while zero is sent as "0".
   */
  private Long num_listings;
  private String page;
  private String page_view_id;

  public TsmEventSectionShow(BigDecimal dq,
      Long event_id,
      Boolean has_view_from_section,
      String section) {
    this.dq = dq;
    this.event_id = event_id;
    this.has_view_from_section = has_view_from_section;
    this.section = section;
  }

  /**
   * Whether there was a price marker in the SGMAP available to click
   */
  public TsmEventSectionShow withHasPriceMarker(Boolean has_price_marker) {
    this.has_price_marker = has_price_marker;
    return this;
  }

  /**
   * The UI interaction on the SGMAP
   */
  public TsmEventSectionShow withInteractionMethod(
    TsmEnumEventSectionInteractionMethod interaction_method) {
    this.interaction_method = interaction_method;
    return this;
  }

  /**
   * Current building hierarchy of ticket view in specific aggregations of listing inventory
   * type
   */
  public TsmEventSectionShow withInventoryType(
    TsmEnumEventSectionInventoryType inventory_type) {
    // Replaces any prior value; null removes the key from the output.
    this.inventory_type = inventory_type;
    return this;
  }

  /**
   * A number, representing how many listings would be displayed to the user
   */
  public TsmEventSectionShow withNumListings(Long num_listings) {
    this.num_listings = num_listings;
    return this;
  }

  /**
   * Page identifier for the currently active page (page.name from inner most rendered ui widget)
   */
  public TsmEventSectionShow withPage(String page) {
    this.page = page;
    return this;
  }

  /**
   * Unique identifier (v4 uuid) representing this discreet page view instance (being on the page)
   */
  public TsmEventSectionShow withPageViewId(String page_view_id) {
    this.page_view_id = page_view_id;
    return this;
  }


  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> props = new HashMap<>();

    // The BigDecimal keeps its scale in text form, so 0.90 stays "0.90".
    props.put("dq", String.valueOf(dq)); // A 1-number representation of the data quality (representing scale of 0 to 1)
    props.put("event_id", String.valueOf(event_id)); // ID of given event
    props.put("has_view_from_section", String.valueOf(has_view_from_section)); // There exists >= one view from this section (if a user were to click into this object)
    if (has_price_marker != null) {
      props.put("has_price_marker", String.valueOf(has_price_marker)); // Whether there was a price marker in the SGMAP available to click
    }
    if (interaction_method != null) {
      // The serializedName of the enum is sent, keeping the wire format stable across renames.
      props.put("interaction_method", interaction_method.serializedName); // The UI interaction on the SGMAP
    }
    if (inventory_type != null) {
      props.put("inventory_type", inventory_type.serializedName); // Current building hierarchy of ticket view in specific aggregations of listing inventory type
    }
    if (num_listings != null) {
      // Optional count, included only when set, including zero.
      props.put("num_listings", String.valueOf(num_listings)); // A number, representing how many listings would be displayed to the user
    }
    if (page != null) {
      props.put("page", String.valueOf(page)); // Page identifier for the currently active page (page.name from inner most rendered ui widget)
    }
    if (page_view_id != null) {
      props.put("page_view_id", String.valueOf(page_view_id)); // Unique identifier (v4 uuid) representing this discreet page view instance (being on the page)
    }
    props.put("section", String.valueOf(section)); // The section identifier displayed to a user
    // Version must move with any change to the keys emitted above.
    props.put("schema_version", "1.3.0");

    return props;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (dq == null) {
      throw new IllegalStateException("Value for dq must not be null");
    }
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (has_view_from_section == null) {
      throw new IllegalStateException("Value for has_view_from_section must not be null");
    }
    if (section == null) {
      throw new IllegalStateException("Value for section must not be null");
    }
  }

  /**
   * Bypasses nothing, but also checks nothing; call validate() before sending.
   */
  @Deprecated
  public static TsmEventSectionShow nullableCreator(
     BigDecimal dq,
     Long event_id,
     Boolean has_view_from_section,
     String section) {
    return new TsmEventSectionShow(
      dq,
      event_id,
      has_view_from_section,
      section
    );
  }


  @Override
  public String getActionName() {
    // Distinct from "event:seat:show", although the key sets overlap.
    return "event:section:show";
  }
}
