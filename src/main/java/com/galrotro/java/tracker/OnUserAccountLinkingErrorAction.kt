package com.galrotro.java.tracker

/**
 * Error counterpart of the dismiss action, taking the same four parameters in the same order.
 */
public interface OnUserAccountLinkingErrorAction {
  /**
   * Implemented by the consuming app to record the error action with the given parameters.
   */
  public fun onUserAccountLinkingErrorAction(
    promptType: TsmEnumUserAccountLinkingPromptType,
    uiOrigin: TsmEnumUserAccountLinkingUiOrigin,
    displayValue: String? = null,
    promptStyleType: String? = null
  )
}
