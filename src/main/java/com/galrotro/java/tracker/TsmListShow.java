/*
 * Builds the property map for the list:show tracking action. The three required values go in
 * through the constructor and are final. The eight optional values are set by chained
 * with-methods, and each method overwrites its field and returns the same instance.
 * buildEventProperties turns the current field values into string entries and adds schema_version.
 * validate rejects a null required value, but buildEventProperties never calls it, so callers who
 * want that check must run validate first.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * A list shown, with its id, size and style; the rest is optional.
 */
public final class TsmListShow implements TrackerAction {
  /**
   * Required; validate throws if this is null, but buildEventProperties writes it through
   * String.valueOf, so a null here becomes the text null rather than a missing key.
   */
  private final String list_id;
  private final Long total_results;
  private final String list_style_type;
  /**
   * Optional fields stay null until a with-method sets them, and null ones are left out of the
   * map; calling the setter again with null removes that key.
   */
  private Long absolute_rank;
  private Long version_id;
  private TsmEnumListUiOrigin ui_origin;
  private String list_key;
  private String list_title;
  private Long performer_id;
  private String page_view_id;
  private String page;

  public TsmListShow(String list_id, Long total_results, String list_style_type) {
    this.list_id = list_id;
    this.total_results = total_results;
    this.list_style_type = list_style_type;
  }

  public TsmListShow withAbsoluteRank(Long absolute_rank) {
    this.absolute_rank = absolute_rank;
    return this;
  }

  public TsmListShow withVersionId(Long version_id) {
    this.version_id = version_id;
    return this;
  }

  public TsmListShow withUiOrigin(TsmEnumListUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  public TsmListShow withListKey(String list_key) {
    this.list_key = list_key;
    return this;
  }

  public TsmListShow withListTitle(String list_title) {
    this.list_title = list_title;
    return this;
  }

  public TsmListShow withPerformerId(Long performer_id) {
    this.performer_id = performer_id;
    return this;
  }

  public TsmListShow withPageViewId(String page_view_id) {
    this.page_view_id = page_view_id;
    return this;
  }

  public TsmListShow withPage(String page) {
    this.page = page;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // With only the three required values set the map holds four entries; with all eight optional
    // ones set it holds twelve.
    properties.put("list_id", String.valueOf(list_id));
    properties.put("total_results", String.valueOf(total_results));
    properties.put("list_style_type", String.valueOf(list_style_type));
    if (absolute_rank != null) {
      properties.put("absolute_rank", String.valueOf(absolute_rank));
    }
    if (version_id != null) {
      properties.put("version_id", String.valueOf(version_id));
    }
    if (ui_origin != null) {
      // Enum values are written by their serializedName field, not by toString.
      properties.put("ui_origin", ui_origin.serializedName);
    }
    if (list_key != null) {
      properties.put("list_key", String.valueOf(list_key));
    }
    if (list_title != null) {
      properties.put("list_title", String.valueOf(list_title));
    }
    if (performer_id != null) {
      properties.put("performer_id", String.valueOf(performer_id));
    }
    if (page_view_id != null) {
      properties.put("page_view_id", String.valueOf(page_view_id));
    }
    if (page != null) {
      properties.put("page", String.valueOf(page));
    }
    // Put after everything else and without a condition, so each map returned carries this key
    // whatever optional fields are set.
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (list_id == null) {
      throw new IllegalStateException("Value for list_id must not be null");
    }
    if (total_results == null) {
      throw new IllegalStateException("Value for total_results must not be null");
    }
    if (list_style_type == null) {
      throw new IllegalStateException("Value for list_style_type must not be null");
    }
  }

  @Deprecated
  public static TsmListShow nullableCreator(String list_id, Long total_results, String list_style_type) {
    return new TsmListShow(list_id, total_results, list_style_type);
  }

  @Override
  public String getActionName() {
    return "list:show";
  }
}
