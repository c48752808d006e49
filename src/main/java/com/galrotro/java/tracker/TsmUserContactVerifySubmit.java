package com.galrotro.java.tracker;

import java.util.HashMap;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Only do this when the actual verification if triggered, vs soft awareness type of behavior which
 * is covered with the modal display analytic.
 */
@SuppressWarnings({"RedundantSuppression", "unused"})
public final class TsmUserContactVerifySubmit implements TrackerAction {

  // Required; sent as the enum's serializedName.
  private final @NotNull TsmEnumUserContactVerifyContactType contact_type;

  // Optional; the key is omitted when this is null.
  private @Nullable TsmEnumUserContactVerifyUiOrigin ui_origin;

  /**
   * Constructor
   *
   * @param contact_type Indicates the type of contact.
   */
  public TsmUserContactVerifySubmit(@NotNull TsmEnumUserContactVerifyContactType contact_type) {
    this.contact_type = contact_type;
  }

  /**
   * Set the ui origin
   *
   * @param ui_origin The UI page on which the event is triggered
   * @return updated event builder
   */
  public @NotNull TsmUserContactVerifySubmit withUiOrigin(
      @Nullable TsmEnumUserContactVerifyUiOrigin ui_origin) {
    // Mutates and returns this instance; null clears an earlier value.
    this.ui_origin = ui_origin;
    return this;
  }

  // Same keys and schema version "1.0.1" as the show event; only the action name differs.
  @Override
  public @NotNull HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();

    // Throws NullPointerException if contact_type is null; validate should be called first.
    properties.put("contact_type", contact_type.serializedName);

    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }

    properties.put("schema_version", "1.0.1");

    return properties;
  }

  // Checks only contact_type.
  @Override
  public void validate() throws IllegalStateException {
    if (contact_type == null) {
      throw new IllegalStateException("Value for contact_type must not be null");
    }
  }

  // Same as the constructor.
  @Deprecated
  public static @NotNull TsmUserContactVerifySubmit nullableCreator(
      @NotNull TsmEnumUserContactVerifyContactType contact_type) {
    return new TsmUserContactVerifySubmit(contact_type);
  }

  @Override
  public @NotNull String getActionName() {
    return "user:contact:verify:submit";
  }
}
