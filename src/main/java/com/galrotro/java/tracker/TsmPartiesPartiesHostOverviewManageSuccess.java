/*
 * Holds seven required values for one tracked action and flattens them into a string map keyed by
 * field name, with a fixed schema_version entry. Nulls are accepted by the constructor and by
 * nullableCreator and are rejected only by validate, which should run before buildEventProperties.
 * getActionName supplies the colon-separated name that accompanies the map.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Immutable: every field is final and is assigned only in the constructor.
 */
public final class TsmPartiesPartiesHostOverviewManageSuccess implements TrackerAction {


  private final Long party_id;

  private final Long host_id;

  private final Long event_id;

  private final String ticket_ids;

  private final Long quantity;

  private final Long max_quantity;

  private final TsmEnumPartiesPartiesHostOverviewManageDisplayType display_type;

  public TsmPartiesPartiesHostOverviewManageSuccess(

    final Long party_id,

    final Long host_id,

    final Long event_id,

    final String ticket_ids,

    final Long quantity,

    final Long max_quantity,

    final TsmEnumPartiesPartiesHostOverviewManageDisplayType display_type

  ) {

    this.party_id = party_id;

    this.host_id = host_id;

    this.event_id = event_id;

    this.ticket_ids = ticket_ids;

    this.quantity = quantity;

    this.max_quantity = max_quantity;

    this.display_type = display_type;

  }

  /**
   * Returns a fresh map on each call. Long and String fields pass through String.valueOf, which
   * produces the text "null" for a null field instead of failing; for example, host_id 15 becomes
   * "15".
   */
  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> eventProperties = new HashMap<>();

    eventProperties.put("party_id",     String.valueOf(party_id));

    eventProperties.put("host_id",     String.valueOf(host_id));

    eventProperties.put("event_id",     String.valueOf(event_id));

    eventProperties.put("ticket_ids",     String.valueOf(ticket_ids));

    eventProperties.put("quantity",     String.valueOf(quantity));

    eventProperties.put("max_quantity",     String.valueOf(max_quantity));

    // Reads serializedName directly, so a null display_type throws NullPointerException here,
    // whereas validate reports it as IllegalStateException.
    eventProperties.put("display_type", display_type.serializedName);

    eventProperties.put("schema_version",  "1.0.0");
    return eventProperties;
  }

  /**
   * Checks run in declaration order and stop at the first null, so with ticket_ids and
   * display_type both null only ticket_ids is reported.
   */
  @Override
  public void validate() throws IllegalStateException {
    if ( party_id == null ) { throw new IllegalStateException("Value for party_id must not be null"); }

    if ( host_id == null ) { throw new IllegalStateException("Value for host_id must not be null"); }

    if ( event_id == null ) { throw new IllegalStateException("Value for event_id must not be null"); }

    if ( ticket_ids == null ) { throw new IllegalStateException("Value for ticket_ids must not be null"); }

    if ( quantity == null ) { throw new IllegalStateException("Value for quantity must not be null"); }

    if ( max_quantity == null ) { throw new IllegalStateException("Value for max_quantity must not be null"); }

    if ( display_type == null ) { throw new IllegalStateException("Value for display_type must not be null"); }

  }

  /**
   * Forwards its arguments unchanged, so the object may still hold nulls until validate is called.
   */
  @Deprecated
  public static TsmPartiesPartiesHostOverviewManageSuccess nullableCreator(
    final Long party_id,
    final Long host_id,
    final Long event_id,
    final String ticket_ids,
    final Long quantity,
    final Long max_quantity,
    final TsmEnumPartiesPartiesHostOverviewManageDisplayType display_type
  ) {
    return new TsmPartiesPartiesHostOverviewManageSuccess(
      party_id,
      host_id,
      event_id,
      ticket_ids,
      quantity,
      max_quantity,
      display_type
    );
  }



  @Override
  public String getActionName() {
    return "parties:parties_host_overview:manage:success";
  }

}
