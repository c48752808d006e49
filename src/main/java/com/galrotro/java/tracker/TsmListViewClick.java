/*
 * Builds the property map for the list:view:click tracking action. Only the ui_origin enum is
 * fixed at construction. The other sixteen values are mutable fields set by chained with-methods
 * that return the same instance. buildEventProperties reads whatever is set at the moment it runs,
 * so later setter calls change the next map it builds. validate checks only ui_origin, and
 * buildEventProperties does not call it.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * A click on a list view; only ui_origin is required.
 */
public final class TsmListViewClick implements TrackerAction {
  /**
   * The only required value; buildEventProperties dereferences it directly, so a null here raises
   * NullPointerException there, while validate reports the same case as IllegalStateException.
   */
  private final TsmEnumListViewUiOrigin ui_origin;
  /**
   * Each optional field adds a key only when non-null; passing null to its setter later drops the
   * key again.
   */
  private String list_id;
  private String list_key;
  private String list_title;
  private String item_list_id;
  private String item_list_key;
  private String item_list_title;
  private String list_query;
  private String query;
  /**
   * Rank and count values are Longs written with String.valueOf, so 3L becomes "3".
   */
  private Long absolute_rank;
  private Long relative_rank;
  private Long parent_rank;
  private Long max_items_in_view;
  private String item_style_type;
  private String list_style_type;
  private String page_view_id;
  private String page;

  public TsmListViewClick(TsmEnumListViewUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
  }

  public TsmListViewClick withListId(String list_id) {
    this.list_id = list_id;
    return this;
  }

  public TsmListViewClick withListKey(String list_key) {
    this.list_key = list_key;
    return this;
  }

  public TsmListViewClick withListTitle(String list_title) {
    this.list_title = list_title;
    return this;
  }

  public TsmListViewClick withItemListId(String item_list_id) {
    this.item_list_id = item_list_id;
    return this;
  }

  public TsmListViewClick withItemListKey(String item_list_key) {
    this.item_list_key = item_list_key;
    return this;
  }

  public TsmListViewClick withItemListTitle(String item_list_title) {
    this.item_list_title = item_list_title;
    return this;
  }

  public TsmListViewClick withListQuery(String list_query) {
    this.list_query = list_query;
    return this;
  }

  public TsmListViewClick withQuery(String query) {
    this.query = query;
    return this;
  }

  public TsmListViewClick withAbsoluteRank(Long absolute_rank) {
    this.absolute_rank = absolute_rank;
    return this;
  }

  public TsmListViewClick withRelativeRank(Long relative_rank) {
    this.relative_rank = relative_rank;
    return this;
  }

  public TsmListViewClick withParentRank(Long parent_rank) {
    this.parent_rank = parent_rank;
    return this;
  }

  public TsmListViewClick withMaxItemsInView(Long max_items_in_view) {
    this.max_items_in_view = max_items_in_view;
    return this;
  }

  public TsmListViewClick withItemStyleType(String item_style_type) {
    this.item_style_type = item_style_type;
    return this;
  }

  public TsmListViewClick withListStyleType(String list_style_type) {
    this.list_style_type = list_style_type;
    return this;
  }

  public TsmListViewClick withPageViewId(String page_view_id) {
    this.page_view_id = page_view_id;
    return this;
  }

  public TsmListViewClick withPage(String page) {
    this.page = page;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();
    // Written first and without a condition; together with schema_version this gives at least two
    // entries, and with all sixteen optional fields set the map holds eighteen.
    properties.put("ui_origin", ui_origin.serializedName);
    if (list_id != null) {
      properties.put("list_id", String.valueOf(list_id));
    }
    if (list_key != null) {
      properties.put("list_key", String.valueOf(list_key));
    }
    if (list_title != null) {
      properties.put("list_title", String.valueOf(list_title));
    }
    if (item_list_id != null) {
      properties.put("item_list_id", String.valueOf(item_list_id));
    }
    if (item_list_key != null) {
      properties.put("item_list_key", String.valueOf(item_list_key));
    }
    if (item_list_title != null) {
      properties.put("item_list_title", String.valueOf(item_list_title));
    }
    if (list_query != null) {
      properties.put("list_query", String.valueOf(list_query));
    }
    if (query != null) {
      properties.put("query", String.valueOf(query));
    }
    if (absolute_rank != null) {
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
    if (page_view_id != null) {
      properties.put("page_view_id", String.valueOf(page_view_id));
    }
    if (page != null) {
      properties.put("page", String.valueOf(page));
    }
    // The same for every instance, and no field uses the key schema_version, so nothing overwrites
    // it.
    properties.put("schema_version", "1.0.0");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // The optional fields need no check, because null ones are simply left out of the map.
    if (ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
  }

  @Deprecated
  public static TsmListViewClick nullableCreator(TsmEnumListViewUiOrigin ui_origin) {
    return new TsmListViewClick(ui_origin);
  }

  @Override
  public String getActionName() {
    // The colon-separated name this action is reported under; it does not depend on any field.
    return "list:view:click";
  }
}
