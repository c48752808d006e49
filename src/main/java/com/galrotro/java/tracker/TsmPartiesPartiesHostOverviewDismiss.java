/*
 * Records dismissal of the host overview as an immutable tracker action built from four
 * identifiers and a display type. buildEventProperties turns them into a string map with a fixed
 * schema_version, and validate rejects any null field. It carries no quantity fields and takes the
 * overview-level display-type enum rather than a cancel or manage_assign one.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPartiesPartiesHostOverviewDismiss implements TrackerAction {
  private final Long party_id;

  private final Long host_id;

  private final Long event_id;

  private final String ticket_ids;

  /**
   * The only action in this set typed with the overview-level display-type enum.
   */
  private final TsmEnumPartiesPartiesHostOverviewDisplayType display_type;

  public TsmPartiesPartiesHostOverviewDismiss(Long party_id, Long host_id, Long event_id, String ticket_ids, TsmEnumPartiesPartiesHostOverviewDisplayType display_type) {
    this.party_id = party_id;
    this.host_id = host_id;
    this.event_id = event_id;
    this.ticket_ids = ticket_ids;
    this.display_type = display_type;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> props = new HashMap<String, String>();

    props.put("party_id", String.valueOf(party_id));
    props.put("host_id", String.valueOf(host_id));
    props.put("event_id", String.valueOf(event_id));
    // ticket_ids is already a String, so String.valueOf only matters for null, which it turns into
    // "null".
    props.put("ticket_ids", String.valueOf(ticket_ids));

    // display_type must be non-null here, since a null throws NullPointerException, so validate is
    // the check to run beforehand.
    props.put("display_type", display_type.serializedName);

    props.put("schema_version", "1.0.0");

    return props;
  }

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
    if (display_type == null)
      throw new IllegalStateException("Value for display_type must not be null");
  }

  /**
   * Deprecated pass-through to the constructor; passing nulls succeeds here and fails only later,
   * in validate or in buildEventProperties.
   */
  @Deprecated
  public static TsmPartiesPartiesHostOverviewDismiss nullableCreator(Long party_id, Long host_id, Long event_id, String ticket_ids, TsmEnumPartiesPartiesHostOverviewDisplayType display_type) {
    return new TsmPartiesPartiesHostOverviewDismiss(party_id, host_id, event_id, ticket_ids, display_type);
  }

  @Override
  public String getActionName() {
    return "parties:parties_host_overview:dismiss";
  }
}
