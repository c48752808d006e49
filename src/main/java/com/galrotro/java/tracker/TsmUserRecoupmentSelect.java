/*
 * Builds the property map for a "user:recoupment:select" tracking event. A required Boolean flag
 * is set in the constructor. An optional payment method token and UI origin are set through
 * chained setters. buildEventProperties always writes the flag and schema_version 1.0.0, and adds
 * the other two only when they are non-null.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserRecoupmentSelect implements TrackerAction {
  /**
   * Boxed Boolean, so null is possible. Only validate rejects it.
   */
  private final Boolean has_recoupment_method;

  private String payment_method_token;

  private TsmEnumUserRecoupmentUiOrigin ui_origin;

  public TsmUserRecoupmentSelect(Boolean has_recoupment_method) {
    this.has_recoupment_method = has_recoupment_method;
  }

  /**
   * Returns this for chaining. A null value leaves the key out of the map.
   */
  public TsmUserRecoupmentSelect withPaymentMethodToken(String value) {
    this.payment_method_token = value;
    return this;
  }

  public TsmUserRecoupmentSelect withUiOrigin(TsmEnumUserRecoupmentUiOrigin value) {
    this.ui_origin = value;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> eventProperties = new HashMap<String, String>();
    // String.valueOf turns a null Boolean into the text "null" without throwing. So without
    // validate, the event would carry "null". For example, true becomes "true".
    eventProperties.put("has_recoupment_method", String.valueOf(has_recoupment_method));
    if (payment_method_token != null) {
      eventProperties.put("payment_method_token", String.valueOf(payment_method_token));
    }
    if (ui_origin != null) {
      eventProperties.put("ui_origin", ui_origin.serializedName);
    }
    eventProperties.put("schema_version", "1.0.0");
    return eventProperties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (has_recoupment_method == null) {
      throw new IllegalStateException("Value for has_recoupment_method must not be null");
    }
  }

  @Deprecated
  public static TsmUserRecoupmentSelect nullableCreator(Boolean has_recoupment_method) {
    return new TsmUserRecoupmentSelect(has_recoupment_method);
  }

  @Override
  public String getActionName() {
    return "user:recoupment:select";
  }
}
