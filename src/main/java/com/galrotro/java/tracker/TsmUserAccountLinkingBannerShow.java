package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Action triggered when user impression with account linking call to action banner.
 */
@SuppressWarnings("unused")
public final class TsmUserAccountLinkingBannerShow implements TrackerAction {

  /**
   * which ui originated this action. Non-nullable
   */
  private final TsmEnumUserAccountLinkingBannerUiOrigin ui_origin;

  /**
   * header display string associated with action being tracked. Nullable
   */
  private String header_display_value;

  /**
   * body display string associated with action being tracked. Nullable
   */
  private String body_display_value;

  /**
   * user intent type. Non-nullable
   */
  private final TsmEnumUserAccountLinkingBannerUserIntentType user_intent_type;

  /**
   * Here ui_origin is required, unlike the other actions, and it is not checked until validate().
   */
  public TsmUserAccountLinkingBannerShow(TsmEnumUserAccountLinkingBannerUiOrigin ui_origin, TsmEnumUserAccountLinkingBannerUserIntentType user_intent_type) {
    this.ui_origin = ui_origin;
    this.user_intent_type = user_intent_type;
  }

  /** header display string associated with action being tracked */
  public TsmUserAccountLinkingBannerShow withHeaderDisplayValue(String header_display_value) {
    this.header_display_value = header_display_value;
    return this;
  }

  /** body display string associated with action being tracked */
  public TsmUserAccountLinkingBannerShow withBodyDisplayValue(String body_display_value) {
    this.body_display_value = body_display_value;
    return this;
  }

  /**
   * Creates the map of {@link String} event properties to track.
   *
   * @return event property map for tracker.
   */
  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> result = new HashMap<>();
    // This ui_origin is dereferenced without a null check, so a null throws NullPointerException
    // unless validate() ran first.
    result.put("ui_origin", this.ui_origin.serializedName);
    // Display strings are sent as given, and when unset the key is left out.
    if (this.header_display_value != null) result.put("header_display_value", String.valueOf(this.header_display_value));
    if (this.body_display_value != null) result.put("body_display_value", String.valueOf(this.body_display_value));
    result.put("user_intent_type", this.user_intent_type.serializedName);
    // The schema version must change along with the property set.
    result.put("schema_version", "1.0.1");

    return result;
  }

  /**
   * Throws if any non-nullable value is missing.
   */
  @Override
  public void validate() throws IllegalStateException {
    // This ui_origin check is needed here because the field is non-nullable in this action.
    if (this.ui_origin == null) throw new IllegalStateException("Value for ui_origin must not be null");

    if (this.user_intent_type == null) throw new IllegalStateException("Value for user_intent_type must not be null");
  }

  /**
   * Creates the action without the optional values; validation still applies.
   * Optional: {@link TsmUserAccountLinkingBannerShow#withHeaderDisplayValue}, {@link TsmUserAccountLinkingBannerShow#withBodyDisplayValue}
   */
  @Deprecated
  public static TsmUserAccountLinkingBannerShow nullableCreator(TsmEnumUserAccountLinkingBannerUiOrigin ui_origin, TsmEnumUserAccountLinkingBannerUserIntentType user_intent_type) {
    return new com.galrotro.java.tracker.TsmUserAccountLinkingBannerShow(ui_origin, user_intent_type);
  }

  /** Returns name of this aciotn. **/
  @Override
  public String getActionName() {
    // This name uses the user namespace rather than transfers.
    return "user:account_linking:banner:show";
  }
}
