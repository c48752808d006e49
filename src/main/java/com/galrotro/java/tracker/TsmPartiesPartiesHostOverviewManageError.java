/*
 * Records an error for one tracked action. error_code and error_message are required and fixed at
 * construction, while the party, host, event, ticket and display details are optional and are
 * added through chained with* setters. buildEventProperties writes only the optional values that
 * are set, so the set of keys varies from instance to instance. validate checks just the two error
 * fields.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Unlike the classes that take every field in the constructor, this object is mutable: each with*
 * call overwrites its field and returns the same instance, so setting a value twice keeps the last
 * one.
 */
public final class TsmPartiesPartiesHostOverviewManageError implements TrackerAction {


  private final Long error_code;

  private final String error_message;

  private Long party_id;

  private Long host_id;

  private Long event_id;

  private String ticket_ids;

  private TsmEnumPartiesPartiesHostOverviewManageDisplayType display_type;

  public TsmPartiesPartiesHostOverviewManageError(

    final Long error_code,

    final String error_message

  ) {

    this.error_code = error_code;

    this.error_message = error_message;

    }

  /**
   * Passing null clears the field, which then leaves party_id out of the map.
   */
  public TsmPartiesPartiesHostOverviewManageError withPartyId(Long party_id) {
    this.party_id = party_id;
    return this;
  }

  public TsmPartiesPartiesHostOverviewManageError withHostId(Long host_id) {
    this.host_id = host_id;
    return this;
  }

  public TsmPartiesPartiesHostOverviewManageError withEventId(Long event_id) {
    this.event_id = event_id;
    return this;
  }

  public TsmPartiesPartiesHostOverviewManageError withTicketIds(String ticket_ids) {
    this.ticket_ids = ticket_ids;
    return this;
  }

  public TsmPartiesPartiesHostOverviewManageError withDisplayType(TsmEnumPartiesPartiesHostOverviewManageDisplayType display_type) {
    this.display_type = display_type;
    return this;
  }

  /**
   * Example: built with 500 and "timeout" and then given withPartyId(7), the map holds party_id
   * "7", error_code "500", error_message "timeout" and schema_version, and has no host_id key.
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

    // The error fields are written unconditionally; if validate was skipped, a null shows up as
    // the text "null".
    eventProperties.put("error_code",     String.valueOf(error_code));

    eventProperties.put("error_message",     String.valueOf(error_message));

    // Guarded like the other optional values, so a missing display_type omits the key instead of
    // throwing.
    if (display_type != null) {
      eventProperties.put("display_type", display_type.serializedName);
    }

    eventProperties.put("schema_version",  "1.0.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if ( error_code == null ) { throw new IllegalStateException("Value for error_code must not be null"); }

    if ( error_message == null ) { throw new IllegalStateException("Value for error_message must not be null"); }

  }

  @Deprecated
  public static TsmPartiesPartiesHostOverviewManageError nullableCreator(
    final Long error_code,
    final String error_message
  ) {
    return new TsmPartiesPartiesHostOverviewManageError(
      error_code,
      error_message
    );
  }



  @Override
  public String getActionName() {
    return "parties:parties_host_overview:manage:error";
  }

}
