package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * User scrolled to the bottom of a list.
 *
 * This event is fired when the user scrolls to the bottom of a list and confirms
 * they've reached the end of the list or the bottom of the grid area.
 *
 */
public final class TsmListEndScroll implements TrackerAction {

  /**
   * Rank (position) within the list where the user reached the end of the list
   */
  private final Long end_rank;

  /**
   * Is the user at the end (true) or the bottom of the grid area (false).
   */
  private final Boolean is_end;

  /**
   * ID of the list
   */
  private final String list_id;

  /**
   * User interface element the item was seen
   */
  private TsmEnumListUiOrigin ui_origin;

  /**
   * Constructor with required values
   *
   * @param list_id "ID of the list"
   * @param end_rank "Rank (position) within the list where the user reached the end of the list"
   * @param is_end "Is the user at the end (true) or the bottom of the grid area (false)."
   */
  public TsmListEndScroll(
      final String list_id,
      final Long end_rank,
      final Boolean is_end
  ) {
    // All three values are required; the constructor stores them unchecked.
    this.list_id = list_id;
    this.end_rank = end_rank;
    this.is_end = is_end;
  }

  /**
   * User interface element the item was seen
   *
   * @param ui_origin "User interface element the item was seen"
   * @return self
   */
  public TsmListEndScroll withUiOrigin(final TsmEnumListUiOrigin ui_origin) {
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
    final HashMap<String, String> tsmEventPropertyMap = new HashMap<>();
    // The required values are written unconditionally; with nulls they would be sent as the text
    // "null", so run validate() first.
    tsmEventPropertyMap.put("list_id",String.valueOf(list_id));
    tsmEventPropertyMap.put("end_rank",String.valueOf(end_rank));
    // A Boolean becomes "true" or "false"; false means the bottom of the grid area rather than the
    // true end of the list.
    tsmEventPropertyMap.put("is_end",String.valueOf(is_end));
    if (ui_origin != null) {
      tsmEventPropertyMap.put("ui_origin",ui_origin.serializedName);
    }
    tsmEventPropertyMap.put("schema_version", "1.2.0");
    return tsmEventPropertyMap;
  }

  @Override
  public String getActionName() {
    return "list:end_scroll";
  }

  @Override
  public void validate() throws IllegalStateException {
    // Checks run in field order, so only the first null found is reported.
    if (list_id == null) {
      throw new IllegalStateException("Value for list_id must not be null");
    }
    if (end_rank == null) {
      throw new IllegalStateException("Value for end_rank must not be null");
    }
    if (is_end == null) {
      throw new IllegalStateException("Value for is_end must not be null");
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
  public static TsmListEndScroll nullableCreator(
      final String list_id,
      final Long end_rank,
      final Boolean is_end
  ) {
    return new TsmListEndScroll(
        list_id, 
        end_rank, 
        is_end);
  }
}
