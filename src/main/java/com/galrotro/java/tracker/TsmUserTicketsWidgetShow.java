/*
 * Builds the tracking event for viewing a ticketing widget. event_id, widget_id and rank are
 * required and fixed by the constructor, and sixteen optional values are set through chainable
 * with* setters on the same instance. validate must pass before buildEventProperties, which writes
 * each set value as a string under its key and adds a schema version.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Event when a user views a ticketing widget
 */


public final class TsmUserTicketsWidgetShow implements TrackerAction {
  /**
   * Required, and checked for null only in validate.
   */
  private final Long event_id;
  private final String widget_id;
  private String version_id;
  /**
   * Required and stored as a Long, unlike rule_rank, which is optional.
   */
  private final Long rank;
  private Long configuration_id;
  private String configuration_name;
  private Long rule_rank;
  /**
   * BigDecimal fields keep their exact digits and scale when converted to strings.
   */
  private BigDecimal upgrade_price;
  private String upgrade_section;
  private String upgrade_row;
  private BigDecimal total_price;
  private String section;
  private String row;
  private BigDecimal expected_value;
  private BigDecimal upgrade_expected_value;
  private Long quantity;
  private String listing_id;
  /**
   * A count held as BigDecimal rather than Long, so a value set as new BigDecimal("2.0") is sent
   * as "2.0", not "2".
   */
  private BigDecimal seat_perks_count;
  private Boolean has_vfs_image;

  public TsmUserTicketsWidgetShow(
    Long event_id,
    String widget_id,
    Long rank
  ) {
    this.event_id = event_id;
    this.widget_id = widget_id;
    this.rank = rank;
  }

  /**
   * Each setter assigns one field and returns this. Later calls overwrite earlier ones, and null
   * unsets the field.
   */
  public TsmUserTicketsWidgetShow withVersionId(String version_id) {
    this.version_id = version_id;
    return this;
  }

  public TsmUserTicketsWidgetShow withConfigurationId(Long configuration_id) {
    this.configuration_id = configuration_id;
    return this;
  }

  public TsmUserTicketsWidgetShow withConfigurationName(String configuration_name) {
    this.configuration_name = configuration_name;
    return this;
  }

  public TsmUserTicketsWidgetShow withRuleRank(Long rule_rank) {
    this.rule_rank = rule_rank;
    return this;
  }

  public TsmUserTicketsWidgetShow withUpgradePrice(BigDecimal upgrade_price) {
    this.upgrade_price = upgrade_price;
    return this;
  }

  public TsmUserTicketsWidgetShow withUpgradeSection(String upgrade_section) {
    this.upgrade_section = upgrade_section;
    return this;
  }

  public TsmUserTicketsWidgetShow withUpgradeRow(String upgrade_row) {
    this.upgrade_row = upgrade_row;
    return this;
  }

  public TsmUserTicketsWidgetShow withTotalPrice(BigDecimal total_price) {
    this.total_price = total_price;
    return this;
  }

  public TsmUserTicketsWidgetShow withSection(String section) {
    this.section = section;
    return this;
  }

  public TsmUserTicketsWidgetShow withRow(String row) {
    this.row = row;
    return this;
  }

  public TsmUserTicketsWidgetShow withExpectedValue(BigDecimal expected_value) {
    this.expected_value = expected_value;
    return this;
  }

  public TsmUserTicketsWidgetShow withUpgradeExpectedValue(BigDecimal upgrade_expected_value) {
    this.upgrade_expected_value = upgrade_expected_value;
    return this;
  }

  public TsmUserTicketsWidgetShow withQuantity(Long quantity) {
    this.quantity = quantity;
    return this;
  }

  public TsmUserTicketsWidgetShow withListingId(String listing_id) {
    this.listing_id = listing_id;
    return this;
  }

  public TsmUserTicketsWidgetShow withSeatPerksCount(BigDecimal seat_perks_count) {
    this.seat_perks_count = seat_perks_count;
    return this;
  }

