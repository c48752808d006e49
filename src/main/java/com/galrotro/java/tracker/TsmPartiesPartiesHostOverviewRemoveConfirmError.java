/*
 * Records an error for one tracked action with a required error_code and error_message and up to
 * eight optional details set by chained with* calls. Among these is num_add_ons, which the
 * RemoveConfirm show, dismiss and success classes do not carry. buildEventProperties adds a key
 * only for each optional value that is non-null, so the map holds from three to eleven entries.
 * validate inspects only the two required fields.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Mutable, unlike the classes that take every field in the constructor: each with* setter
 * overwrites one field and returns this same instance, so chained calls build up a single object
 * and a repeated setter keeps the last value.
 */
public final class TsmPartiesPartiesHostOverviewRemoveConfirmError implements TrackerAction {


  private final Long error_code;

  private final String error_message;

  private Long party_id;

  private Long host_id;

  private Long event_id;

  private String ticket_ids;

  private Long quantity;

  private Long max_quantity;

  private Long num_add_ons;

  private TsmEnumPartiesPartiesHostOverviewRemoveConfirmDisplayType display_type;

  public TsmPartiesPartiesHostOverviewRemoveConfirmError(

    final Long error_code,

    final String error_message

  ) {

    this.error_code = error_code;

    this.error_message = error_message;

    }

  /**
   * Passing null clears the field, which then drops party_id from the map; the other setters
   * behave the same way.
   */
  public TsmPartiesPartiesHostOverviewRemoveConfirmError withPartyId(Long party_id) {
    this.party_id = party_id;
    return this;
  }

  public TsmPartiesPartiesHostOverviewRemoveConfirmError withHostId(Long host_id) {
    this.host_id = host_id;
    return this;
  }

  public TsmPartiesPartiesHostOverviewRemoveConfirmError withEventId(Long event_id) {
    this.event_id = event_id;
    return this;
  }

  public TsmPartiesPartiesHostOverviewRemoveConfirmError withTicketIds(String ticket_ids) {
    this.ticket_ids = ticket_ids;
    return this;
  }

  public TsmPartiesPartiesHostOverviewRemoveConfirmError withQuantity(Long quantity) {
    this.quantity = quantity;
    return this;
  }

  public TsmPartiesPartiesHostOverviewRemoveConfirmError withMaxQuantity(Long max_quantity) {
    this.max_quantity = max_quantity;
    return this;
  }

  /**
   * The only setter whose key, num_add_ons, appears in none of the RemoveConfirm show, dismiss or
   * success maps.
   */
  public TsmPartiesPartiesHostOverviewRemoveConfirmError withNumAddOns(Long num_add_ons) {
    this.num_add_ons = num_add_ons;
    return this;
  }

  public TsmPartiesPartiesHostOverviewRemoveConfirmError withDisplayType(TsmEnumPartiesPartiesHostOverviewRemoveConfirmDisplayType display_type) {
    this.display_type = display_type;
    return this;
  }

  /**
   * Example: built with 409 and "conflict" and then given withQuantity(2) and withNumAddOns(0),
   * the map holds quantity "2", num_add_ons "0", error_code "409", error_message "conflict" and
   * schema_version. A zero still counts as set, because only null is skipped.
   */
  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> eventProperties = new HashMap<>();

    if (party_id != null) {
      eventProperties.put("party_id",     String.valueOf(party_id));
    }

    if (host_id != null) {
      eventProperties.put("host_id",     String.valueOf(host_id));
    }

    if (event_id != null) {
      eventProperties.put("event_id",     String.valueOf(event_id));
    }

    if (ticket_ids != null) {
      eventProperties.put("ticket_ids",     String.valueOf(ticket_ids));
    }

    if (quantity != null) {
      eventProperties.put("quantity",     String.valueOf(quantity));
    }

    if (max_quantity != null) {
      eventProperties.put("max_quantity",     String.valueOf(max_quantity));
    }

    if (num_add_ons != null) {
      eventProperties.put("num_add_ons",     String.valueOf(num_add_ons));
    }

    // Written unconditionally, so an instance used without validate emits the text "null" for a
    // missing error field.
    eventProperties.put("error_code",     String.valueOf(error_code));

    eventProperties.put("error_message",     String.valueOf(error_message));

    // Guarded by the same null check as the other optional values, so an absent display_type omits
    // the key instead of throwing.
    if (display_type != null) {
      eventProperties.put("display_type", display_type.serializedName);
    }

    eventProperties.put("schema_version",  "1.0.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // The optional values are never compared or range-checked here, so any combination of
    // quantity, max_quantity and num_add_ons passes.
    if ( error_code == null ) { throw new IllegalStateException("Value for error_code must not be null"); }

    if ( error_message == null ) { throw new IllegalStateException("Value for error_message must not be null"); }

  }

  @Deprecated
  public static TsmPartiesPartiesHostOverviewRemoveConfirmError nullableCreator(
    final Long error_code,
    final String error_message
  ) {
    return new TsmPartiesPartiesHostOverviewRemoveConfirmError(
      error_code,
      error_message
    );
  }



  @Override
  public String getActionName() {
    return "parties:parties_host_overview:remove_confirm:error";
  }

}
