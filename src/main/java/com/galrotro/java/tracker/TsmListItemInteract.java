package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * User clicked, focused and/or moved to a list item.
 *
 * This event is fired when a user interacts with an item in a List.
 *
 */
public final class TsmListItemInteract implements TrackerAction {

  /**
   * ID of the item
   */
  private String item_id;

  /**
   * type of item such as string or number
   */
  private final String item_type;

  /**
   * type of item such as Performer ID, Venue ID etc.
   */
  private final String item_data_type;

  /**
   * type of item such as head, body, tail etc.
   */
  private final String item_style_type;

  /**
   * List unique identifier
   */
  private final String list_id;

  /**
   * method the user performed to interact with the item
   */
  private final TsmEnumListItemInteractionMethod interaction_method;

  /**
   * Rank (position) of the item within the list
   */
  private final Long rank;

  /**
   * User interface element the item was seen
   */
  private TsmEnumListItemUiOrigin ui_origin;

  /**
   * Constructor with required values
   *
   * @param list_id "List unique identifier"
   * @param item_type "type of item such as string or number"
   * @param item_data_type "type of item such as Performer ID, Venue ID etc."
   * @param item_style_type "type of item such as head, body, tail etc."
   * @param rank "Rank (position) of the item within the list"
   * @param interaction_method "method the user performed to interact with the item"
   */
  public TsmListItemInteract(
      final String list_id,
      final String item_type,
      final String item_data_type,
      final String item_style_type,
      final Long rank,
      final TsmEnumListItemInteractionMethod interaction_method
  ) {
    // The constructor takes six required values, but the parameter order differs from the field
    // order; keep call sites matched by position.
    this.list_id = list_id;
    this.item_type = item_type;
    this.item_data_type = item_data_type;
    this.item_style_type = item_style_type;
    this.rank = rank;
    this.interaction_method = interaction_method;
  }

  /**
   * ID of the item
   *
   * @param item_id "ID of the item"
   * @return self
   */
  public TsmListItemInteract withItemId(final String item_id) {
    this.item_id = item_id;
    return this;
  }

  /**
   * User interface element the item was seen
   *
   * @param ui_origin "User interface element the item was seen"
   * @return self
   */
  public TsmListItemInteract withUiOrigin(final TsmEnumListItemUiOrigin ui_origin) {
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
    // Every required string is written through String.valueOf, so a null would become the text
    // "null" unless validate() rejects it first.
    tsmEventPropertyMap.put("list_id",String.valueOf(list_id));
    // item_id is the only optional string, so it is the only one left out of the map when absent.
    if (item_id != null) {
      tsmEventPropertyMap.put("item_id",String.valueOf(item_id));
    }
    tsmEventPropertyMap.put("item_type",String.valueOf(item_type));
    tsmEventPropertyMap.put("item_data_type",String.valueOf(item_data_type));
    tsmEventPropertyMap.put("item_style_type",String.valueOf(item_style_type));
    tsmEventPropertyMap.put("rank",String.valueOf(rank));
    // interaction_method is dereferenced with no null guard, unlike ui_origin below.
    tsmEventPropertyMap.put("interaction_method",interaction_method.serializedName);
    if (ui_origin != null) {
      tsmEventPropertyMap.put("ui_origin",ui_origin.serializedName);
    }
    tsmEventPropertyMap.put("schema_version", "1.2.0");
    return tsmEventPropertyMap;
  }

  @Override
  public String getActionName() {
    return "list:item:interact";
  }

  @Override
  public void validate() throws IllegalStateException {
    // All six constructor values are checked, in parameter order.
    if (list_id == null) {
      throw new IllegalStateException("Value for list_id must not be null");
    }
    if (item_type == null) {
      throw new IllegalStateException("Value for item_type must not be null");
    }
    if (item_data_type == null) {
      throw new IllegalStateException("Value for item_data_type must not be null");
    }
    if (item_style_type == null) {
      throw new IllegalStateException("Value for item_style_type must not be null");
    }
    if (rank == null) {
      throw new IllegalStateException("Value for rank must not be null");
    }
    if (interaction_method == null) {
      throw new IllegalStateException("Value for interaction_method must not be null");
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
  public static TsmListItemInteract nullableCreator(
      final String list_id,
      final String item_type,
      final String item_data_type,
      final String item_style_type,
      final Long rank,
      final TsmEnumListItemInteractionMethod interaction_method
  ) {
    return new TsmListItemInteract(
        list_id, 
        item_type, 
        item_data_type, 
        item_style_type, 
        rank, 
        interaction_method);
  }
}
