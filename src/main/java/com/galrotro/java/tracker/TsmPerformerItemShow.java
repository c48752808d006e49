/*
 * Records that a performer page item was shown, carrying the same required item_type and
 * performer_id as the click action but no target_url. Optional page, page_view_id and subtab are
 * set by chained with-methods and written into the event map only when not null, and a fixed
 * schema_version is always added. validate must pass before buildEventProperties, because a null
 * item_type fails there with NullPointerException.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPerformerItemShow implements TrackerAction {

  private final TsmEnumPerformerItemItemType item_type;

  /**
   * Set once in the constructor. If validate is skipped, a null here turns into the text "null" in
   * the event map.
   */
  private final Long performer_id;

  private String page;

  private String page_view_id;

  private TsmEnumPerformerItemSubtab subtab;

  /** Constructs an instance. */
  public TsmPerformerItemShow(TsmEnumPerformerItemItemType item_type, Long performer_id) {
    this.item_type = item_type;
    this.performer_id = performer_id;
  }

  /** Sets optional property. */
  public TsmPerformerItemShow withPage(String page) {
    this.page = page;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerItemShow withPageViewId(String page_view_id) {
    this.page_view_id = page_view_id;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerItemShow withSubtab(TsmEnumPerformerItemSubtab subtab) {
    // Passing null clears a subtab set earlier, so the key is dropped again.
    this.subtab = subtab;
    return this;
  }

  public String getActionName() {
    return "performer:item:show";
  }

  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> props = new HashMap<>();
    props.put("item_type", item_type.serializedName);
    props.put("performer_id", String.valueOf(performer_id));
    if (page != null) { props.put("page", String.valueOf(page)); }
    if (page_view_id != null) { props.put("page_view_id", String.valueOf(page_view_id)); }
    if (subtab != null) { props.put("subtab", subtab.serializedName); }
    props.put("schema_version", "1.5.0");
    return props;
  }

  public void validate() throws IllegalStateException {
    if (item_type == null) { throw new IllegalStateException("Value for item_type must not be null"); }
    if (performer_id == null) { throw new IllegalStateException("Value for performer_id must not be null"); }
  }

  /** Constructs an instance. */
  @Deprecated
  public static TsmPerformerItemShow nullableCreator(TsmEnumPerformerItemItemType item_type, Long performer_id) {
    return new TsmPerformerItemShow(item_type, performer_id);
  }
}
