/*
 * Records a failed contact verification. The constructor fixes the contact type, error code and
 * message, and withUiOrigin can add where it happened before the properties are built.
 * buildEventProperties always writes the required fields and writes ui_origin only when it is set,
 * and validate checks just the three constructor fields.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** The error that occurred while verifying an account contact. */
@SuppressWarnings({"RedundantSuppression", "unused"})
public final class TsmUserContactVerifyError implements TrackerAction {

  private final @NotNull TsmEnumUserContactVerifyContactType contact_type;

  private final @NotNull Long error_code;

  private final @NotNull String error_message;

  // This is the only field that is not final; it stays null unless withUiOrigin is called.
  private @Nullable TsmEnumUserContactVerifyUiOrigin ui_origin;

  /**
   * Constructor
   *
   * @param contact_type Indicates the type of contact.
   * @param error_code The error response code.
   * @param error_message The error message description.
   */
  public TsmUserContactVerifyError(
      @NotNull TsmEnumUserContactVerifyContactType contact_type,
      @NotNull Long error_code,
      @NotNull String error_message) {
    this.contact_type = contact_type;

    this.error_code = error_code;

    this.error_message = error_message;
  }

  /**
   * Set the ui origin
   *
   * @param ui_origin The UI page on which the event is triggered
   * @return updated event builder
   */
  public @NotNull TsmUserContactVerifyError withUiOrigin(
      @Nullable TsmEnumUserContactVerifyUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    // Returning this lets the setter be chained onto the constructor call; calling it again with
    // null clears a value set earlier.
    return this;
  }

  @Override
  public @NotNull HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();

    properties.put("contact_type", contact_type.serializedName);

    // A Long such as 403L becomes the string "403".
    properties.put("error_code", String.valueOf(error_code));

    properties.put("error_message", String.valueOf(error_message));

    // When ui_origin is null the map gets no ui_origin entry at all, rather than a "null" string.
    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }

    properties.put("schema_version", "1.0.1");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // ui_origin is not checked here because it is optional.
    if (contact_type == null) {
      throw new IllegalStateException("Value for contact_type must not be null");
    }

    if (error_code == null) {
      throw new IllegalStateException("Value for error_code must not be null");
    }

    if (error_message == null) {
      throw new IllegalStateException("Value for error_message must not be null");
    }
  }

  @Deprecated
  public static @NotNull TsmUserContactVerifyError nullableCreator(
      @NotNull TsmEnumUserContactVerifyContactType contact_type,
      @NotNull Long error_code,
      @NotNull String error_message) {
    return new TsmUserContactVerifyError(contact_type, error_code, error_message);
  }

  @Override
  public @NotNull String getActionName() {
    return "user:contact:verify:error";
  }
}
