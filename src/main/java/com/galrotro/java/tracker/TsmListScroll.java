/*
 * Models a list-scroll action: seven values are fixed through the constructor and three optional
 * ones are set through chainable with* methods. buildEventProperties turns every value into a
 * string map, and validate rejects any required value that is null. buildEventProperties does not
 * call validate, so a caller has to run validate first; otherwise a null required value is written
 * as the text "null" instead of failing.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * A list scrolled. The list identity, the rank reached and whether the end was hit are required.
 */
public final class TsmListScroll implements TrackerAction {
  /**
   * Required values are final and fixed at construction; null is still accepted here and is only
   * caught later by validate.
   */
  private final String list_id;
  private final String list_key;
  private final String list_title;
  private final Long max_items_in_view;
  private final String item_style_type;
  private final Long end_rank;
  private final Boolean is_end;
  /**
   * Optional values stay null until a with* setter runs, and they are left out of the properties
   * while null.
   */
  private Long list_rank;
  private String page_view_id;
  private String page;

  public TsmListScroll(String list_id, String list_key, String list_title, Long max_items_in_view, String item_style_type, Long end_rank, Boolean is_end) {
    this.list_id = list_id;
    this.list_key = list_key;
    this.list_title = list_title;
    this.max_items_in_view = max_items_in_view;
    this.item_style_type = item_style_type;
    this.end_rank = end_rank;
    this.is_end = is_end;
  }

  public TsmListScroll withListRank(Long list_rank) {
    this.list_rank = list_rank;
    return this;
  }

  public TsmListScroll withPageViewId(String page_view_id) {
    this.page_view_id = page_view_id;
    return this;
  }

  public TsmListScroll withPage(String page) {
    this.page = page;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // Required values are written without a null check; String.valueOf on a null reference returns
    // the four-character string "null", so list_id=null would reach the map as "null".
    properties.put("list_id", String.valueOf(list_id));
    properties.put("list_key", String.valueOf(list_key));
    properties.put("list_title", String.valueOf(list_title));
    properties.put("max_items_in_view", String.valueOf(max_items_in_view));
    properties.put("item_style_type", String.valueOf(item_style_type));
    properties.put("end_rank", String.valueOf(end_rank));
    properties.put("is_end", String.valueOf(is_end));
    if (list_rank != null) {
      properties.put("list_rank", String.valueOf(list_rank));
    }
    if (page_view_id != null) {
      properties.put("page_view_id", String.valueOf(page_view_id));
    }
    if (page != null) {
      properties.put("page", String.valueOf(page));
    }
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Checks required values in declaration order and throws on the first null, so the message
    // names only that one; the three optional values are never checked.
    if (list_id == null) {
      throw new IllegalStateException("Value for list_id must not be null");
    }
    if (list_key == null) {
      throw new IllegalStateException("Value for list_key must not be null");
    }
    if (list_title == null) {
      throw new IllegalStateException("Value for list_title must not be null");
    }
    if (max_items_in_view == null) {
      throw new IllegalStateException("Value for max_items_in_view must not be null");
    }
    if (item_style_type == null) {
      throw new IllegalStateException("Value for item_style_type must not be null");
    }
    if (end_rank == null) {
      throw new IllegalStateException("Value for end_rank must not be null");
    }
    if (is_end == null) {
      throw new IllegalStateException("Value for is_end must not be null");
    }
  }

  /**
   * Forwards its arguments to the constructor unchanged, so it adds no null handling beyond what
   * validate does.
   */
  @Deprecated
  public static TsmListScroll nullableCreator(String list_id, String list_key, String list_title, Long max_items_in_view, String item_style_type, Long end_rank, Boolean is_end) {
    return new TsmListScroll(list_id, list_key, list_title, max_items_in_view, item_style_type, end_rank, is_end);
  }

  @Override
  public String getActionName() {
    return "list:scroll";
  }
}
