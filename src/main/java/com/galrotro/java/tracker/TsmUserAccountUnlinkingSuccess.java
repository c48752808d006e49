package com.galrotro.java.tracker;

import java.util.HashMap;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Fired when a user has successfully unlinked their account. */
@SuppressWarnings({"RedundantSuppression", "unused"})
public final class TsmUserAccountUnlinkingSuccess implements TrackerAction {

  // Required; sent under "prompt_type" as the enum's serializedName.
  private final @NotNull TsmEnumUserAccountUnlinkingPromptType prompt_type;

  private final @NotNull TsmEnumUserAccountUnlinkingUiOrigin ui_origin;

  // Optional; the "display_value" key is omitted entirely when this stays null.
  private @Nullable String display_value;

  /**
   * Constructor
   *
   * @param prompt_type The type of intervention we are transitioning to before the breakaway
   *     unlinking.
   * @param ui_origin This should match ui_origin on the `user:account_unlinking:show` event,
   *     explaining where this flow began.
   */
  public TsmUserAccountUnlinkingSuccess(
      @NotNull TsmEnumUserAccountUnlinkingPromptType prompt_type,
      @NotNull TsmEnumUserAccountUnlinkingUiOrigin ui_origin) {
    this.prompt_type = prompt_type;

    this.ui_origin = ui_origin;
  }

  /**
   * Set the value displayed to the user
   *
   * @param display_value Value that was displayed to the user. Ex. Localized display value for the
   *     heading and body or the valued that was added to a transfer block country rule.
   * @return updated event builder
   */
  public @NotNull TsmUserAccountUnlinkingSuccess withDisplayValue(@Nullable String display_value) {
    // Mutates and returns this same instance, so repeated calls overwrite the earlier value.
    this.display_value = display_value;
    return this;
  }

  private @Nullable String prompt_style_type;

  /**
   * Set the style type for the prompt
   *
   * @param prompt_style_type An opaque value representing the style of the prompt that was shown
   *     within a given intervention. The form/value of this will be a convention established by web
   *     or mobile clients to take advantage of this field.
   * @return updated event builder
   */
  public @NotNull TsmUserAccountUnlinkingSuccess withPromptStyleType(
      @Nullable String prompt_style_type) {
    this.prompt_style_type = prompt_style_type;
    return this;
  }

  // Keys for null optional fields are left out; "schema_version" is fixed at "1.0.0", matching the
  // show event.
  @Override
  public @NotNull HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();

    if (display_value != null) {
      properties.put("display_value", String.valueOf(display_value));
    }
    if (prompt_style_type != null) {
      properties.put("prompt_style_type", String.valueOf(prompt_style_type));
    }

    // Dereferences prompt_type, so a null passed to the constructor throws NullPointerException
    // here unless validate ran first.
    properties.put("prompt_type", prompt_type.serializedName);

    properties.put("ui_origin", ui_origin.serializedName);

    properties.put("schema_version", "1.0.0");

    return properties;
  }

  // Checks only the required fields; the optional strings may remain null.
  @Override
  public void validate() throws IllegalStateException {
    if (prompt_type == null) {
      throw new IllegalStateException("Value for prompt_type must not be null");
    }

    if (ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
  }

  // Same as calling the constructor; it does not accept or tolerate nulls any differently.
  @Deprecated
  public static @NotNull TsmUserAccountUnlinkingSuccess nullableCreator(
      @NotNull TsmEnumUserAccountUnlinkingPromptType prompt_type,
      @NotNull TsmEnumUserAccountUnlinkingUiOrigin ui_origin) {
    return new TsmUserAccountUnlinkingSuccess(prompt_type, ui_origin);
  }

  @Override
  public @NotNull String getActionName() {
    // Should share ui_origin with the matching "user:account_unlinking:show" event so the two can
    // be joined.
    return "user:account_unlinking:success";
  }
}
