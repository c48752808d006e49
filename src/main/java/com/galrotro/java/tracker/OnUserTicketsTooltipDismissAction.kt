package com.galrotro.java.tracker

/**
 * User tickets tooltip interaction - Indicates tooltip is hidden from the users view
 * @property uiOrigin
 * @property displayValue
 * @property partyId - Foreign Key - Experiment Party
 */
public interface OnUserTicketsTooltipDismissAction {
  /**
   * Called when the tooltip leaves view; partyId is null when no experiment party applies.
   */
  public fun onUserTicketsTooltipDismissAction(
    uiOrigin: TsmEnumUserTicketsTooltipUiOrigin,
    displayValue: String,
    partyId: Long? = null
  )
}
