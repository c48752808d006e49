/*
 * Records a click that stops tracking a performer, built like the tracking click: performer_id is
 * fixed by the constructor and page_view_id is set by a chained with-method. The event map holds
 * performer_id, page_view_id when not null, and the fixed schema_version. validate throws
 * IllegalStateException when performer_id is null.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPerformerUntrackClick implements TrackerAction {

  private final Long performer_id;

  private String page_view_id;

  /** Constructs an instance. */
  public TsmPerformerUntrackClick(Long performer_id) {
    this.performer_id = performer_id;
  }

  /** Sets optional property. */
  public TsmPerformerUntrackClick withPageViewId(String page_view_id) {
    // Null clears the value, so page_view_id is left out of the map.
    this.page_view_id = page_view_id;
    return this;
  }

  public String getActionName() {
    return "performer:untrack:click";
  }

  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> props = new HashMap<>();
    props.put("performer_id", String.valueOf(performer_id));
    if (page_view_id != null) { props.put("page_view_id", String.valueOf(page_view_id)); }
    props.put("schema_version", "1.1.2");
    return props;
  }

  public void validate() throws IllegalStateException {
    if (performer_id == null) { throw new IllegalStateException("Value for performer_id must not be null"); }
  }

  /** Constructs an instance. */
  @Deprecated
  public static TsmPerformerUntrackClick nullableCreator(Long performer_id) {
    return new TsmPerformerUntrackClick(performer_id);
  }
}
