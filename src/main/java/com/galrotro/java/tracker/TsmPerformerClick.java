/*
 * Describes one performer click as a tracker action. The constructor fixes performer_id, ui_origin
 * and has_photo, and chained with-methods fill in optional search, ranking, list and page context.
 * getActionName gives a fixed action key. buildEventProperties flattens the state into a fresh map
 * of string values: it leaves out each optional field that is still null and always adds a
 * schema_version entry. validate checks only the three required fields, so callers should run it
 * before buildEventProperties, because the constructor accepts nulls unchecked.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmPerformerClick implements TrackerAction {

  /**
   * Required fields are final and set only by the constructor. The remaining fields start as null
   * and stay optional, where null means the key is left out of the event map.
   */
  private final Long performer_id;

  private String query;

  private BigDecimal score;

  private final TsmEnumPerformerUiOrigin ui_origin;

  private final Boolean has_photo;

  private BigDecimal lowest_price;

  private Long absolute_rank;

  private Long relative_rank;

  private Long parent_rank;

  private Long max_items_in_view;

  private String item_style_type;

  private String list_style_type;

  private String list_id;

  private String list_key;

  private String list_title;

  private Long total_events;

  private String autocomplete_request_id;

  private Boolean is_recent_search;

  private String pass_type;

  private String page_view_id;

  private String page;

  /** Constructs an instance. */
  public TsmPerformerClick(Long performer_id, TsmEnumPerformerUiOrigin ui_origin, Boolean has_photo) {
    // No null check happens here; a null argument is stored as is and only reported later by
    // validate.
    this.performer_id = performer_id;
    this.ui_origin = ui_origin;
    this.has_photo = has_photo;
  }

  /** Sets optional property. */
  public TsmPerformerClick withQuery(String query) {
    // Each with-method overwrites its field and returns this, so calls can be chained. Calling one
    // again replaces the earlier value, and passing null drops the key from the next
    // buildEventProperties result.
    this.query = query;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerClick withScore(BigDecimal score) {
    this.score = score;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerClick withLowestPrice(BigDecimal lowest_price) {
    this.lowest_price = lowest_price;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerClick withAbsoluteRank(Long absolute_rank) {
    this.absolute_rank = absolute_rank;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerClick withRelativeRank(Long relative_rank) {
    this.relative_rank = relative_rank;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerClick withParentRank(Long parent_rank) {
    this.parent_rank = parent_rank;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerClick withMaxItemsInView(Long max_items_in_view) {
    this.max_items_in_view = max_items_in_view;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerClick withItemStyleType(String item_style_type) {
    this.item_style_type = item_style_type;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerClick withListStyleType(String list_style_type) {
    this.list_style_type = list_style_type;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerClick withListId(String list_id) {
    this.list_id = list_id;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerClick withListKey(String list_key) {
    this.list_key = list_key;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerClick withListTitle(String list_title) {
    this.list_title = list_title;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerClick withTotalEvents(Long total_events) {
    this.total_events = total_events;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerClick withAutocompleteRequestId(String autocomplete_request_id) {
    this.autocomplete_request_id = autocomplete_request_id;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerClick withIsRecentSearch(Boolean is_recent_search) {
    this.is_recent_search = is_recent_search;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerClick withPassType(String pass_type) {
    this.pass_type = pass_type;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerClick withPageViewId(String page_view_id) {
    this.page_view_id = page_view_id;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerClick withPage(String page) {
    this.page = page;
    return this;
  }

  /**
   * Fixed action key, independent of any field value.
   */
  public String getActionName() {
    return "performer:click";
  }

  public HashMap<String, String> buildEventProperties() {
    // A new map is built on every call, so later setter calls do not change a map already
    // returned. HashMap does not keep the order in which keys are put.
    final HashMap<String, String> props = new HashMap<>();
    // String.valueOf turns a null Long into the text "null" rather than failing, so this entry is
    // only meaningful after validate has passed.
    props.put("performer_id", String.valueOf(performer_id));
    // Reads serializedName from the enum constant, so a null ui_origin throws NullPointerException
    // here; validate catches that case first with a named message.
    props.put("ui_origin", ui_origin.serializedName);
    if (query != null) { props.put("query", String.valueOf(query)); }
    // BigDecimal is written through its toString, so a score built from "0.50" stays "0.50" with
    // its scale kept.
    if (score != null) { props.put("score", String.valueOf(score)); }
    // The Boolean becomes "true" or "false".
    props.put("has_photo", String.valueOf(has_photo));
    if (lowest_price != null) { props.put("lowest_price", String.valueOf(lowest_price)); }
    if (absolute_rank != null) { props.put("absolute_rank", String.valueOf(absolute_rank)); }
    if (relative_rank != null) { props.put("relative_rank", String.valueOf(relative_rank)); }
    if (parent_rank != null) { props.put("parent_rank", String.valueOf(parent_rank)); }
    if (max_items_in_view != null) { props.put("max_items_in_view", String.valueOf(max_items_in_view)); }
    if (item_style_type != null) { props.put("item_style_type", String.valueOf(item_style_type)); }
    if (list_style_type != null) { props.put("list_style_type", String.valueOf(list_style_type)); }
    if (list_id != null) { props.put("list_id", String.valueOf(list_id)); }
    if (list_key != null) { props.put("list_key", String.valueOf(list_key)); }
    if (list_title != null) { props.put("list_title", String.valueOf(list_title)); }
    if (total_events != null) { props.put("total_events", String.valueOf(total_events)); }
    if (autocomplete_request_id != null) { props.put("autocomplete_request_id", String.valueOf(autocomplete_request_id)); }
    if (is_recent_search != null) { props.put("is_recent_search", String.valueOf(is_recent_search)); }
    if (pass_type != null) { props.put("pass_type", String.valueOf(pass_type)); }
    if (page_view_id != null) { props.put("page_view_id", String.valueOf(page_view_id)); }
    if (page != null) { props.put("page", String.valueOf(page)); }
    // Added last and unconditionally, so every event map carries this fixed schema version key
    // alongside the action's properties.
    props.put("schema_version", "1.9.1");
    return props;
  }

  /**
   * Checks run in field order and stop at the first null, so only one missing field is reported
   * per call; optional fields are never checked.
   */
  public void validate() throws IllegalStateException {
    if (performer_id == null) { throw new IllegalStateException("Value for performer_id must not be null"); }
    if (ui_origin == null) { throw new IllegalStateException("Value for ui_origin must not be null"); }
    if (has_photo == null) { throw new IllegalStateException("Value for has_photo must not be null"); }
  }

  /** Constructs an instance. */
  @Deprecated
  public static TsmPerformerClick nullableCreator(Long performer_id, TsmEnumPerformerUiOrigin ui_origin, Boolean has_photo) {
    // Delegates straight to the constructor with no checks of its own.
    return new TsmPerformerClick(performer_id, ui_origin, has_photo);
  }
}
