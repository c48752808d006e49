package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * The user is on the landing page and sees a selection of modules (grid)
 *
 * User is directed to a page (e.g. landing page) with a selection of modules.
 * The modules are in a grid format
 *
 */
public final class TsmLandingPageShow implements TrackerAction {

  /**
   * Category name that defined the page
   */
  private String category_name;

  /**
   * Page type viewed by the user
   */
  private final String page_type;

  /**
   * Performer id of the page viewed by the user
   */
  private Long performer_id;

  /**
   * Constructor with required values
   *
   * @param page_type "Page type viewed by the user"
   */
  public TsmLandingPageShow(final String page_type) {
    // Here page_type is required, while in TsmLandingPageItemClick it is optional.
    this.page_type = page_type;
  }

  /**
   * Category name that defined the page
   *
   * @param category_name "Category name that defined the page"
   * @return self
   */
  public TsmLandingPageShow withCategoryName(final String category_name) {
    this.category_name = category_name;
    return this;
  }

  /**
   * Performer id of the page viewed by the user
   *
   * @param performer_id "Performer id of the page viewed by the user"
   * @return self
   */
  public TsmLandingPageShow withPerformerId(final Long performer_id) {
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
    // Always written; a null page_type would be sent as the text "null", because String.valueOf
    // does not throw.
    tsmEventPropertyMap.put("page_type",String.valueOf(page_type));
    if (performer_id != null) {
      tsmEventPropertyMap.put("performer_id",String.valueOf(performer_id));
    }
    tsmEventPropertyMap.put("schema_version", "1.0.1");
    return tsmEventPropertyMap;
  }

  @Override
  public String getActionName() {
    return "landing_page:show";
  }

  @Override
  public void validate() throws IllegalStateException {
    // This is the only check, so category_name and performer_id may be absent from the sent event.
    if (page_type == null) {
      throw new IllegalStateException("Value for page_type must not be null");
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
  public static TsmLandingPageShow nullableCreator(
      final String page_type
  ) {
    return new TsmLandingPageShow(
        page_type);
  }
}
