/*
 * Records a failed resend of a verification code. The constructor takes all three fields, none of
 * them optional, and buildEventProperties writes each into a fresh map along with a fixed schema
 * version. validate checks the same three fields for null, and getActionName names the event.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;
import org.jetbrains.annotations.NotNull;

/** The error that occurred while resending the verification code. */
@SuppressWarnings({"RedundantSuppression", "unused"})
public final class TsmUserContactVerificationResendError implements TrackerAction {

  private final @NotNull TsmEnumUserContactVerificationResendContactType contact_type;

  private final @NotNull Long error_code;

  private final @NotNull String error_message;

  /**
   * Constructor
   *
   * @param contact_type Indicates the type of contact.
   * @param error_code The error response code.
   * @param error_message The error message description.
   */
  public TsmUserContactVerificationResendError(
      @NotNull TsmEnumUserContactVerificationResendContactType contact_type,
      @NotNull Long error_code,
      @NotNull String error_message) {
    this.contact_type = contact_type;

    this.error_code = error_code;

    this.error_message = error_message;
  }

  @Override
  public @NotNull HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();

    properties.put("contact_type", contact_type.serializedName);

    // String.valueOf renders the Long in decimal, so 500L becomes "500".
    properties.put("error_code", String.valueOf(error_code));

    properties.put("error_message", String.valueOf(error_message));

    // The version is a constant, so every map built by this class carries the same value.
    properties.put("schema_version", "1.0.0");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // The checks run in field order, so when several fields are null only the first one is
    // reported.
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
  public static @NotNull TsmUserContactVerificationResendError nullableCreator(
      @NotNull TsmEnumUserContactVerificationResendContactType contact_type,
      @NotNull Long error_code,
      @NotNull String error_message) {
    // Same as calling the constructor directly; it adds no checks of its own.
    return new TsmUserContactVerificationResendError(contact_type, error_code, error_message);
  }

  @Override
  public @NotNull String getActionName() {
    return "user:contact_verification:resend:error";
  }
}
