package com.galrotro.java.tracker;

import java.util.HashMap;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** User logs into their account on the site. */
@SuppressWarnings({"RedundantSuppression", "unused"})
public final class TsmUserAuthSuccess implements TrackerAction {

  private final @NotNull TsmEnumUserAuthAccountType account_type;

  private final @NotNull TsmEnumUserAuthCredentialSource credential_source;

  // Optional; credential_source 'email' expects it, but this class does not check that.
  private @Nullable String email_username;

  private @Nullable TsmEnumUserAuthUiOrigin ui_origin;

  /**
   * Constructor
   *
   * @param account_type The account type used by the user in the login attempt.
   * @param credential_source This describes the credential source used for auth attempts. This is
   *     to help us correlate the use of various authentication methods across the site.
   */
  public TsmUserAuthSuccess(
      @NotNull TsmEnumUserAuthAccountType account_type,
      @NotNull TsmEnumUserAuthCredentialSource credential_source) {
    this.account_type = account_type;

    this.credential_source = credential_source;
  }

  /**
   * Set the email username
   *
   * @param email_username Email address of the associated user. Strictly required when
   *     credential_source is 'email', optional otherwise. Subject to data masking protocols.
   * @return updated event builder
   */
  public @NotNull TsmUserAuthSuccess withEmailUsername(@Nullable String email_username) {
    // Mutates and returns this instance; null removes the key from the output.
    this.email_username = email_username;
    return this;
  }

  /**
   * Set the ui origin
   *
   * @param ui_origin Indicates the UI origin
   * @return updated event builder
   */
  public @NotNull TsmUserAuthSuccess withUiOrigin(@Nullable TsmEnumUserAuthUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  // Same keys as the auth error event minus error_code and error_message, at the same schema
  // version "1.2.1".
  @Override
  public @NotNull HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();

    // Dereferences account_type and credential_source, so a null from the constructor throws
    // NullPointerException here.
    properties.put("account_type", account_type.serializedName);

    properties.put("credential_source", credential_source.serializedName);

    if (email_username != null) {
      properties.put("email_username", String.valueOf(email_username));
    }

    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }

    properties.put("schema_version", "1.2.1");

    return properties;
  }

  // Checks only the two constructor values.
  @Override
  public void validate() throws IllegalStateException {
    if (account_type == null) {
      throw new IllegalStateException("Value for account_type must not be null");
    }

    if (credential_source == null) {
      throw new IllegalStateException("Value for credential_source must not be null");
    }
  }

  // Same as the constructor.
  @Deprecated
  public static @NotNull TsmUserAuthSuccess nullableCreator(
      @NotNull TsmEnumUserAuthAccountType account_type,
      @NotNull TsmEnumUserAuthCredentialSource credential_source) {
    return new TsmUserAuthSuccess(account_type, credential_source);
  }

  @Override
  public @NotNull String getActionName() {
    return "user:auth:success";
  }
}
