/*
 * Records the showing of the manage_assign step as an immutable tracker action with seven
 * constructor-set fields. buildEventProperties writes them all as strings along with
 * schema_version "1.0.0", and validate rejects a null in any of them. Unlike the cancel show
 * action, display_type here is required and final rather than optional.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPartiesPartiesHostOverviewManageAssignShow implements TrackerAction {
  private final Long party_id;

  private final Long host_id;

  private final Long event_id;

  private final String ticket_ids;

  private final Long quantity;

  private final Long max_quantity;

  /**
   * Final and required. There is no withDisplayType, so the value given to the constructor is the
   * one that goes into the map.
   */
  private final TsmEnumPartiesPartiesHostOverviewManageAssignDisplayType display_type;

  public TsmPartiesPartiesHostOverviewManageAssignShow(Long party_id, Long host_id, Long event_id, String ticket_ids, Long quantity, Long max_quantity, TsmEnumPartiesPartiesHostOverviewManageAssignDisplayType display_type) {
    this.party_id = party_id;
    this.host_id = host_id;
    this.event_id = event_id;
    this.ticket_ids = ticket_ids;
    this.quantity = quantity;
    this.max_quantity = max_quantity;
    this.display_type = display_type;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> props = new HashMap<String, String>();

    // Values go in unguarded, so event_id null gives "null" and event_id 7 gives "7".
    props.put("party_id", String.valueOf(party_id));
    props.put("host_id", String.valueOf(host_id));
    props.put("event_id", String.valueOf(event_id));
    props.put("ticket_ids", String.valueOf(ticket_ids));
    props.put("quantity", String.valueOf(quantity));
    props.put("max_quantity", String.valueOf(max_quantity));

    // A null display_type throws NullPointerException here, so validate must pass before the map
    // can be built.
    props.put("display_type", display_type.serializedName);

    props.put("schema_version", "1.0.0");

    return props;
  }

  /**
   * The checks run in field order and end at the first null. Once validate passes,
   * buildEventProperties has no null left to dereference.
   */
  @Override
  public void validate() throws IllegalStateException {
    if (party_id == null)
      throw new IllegalStateException("Value for party_id must not be null");
    if (host_id == null)
      throw new IllegalStateException("Value for host_id must not be null");
    if (event_id == null)
      throw new IllegalStateException("Value for event_id must not be null");
    if (ticket_ids == null)
      throw new IllegalStateException("Value for ticket_ids must not be null");
    if (quantity == null)
      throw new IllegalStateException("Value for quantity must not be null");
    if (max_quantity == null)
      throw new IllegalStateException("Value for max_quantity must not be null");
    if (display_type == null)
      throw new IllegalStateException("Value for display_type must not be null");
  }

  /**
   * Deprecated factory that forwards its seven arguments unchanged.
   */
  @Deprecated
  public static TsmPartiesPartiesHostOverviewManageAssignShow nullableCreator(Long party_id, Long host_id, Long event_id, String ticket_ids, Long quantity, Long max_quantity, TsmEnumPartiesPartiesHostOverviewManageAssignDisplayType display_type) {
    return new TsmPartiesPartiesHostOverviewManageAssignShow(party_id, host_id, event_id, ticket_ids, quantity, max_quantity, display_type);
  }

  @Override
  public String getActionName() {
    return "parties:parties_host_overview:manage_assign:show";
  }
}
