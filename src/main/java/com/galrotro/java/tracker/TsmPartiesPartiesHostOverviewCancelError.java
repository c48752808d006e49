/*
 * Records a failed cancel step as a tracker action. The two error fields are fixed at
 * construction, and every other field is optional and set through chained with* calls on the same
 * instance. buildEventProperties turns the set fields into a string map, skips any optional field
 * that is still null, and always adds error_code, error_message and a fixed schema_version.
 * validate checks only the two error fields, so an instance with no optional field set still
 * passes.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPartiesPartiesHostOverviewCancelError implements TrackerAction {
  private final Long error_code;

  private final String error_message;

  /**
   * The optional context fields below stay null until a with* call sets them. Each setter mutates
   * this instance and returns it, so calls chain, and a later call overwrites an earlier one.
   */
  private Long party_id;

  private Long host_id;

  private Long event_id;

  private String ticket_ids;

  private Long quantity;

  private Long max_quantity;

  private TsmEnumPartiesPartiesHostOverviewCancelDisplayType display_type;

  public TsmPartiesPartiesHostOverviewCancelError(Long error_code, String error_message) {
    this.error_code = error_code;
    this.error_message = error_message;

  }

  public TsmPartiesPartiesHostOverviewCancelError withPartyId(Long party_id) {
    this.party_id = party_id;
    return this;
  }

  public TsmPartiesPartiesHostOverviewCancelError withHostId(Long host_id) {
    this.host_id = host_id;
    return this;
  }

  public TsmPartiesPartiesHostOverviewCancelError withEventId(Long event_id) {
    this.event_id = event_id;
    return this;
  }

  public TsmPartiesPartiesHostOverviewCancelError withTicketIds(String ticket_ids) {
    this.ticket_ids = ticket_ids;
    return this;
  }

  public TsmPartiesPartiesHostOverviewCancelError withQuantity(Long quantity) {
    this.quantity = quantity;
    return this;
  }

  public TsmPartiesPartiesHostOverviewCancelError withMaxQuantity(Long max_quantity) {
    this.max_quantity = max_quantity;
    return this;
  }

  public TsmPartiesPartiesHostOverviewCancelError withDisplayType(TsmEnumPartiesPartiesHostOverviewCancelDisplayType display_type) {
    this.display_type = display_type;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> props = new HashMap<String, String>();

    // A null optional field gets no key at all, so the map lacks the key rather than holding the
    // text "null".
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

    // These two keys are written without a null check. String.valueOf turns a null code or message
    // into the text "null", so validate has to run first to keep that out of the map.
    props.put("error_code", String.valueOf(error_code));
    props.put("error_message", String.valueOf(error_message));

    // The map carries the enum's serializedName field rather than its constant name.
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
   * This deprecated factory only forwards to the constructor and adds no null checks, so a null
   * error_code still gets through until validate runs.
   */
  @Deprecated
  public static TsmPartiesPartiesHostOverviewCancelError nullableCreator(Long error_code, String error_message) {
    return new TsmPartiesPartiesHostOverviewCancelError(error_code, error_message);
  }

  @Override
  public String getActionName() {
    return "parties:parties_host_overview:cancel:error";
  }
}
