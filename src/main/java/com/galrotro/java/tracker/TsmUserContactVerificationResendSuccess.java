/*
 * Records that a verification code was resent, carrying only the contact type.
 * buildEventProperties returns a new map with that type's serializedName and a fixed schema
 * version, and validate rejects a null contact type.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;
import org.jetbrains.annotations.NotNull;

/** Account contact verification code is regenerated and resent. */
@SuppressWarnings({"RedundantSuppression", "unused"})
public final class TsmUserContactVerificationResendSuccess implements TrackerAction {

  private final @NotNull TsmEnumUserContactVerificationResendContactType contact_type;

  /**
   * Constructor
   *
   * @param contact_type Indicates the type of contact.
   */
  public TsmUserContactVerificationResendSuccess(
      @NotNull TsmEnumUserContactVerificationResendContactType contact_type) {
    this.contact_type = contact_type;
  }

  @Override
  public @NotNull HashMap<String, String> buildEventProperties() {
    // A new map is built on each call, so a caller can change the result without affecting later
    // calls.
    HashMap<String, String> properties = new HashMap<>();

    properties.put("contact_type", contact_type.serializedName);

    properties.put("schema_version", "1.0.0");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Guards the dereference in buildEventProperties, where a null contact type would otherwise
    // fail with NullPointerException.
    if (contact_type == null) {
      throw new IllegalStateException("Value for contact_type must not be null");
    }
  }

  @Deprecated
  public static @NotNull TsmUserContactVerificationResendSuccess nullableCreator(
      @NotNull TsmEnumUserContactVerificationResendContactType contact_type) {
    return new TsmUserContactVerificationResendSuccess(contact_type);
  }

  @Override
  public @NotNull String getActionName() {
    return "user:contact_verification:resend:success";
  }
}
