/*
 * Records a successful contact verification with a required contact type and an optional UI
 * origin, which is set through the chainable withUiOrigin. buildEventProperties turns both enums
 * into their serializedName strings, leaves ui_origin out when it is unset, and stamps schema
 * version 1.1.0; validate checks only the contact type.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** An account contact was verified successfully. */
@SuppressWarnings({"RedundantSuppression", "unused"})
public final class TsmUserContactVerifySuccess implements TrackerAction {

  private final @NotNull TsmEnumUserContactVerifyContactType contact_type;

  private @Nullable TsmEnumUserContactVerifyUiOrigin ui_origin;

  /**
   * Constructor
   *
   * @param contact_type Indicates the type of contact.
   */
  public TsmUserContactVerifySuccess(@NotNull TsmEnumUserContactVerifyContactType contact_type) {
    this.contact_type = contact_type;
  }

  /**
   * Set the ui origin
   *
   * @param ui_origin The UI page on which the event is triggered
   * @return updated event builder
   */
  public @NotNull TsmUserContactVerifySuccess withUiOrigin(
      @Nullable TsmEnumUserContactVerifyUiOrigin ui_origin) {
    // This overwrites any earlier value, so the last call wins, and passing null removes the
    // origin from later property maps.
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public @NotNull HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();

    properties.put("contact_type", contact_type.serializedName);

    // With no origin set the map has two keys, contact_type and schema_version; a set origin adds
    // a third.
    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }

    properties.put("schema_version", "1.1.0");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (contact_type == null) {
      throw new IllegalStateException("Value for contact_type must not be null");
    }
  }

  @Deprecated
  public static @NotNull TsmUserContactVerifySuccess nullableCreator(
      @NotNull TsmEnumUserContactVerifyContactType contact_type) {
    // Delegates to the constructor with no further checks.
    return new TsmUserContactVerifySuccess(contact_type);
  }

  @Override
  public @NotNull String getActionName() {
    return "user:contact:verify:success";
  }
}
