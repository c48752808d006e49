package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * The user has clicked (or otherwise triggered) one or more of the feedback choices (or a CTA to navigate to next in the flow).
 */
public final class TsmUserFeedbackNext implements TrackerAction {
  // Where in the app did the feedback interaction happen?
  private TsmEnumUserFeedbackUiOrigin ui_origin;

  /**
   * This holds a single choice type (FeedbackChoice), not the plural FeedbackChoices used by show
   * and dismiss.
   */
  private final TsmEnumUserFeedbackFeedbackChoice feedback_choice;

  /**
   * A null here makes buildEventProperties throw a NullPointerException, so run validate() first.
   */
  public TsmUserFeedbackNext(TsmEnumUserFeedbackFeedbackChoice feedback_choice) {
    this.feedback_choice = feedback_choice;
  }

  public TsmUserFeedbackNext withUiOrigin(TsmEnumUserFeedbackUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<String, String>();

    // This dereferences feedback_choice without a null check, so the field must already be set.
    properties.put("feedback_choice", feedback_choice.serializedName);

    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }

    // This version applies to user:feedback:next only.
    properties.put("schema_version", "1.1.0");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // This is the only required field for this action.
    if (this.feedback_choice == null) {
      throw new IllegalStateException("Value for feedback_choice must not be null");
    }
  }

  @Deprecated
  public static TsmUserFeedbackNext nullableCreator(TsmEnumUserFeedbackFeedbackChoice feedbackChoice) {
    return new TsmUserFeedbackNext(feedbackChoice);
  }

  @Override
  public String getActionName() {
    return "user:feedback:next";
  }

}
