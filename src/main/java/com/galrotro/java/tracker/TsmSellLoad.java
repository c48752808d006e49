/*
 * Describes a sell load action for a tracker. Five values are fixed by the constructor and four
 * optional ones are set through chained with-methods. validate throws if any of the five
 * constructor values is null. buildEventProperties writes those five unconditionally, writes the
 * optional ones only when non-null, and appends a fixed schema_version. getActionName supplies the
 * action name for the map.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmSellLoad implements TrackerAction {
  private final TsmEnumSellEditType edit_type;
  private final Long event_id;
  private final Boolean has_payout_method;
  private final Boolean has_recoupment_method;
  private final String ticket_group_id;
  private String domain_slug;
  private String listing_id;
  private String market_name;
  private TsmEnumSellViewMode view_mode;

  /**
   * All five arguments are stored as given, even null. Nulls are caught only when validate runs.
   */
  public TsmSellLoad(
      final TsmEnumSellEditType editType,
      final Long eventId,
      final Boolean hasPayoutMethod,
      final Boolean hasRecoupmentMethod,
      final String ticketGroupId
  ) {
    this.edit_type = editType;
    this.event_id = eventId;
    this.has_payout_method = hasPayoutMethod;
    this.has_recoupment_method = hasRecoupmentMethod;
    this.ticket_group_id = ticketGroupId;
  }

  public TsmSellLoad withDomainSlug(final String domain_slug) {
    this.domain_slug = domain_slug;
    return this;
  }

  public TsmSellLoad withListingId(final String listing_id) {
    this.listing_id = listing_id;
    return this;
  }

  public TsmSellLoad withMarketName(final String market_name) {
    this.market_name = market_name;
    return this;
  }

  public TsmSellLoad withViewMode(final TsmEnumSellViewMode view_mode) {
    this.view_mode = view_mode;
    return this;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (edit_type == null) {
      throw new IllegalStateException("Value for edit_type must not be null");
    }
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (has_payout_method == null) {
      throw new IllegalStateException("Value for has_payout_method must not be null");
    }
    if (has_recoupment_method == null) {
      throw new IllegalStateException("Value for has_recoupment_method must not be null");
    }
    if (ticket_group_id == null) {
      throw new IllegalStateException("Value for ticket_group_id must not be null");
    }
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> properties = new HashMap<>();
    if (domain_slug != null) {
      properties.put("domain_slug", String.valueOf(domain_slug));
    }
    // These required keys have no null guard. A null edit_type throws NullPointerException. A null
    // event_id, Boolean or ticket_group_id instead goes through String.valueOf(Object) and becomes
    // the text "null", so validate should run first.
    properties.put("edit_type", edit_type.serializedName);
    properties.put("event_id", String.valueOf(event_id));
    // Boolean values become "true" or "false".
    properties.put("has_payout_method", String.valueOf(has_payout_method));
    properties.put("has_recoupment_method", String.valueOf(has_recoupment_method));
    if (listing_id != null) {
      properties.put("listing_id", String.valueOf(listing_id));
    }
    if (market_name != null) {
      properties.put("market_name", String.valueOf(market_name));
    }
    properties.put("ticket_group_id", String.valueOf(ticket_group_id));
    if (view_mode != null) {
      properties.put("view_mode", view_mode.serializedName);
    }
    // Put after all other keys, so it is in every map this class builds.
    properties.put("schema_version", "2.2.0");
    return properties;
  }

  @Override
  public String getActionName() {
    return "sell:load";
  }

  /**
   * Forwards all five arguments unchanged to the constructor.
   */
  @Deprecated
  public static TsmSellLoad nullableCreator(
      final TsmEnumSellEditType editType,
      final Long eventId,
      final Boolean hasPayoutMethod,
      final Boolean hasRecoupmentMethod,
      final String ticketGroupId
  ) {
    return new TsmSellLoad(
        editType,
        eventId,
        hasPayoutMethod,
        hasRecoupmentMethod,
        ticketGroupId
    );
  }
}
