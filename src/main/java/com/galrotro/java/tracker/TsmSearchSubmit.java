/*
 * Records a search submission as a tracker action named search:submit. Callers set any of ten
 * optional fields through chained with-methods, and buildEventProperties then turns the set ones
 * into a string map keyed by field name. No field is required, so validate accepts every state,
 * and the map always holds at least schema_version.
 */
package com.galrotro.java.tracker;

public final class TsmSearchSubmit implements TrackerAction {

  /**
   * Every field starts null and stays out of the map until a with-method sets it; passing null to
   * a with-method removes that key again.
   */
  private String query;

  private TsmEnumSearchInteractionMethod interaction_method;

  private TsmEnumSearchPageType page_type;

  private TsmEnumSearchUiOrigin ui_origin;

  private Long absolute_rank;

  private String item_category;

  private Long item_rank_within_category;

  private Long performer_id;

  private Long event_id;

  private Long venue_id;


  /**
   * Each with-method stores its argument and returns this so calls chain, for example new
   * TsmSearchSubmit().withQuery("abc").withAbsoluteRank(3L); a later call to the same setter
   * replaces the earlier value.
   */
  public TsmSearchSubmit withQuery(String query){
    this.query = query;
    return this;
  }
  public TsmSearchSubmit withInteractionMethod(TsmEnumSearchInteractionMethod interaction_method){
    this.interaction_method = interaction_method;
    return this;
  }
  public TsmSearchSubmit withPageType(TsmEnumSearchPageType page_type){
    this.page_type = page_type;
    return this;
  }
  public TsmSearchSubmit withUiOrigin(TsmEnumSearchUiOrigin ui_origin){
    this.ui_origin = ui_origin;
    return this;
  }
  public TsmSearchSubmit withAbsoluteRank(Long absolute_rank){
    this.absolute_rank = absolute_rank;
    return this;
  }
  public TsmSearchSubmit withItemCategory(String item_category){
    this.item_category = item_category;
    return this;
  }
  public TsmSearchSubmit withItemRankWithinCategory(Long item_rank_within_category){
    this.item_rank_within_category = item_rank_within_category;
    return this;
  }
  public TsmSearchSubmit withPerformerId(Long performer_id){
    this.performer_id = performer_id;
    return this;
  }
  public TsmSearchSubmit withEventId(Long event_id){
    this.event_id = event_id;
    return this;
  }
  public TsmSearchSubmit withVenueId(Long venue_id){
    this.venue_id = venue_id;
    return this;
  }

  @Override
  public java.util.HashMap<String, String> buildEventProperties() {
    // A fresh map is built on each call, so changing a field afterwards does not alter maps
    // already returned; HashMap keeps no key order.
    final java.util.HashMap<String, String> eventProperties = new java.util.HashMap<String, String>();

    if (query != null) {
      eventProperties.put("query", String.valueOf(query));
    }
    if (interaction_method != null) {
      eventProperties.put("interaction_method", interaction_method.serializedName);
    }
    if (page_type != null) {
      eventProperties.put("page_type", page_type.serializedName);
    }
    if (ui_origin != null) {
      eventProperties.put("ui_origin", ui_origin.serializedName);
    }
    if (absolute_rank != null) {
      // Longs become decimal text, so 3L is written as "3".
      eventProperties.put("absolute_rank", String.valueOf(absolute_rank));
    }
    if (item_category != null) {
      eventProperties.put("item_category", String.valueOf(item_category));
    }
    if (item_rank_within_category != null) {
      eventProperties.put("item_rank_within_category", String.valueOf(item_rank_within_category));
    }
    if (performer_id != null) {
      eventProperties.put("performer_id", String.valueOf(performer_id));
    }
    if (event_id != null) {
      eventProperties.put("event_id", String.valueOf(event_id));
    }
    if (venue_id != null) {
      eventProperties.put("venue_id", String.valueOf(venue_id));
    }

    // Written last and unconditionally; no field uses this key, so nothing overwrites it.
    eventProperties.put("schema_version", "1.0.0");

    return eventProperties;
  }

  @Deprecated
  public static TsmSearchSubmit nullableCreator() {
      return new TsmSearchSubmit();
  }

  @Override
  public String getActionName() {
    return "search:submit";
  }

  @Override
  public void validate() throws IllegalStateException {
  }
}
