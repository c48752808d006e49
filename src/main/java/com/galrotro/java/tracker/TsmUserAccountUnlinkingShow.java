package com.galrotro.java.tracker;

import java.util.HashMap;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Fired when a prompt asking the user whether to unlink their account is shown. */
@SuppressWarnings({"RedundantSuppression", "unused"})
public final class TsmUserAccountUnlinkingShow implements TrackerAction {

  // Required in the constructor and sent under "prompt_type" as the enum's serializedName, never
  // as the Java constant name.
  private final @NotNull TsmEnumUserAccountUnlinkingPromptType prompt_type;

  private final @NotNull TsmEnumUserAccountUnlinkingUiOrigin ui_origin;

  // Optional; when left null the "display_value" key is omitted from the built properties rather
  // than sent empty.
  private @Nullable String display_value;

  /**
   * Constructor
   *
   * @param prompt_type The type of intervention we are transitioning to before the breakaway
   *     unlinking.
   * @param ui_origin Indicates from where the unlinking request was initiated.
   */
  public TsmUserAccountUnlinkingShow(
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
  public @NotNull TsmUserAccountUnlinkingShow withDisplayValue(@Nullable String display_value) {
    // Returns this instance itself, so chained setters mutate one shared event; a later call with
    // null clears the earlier value.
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
  public @NotNull TsmUserAccountUnlinkingShow withPromptStyleType(
      @Nullable String prompt_style_type) {
    this.prompt_style_type = prompt_style_type;
    return this;
  }

  // Optional keys are added only when non-null; "schema_version" is always "1.0.0" and must be
  // bumped if the key set changes.
  @Override
  public @NotNull HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();

    if (display_value != null) {
      properties.put("display_value", String.valueOf(display_value));
    }
    if (prompt_style_type != null) {
      properties.put("prompt_style_type", String.valueOf(prompt_style_type));
    }

    // Throws NullPointerException if prompt_type was passed as null, since @NotNull is not
    // enforced at runtime; call validate first to get IllegalStateException instead.
    properties.put("prompt_type", prompt_type.serializedName);

    properties.put("ui_origin", ui_origin.serializedName);

    properties.put("schema_version", "1.0.0");

    return properties;
  }

  // Only the constructor's two fields are checked; display_value and prompt_style_type may stay
  // null.
  @Override
  public void validate() throws IllegalStateException {
    if (prompt_type == null) {
      throw new IllegalStateException("Value for prompt_type must not be null");
    }

    if (ui_origin == null) {
      throw new IllegalStateException("Value for ui_origin must not be null");
    }
  }

  // Behaves exactly like the constructor and adds no null handling despite its name.
  @Deprecated
  public static @NotNull TsmUserAccountUnlinkingShow nullableCreator(
      @NotNull TsmEnumUserAccountUnlinkingPromptType prompt_type,
      @NotNull TsmEnumUserAccountUnlinkingUiOrigin ui_origin) {
    return new TsmUserAccountUnlinkingShow(prompt_type, ui_origin);
  }

  @Override
  public @NotNull String getActionName() {
    // Event name sent with the properties; it pairs with "user:account_unlinking:success".
    return "user:account_unlinking:show";
  }
}
