/*
 * Records one click on an account-upgrade item as a tracker action. The constructor stores the
 * required item type, buildEventProperties turns it into a string map, validate checks that it is
 * present, and getActionName gives the fixed event name.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;
import org.jetbrains.annotations.NotNull;

/** Fires whenever users click on items to learn more about account upgrade */
@SuppressWarnings({"RedundantSuppression", "unused"})
public final class TsmUserAccountUpgradeItemClick implements TrackerAction {

  private final @NotNull TsmEnumUserAccountUpgradeItemItemType item_type;

  /**
   * Constructor
   *
   * @param item_type The item type that the customers clicks
   */
  public TsmUserAccountUpgradeItemClick(@NotNull TsmEnumUserAccountUpgradeItemItemType item_type) {
    this.item_type = item_type;
  }

  @Override
  public @NotNull HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<>();

    // Stores the enum's serializedName rather than its Java name, so the map holds only strings.
    properties.put("item_type", item_type.serializedName);

    properties.put("schema_version", "1.0.0");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // buildEventProperties dereferences item_type, so a null there would fail with
    // NullPointerException; this check reports it as IllegalStateException instead.
    if (item_type == null) {
      throw new IllegalStateException("Value for item_type must not be null");
    }
  }

  @Deprecated
  public static @NotNull TsmUserAccountUpgradeItemClick nullableCreator(
      @NotNull TsmEnumUserAccountUpgradeItemItemType item_type) {
    return new TsmUserAccountUpgradeItemClick(item_type);
  }

  @Override
  public @NotNull String getActionName() {
    return "user:account_upgrade:item:click";
  }
}
