/*
 * Describes a ticket action button being shown as a tracker action. Configuration name, event id,
 * call-to-action text and ui category are required constructor values. Configuration id, domain
 * slug, target url and ui origin are optional, set by chained with* calls on one mutable instance.
 * validate rejects null required values, and buildEventProperties turns all set values into a
 * string map tagged with schema_version.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserTicketsActionButtonShow implements TrackerAction {
  /**
   * Final fields hold the required values; the rest stay null, and absent from the map, until set.
   */
  private final String configuration_name;

  private final Long event_id;

  private final String link_cta_text;

  private final TsmEnumUserTicketsActionButtonUiCategory ui_category;

  private Long configuration_id;

  private String domain_slug;

  private String target_url;

  private TsmEnumUserTicketsActionButtonUiOrigin ui_origin;

  public TsmUserTicketsActionButtonShow(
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
   * Each setter overwrites its field and returns this; null clears the value and its key.
   */
  public TsmUserTicketsActionButtonShow withConfigurationId(Long configuration_id) {
    this.configuration_id = configuration_id;
    return this;
  }

  public TsmUserTicketsActionButtonShow withDomainSlug(String domain_slug) {
    this.domain_slug = domain_slug;
    return this;
  }

  public TsmUserTicketsActionButtonShow withTargetUrl(String target_url) {
    this.target_url = target_url;
    return this;
  }

  public TsmUserTicketsActionButtonShow withUiOrigin(
      TsmEnumUserTicketsActionButtonUiOrigin ui_origin) {
    this.ui_origin = ui_origin;
    return this;
  }

  @Override
  public HashMap<String, String> buildEventProperties() {
    // A new map per call; HashMap keeps no insertion order, so put order does not fix the output
    // order.
    final HashMap<String, String> properties = new HashMap<>();
    if (configuration_id != null)
      properties.put("configuration_id", String.valueOf(configuration_id));
    properties.put("configuration_name", String.valueOf(configuration_name));
    if (domain_slug != null)
      properties.put("domain_slug", String.valueOf(domain_slug));
    // Written unconditionally: a null event_id becomes the text "null", while 7 becomes "7".
    properties.put("event_id", String.valueOf(event_id));
    properties.put("link_cta_text", String.valueOf(link_cta_text));
    if (target_url != null)
      properties.put("target_url", String.valueOf(target_url));
    // A null ui_category throws NullPointerException when serializedName is read; validate first
    // gives the named IllegalStateException.
    properties.put("ui_category", ui_category.serializedName);
    // Optional ui_origin is dereferenced only after this null check.
    if (ui_origin != null)
      properties.put("ui_origin", ui_origin.serializedName);
    properties.put("schema_version", "1.0.1");
    return properties;
  }

  @Override
  public void validate() throws IllegalStateException {
    // Checks stop at the first null, so with configuration_name and event_id both null only
    // configuration_name is reported.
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
   * User Tickets Action Button Show
   */
  @Deprecated
  public static TsmUserTicketsActionButtonShow nullableCreator(
      String configuration_name,
      Long event_id,
      String link_cta_text,
      TsmEnumUserTicketsActionButtonUiCategory ui_category) {
    // Passes the arguments to the constructor unchanged, performing no checks.
    return new TsmUserTicketsActionButtonShow(
    configuration_name,
    event_id,
    link_cta_text,
    ui_category
    );
  }

  @Override
  public String getActionName() {
    return "user:tickets:action_button:show";
  }
}
