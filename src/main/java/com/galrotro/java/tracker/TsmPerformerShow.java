/*
 * Describes a performer page being shown. performer_id and total_events are required and fixed by
 * the constructor, while display, pagination, page, naming and location details are optional and
 * set through chained with-methods. buildEventProperties writes the optional fields only when they
 * are not null, both required fields always, and a fixed schema_version last; the two enums go in
 * by serializedName. validate checks only the two required fields and should run before the map is
 * built.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPerformerShow implements TrackerAction {

  /**
   * performer_id and total_events are final, so they cannot be supplied later through a setter;
   * every other field may remain null.
   */
  private final Long performer_id;

  private String performer_name;

  private String performer_type;

  private TsmEnumPerformerDisplayType display_type;

  /**
   * Required but may be any Long, including zero or a negative value; no range is checked.
   */
  private final Long total_events;

  private Boolean has_parking_cta;

  private Long number_of_paginations;

  private String page;

  private String page_type;

  private String page_view_id;

  private TsmEnumPerformerSubtab subtab;

  private String view_type;

  private String city_name;

  private String state_name;

  private String country_name;

  /** Constructs an instance. */
  public TsmPerformerShow(Long performer_id, Long total_events) {
    // Arguments are stored without checks; nulls pass until validate runs.
    this.performer_id = performer_id;
    this.total_events = total_events;
  }

  /** Sets optional property. */
  public TsmPerformerShow withDisplayType(TsmEnumPerformerDisplayType display_type) {
    // Each with-method replaces its field and returns this, so one chain may set any subset of the
    // optional values in any order.
    this.display_type = display_type;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerShow withHasParkingCta(Boolean has_parking_cta) {
    this.has_parking_cta = has_parking_cta;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerShow withNumberOfPaginations(Long number_of_paginations) {
    this.number_of_paginations = number_of_paginations;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerShow withPage(String page) {
    this.page = page;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerShow withPageType(String page_type) {
    this.page_type = page_type;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerShow withPageViewId(String page_view_id) {
    this.page_view_id = page_view_id;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerShow withPerformerName(String performer_name) {
    this.performer_name = performer_name;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerShow withPerformerType(String performer_type) {
    this.performer_type = performer_type;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerShow withSubtab(TsmEnumPerformerSubtab subtab) {
    this.subtab = subtab;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerShow withViewType(String view_type) {
    this.view_type = view_type;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerShow withCityName(String city_name) {
    this.city_name = city_name;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerShow withStateName(String state_name) {
    this.state_name = state_name;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerShow withCountryName(String country_name) {
    this.country_name = country_name;
    return this;
  }

  public String getActionName() {
    return "performer:show";
  }

  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> props = new HashMap<>();
    // Enum fields write serializedName, so display_type and subtab need no string conversion; the
    // other optional fields go through String.valueOf.
    if (display_type != null) { props.put("display_type", display_type.serializedName); }
    if (has_parking_cta != null) { props.put("has_parking_cta", String.valueOf(has_parking_cta)); }
    if (number_of_paginations != null) { props.put("number_of_paginations", String.valueOf(number_of_paginations)); }
    if (page != null) { props.put("page", String.valueOf(page)); }
    if (page_type != null) { props.put("page_type", String.valueOf(page_type)); }
    if (page_view_id != null) { props.put("page_view_id", String.valueOf(page_view_id)); }
    // A null performer_id is written as the text "null" instead of failing, which is why validate
    // should pass first.
    props.put("performer_id", String.valueOf(performer_id));
    if (performer_name != null) { props.put("performer_name", String.valueOf(performer_name)); }
    if (performer_type != null) { props.put("performer_type", String.valueOf(performer_type)); }
    if (subtab != null) { props.put("subtab", subtab.serializedName); }
    // Written whatever its value, so a count of 0 yields "0" rather than a missing key.
    props.put("total_events", String.valueOf(total_events));
    if (view_type != null) { props.put("view_type", String.valueOf(view_type)); }
    if (city_name != null) { props.put("city_name", String.valueOf(city_name)); }
    if (state_name != null) { props.put("state_name", String.valueOf(state_name)); }
    if (country_name != null) { props.put("country_name", String.valueOf(country_name)); }
    // Fixed schema version, always present.
    props.put("schema_version", "1.12.0");
    return props;
  }

  /**
   * Stops at the first null, so with both required fields null only the performer_id message is
   * thrown.
   */
  public void validate() throws IllegalStateException {
    if (performer_id == null) { throw new IllegalStateException("Value for performer_id must not be null"); }
    if (total_events == null) { throw new IllegalStateException("Value for total_events must not be null"); }
  }

  /** Constructs an instance. */
  @Deprecated
  public static TsmPerformerShow nullableCreator(Long performer_id, Long total_events) {
    return new TsmPerformerShow(performer_id, total_events);
  }
}
