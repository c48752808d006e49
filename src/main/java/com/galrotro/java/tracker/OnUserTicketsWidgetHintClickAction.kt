package com.galrotro.java.tracker

/**
 * User tickets widget interaction - Indicates the tickets widget hint is clicked by the user
 * @property eventId
 * @property numberOfWidgets - Number of widgets on the page
 * @property widgetId
 * @property displayValue
 * @property versionId
 */
public interface OnUserTicketsWidgetHintClickAction {
  /**
   * eventId, numberOfWidgets and widgetId are required; displayValue and versionId stay null when
   * absent.
   */
  public fun onUserTicketsWidgetHintClickAction(
    eventId: Long,
    numberOfWidgets: Long,
    widgetId: String,
    displayValue: String? = null,
    versionId: String? = null
  )
}
