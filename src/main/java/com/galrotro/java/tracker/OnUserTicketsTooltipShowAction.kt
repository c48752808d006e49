package com.galrotro.java.tracker

/**
 * User tickets tooltip interaction - Indicates tooltip is fully shown to the user
 * @property uiOrigin
 * @property displayValue
 * @property partyId - Foreign Key - Experiment Party
 */
public interface OnUserTicketsTooltipShowAction {
  /**
   * Called once the tooltip is fully shown; partyId is null outside an experiment party.
   */
  public fun onUserTicketsTooltipShowAction(
    uiOrigin: TsmEnumUserTicketsTooltipUiOrigin,
    displayValue: String,
    partyId: Long? = null
  )
}
