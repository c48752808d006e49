package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Describes edit interactions of an individual section
 *
 * Schema Version 1.1.0
 *
 */
public final class TsmCheckoutSectionEdit implements TrackerAction {
  /**
   * Required, and checked only by validate(); the constructor stores null as is.
   */
  private final TsmEnumCheckoutSectionFormSection form_section;

  private final TsmEnumCheckoutSectionEditType edit_type;

  private Long click_id;

  private String page;

  private String page_view_id;

  /**
   * Constructs an instance with all required arguments.
   */
  public TsmCheckoutSectionEdit(TsmEnumCheckoutSectionFormSection form_section,
      TsmEnumCheckoutSectionEditType edit_type) {
      // No checking happens here; validate() catches a null form_section or edit_type.
      super();
          this.form_section = form_section;
          this.edit_type = edit_type;
  }

  /**
   * <b>(optional)</b> 	The Click ID associated with the event
   */
  public TsmCheckoutSectionEdit withClickId(Long click_id) {
    // Each with-method returns this so calls can be chained, and a later call replaces the earlier
    // value.
    this.click_id = click_id;
    return this;
  }

  /**
   * <b>(optional)</b> 	Page URL
   */
  public TsmCheckoutSectionEdit withPage(String page) {
    this.page = page;
    return this;
  }

  /**
   * <b>(optional)</b> 	Unique identifier of the Page View
   */
  public TsmCheckoutSectionEdit withPageViewId(String page_view_id) {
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
      // Enum values are written through serializedName, so a null form_section or edit_type throws
      // NullPointerException here unless validate() has run first.
      props.put("form_section",form_section.serializedName);
      props.put("edit_type",edit_type.serializedName);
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
      if (edit_type == null) {
        throw new IllegalStateException("Value for edit_type must not be null");
      }
  }

  /**
   * Constructs an instance with all required arguments. No validation logic may run.
   * 
   * @deprecated use the <a href="#TsmCheckoutSectionEdit-com.galrotro.java.tracker.TsmEnumCheckoutSectionFormSection-com.galrotro.java.tracker.TsmEnumCheckoutSectionEditType-">constructor</a>
   */
  @java.lang.Deprecated
  public static TsmCheckoutSectionEdit nullableCreator(
      TsmEnumCheckoutSectionFormSection formSection,
      TsmEnumCheckoutSectionEditType editType) {
    return new TsmCheckoutSectionEdit(formSection, editType);
  }

  @Override public String getActionName() {
      // Action name the event is reported under.
      return "checkout:section:edit";
  }
}
