/*
 * Builds the general sell:click event from four optional fields: the edit type, the event and
 * performer ids, and the UI origin, each set through chaining with-methods. buildEventProperties
 * emits each only when non-null, plus schema_version 2.2.5. validate never throws because nothing
 * is required.
 */
package com.galrotro.java.tracker;

/**
 * User has clicked the general Sell button.
 */
public final class TsmSellClick implements TrackerAction {

  /**
   * The two enum fields are written as their serializedName values; the ids are written as decimal
   * text, so 42L becomes "42".
   */
  private TsmEnumSellEditType edit_type;

  private Long event_id;

  private Long performer_id;

  private TsmEnumSellUiOrigin ui_origin;


  public TsmSellClick withEditType(TsmEnumSellEditType edit_type){
    this.edit_type = edit_type;
    return this;
  }
  public TsmSellClick withEventId(Long event_id){
    this.event_id = event_id;
    return this;
  }
  public TsmSellClick withPerformerId(Long performer_id){
    this.performer_id = performer_id;
    return this;
  }
  public TsmSellClick withUiOrigin(TsmEnumSellUiOrigin ui_origin){
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public java.util.HashMap<String, String> buildEventProperties() {
    final java.util.HashMap<String, String> eventProperties = new java.util.HashMap<String, String>();

    if (edit_type != null) {
      eventProperties.put("edit_type", edit_type.serializedName);
    }
    if (event_id != null) {
      eventProperties.put("event_id", String.valueOf(event_id));
    }
    if (performer_id != null) {
      eventProperties.put("performer_id", String.valueOf(performer_id));
    }
    if (ui_origin != null) {
      eventProperties.put("ui_origin", ui_origin.serializedName);
    }

    eventProperties.put("schema_version", "2.2.5");

    return eventProperties;
  }

  /**
   * Deprecated factory equal to the no-argument constructor.
   */
  @Deprecated
  public static TsmSellClick nullableCreator() {
      return new TsmSellClick();
  }

  @Override
  public String getActionName() {
    return "sell:click";
  }

  @Override
  public void validate() throws IllegalStateException {
  }
}
