package com.galrotro.java.tracker

/**
 * Mirrors the modal dismiss action's parameters, so show and dismiss events can be paired.
 */
public interface OnUserAccountLinkingModalShowAction {
  /**
   * Implemented by the consuming app to record the modal show action with the given parameters.
   */
  public fun onUserAccountLinkingModalShowAction(
    uiOrigin: TsmEnumUserAccountLinkingModalUiOrigin,
    userIntentType: TsmEnumUserAccountLinkingModalUserIntentType,
    headerDisplayValue: String? = null,
    bodyDisplayValue: String? = null
  )
}
