package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * User has clicked on a module in the landing page
 *
 * Fired when the user clicks on one of the list of modules in the landing page
 * grid. Takes the user to the module page
 *
 */
public final class TsmLandingPageItemClick implements TrackerAction {

  /**
   * Category name that defined the page
   */
  private String category_name;

  /**
   * Modules that the user has chosen to visit
   */
  private final TsmEnumLandingPageItemItemType item_type;

  /**
   * Page type viewed by the user
   */
  private String page_type;

  /**
   * Performer id of the page viewed by the user
   */
  private Long performer_id;

  /**
   * Constructor with required values
   *
   * @param item_type "Modules that the user has chosen to visit"
   */
  public TsmLandingPageItemClick(final TsmEnumLandingPageItemItemType item_type) {
    // item_type is the only required value; the page context fields are optional.
    this.item_type = item_type;
  }

  /**
   * Category name that defined the page
   *
   * @param category_name "Category name that defined the page"
   * @return self
   */
  public TsmLandingPageItemClick withCategoryName(final String category_name) {
    this.category_name = category_name;
    return this;
  }

  /**
   * Page type viewed by the user
   *
   * @param page_type "Page type viewed by the user"
   * @return self
   */
  public TsmLandingPageItemClick withPageType(final String page_type) {
    this.page_type = page_type;
    return this;
  }

  /**
   * Performer id of the page viewed by the user
   *
   * @param performer_id "Performer id of the page viewed by the user"
   * @return self
   */
  public TsmLandingPageItemClick withPerformerId(final Long performer_id) {
    this.performer_id = performer_id;
    return this;
  }

  /**
   * Method to select the event properties
   *
   * @return the event properties as a HashMap.
   */
  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> tsmEventPropertyMap = new HashMap<>();
    if (category_name != null) {
      tsmEventPropertyMap.put("category_name",String.valueOf(category_name));
    }
    // Dereferences item_type with no guard, so a null throws a NullPointerException here rather
    // than producing a missing key.
    tsmEventPropertyMap.put("item_type",item_type.serializedName);
    if (page_type != null) {
      tsmEventPropertyMap.put("page_type",String.valueOf(page_type));
    }
    if (performer_id != null) {
      tsmEventPropertyMap.put("performer_id",String.valueOf(performer_id));
    }
    // This must match the schema version in TsmLandingPageShow, which uses the same 1.0.1 version
    // and shared fields.
    tsmEventPropertyMap.put("schema_version", "1.0.1");
    return tsmEventPropertyMap;
  }

  @Override
  public String getActionName() {
    return "landing_page:item:click";
  }

  @Override
  public void validate() throws IllegalStateException {
    if (item_type == null) {
      throw new IllegalStateException("Value for item_type must not be null");
    }

  }

  /**
   * This factory is for backwards compatibility
   * please prefer calling the constructor directly
   *
   * @deprecated Please prefer using the constructor on this class
   * @return a new instance
   */
  @Deprecated
  public static TsmLandingPageItemClick nullableCreator(
      final TsmEnumLandingPageItemItemType item_type
  ) {
    return new TsmLandingPageItemClick(
        item_type);
  }
}
