/*
 * Records a toggle of a performer page view item, taking all four values through the constructor.
 * There are no optional fields or with-methods, so the fields cannot change after creation.
 * buildEventProperties always writes every field plus a fixed schema_version, and validate checks
 * all four for null in declaration order. validate should run first, because null enums fail in
 * buildEventProperties with NullPointerException.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPerformerViewToggle implements TrackerAction {

  private final TsmEnumPerformerViewItemType item_type;

  private final TsmEnumPerformerViewItemName item_name;

  private final Long performer_id;

  /**
   * page_view_id is required here, unlike in the other performer actions, where it is optional.
   */
  private final String page_view_id;

  /** Constructs an instance. */
  public TsmPerformerViewToggle(TsmEnumPerformerViewItemType item_type, TsmEnumPerformerViewItemName item_name, Long performer_id, String page_view_id) {
    this.item_type = item_type;
    this.item_name = item_name;
    this.performer_id = performer_id;
    this.page_view_id = page_view_id;
  }

  public String getActionName() {
    return "performer:view:toggle";
  }

  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> props = new HashMap<>();
    props.put("item_type", item_type.serializedName);
    props.put("item_name", item_name.serializedName);
    props.put("performer_id", String.valueOf(performer_id));
    // A null page_view_id is written as the text "null", not skipped, since no null guard applies
    // to required fields.
    props.put("page_view_id", String.valueOf(page_view_id));
    props.put("schema_version", "1.1.0");
    return props;
  }

  public void validate() throws IllegalStateException {
    if (item_type == null) { throw new IllegalStateException("Value for item_type must not be null"); }
    if (item_name == null) { throw new IllegalStateException("Value for item_name must not be null"); }
    if (performer_id == null) { throw new IllegalStateException("Value for performer_id must not be null"); }
    if (page_view_id == null) { throw new IllegalStateException("Value for page_view_id must not be null"); }
  }

  /** Constructs an instance. */
  @Deprecated
  public static TsmPerformerViewToggle nullableCreator(TsmEnumPerformerViewItemType item_type, TsmEnumPerformerViewItemName item_name, Long performer_id, String page_view_id) {
    return new TsmPerformerViewToggle(item_type, item_name, performer_id, page_view_id);
  }
}
