package com.galrotro.java.tracker

/**
 * Modal variant: keyed by modal UI origin and user intent instead of prompt type.
 */
public interface OnUserAccountLinkingModalDismissAction {
  /**
   * Implemented by the consuming app to record the modal dismiss action with the given parameters.
   */
  public fun onUserAccountLinkingModalDismissAction(
    uiOrigin: TsmEnumUserAccountLinkingModalUiOrigin,
    userIntentType: TsmEnumUserAccountLinkingModalUserIntentType,
    headerDisplayValue: String? = null,
    bodyDisplayValue: String? = null
  )
}
