/*
 * Holds the data for one checkout start tracking event and turns it into a string property map,
 * under the action name checkout:start and schema version 3.1.3. Seven values are required and
 * fixed by the constructor, including click_id. event_id and six other values are optional and set
 * by chaining with* methods, each of which returns the same instance. validate throws
 * IllegalStateException on the first null required value in declaration order.
 * buildEventProperties writes every required key unconditionally and each optional key only when
 * non-null.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Describes a start action
 *
 * Schema Version 3.1.3
 *
 */
public final class TsmCheckoutStart implements TrackerAction {
  /**
   * Required fields are final and set only in the constructor; here click_id is required and
   * event_id optional, the reverse of the pay event.
   */
  private final String checkout_api_version;

  private final Long click_id;

  private final Boolean is_affirm_eligible;

  private final Boolean is_drip_pricing;

  private final Boolean is_sgo;

  private final Boolean is_best_available;

  /**
   * Written as its decimal text with no range check, so 0 or a negative step count is emitted as
   * given.
   */
  private final Long num_steps;

  /**
   * Optional fields stay null, and their keys absent, until a with* call sets them; a later call
   * with null removes the key again.
   */
  private Long event_id;

  private TsmEnumCheckoutSalesMode sales_mode;

  private Boolean has_view_from_seat;

  private Boolean is_pci_compliant;

  private TsmEnumCheckoutListingsDisplayOrientation listings_display_orientation;

  private String scrape_uuid;

  private TsmEnumCheckoutSortType sort_type;

  /**
   * Constructs an instance with all required arguments.
   */
  public TsmCheckoutStart(String checkout_api_version, Long click_id,
      Boolean is_affirm_eligible, Boolean is_drip_pricing, Boolean is_sgo,
      Boolean is_best_available, Long num_steps) {
      // Arguments are stored without checks, so a null required value shows up only as an
      // exception from validate or as the text null from buildEventProperties.
      super();
          this.checkout_api_version = checkout_api_version;
          this.click_id = click_id;
          this.is_affirm_eligible = is_affirm_eligible;
          this.is_drip_pricing = is_drip_pricing;
          this.is_sgo = is_sgo;
          this.is_best_available = is_best_available;
          this.num_steps = num_steps;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutStart withEventId(Long event_id) {
    // The last call wins, and returning this lets several optional values be chained after the
    // constructor.
    this.event_id = event_id;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutStart withSalesMode(TsmEnumCheckoutSalesMode sales_mode) {
    this.sales_mode = sales_mode;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutStart withHasViewFromSeat(Boolean has_view_from_seat) {
    this.has_view_from_seat = has_view_from_seat;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutStart withIsPciCompliant(Boolean is_pci_compliant) {
    this.is_pci_compliant = is_pci_compliant;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutStart withListingsDisplayOrientation(TsmEnumCheckoutListingsDisplayOrientation listings_display_orientation) {
    this.listings_display_orientation = listings_display_orientation;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutStart withScrapeUuid(String scrape_uuid) {
    this.scrape_uuid = scrape_uuid;
    return this;
  }

  /**
   * <b>(optional)</b>
   */
  public TsmCheckoutStart withSortType(TsmEnumCheckoutSortType sort_type) {
    this.sort_type = sort_type;
    return this;
  }

  /**
   * Returns the properties of this event.
   */
  @Override
  public HashMap<String, String> buildEventProperties() {
      // A fresh map is created on every call, so changes a caller makes to the result do not reach
      // this instance.
      HashMap<String, String> props = new HashMap<String, String>();
      if (event_id != null) {
        props.put("event_id",String.valueOf(event_id));
      }
      if (sales_mode != null) {
        // Enum values are written by serializedName, and the guard ensures an unset enum adds no
        // key instead of throwing.
        props.put("sales_mode",sales_mode.serializedName);
      }
      props.put("checkout_api_version",String.valueOf(checkout_api_version));
      props.put("click_id",String.valueOf(click_id));
      if (has_view_from_seat != null) {
        props.put("has_view_from_seat",String.valueOf(has_view_from_seat));
      }
      props.put("is_affirm_eligible",String.valueOf(is_affirm_eligible));
      props.put("is_drip_pricing",String.valueOf(is_drip_pricing));
      props.put("is_sgo",String.valueOf(is_sgo));
      props.put("is_best_available",String.valueOf(is_best_available));
      if (is_pci_compliant != null) {
        props.put("is_pci_compliant",String.valueOf(is_pci_compliant));
      }
      if (listings_display_orientation != null) {
        props.put("listings_display_orientation",listings_display_orientation.serializedName);
      }
      props.put("num_steps",String.valueOf(num_steps));
      if (scrape_uuid != null) {
        props.put("scrape_uuid",String.valueOf(scrape_uuid));
      }
      if (sort_type != null) {
        props.put("sort_type",sort_type.serializedName);
      }
      // Fixed literal matching the class comment, added after all field keys.
      props.put("schema_version","3.1.3");
      return props;
  }

  /**
   * Stops at the first null required value in declaration order; optional values are never
   * checked.
   */
  @Override
  public void validate() throws IllegalStateException {
      if (checkout_api_version == null) {
        throw new IllegalStateException("Value for checkout_api_version must not be null");
      }
      if (click_id == null) {
        throw new IllegalStateException("Value for click_id must not be null");
      }
      if (is_affirm_eligible == null) {
        throw new IllegalStateException("Value for is_affirm_eligible must not be null");
      }
      if (is_drip_pricing == null) {
        throw new IllegalStateException("Value for is_drip_pricing must not be null");
      }
      if (is_sgo == null) {
        throw new IllegalStateException("Value for is_sgo must not be null");
      }
      if (is_best_available == null) {
        throw new IllegalStateException("Value for is_best_available must not be null");
      }
      if (num_steps == null) {
        throw new IllegalStateException("Value for num_steps must not be null");
      }
  }

  /**
   * Constructs an instance with all required arguments. No validation logic may run.
   * 
   * @deprecated use the <a href="#TsmCheckoutStart-java.lang.String-java.lang.Long-java.lang.Boolean-java.lang.Boolean-java.lang.Boolean-java.lang.Boolean-java.lang.Long-">constructor</a>
   */
  @java.lang.Deprecated
  public static TsmCheckoutStart nullableCreator(String checkoutApiVersion, Long clickId,
      Boolean isAffirmEligible, Boolean isDripPricing, Boolean isSgo, Boolean isBestAvailable,
      Long numSteps) {
    // Delegates unchanged to the constructor, so the result is the same as calling it directly.
    return new TsmCheckoutStart(checkoutApiVersion, clickId, isAffirmEligible, isDripPricing, isSgo, isBestAvailable, numSteps);
  }

  /**
   * Constant action name, independent of any field value.
   */
  @Override public String getActionName() {
      return "checkout:start";
  }
}
