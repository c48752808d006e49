/*
 * Describes a user:feedback:show action as a string-to-string property map. The constructor takes
 * the two required values, the feedback choices and times_shown, and chained with-methods set the
 * optional earlier-showing details and ui_origin. buildEventProperties skips the optional fields
 * that are null, always writes times_shown, and adds schema_version 1.2.0.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Feedback prompt (usually a modal or banner) was shown.
 */
public final class TsmUserFeedbackShow implements TrackerAction {
  // Where in the app did the feedback interaction happen?
  private TsmEnumUserFeedbackUiOrigin ui_origin;

  private final TsmEnumUserFeedbackFeedbackChoices feedback_choices;

  /**
   * Required: validate rejects null, but nothing checks its range, so zero or a negative count is
   * sent as given.
   */
  private final Long times_shown;

  /**
   * Free-form text, sent unchanged when present; nothing parses it as a time.
   */
  private String previously_shown_at;

  private String previously_shown_app_version;

  public TsmUserFeedbackShow(TsmEnumUserFeedbackFeedbackChoices feedback_choices, Long times_shown) {
    this.feedback_choices = feedback_choices;
    this.times_shown = times_shown;
  }

  public TsmUserFeedbackShow withPreviouslyShownAt(String previously_shown_at) {
    this.previously_shown_at = previously_shown_at;
    return this;
  }

  public TsmUserFeedbackShow withPreviouslyShownAppVersion(String previously_shown_app_version) {
    this.previously_shown_app_version = previously_shown_app_version;
    return this;
  }

  public TsmUserFeedbackShow withUiOrigin(TsmEnumUserFeedbackUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    HashMap<String, String> properties = new HashMap<String, String>();

    // Throws NullPointerException if feedback_choices is null, so validate should run before
    // building.
    properties.put("feedback_choices", feedback_choices.serializedName);

    if (previously_shown_at != null) {
      properties.put("previously_shown_at", String.valueOf(previously_shown_at));
    }

    if (previously_shown_app_version != null) {
      properties.put("previously_shown_app_version", String.valueOf(previously_shown_app_version));
    }

    // Always written; a null Long would come out as the text "null" instead of being left out.
    properties.put("times_shown", String.valueOf(times_shown));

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
    // Checked after feedback_choices, so when both are null only the feedback_choices message is
    // reported.
    if (this.times_shown == null) {
      throw new IllegalStateException("Value for times_shown must not be null");
    }
  }

  @Deprecated
  public static TsmUserFeedbackShow nullableCreator(TsmEnumUserFeedbackFeedbackChoices feedbackChoices, Long timesShown) {
    return new TsmUserFeedbackShow(feedbackChoices, timesShown);
  }

  @Override
  public String getActionName() {
    return "user:feedback:show";
  }

}
