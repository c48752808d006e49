package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * User clicked on a specific seat (represented by either a section or row+section combo) on the
 * SGMAP
 */
public final class TsmEventSeatShow implements TrackerAction {

  /**
   * Required fields are final; the three optional ones use mutable setters.
   */
  private final BigDecimal dq;
  private final Long event_id;
  private final Boolean has_view_from_section;
  private final String section;
  /**
   * Optional; null means the key is omitted, not false.
   */
  private Boolean has_price_marker;
  private TsmEnumEventSeatInteractionMethod interaction_method;
  private TsmEnumEventSeatInventoryType inventory_type;

  public TsmEventSeatShow(BigDecimal dq,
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
  public TsmEventSeatShow withHasPriceMarker(Boolean has_price_marker) {
    this.has_price_marker = has_price_marker;
    return this;
  }

  /**
   * The UI interaction on the SGMAP
   */
  public TsmEventSeatShow withInteractionMethod(
    TsmEnumEventSeatInteractionMethod interaction_method) {
    // Null clears the value, so no interaction_method key is sent.
    this.interaction_method = interaction_method;
    return this;
  }

  /**
   * Current building hierarchy of ticket view in specific aggregations of listing inventory
   * type
   */
  public TsmEventSeatShow withInventoryType(TsmEnumEventSeatInventoryType inventory_type) {
    this.inventory_type = inventory_type;
    return this;
  }


  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> props = new HashMap<>();

    // For example, a dq of 0.5 is sent as "0.5"; a null dq becomes "null" unless validated.
    props.put("dq", String.valueOf(dq)); // A 1-number representation of the data quality (representing scale of 0 to 1)
    props.put("event_id", String.valueOf(event_id)); // ID of given event
    // Boolean is sent as "true" or "false"; null becomes "null".
    props.put("has_view_from_section", String.valueOf(has_view_from_section)); // There exists >= one view from this section (if a user were to click into this object)
    if (has_price_marker != null) {
      props.put("has_price_marker", String.valueOf(has_price_marker)); // Whether there was a price marker in the SGMAP available to click
    }
    if (interaction_method != null) {
      // Optional enums are emitted by serializedName.
      props.put("interaction_method", interaction_method.serializedName); // The UI interaction on the SGMAP
    }
    if (inventory_type != null) {
      props.put("inventory_type", inventory_type.serializedName); // Current building hierarchy of ticket view in specific aggregations of listing inventory type
    }
    // Section is the only location key here; there is no row field.
    props.put("section", String.valueOf(section)); // The section identifier displayed to a user
    // Schema version for this action; no num_listings or page fields are sent.
    props.put("schema_version", "1.0.0");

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
   * Passes values straight to the constructor without checks.
   */
  @Deprecated
  public static TsmEventSeatShow nullableCreator(
     BigDecimal dq,
     Long event_id,
     Boolean has_view_from_section,
     String section) {
    return new TsmEventSeatShow(
      dq,
      event_id,
      has_view_from_section,
      section
    );
  }


  @Override
  public String getActionName() {
    return "event:seat:show";
  }
}
