/*
 * Records a failed manage_assign step. error_code and error_message are set once by the
 * constructor, while the party, ticket, count and display fields are optional and filled by
 * chained with* calls that mutate and return the same instance. buildEventProperties includes each
 * optional field only when it is non-null, and always includes the two error fields and
 * schema_version. validate checks nothing but the error fields. Compared with the cancel error
 * action, it adds num_add_ons.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPartiesPartiesHostOverviewManageAssignError implements TrackerAction {
  private final Long error_code;

  private final String error_message;

  /**
   * These fields are mutable because the with* methods assign them after construction, so reusing
   * one instance carries earlier values into later maps.
   */
  private Long party_id;

  private Long host_id;

  private Long event_id;

  private String ticket_ids;

  private Long quantity;

  private Long max_quantity;

  /**
   * Only the manage_assign success and error actions carry num_add_ons. Here it is optional, so a
   * map may lack the key.
   */
  private Long num_add_ons;

  private TsmEnumPartiesPartiesHostOverviewManageAssignDisplayType display_type;

  public TsmPartiesPartiesHostOverviewManageAssignError(Long error_code, String error_message) {
    this.error_code = error_code;
    this.error_message = error_message;

  }

  public TsmPartiesPartiesHostOverviewManageAssignError withPartyId(Long party_id) {
    this.party_id = party_id;
    return this;
  }

  public TsmPartiesPartiesHostOverviewManageAssignError withHostId(Long host_id) {
    this.host_id = host_id;
    return this;
  }

  public TsmPartiesPartiesHostOverviewManageAssignError withEventId(Long event_id) {
    this.event_id = event_id;
    return this;
  }

  public TsmPartiesPartiesHostOverviewManageAssignError withTicketIds(String ticket_ids) {
    this.ticket_ids = ticket_ids;
    return this;
  }

  public TsmPartiesPartiesHostOverviewManageAssignError withQuantity(Long quantity) {
    this.quantity = quantity;
    return this;
  }

  public TsmPartiesPartiesHostOverviewManageAssignError withMaxQuantity(Long max_quantity) {
    this.max_quantity = max_quantity;
    return this;
  }

  /**
   * Calling this with null clears a previously set count, which drops the key from the next map
   * built.
   */
  public TsmPartiesPartiesHostOverviewManageAssignError withNumAddOns(Long num_add_ons) {
    this.num_add_ons = num_add_ons;
    return this;
  }

  public TsmPartiesPartiesHostOverviewManageAssignError withDisplayType(TsmEnumPartiesPartiesHostOverviewManageAssignDisplayType display_type) {
    this.display_type = display_type;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> props = new HashMap<String, String>();

    // Each optional key appears only if its field is non-null. Setting just withQuantity(3L)
    // yields quantity "3" alongside the error fields and schema_version.
    if (party_id != null)
      props.put("party_id", String.valueOf(party_id));
    if (host_id != null)
      props.put("host_id", String.valueOf(host_id));
    if (event_id != null)
      props.put("event_id", String.valueOf(event_id));
    if (ticket_ids != null)
      props.put("ticket_ids", String.valueOf(ticket_ids));
    if (quantity != null)
      props.put("quantity", String.valueOf(quantity));
    if (max_quantity != null)
      props.put("max_quantity", String.valueOf(max_quantity));
    if (num_add_ons != null)
      props.put("num_add_ons", String.valueOf(num_add_ons));

    // These two keys are always present. A null code or message would be written as "null", which
    // validate rejects when it runs first.
    props.put("error_code", String.valueOf(error_code));
    props.put("error_message", String.valueOf(error_message));

    if (display_type != null)
      props.put("display_type", display_type.serializedName);

    props.put("schema_version", "1.0.0");

    return props;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (error_code == null)
      throw new IllegalStateException("Value for error_code must not be null");
    if (error_message == null)
      throw new IllegalStateException("Value for error_message must not be null");
  }

  /**
   * Deprecated pass-through to the two-argument constructor.
   */
  @Deprecated
  public static TsmPartiesPartiesHostOverviewManageAssignError nullableCreator(Long error_code, String error_message) {
    return new TsmPartiesPartiesHostOverviewManageAssignError(error_code, error_message);
  }

  @Override
  public String getActionName() {
    return "parties:parties_host_overview:manage_assign:error";
  }
}
