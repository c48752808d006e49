/*
 * Describes a user:feedback:dismiss action as a string-to-string property map. The feedback
 * choices value is required and passed to the constructor, and ui_origin is optional and set
 * through a chained with-method. buildEventProperties sends both by their serializedName and adds
 * schema_version 1.2.0.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * The user decided not to give feedback on the feedback prompt they were shown
 */
public final class TsmUserFeedbackDismiss implements TrackerAction {
  // Where in the app did the feedback interaction happen?
  private TsmEnumUserFeedbackUiOrigin ui_origin;

  private final TsmEnumUserFeedbackFeedbackChoices feedback_choices;

  public TsmUserFeedbackDismiss(TsmEnumUserFeedbackFeedbackChoices feedback_choices) {
    this.feedback_choices = feedback_choices;
  }

  public TsmUserFeedbackDismiss withUiOrigin(TsmEnumUserFeedbackUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<String, String>();

    // Read without a null check, so a null value throws NullPointerException here; calling
    // validate first gives the clearer IllegalStateException instead.
    properties.put("feedback_choices", feedback_choices.serializedName);

    if (ui_origin != null) {
      properties.put("ui_origin", ui_origin.serializedName);
    }

    properties.put("schema_version", "1.2.0");

    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    if (this.feedback_choices == null) {
      throw new IllegalStateException("Value for feedback_choices must not be null");
    }
  }

  @Deprecated
  public static TsmUserFeedbackDismiss nullableCreator(TsmEnumUserFeedbackFeedbackChoices feedbackChoices) {
    return new TsmUserFeedbackDismiss(feedbackChoices);
  }

  @Override
  public String getActionName() {
    return "user:feedback:dismiss";
  }

}
