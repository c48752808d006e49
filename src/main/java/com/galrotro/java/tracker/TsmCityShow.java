/*
 * Describes the tracker action named city:show, with city, subtab and country required and a state
 * name optional. The constructor stores the three required values, and withStateName adds the
 * optional one and returns the same instance. validate rejects the first null required value.
 * buildEventProperties writes the values as strings plus schema version 1.0.0, leaving state_name
 * out when unset.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * city:show
 */
@SuppressWarnings("unused")
public final class TsmCityShow implements TrackerAction {
  // required
  private final String city_name;
  private final String subtab;
  private final String country_name;

  // optional
  private String state_name;


  public TsmCityShow(
    String city_name,
    String subtab,
    String country_name)
  {
    this.city_name = city_name;
    this.subtab = subtab;
    this.country_name = country_name;
  }


  public TsmCityShow withStateName(String state_name) {
    this.state_name = state_name;
    return this;
  }


  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();

    properties.put("city_name", String.valueOf(city_name));
    properties.put("subtab", String.valueOf(subtab));

    // state_name is the only key that can be absent from the built map.
    if (state_name != null) properties.put("state_name", String.valueOf(state_name));

    properties.put("country_name", String.valueOf(country_name));

    properties.put("schema_version", "1.0.0");

    return properties;
  }


  @Override
  public String getActionName() {
    return "city:show";
  }


  @Override
  public void validate() throws IllegalStateException {
    // The required values are checked in constructor order, and the first null one ends the check.
    if (city_name == null)
      throw new IllegalStateException("Value for city_name must not be null");
    if (subtab == null)
      throw new IllegalStateException("Value for subtab must not be null");
    if (country_name == null)
      throw new IllegalStateException("Value for country_name must not be null");
  }


  /**
   * Same result as calling the constructor directly.
   */
  @Deprecated
  @SuppressWarnings("all")
  public static TsmCityShow nullableCreator(
    String city_name,
    String subtab,
    String country_name)
  {
    return new TsmCityShow(city_name, subtab, country_name);
  }
}
