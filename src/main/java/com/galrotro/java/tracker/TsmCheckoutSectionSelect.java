package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Describes a select action of an individual section
 *
 * Schema Version 1.1.0
 *
 */
public final class TsmCheckoutSectionSelect implements TrackerAction {
  /**
   * Required, and checked only by validate(); the constructor stores null as is.
   */
  private final TsmEnumCheckoutSectionFormSection form_section;

  private Long click_id;

  private String page;

  private String page_view_id;

  /**
   * Constructs an instance with all required arguments.
   */
  public TsmCheckoutSectionSelect(TsmEnumCheckoutSectionFormSection form_section) {
      super();
          this.form_section = form_section;
  }

  /**
   * <b>(optional)</b> 	The Click ID associated with the event
   */
  public TsmCheckoutSectionSelect withClickId(Long click_id) {
    // Each with-method returns this so calls can be chained; passing null leaves the key out of
    // the output.
    this.click_id = click_id;
    return this;
  }

  /**
   * <b>(optional)</b> 	Page URL
   */
  public TsmCheckoutSectionSelect withPage(String page) {
    this.page = page;
    return this;
  }

  /**
   * <b>(optional)</b> 	Unique identifier of the Page View
   */
  public TsmCheckoutSectionSelect withPageViewId(String page_view_id) {
    this.page_view_id = page_view_id;
    return this;
  }

  /**
   * Returns the properties of this event.
   */
  @Override
  public HashMap<String, String> buildEventProperties() {
      HashMap<String, String> props = new HashMap<String, String>();
      if (click_id != null) {
        props.put("click_id",String.valueOf(click_id));
      }
      // A null form_section throws NullPointerException here, so call validate() before building
      // properties.
      props.put("form_section",form_section.serializedName);
      if (page != null) {
        props.put("page",String.valueOf(page));
      }
      if (page_view_id != null) {
        props.put("page_view_id",String.valueOf(page_view_id));
      }
      // Fixed schema version; it has to match the version in the class comment.
      props.put("schema_version","1.1.0");
      return props;
  }

  @Override
  public void validate() throws IllegalStateException {
      if (form_section == null) {
        throw new IllegalStateException("Value for form_section must not be null");
      }
  }

  /**
   * Constructs an instance with all required arguments. No validation logic may run.
   * 
   * @deprecated use the <a href="#TsmCheckoutSectionSelect-com.galrotro.java.tracker.TsmEnumCheckoutSectionFormSection-">constructor</a>
   */
  @java.lang.Deprecated
  public static TsmCheckoutSectionSelect nullableCreator(
      TsmEnumCheckoutSectionFormSection formSection) {
    return new TsmCheckoutSectionSelect(formSection);
  }

  @Override public String getActionName() {
      // Action name the event is reported under.
      return "checkout:section:select";
  }
}
