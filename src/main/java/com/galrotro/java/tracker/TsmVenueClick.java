/*
 * Records a click on a venue entry, with ranking and list context. venue_id and ui_origin are
 * required and fixed at construction. Sixteen optional fields cover the search query, score,
 * ranks, layout types, list identity, autocomplete and recency data, pass type and page, and each
 * is set by its own chained with-method. buildEventProperties writes the two required keys, then
 * each optional key only when its field is non-null, then schema_version "1.7.0". validate checks
 * only the two required values.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmVenueClick implements TrackerAction {
  /**
   * Ranks and max_items_in_view are Long objects, so null means unset, while 0 is a real value
   * that does get sent.
   */
  private Long absolute_rank;

  private String autocomplete_request_id;

  /**
   * A Boolean object, so it can be unset (null, omitted) as well as true or false.
   */
  private Boolean is_recent_search;

  private String item_style_type;

  private String list_id;

  private String list_key;

  private String list_style_type;

  private String list_title;

  private Long max_items_in_view;

  private String page;

  private String page_view_id;

  private Long parent_rank;

  private String pass_type;

  private String query;

  private Long relative_rank;

  /**
   * score is a BigDecimal and its text form keeps scale. A score of 0.750 is sent as "0.750".
   */
  private BigDecimal score;

  private final Long venue_id;

  private final TsmEnumVenueUiOrigin ui_origin;

  public TsmVenueClick(Long venue_id, TsmEnumVenueUiOrigin ui_origin) {
    this.venue_id = venue_id;
    this.ui_origin = ui_origin;
  }

  /**
   * Like all the with-methods here, this stores the value and returns this. Repeated calls
   * overwrite, and null clears the key.
   */
  public TsmVenueClick withQuery(String query) {
    this.query = query;
    return this;
  }

  public TsmVenueClick withScore(BigDecimal score) {
    this.score = score;
    return this;
  }

  public TsmVenueClick withAbsoluteRank(Long absolute_rank) {
    this.absolute_rank = absolute_rank;
    return this;
  }

  public TsmVenueClick withRelativeRank(Long relative_rank) {
    this.relative_rank = relative_rank;
    return this;
  }

  public TsmVenueClick withParentRank(Long parent_rank) {
    this.parent_rank = parent_rank;
    return this;
  }

  public TsmVenueClick withMaxItemsInView(Long max_items_in_view) {
    this.max_items_in_view = max_items_in_view;
    return this;
  }

  public TsmVenueClick withItemStyleType(String item_style_type) {
    this.item_style_type = item_style_type;
    return this;
  }

  public TsmVenueClick withListStyleType(String list_style_type) {
    this.list_style_type = list_style_type;
    return this;
  }

  public TsmVenueClick withListId(String list_id) {
    this.list_id = list_id;
    return this;
  }

  public TsmVenueClick withListKey(String list_key) {
    this.list_key = list_key;
    return this;
  }

  public TsmVenueClick withListTitle(String list_title) {
    this.list_title = list_title;
    return this;
  }

  public TsmVenueClick withAutocompleteRequestId(String autocomplete_request_id) {
    this.autocomplete_request_id = autocomplete_request_id;
    return this;
  }

  public TsmVenueClick withIsRecentSearch(Boolean is_recent_search) {
    this.is_recent_search = is_recent_search;
    return this;
  }

  public TsmVenueClick withPassType(String pass_type) {
    this.pass_type = pass_type;
    return this;
  }

  public TsmVenueClick withPageViewId(String page_view_id) {
    this.page_view_id = page_view_id;
    return this;
  }

  public TsmVenueClick withPage(String page) {
    this.page = page;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // The map is rebuilt from scratch on every call and reflects the fields at that moment. For
    // example, new TsmVenueClick(7L, origin).withQuery("pizza") yields four keys: venue_id "7",
    // ui_origin, query "pizza" and schema_version.
    HashMap<String, String> properties = new HashMap<>();

    // venue_id has no null guard, so a null is stored as "null".
    properties.put("venue_id", String.valueOf(venue_id));

    // ui_origin is dereferenced, so a null ui_origin throws NullPointerException here instead of
    // being reported by validate.
    properties.put("ui_origin", ui_origin.serializedName);

    if (query != null) {
      properties.put("query", String.valueOf(query));
    }

    if (score != null) {
      properties.put("score", String.valueOf(score));
    }

    if (absolute_rank != null) {
      // Ranks become plain decimal strings, for example 3 becomes "3".
      properties.put("absolute_rank", String.valueOf(absolute_rank));
    }

    if (relative_rank != null) {
      properties.put("relative_rank", String.valueOf(relative_rank));
    }

    if (parent_rank != null) {
      properties.put("parent_rank", String.valueOf(parent_rank));
    }

    if (max_items_in_view != null) {
      properties.put("max_items_in_view", String.valueOf(max_items_in_view));
    }

    if (item_style_type != null) {
      properties.put("item_style_type", String.valueOf(item_style_type));
    }

    if (list_style_type != null) {
      properties.put("list_style_type", String.valueOf(list_style_type));
    }

    if (list_id != null) {
      properties.put("list_id", String.valueOf(list_id));
    }

    if (list_key != null) {
      properties.put("list_key", String.valueOf(list_key));
    }

    if (list_title != null) {
      properties.put("list_title", String.valueOf(list_title));
    }

    if (autocomplete_request_id != null) {
      properties.put("autocomplete_request_id", String.valueOf(autocomplete_request_id));
    }

    if (is_recent_search != null) {
      // String.valueOf on a Boolean gives "true" or "false".
      properties.put("is_recent_search", String.valueOf(is_recent_search));
    }

    if (pass_type != null) {
      properties.put("pass_type", String.valueOf(pass_type));
    }

    if (page_view_id != null) {
      properties.put("page_view_id", String.valueOf(page_view_id));
    }

    if (page != null) {
      properties.put("page", String.valueOf(page));
    }

    properties.put("schema_version", "1.7.0");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // None of the optional fields is checked, so any combination of them is accepted.
    if (venue_id == null) {
      throw new IllegalStateException("Value for venue_id must not be null");
    }

    if (ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
  }

  @Deprecated
  public static TsmVenueClick nullableCreator(Long venue_id, TsmEnumVenueUiOrigin ui_origin) {
    return new TsmVenueClick(venue_id, ui_origin);
  }

  @Override
  public String getActionName() {
    return "venue:click";
  }
}
