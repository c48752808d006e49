package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * User clicked on a list item.
 *
 * This event is fired when a user clicks on a List Item in any List shown within
 * the application or home page
 *
 */
public final class TsmListClick implements TrackerAction {

  /**
   * ID of the list
   */
  private String list_id;

  /**
   * Search query used to generate the list
   */
  private String list_query;

  /**
   * Tag for this list
   */
  private String list_tag;

  /**
   * Rank (position) of clicked item within the list
   */
  private Long rank;

  /**
   * Search query used
   */
  private String search_query;

  /**
   * Total number of results for search query
   */
  private Long total_results;

  /**
   * User interface element the item was seen
   */
  private TsmEnumListUiOrigin ui_origin;

  /**
   * Every field is optional, so an instance made here with no setters produces a map holding only
   * schema_version.
   */
  public TsmListClick() {
  }

  /**
   * ID of the list
   *
   * @param list_id "ID of the list"
   * @return self
   */
  public TsmListClick withListId(final String list_id) {
    this.list_id = list_id;
    return this;
  }

  /**
   * Search query used to generate the list
   *
   * @param list_query "Search query used to generate the list"
   * @return self
   */
  public TsmListClick withListQuery(final String list_query) {
    this.list_query = list_query;
    return this;
  }

  /**
   * Tag for this list
   *
   * @param list_tag "Tag for this list"
   * @return self
   */
  public TsmListClick withListTag(final String list_tag) {
    this.list_tag = list_tag;
    return this;
  }

  /**
   * Rank (position) of clicked item within the list
   *
   * @param rank "Rank (position) of clicked item within the list"
   * @return self
   */
  public TsmListClick withRank(final Long rank) {
    this.rank = rank;
    return this;
  }

  /**
   * Search query used
   *
   * @param search_query "Search query used"
   * @return self
   */
  public TsmListClick withSearchQuery(final String search_query) {
    this.search_query = search_query;
    return this;
  }

  /**
   * Total number of results for search query
   *
   * @param total_results "Total number of results for search query"
   * @return self
   */
  public TsmListClick withTotalResults(final Long total_results) {
    this.total_results = total_results;
    return this;
  }

  /**
   * User interface element the item was seen
   *
   * @param ui_origin "User interface element the item was seen"
   * @return self
   */
  public TsmListClick withUiOrigin(final TsmEnumListUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  /**
   * Method to select the event properties
   *
   * @return the event properties as a HashMap.
   */
  @Override
  public HashMap<String, String> buildEventProperties() {
    // Each optional key is added only when its field is set; the empty case still yields a valid
    // event.
    final HashMap<String, String> tsmEventPropertyMap = new HashMap<>();
    if (list_id != null) {
      tsmEventPropertyMap.put("list_id",String.valueOf(list_id));
    }
    if (list_query != null) {
      tsmEventPropertyMap.put("list_query",String.valueOf(list_query));
    }
    if (list_tag != null) {
      tsmEventPropertyMap.put("list_tag",String.valueOf(list_tag));
    }
    if (rank != null) {
      tsmEventPropertyMap.put("rank",String.valueOf(rank));
    }
    if (search_query != null) {
      tsmEventPropertyMap.put("search_query",String.valueOf(search_query));
    }
    if (total_results != null) {
      tsmEventPropertyMap.put("total_results",String.valueOf(total_results));
    }
    if (ui_origin != null) {
      // The enum's serializedName is sent; this is safe from a null dereference only because of
      // the check above it.
      tsmEventPropertyMap.put("ui_origin",ui_origin.serializedName);
    }
    // This event is at schema 3.1.0, ahead of the other list events; bump it when the key set
    // changes.
    tsmEventPropertyMap.put("schema_version", "3.1.0");
    return tsmEventPropertyMap;
  }

  @Override
  public String getActionName() {
    return "list:click";
  }

  @Override
  public void validate() throws IllegalStateException {
  }

  /**
   * This factory is for backwards compatibility
   * please prefer calling the constructor directly
   *
   * @deprecated Please prefer using the constructor on this class
   * @return a new instance
   */
  @Deprecated
  public static TsmListClick nullableCreator(
  ) {
    return new TsmListClick(
    );
  }
}
