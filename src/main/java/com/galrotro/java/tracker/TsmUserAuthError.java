package com.galrotro.java.tracker;

import java.util.HashMap;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** User receives an error when they failed to log in. */
@SuppressWarnings({"RedundantSuppression", "unused"})
public final class TsmUserAuthError implements TrackerAction {

  private final @NotNull TsmEnumUserAuthAccountType account_type;

  private final @NotNull TsmEnumUserAuthCredentialSource credential_source;

  // A boxed Long so validate can detect null; it is sent as decimal text, e.g. 401 becomes "401".
  private final @NotNull Long error_code;

  private final @NotNull String error_message;

  // Optional here even though credential_source 'email' expects it; nothing in this class enforces
  // that pairing.
  private @Nullable String email_username;

  private @Nullable TsmEnumUserAuthUiOrigin ui_origin;

  /**
   * Constructor
   *
   * @param account_type The account type used by the user in the login attempt.
   * @param credential_source This describes the credential source used for auth attempts. This is
   *     to help us correlate the use of various authentication methods across the site.
   * @param error_code The error response code.
   * @param error_message The error message description.
   */
  public TsmUserAuthError(
      @NotNull TsmEnumUserAuthAccountType account_type,
      @NotNull TsmEnumUserAuthCredentialSource credential_source,
      @NotNull Long error_code,
      @NotNull String error_message) {
    this.account_type = account_type;

    this.credential_source = credential_source;

    this.error_code = error_code;

    this.error_message = error_message;
  }

  /**
   * Set the email username
   *
   * @param email_username Email address of the associated user. Strictly required when
   *     credential_source is 'email', optional otherwise. Subject to data masking protocols.
   * @return updated event builder
   */
  public @NotNull TsmUserAuthError withEmailUsername(@Nullable String email_username) {
    // Mutates and returns this instance; passing null removes the key from the built properties.
    this.email_username = email_username;
    return this;
  }

  /**
   * Set the ui origin
   *
   * @param ui_origin Indicates the UI origin
   * @return updated event builder
   */
  public @NotNull TsmUserAuthError withUiOrigin(@Nullable TsmEnumUserAuthUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  // Required keys are always present; email_username and ui_origin appear only when set. Schema
  // version is "1.2.1".
  @Override
  public @NotNull HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();

    properties.put("account_type", account_type.serializedName);

    properties.put("credential_source", credential_source.serializedName);

    if (email_username != null) {
      properties.put("email_username", String.valueOf(email_username));
    }

    // String.valueOf never throws here; a null error_code would be sent as the text "null", so
    // validate should run first.
    properties.put("error_code", String.valueOf(error_code));

    // Likewise sends "null" for a null message instead of failing.
    properties.put("error_message", String.valueOf(error_message));

    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }

    properties.put("schema_version", "1.2.1");

    return properties;
  }

  // Verifies all four constructor values; the optional fields are not checked.
  @Override
  public void validate() throws IllegalStateException {
    if (account_type == null) {
      throw new IllegalStateException("Value for account_type must not be null");
    }

    if (credential_source == null) {
      throw new IllegalStateException("Value for credential_source must not be null");
    }

    if (error_code == null) {
      throw new IllegalStateException("Value for error_code must not be null");
    }

    if (error_message == null) {
      throw new IllegalStateException("Value for error_message must not be null");
    }
  }

  // Same as the constructor.
  @Deprecated
  public static @NotNull TsmUserAuthError nullableCreator(
      @NotNull TsmEnumUserAuthAccountType account_type,
      @NotNull TsmEnumUserAuthCredentialSource credential_source,
      @NotNull Long error_code,
      @NotNull String error_message) {
    return new TsmUserAuthError(account_type, credential_source, error_code, error_message);
  }

  @Override
  public @NotNull String getActionName() {
    return "user:auth:error";
  }
}
