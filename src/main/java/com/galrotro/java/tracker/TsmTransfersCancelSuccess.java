package com.galrotro.java.tracker;

import java.util.HashMap;

/** A ticket has been successfully cancelled! */
public final class TsmTransfersCancelSuccess implements TrackerAction {

  /** Human-friendly identifier for the venue domain */
  private String domain_slug;

  private Long event_id;

  /** The ID refering to these value and section tickets. */
  private String ticket_group_id;

  /**
   * Part of the UI where the ticket cancel was initiated. This is used
   * only for tracking.
   */
  private TsmEnumTransfersCancelUiOrigin ui_origin;

  private final Long transfer_id;

  /**
   * Transfer ID is the only required field; the domain slug, event ID, ticket group and UI origin
   * are optional.
   */
  public TsmTransfersCancelSuccess(Long transfer_id) {
    this.transfer_id = transfer_id;
  }

  /** Human-friendly identifier for the venue domain */
  public TsmTransfersCancelSuccess withDomainSlug(String domain_slug) {
    this.domain_slug = domain_slug;
    return this;
  }

  public TsmTransfersCancelSuccess withEventId(Long event_id) {
    this.event_id = event_id;
    return this;
  }

  /** The ID refering to these value and section tickets. */
  public TsmTransfersCancelSuccess withTicketGroupId(String ticket_group_id) {
    this.ticket_group_id = ticket_group_id;
    return this;
  }

  /**
   * Part of the UI where the ticket cancel was initiated. This is used
   * only for tracking.
   */
  public TsmTransfersCancelSuccess withUiOrigin(TsmEnumTransfersCancelUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // Optional fields go into the map only when set, so an unset field is missing from the map
    // rather than sent as "null".
    if (this.domain_slug != null) {
      properties.put("domain_slug", String.valueOf(this.domain_slug));
    }
    if (this.event_id != null) {
      properties.put("event_id", String.valueOf(this.event_id));
    }
    if (this.ticket_group_id != null) {
      properties.put("ticket_group_id", String.valueOf(this.ticket_group_id));
    }
    // Transfer ID is put unconditionally, so a null value is sent as "null" unless validate has
    // been called first.
    properties.put("transfer_id", String.valueOf(this.transfer_id));
    if (this.ui_origin != null) {
      properties.put("ui_origin", this.ui_origin.serializedName);
    }
    // Adding or removing a property here should go with a change to this schema version.
    properties.put("schema_version", "1.3.1");
    return properties;
  }

  /**
   * Creates a {@link TsmTransfersCancelSuccess} from a possibly-null value.
   *
   * @return a new instance of TsmTransfersCancelSuccess
   */
  @Deprecated
  public static TsmTransfersCancelSuccess nullableCreator(Long transfer_id) {
    // This only forwards to the constructor, so a null transfer ID is accepted here and checked
    // later by validate.
    return new TsmTransfersCancelSuccess(transfer_id);
  }

  @Override
  public void validate() throws IllegalStateException {
    // Transfer ID is the only field that must be set.
    if (this.transfer_id == null) {
      throw new IllegalStateException("Value for transfer_id must not be null");
    }
  }

  @Override
  public String getActionName() {
    return "transfers:cancel:success";
  }
}
