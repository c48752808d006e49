/*
 * Records a successful manage_assign as an immutable tracker action with eight constructor-set
 * fields, adding a required num_add_ons to the fields of the show action. buildEventProperties
 * maps each field to a string and adds schema_version "1.0.0", while validate throws
 * IllegalStateException for the first null it finds. Running validate first keeps "null" text out
 * of the map and keeps display_type from throwing.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPartiesPartiesHostOverviewManageAssignSuccess implements TrackerAction {
  private final Long party_id;

  private final Long host_id;

  private final Long event_id;

  private final String ticket_ids;

  private final Long quantity;

  private final Long max_quantity;

  /**
   * Required here, though optional in the manage_assign error action. A value of 0 passes
   * validate, since only null is rejected.
   */
  private final Long num_add_ons;

  private final TsmEnumPartiesPartiesHostOverviewManageAssignDisplayType display_type;

  public TsmPartiesPartiesHostOverviewManageAssignSuccess(Long party_id, Long host_id, Long event_id, String ticket_ids, Long quantity, Long max_quantity, Long num_add_ons, TsmEnumPartiesPartiesHostOverviewManageAssignDisplayType display_type) {
    this.party_id = party_id;
    this.host_id = host_id;
    this.event_id = event_id;
    this.ticket_ids = ticket_ids;
    this.quantity = quantity;
    this.max_quantity = max_quantity;
    this.num_add_ons = num_add_ons;
    this.display_type = display_type;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> props = new HashMap<String, String>();

    props.put("party_id", String.valueOf(party_id));
    props.put("host_id", String.valueOf(host_id));
    props.put("event_id", String.valueOf(event_id));
    props.put("ticket_ids", String.valueOf(ticket_ids));
    props.put("quantity", String.valueOf(quantity));
    props.put("max_quantity", String.valueOf(max_quantity));
    // A count of 2 becomes "2", and zero or negative counts pass through unchanged, since nothing
    // bounds them.
    props.put("num_add_ons", String.valueOf(num_add_ons));

    // A null display_type throws NullPointerException at this line, after the seven earlier keys
    // are already in the discarded map.
    props.put("display_type", display_type.serializedName);

    props.put("schema_version", "1.0.0");

    return props;
  }

  /**
   * Eight checks run in field order. When only num_add_ons is missing, the message is "Value for
   * num_add_ons must not be null".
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
    if (num_add_ons == null)
      throw new IllegalStateException("Value for num_add_ons must not be null");
    if (display_type == null)
      throw new IllegalStateException("Value for display_type must not be null");
  }

  /**
   * Deprecated pass-through that accepts nulls, leaving all checking to validate.
   */
  @Deprecated
  public static TsmPartiesPartiesHostOverviewManageAssignSuccess nullableCreator(Long party_id, Long host_id, Long event_id, String ticket_ids, Long quantity, Long max_quantity, Long num_add_ons, TsmEnumPartiesPartiesHostOverviewManageAssignDisplayType display_type) {
    return new TsmPartiesPartiesHostOverviewManageAssignSuccess(party_id, host_id, event_id, ticket_ids, quantity, max_quantity, num_add_ons, display_type);
  }

  @Override
  public String getActionName() {
    return "parties:parties_host_overview:manage_assign:success";
  }
}
