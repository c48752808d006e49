/*
 * Describes a click on a ticket action button as a tracker action. Configuration name, event id,
 * call-to-action text and ui category are required and fixed at construction. Configuration id,
 * domain slug, target url and ui origin are optional and added by chained with* setters on the
 * same mutable instance. validate null-checks the required values, and buildEventProperties
 * flattens everything set into a string map tagged with schema_version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserTicketsActionButtonClick implements TrackerAction {
  /**
   * Final fields are the required values; non-final ones start null and add no key until a setter
   * runs.
   */
  private final String configuration_name;

  private final Long event_id;

  private final String link_cta_text;

  private final TsmEnumUserTicketsActionButtonUiCategory ui_category;

  private Long configuration_id;

  private String domain_slug;

  private String target_url;

  private TsmEnumUserTicketsActionButtonUiOrigin ui_origin;

  public TsmUserTicketsActionButtonClick(
      String configuration_name,
      Long event_id,
      String link_cta_text,
      TsmEnumUserTicketsActionButtonUiCategory ui_category) {
    this.configuration_name = configuration_name;
    this.event_id = event_id;
    this.link_cta_text = link_cta_text;
    this.ui_category = ui_category;
  }

  /**
   * Setters overwrite their field and return this for chaining; passing null drops that key again.
   */
  public TsmUserTicketsActionButtonClick withConfigurationId(Long configuration_id) {
    this.configuration_id = configuration_id;
    return this;
  }

  public TsmUserTicketsActionButtonClick withDomainSlug(String domain_slug) {
    this.domain_slug = domain_slug;
    return this;
  }

  public TsmUserTicketsActionButtonClick withTargetUrl(String target_url) {
    this.target_url = target_url;
    return this;
  }

  public TsmUserTicketsActionButtonClick withUiOrigin(
      TsmEnumUserTicketsActionButtonUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    final HashMap<String, String> properties = new HashMap<>();
    if (configuration_id != null)
      properties.put("configuration_id", String.valueOf(configuration_id));
    // Required strings and event_id are written unconditionally: String.valueOf makes a null one
    // the text "null", and an event_id of 42 becomes "42".
    properties.put("configuration_name", String.valueOf(configuration_name));
    if (domain_slug != null)
      properties.put("domain_slug", String.valueOf(domain_slug));
    properties.put("event_id", String.valueOf(event_id));
    properties.put("link_cta_text", String.valueOf(link_cta_text));
    if (target_url != null)
      properties.put("target_url", String.valueOf(target_url));
    // serializedName on a null ui_category throws NullPointerException; validate reports it by
    // name instead.
    properties.put("ui_category", ui_category.serializedName);
    // ui_origin is an optional enum, so its serializedName is read only after this null check.
    if (ui_origin != null)
      properties.put("ui_origin", ui_origin.serializedName);
    properties.put("schema_version", "1.0.1");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // The first null throws, so only one missing value is named per call.
    if (configuration_name == null)
      throw new IllegalStateException("Value for configuration_name must not be null");
    if (event_id == null)
      throw new IllegalStateException("Value for event_id must not be null");
    if (link_cta_text == null)
      throw new IllegalStateException("Value for link_cta_text must not be null");
    if (ui_category == null)
      throw new IllegalStateException("Value for ui_category must not be null");
  }

  /**
   * User Tickets Action Button Click
   */
  @Deprecated
  public static TsmUserTicketsActionButtonClick nullableCreator(
      String configuration_name,
      Long event_id,
      String link_cta_text,
      TsmEnumUserTicketsActionButtonUiCategory ui_category) {
    // Hands the arguments to the constructor with no checks, so validate is still needed.
    return new TsmUserTicketsActionButtonClick(
    configuration_name,
    event_id,
    link_cta_text,
    ui_category
    );
  }

  @Override
  public String getActionName() {
    return "user:tickets:action_button:click";
  }
}
