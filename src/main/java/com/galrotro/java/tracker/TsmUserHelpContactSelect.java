/*
 * Describes a user:help:contact:select action as a string-to-string property map. The constructor
 * takes the required ui_origin and three flags for whether chat, call and email options were
 * offered, and contact_type is optional through a chained with-method. buildEventProperties writes
 * the flags as "true" or "false", skips contact_type when it is null, and adds schema_version
 * 1.1.1.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * The user is trying to contact the support team.
 */
public final class TsmUserHelpContactSelect implements TrackerAction {
  private final TsmEnumUserHelpContactUiOrigin ui_origin;

  /**
   * Boolean objects instead of primitives, so the value can be null; validate is what enforces
   * that it is present.
   */
  private final Boolean has_chat_option;

  private final Boolean has_call_option;

  private final Boolean has_email_option;

  private TsmEnumUserHelpContactContactType contact_type;

  public TsmUserHelpContactSelect(TsmEnumUserHelpContactUiOrigin ui_origin, Boolean has_chat_option, Boolean has_call_option, Boolean has_email_option) {
    this.ui_origin = ui_origin;
    this.has_chat_option = has_chat_option;
    this.has_call_option = has_call_option;
    this.has_email_option = has_email_option;
  }

  public TsmUserHelpContactSelect withContactType(TsmEnumUserHelpContactContactType contact_type) {
    this.contact_type = contact_type;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<String, String>();

    properties.put("ui_origin", ui_origin.serializedName);

    if (contact_type != null) {
      properties.put("contact_type", contact_type.serializedName);
    }

    // Always written: a null flag would be sent as the text "null", so the three flags depend on
    // validate to be rejected.
    properties.put("has_chat_option", String.valueOf(has_chat_option));

    properties.put("has_call_option", String.valueOf(has_call_option));

    properties.put("has_email_option", String.valueOf(has_email_option));

    properties.put("schema_version", "1.1.1");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // The checks run in field order and stop at the first null, so the message names only the
    // first missing value.
    if (this.ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
    if (this.has_chat_option == null) {
      throw new IllegalStateException("Value for has_chat_option must not be null");
    }
    if (this.has_call_option == null) {
      throw new IllegalStateException("Value for has_call_option must not be null");
    }
    if (this.has_email_option == null) {
      throw new IllegalStateException("Value for has_email_option must not be null");
    }
  }

  @Deprecated
  public static TsmUserHelpContactSelect nullableCreator(TsmEnumUserHelpContactUiOrigin uiOrigin, Boolean hasChatOption, Boolean hasCallOption, Boolean hasEmailOption) {
    return new TsmUserHelpContactSelect(uiOrigin, hasChatOption, hasCallOption, hasEmailOption);
  }

  @Override
  public String getActionName() {
    return "user:help:contact:select";
  }

}
