package com.galrotro.java.tracker;

import java.util.HashMap;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * User opens the screen modal that allows them to initiate the verification flow for a particular
 * account contact.
 */
@SuppressWarnings({"RedundantSuppression", "unused"})
public final class TsmUserContactVerifyShow implements TrackerAction {

  private final @NotNull TsmEnumUserContactVerifyContactType contact_type;

  // Optional; when it is null, no "ui_origin" key is sent.
  private @Nullable TsmEnumUserContactVerifyUiOrigin ui_origin;

  /**
   * Constructor
   *
   * @param contact_type Indicates the type of contact.
   */
  public TsmUserContactVerifyShow(@NotNull TsmEnumUserContactVerifyContactType contact_type) {
    this.contact_type = contact_type;
  }

  /**
   * Set the ui origin
   *
   * @param ui_origin The UI page on which the event is triggered
   * @return updated event builder
   */
  public @NotNull TsmUserContactVerifyShow withUiOrigin(
      @Nullable TsmEnumUserContactVerifyUiOrigin ui_origin) {
    // Mutates and returns this same instance.
    this.ui_origin = ui_origin;
    return this;
  }

  // Schema version is "1.0.1", the same as the submit event.
  @Override
  public @NotNull HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();

    // Throws NullPointerException for a null contact_type unless validate ran first.
    properties.put("contact_type", contact_type.serializedName);

    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }

    properties.put("schema_version", "1.0.1");

    return properties;
  }

  // ui_origin is optional, so only contact_type is checked.
  @Override
  public void validate() throws IllegalStateException {
    if (contact_type == null) {
      throw new IllegalStateException("Value for contact_type must not be null");
    }
  }

  // Same as the constructor.
  @Deprecated
  public static @NotNull TsmUserContactVerifyShow nullableCreator(
      @NotNull TsmEnumUserContactVerifyContactType contact_type) {
    return new TsmUserContactVerifyShow(contact_type);
  }

  @Override
  public @NotNull String getActionName() {
    return "user:contact:verify:show";
  }
}
