package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * User clicked the 'row' field indicating that they opened up a specific row
 */
public final class TsmEventRowShow implements TrackerAction {

  /**
   * Required; per its property comment, a data-quality score on a 0 to 1 scale, not range-checked
   * here.
   */
  private final BigDecimal dq;
  private final Long event_id;
  private final Boolean has_view_from_row;
  private final String row;
  private final String section;
  private Boolean has_price_marker;
  /**
   * Enum optional; sent as its serializedName, not its Java name.
   */
  private TsmEnumEventRowInteractionMethod interaction_method;
  private TsmEnumEventRowInventoryType inventory_type;
  /**
   * Boxed Long so that "not set" (null) differs from zero listings.
   */
  private Long num_listings;
  private String page;
  private String page_view_id;

  /**
   * Takes only the required fields; optional ones are added with the with-setters.
   */
  public TsmEventRowShow(BigDecimal dq,
      Long event_id,
      Boolean has_view_from_row,
      String row,
      String section) {
    this.dq = dq;
    this.event_id = event_id;
    this.has_view_from_row = has_view_from_row;
    this.row = row;
    this.section = section;
  }

  /**
   * Whether there was a price marker in the SGMAP available to click
   */
  public TsmEventRowShow withHasPriceMarker(Boolean has_price_marker) {
    this.has_price_marker = has_price_marker;
    return this;
  }

  /**
   * The UI interaction on the SGMAP
   */
  public TsmEventRowShow withInteractionMethod(
    TsmEnumEventRowInteractionMethod interaction_method) {
    // Passing null clears a previously set method so the key is omitted.
    this.interaction_method = interaction_method;
    return this;
  }

  /**
   * Current building hierarchy of ticket view in specific aggregations of listing inventory
   * type
   */
  public TsmEventRowShow withInventoryType(TsmEnumEventRowInventoryType inventory_type) {
    this.inventory_type = inventory_type;
    return this;
  }

  /**
   * A number, representing how many listings would be displayed to the user
   */
  public TsmEventRowShow withNumListings(Long num_listings) {
    this.num_listings = num_listings;
    return this;
  }

  /**
   * Page identifier for the currently active page (page.name from inner most rendered ui widget)
   */
  public TsmEventRowShow withPage(String page) {
    this.page = page;
    return this;
  }

  /**
   * Unique identifier (v4 uuid) representing this discreet page view instance (being on the page)
   */
  public TsmEventRowShow withPageViewId(String page_view_id) {
    this.page_view_id = page_view_id;
    return this;
  }


  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> props = new HashMap<>();

    // BigDecimal.valueOf text is used as-is; for example 0.75 is sent as "0.75", and scale is
    // kept, so 0.750 becomes "0.750".
    props.put("dq", String.valueOf(dq)); // A 1-number representation of the data quality (representing scale of 0 to 1)
    props.put("event_id", String.valueOf(event_id)); // ID of given event
    props.put("has_view_from_row", String.valueOf(has_view_from_row)); // There exists >= one view from this row (if a user were to click into this object)
    if (has_price_marker != null) {
      props.put("has_price_marker", String.valueOf(has_price_marker)); // Whether there was a price marker in the SGMAP available to click
    }
    if (interaction_method != null) {
      // Uses the enum's serializedName so the wire value does not depend on the Java constant
      // name.
      props.put("interaction_method", interaction_method.serializedName); // The UI interaction on the SGMAP
    }
    if (inventory_type != null) {
      props.put("inventory_type", inventory_type.serializedName); // Current building hierarchy of ticket view in specific aggregations of listing inventory type
    }
    if (num_listings != null) {
      // Zero is a real value and is sent as "0"; only null omits the key.
      props.put("num_listings", String.valueOf(num_listings)); // A number, representing how many listings would be displayed to the user
    }
    if (page != null) {
      props.put("page", String.valueOf(page)); // Page identifier for the currently active page (page.name from inner most rendered ui widget)
    }
    if (page_view_id != null) {
      props.put("page_view_id", String.valueOf(page_view_id)); // Unique identifier (v4 uuid) representing this discreet page view instance (being on the page)
    }
    // Row and section are sent as given; an empty string passes validate() and is sent empty.
    props.put("row", String.valueOf(row)); // The literal granular object displayed to a user
    props.put("section", String.valueOf(section)); // The section identifier displayed to a user
    // Version covers the full required-plus-optional key set above.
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
    if (has_view_from_row == null) {
      throw new IllegalStateException("Value for has_view_from_row must not be null");
    }
    if (row == null) {
      throw new IllegalStateException("Value for row must not be null");
    }
    if (section == null) {
      throw new IllegalStateException("Value for section must not be null");
    }
  }

  /**
   * Constructor alias without null checks.
   */
  @Deprecated
  public static TsmEventRowShow nullableCreator(
     BigDecimal dq,
     Long event_id,
     Boolean has_view_from_row,
     String row,
     String section) {
    return new TsmEventRowShow(
      dq,
      event_id,
      has_view_from_row,
      row,
      section
    );
  }


  @Override
  public String getActionName() {
    return "event:row:show";
  }
}
