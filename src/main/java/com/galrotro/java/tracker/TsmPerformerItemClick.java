/*
 * Records a click on a performer page item as a tracker action. item_type and performer_id are
 * fixed at construction, and target_url, page, page_view_id and subtab are added through chained
 * with-methods. buildEventProperties turns enums into their serializedName and leaves out any
 * optional field still null. validate should run first, since the constructor does not check its
 * arguments.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPerformerItemClick implements TrackerAction {

  /**
   * Final fields are required; the others stay null until a with-method sets them, and null means
   * the key is omitted.
   */
  private final TsmEnumPerformerItemItemType item_type;

  private final Long performer_id;

  private String target_url;

  private String page;

  private String page_view_id;

  private TsmEnumPerformerItemSubtab subtab;

  /** Constructs an instance. */
  public TsmPerformerItemClick(TsmEnumPerformerItemItemType item_type, Long performer_id) {
    this.item_type = item_type;
    this.performer_id = performer_id;
  }

  /** Sets optional property. */
  public TsmPerformerItemClick withTargetUrl(String target_url) {
    this.target_url = target_url;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerItemClick withPage(String page) {
    this.page = page;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerItemClick withPageViewId(String page_view_id) {
    this.page_view_id = page_view_id;
    return this;
  }

  /** Sets optional property. */
  public TsmPerformerItemClick withSubtab(TsmEnumPerformerItemSubtab subtab) {
    this.subtab = subtab;
    return this;
  }

  public String getActionName() {
    return "performer:item:click";
  }

  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> props = new HashMap<>();
    // Dereferencing item_type throws NullPointerException when it is null, which validate reports
    // first with a named message.
    props.put("item_type", item_type.serializedName);
    props.put("performer_id", String.valueOf(performer_id));
    if (target_url != null) { props.put("target_url", String.valueOf(target_url)); }
    if (page != null) { props.put("page", String.valueOf(page)); }
    if (page_view_id != null) { props.put("page_view_id", String.valueOf(page_view_id)); }
    // The optional enum is written by serializedName only when set; a null subtab adds no key.
    if (subtab != null) { props.put("subtab", subtab.serializedName); }
    // Fixed schema version key, added on every call.
    props.put("schema_version", "1.6.0");
    return props;
  }

  public void validate() throws IllegalStateException {
    if (item_type == null) { throw new IllegalStateException("Value for item_type must not be null"); }
    if (performer_id == null) { throw new IllegalStateException("Value for performer_id must not be null"); }
  }

  /** Constructs an instance. */
  @Deprecated
  public static TsmPerformerItemClick nullableCreator(TsmEnumPerformerItemItemType item_type, Long performer_id) {
    return new TsmPerformerItemClick(item_type, performer_id);
  }
}
