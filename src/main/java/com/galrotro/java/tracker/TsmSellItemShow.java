/*
 * Records a sell item show action for a tracker. It has a required item_type fixed at construction
 * and five optional fields set through chained with-methods. validate rejects a null item_type.
 * buildEventProperties writes item_type first, then each non-null optional field, then a fixed
 * schema_version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmSellItemShow implements TrackerAction {
  /**
   * Set once by the constructor; no setter exists for it.
   */
  private final TsmEnumSellItemItemType item_type;
  private Long num_steps;
  private TsmEnumSellItemPageType page_type;
  private Long performer_id;
  private Long step_number;
  private TsmEnumSellItemUiOrigin ui_origin;

  public TsmSellItemShow(
      final TsmEnumSellItemItemType itemType
  ) {
    this.item_type = itemType;
  }

  public TsmSellItemShow withNumSteps(final Long num_steps) {
    this.num_steps = num_steps;
    return this;
  }

  public TsmSellItemShow withPageType(final TsmEnumSellItemPageType page_type) {
    this.page_type = page_type;
    return this;
  }

  public TsmSellItemShow withPerformerId(final Long performer_id) {
    this.performer_id = performer_id;
    return this;
  }

  public TsmSellItemShow withStepNumber(final Long step_number) {
    this.step_number = step_number;
    return this;
  }

  public TsmSellItemShow withUiOrigin(final TsmEnumSellItemUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public void validate() throws IllegalStateException {
    // This is the only check, so the optional fields may all be null.
    if (item_type == null) {
      throw new IllegalStateException("Value for item_type must not be null");
    }
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> properties = new HashMap<>();
    // Written without a null guard, so a null item_type throws NullPointerException unless
    // validate has already rejected it.
    properties.put("item_type", item_type.serializedName);
    if (num_steps != null) {
      properties.put("num_steps", String.valueOf(num_steps));
    }
    if (page_type != null) {
      properties.put("page_type", page_type.serializedName);
    }
    if (performer_id != null) {
      properties.put("performer_id", String.valueOf(performer_id));
    }
    if (step_number != null) {
      properties.put("step_number", String.valueOf(step_number));
    }
    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }
    // Always present, even when only item_type is set.
    properties.put("schema_version", "1.2.0");
    return properties;
  }

  @Override
  public String getActionName() {
    return "sell:item:show";
  }

  @Deprecated
  public static TsmSellItemShow nullableCreator(
      final TsmEnumSellItemItemType itemType
  ) {
    return new TsmSellItemShow(itemType);
  }
}