  public TsmUserTicketsWidgetShow withHasVfsImage(Boolean has_vfs_image) {
    this.has_vfs_image = has_vfs_image;
    return this;
  }

  @Override
  public String getActionName() {
    return "user:tickets:widget:show";
  }

  /**
   * Only the three constructor values are checked, in the order event_id, widget_id, rank; none of
   * the optional values are.
   */
  @Override
  public void validate() throws IllegalStateException {
    if (event_id == null) {
      throw new IllegalStateException("Value for event_id must not be null");
    }
    if (widget_id == null) {
      throw new IllegalStateException("Value for widget_id must not be null");
    }
    if (rank == null) {
      throw new IllegalStateException("Value for rank must not be null");
    }
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // HashMap does not keep insertion order, so the put order below carries no meaning for
    // consumers.
    HashMap<String, String> properties = new HashMap<>();
    properties.put("event_id", String.valueOf(this.event_id));
    properties.put("widget_id", String.valueOf(this.widget_id));
    if (this.version_id != null) {
      properties.put("version_id", String.valueOf(this.version_id));
    }
    // rank is written unconditionally. If validate was skipped, a null rank becomes the text
    // "null".
    properties.put("rank", String.valueOf(this.rank));
    if (this.configuration_id != null) {
      properties.put("configuration_id", String.valueOf(this.configuration_id));
    }
    if (this.configuration_name != null) {
      properties.put("configuration_name", String.valueOf(this.configuration_name));
    }
    if (this.rule_rank != null) {
      properties.put("rule_rank", String.valueOf(this.rule_rank));
    }
    if (this.upgrade_price != null) {
      // BigDecimal.toString keeps scale, so 19.50 is sent as "19.50". It may also use exponent
      // form: new BigDecimal("1E+3") gives "1E+3".
      properties.put("upgrade_price", String.valueOf(this.upgrade_price));
    }
    if (this.upgrade_section != null) {
      properties.put("upgrade_section", String.valueOf(this.upgrade_section));
    }
    if (this.upgrade_row != null) {
      properties.put("upgrade_row", String.valueOf(this.upgrade_row));
    }
    if (this.total_price != null) {
      properties.put("total_price", String.valueOf(this.total_price));
    }
    if (this.section != null) {
      properties.put("section", String.valueOf(this.section));
    }
    if (this.row != null) {
      properties.put("row", String.valueOf(this.row));
    }
    if (this.expected_value != null) {
      // expected_value and upgrade_expected_value are independent; either can be present without
      // the other.
      properties.put("expected_value", String.valueOf(this.expected_value));
    }
    if (this.upgrade_expected_value != null) {
      properties.put("upgrade_expected_value", String.valueOf(this.upgrade_expected_value));
    }
    if (this.quantity != null) {
      // quantity is a Long, so 4 is sent as "4" with no decimal part, unlike the BigDecimal
      // fields.
      properties.put("quantity", String.valueOf(this.quantity));
    }
    if (this.listing_id != null) {
      properties.put("listing_id", String.valueOf(this.listing_id));
    }
    if (this.seat_perks_count != null) {
      properties.put("seat_perks_count", String.valueOf(this.seat_perks_count));
    }
    if (this.has_vfs_image != null) {
      // A Boolean becomes "true" or "false". Left unset, the key is missing.
      properties.put("has_vfs_image", String.valueOf(this.has_vfs_image));
    }
    // Always added, after all optional fields.
    properties.put("schema_version", "1.1.0");
    return properties;
  }

  @Deprecated
  public static TsmUserTicketsWidgetShow nullableCreator(
    Long event_id,
    String widget_id,
    Long rank
  ) {
    // Passes the arguments straight to the constructor without checking them.
    return new TsmUserTicketsWidgetShow(event_id, widget_id, rank);
  }
}
