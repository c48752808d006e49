/*
 * Builds the tracking event for a ticketholder viewing a ticket. The constructor fixes four
 * required values, and the with* methods fill optional ones on the same instance, returning it so
 * calls chain. validate must pass before buildEventProperties, which turns every set field into a
 * string under its snake_case key and adds a fixed schema version. getActionName gives the name
 * the map is reported under.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Event for when a ticketholder views their ticket.
 */


public final class TsmUserTicketsTicketShow implements TrackerAction {
  /**
   * Required values. The constructor stores them as given, and only validate rejects null.
   */
  private final TsmEnumUserTicketsTicketDisplayType display_type;
  private final Long event_id;
  private final String ticket_group_id;
  private final String ticket_id;
  /**
   * Optional values: each stays null until its setter runs, and a null one is left out of the map.
   */
  private String domain_slug;
  private Long user_purchase_id;
  private Boolean apple_wallet_button_shown;
  private Boolean google_pay_pass_button_shown;
  private String ticket_type;
  private Long parent_event_id;
  private TsmEnumUserTicketsTicketBarcodeType barcode_type;
  private Long party_id;
  private TsmEnumUserTicketsTicketUserType user_type;
  private Boolean barcode_covered;

  public TsmUserTicketsTicketShow(
    TsmEnumUserTicketsTicketDisplayType display_type,
    Long event_id,
    String ticket_group_id,
    String ticket_id
  ) {
    this.display_type = display_type;
    this.event_id = event_id;
    this.ticket_group_id = ticket_group_id;
    this.ticket_id = ticket_id;
  }

  /**
   * Setters change this instance and return it. A second call replaces the earlier value, and null
   * clears it.
   */
  public TsmUserTicketsTicketShow withDomainSlug(String domain_slug) {
    this.domain_slug = domain_slug;
    return this;
  }

  public TsmUserTicketsTicketShow withUserPurchaseId(Long user_purchase_id) {
    this.user_purchase_id = user_purchase_id;
    return this;
  }

  public TsmUserTicketsTicketShow withAppleWalletButtonShown(Boolean apple_wallet_button_shown) {
    this.apple_wallet_button_shown = apple_wallet_button_shown;
    return this;
  }

  public TsmUserTicketsTicketShow withGooglePayPassButtonShown(Boolean google_pay_pass_button_shown) {
    this.google_pay_pass_button_shown = google_pay_pass_button_shown;
    return this;
  }

  public TsmUserTicketsTicketShow withTicketType(String ticket_type) {
    this.ticket_type = ticket_type;
    return this;
  }

  public TsmUserTicketsTicketShow withParentEventId(Long parent_event_id) {
    this.parent_event_id = parent_event_id;
    return this;
  }

  public TsmUserTicketsTicketShow withBarcodeType(TsmEnumUserTicketsTicketBarcodeType barcode_type) {
    this.barcode_type = barcode_type;
    return this;
  }

  public TsmUserTicketsTicketShow withPartyId(Long party_id) {
    this.party_id = party_id;
    return this;
  }

  public TsmUserTicketsTicketShow withUserType(TsmEnumUserTicketsTicketUserType user_type) {
    this.user_type = user_type;
    return this;
  }

  public TsmUserTicketsTicketShow withBarcodeCovered(Boolean barcode_covered) {
    this.barcode_covered = barcode_covered;
    return this;
  }

  @Override
  public String getActionName() {
    return "user:tickets:ticket:show";
  }

  /**
   * Checks only the four required fields, in declaration order, so with event_id and ticket_id
   * both null the message names event_id.
   */
  @Override
  public void validate() throws IllegalStateException {
    if (display_type == null) {
      throw new IllegalStateException("Value for display_type must not be null");
    }
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (ticket_group_id == null) {
      throw new IllegalStateException("Value for ticket_group_id must not be null");
    }
    if (ticket_id == null) {
      throw new IllegalStateException("Value for ticket_id must not be null");
    }
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // HashMap keeps no insertion order, so the order of the puts below does not fix the order of
    // keys.
    HashMap<String, String> properties = new HashMap<>();
    // Enum fields are sent as serializedName. A null display_type here throws
    // NullPointerException, which is why validate comes first.
    properties.put("display_type", this.display_type.serializedName);
    if (this.domain_slug != null) {
      properties.put("domain_slug", String.valueOf(this.domain_slug));
    }
    // String.valueOf turns a null Long or String into the text "null", so required values are only
    // meaningful after validate. An event_id of 42 becomes "42".
    properties.put("event_id", String.valueOf(this.event_id));
    properties.put("ticket_group_id", String.valueOf(this.ticket_group_id));
    properties.put("ticket_id", String.valueOf(this.ticket_id));
    if (this.user_purchase_id != null) {
      properties.put("user_purchase_id", String.valueOf(this.user_purchase_id));
    }
    if (this.apple_wallet_button_shown != null) {
      // Booleans become "true" or "false". An unset one is absent, not "false".
      properties.put("apple_wallet_button_shown", String.valueOf(this.apple_wallet_button_shown));
    }
    if (this.google_pay_pass_button_shown != null) {
      properties.put("google_pay_pass_button_shown", String.valueOf(this.google_pay_pass_button_shown));
    }
    if (this.ticket_type != null) {
      properties.put("ticket_type", String.valueOf(this.ticket_type));
    }
    if (this.parent_event_id != null) {
      properties.put("parent_event_id", String.valueOf(this.parent_event_id));
    }
    if (this.barcode_type != null) {
      properties.put("barcode_type", this.barcode_type.serializedName);
    }
    if (this.party_id != null) {
      properties.put("party_id", String.valueOf(this.party_id));
    }
    if (this.user_type != null) {
      properties.put("user_type", this.user_type.serializedName);
    }
    if (this.barcode_covered != null) {
      properties.put("barcode_covered", String.valueOf(this.barcode_covered));
    }
    // Always added last, so even an event with no optional fields yields a map with this key.
    properties.put("schema_version", "3.4.6");
    return properties;
  }

  /**
   * Forwards to the constructor unchanged and checks nothing.
   */
  @Deprecated
  public static TsmUserTicketsTicketShow nullableCreator(
    TsmEnumUserTicketsTicketDisplayType display_type,
    Long event_id,
    String ticket_group_id,
    String ticket_id
  ) {
    return new TsmUserTicketsTicketShow(display_type, event_id, ticket_group_id, ticket_id);
  }
}
