package com.galrotro.java.tracker

/**
 * Dismissal of the account-linking prompt, keyed by prompt type and UI origin.
 */
public interface OnUserAccountLinkingDismissAction {
  /**
   * Implemented by the consuming app to record the dismiss action with the given parameters.
   */
  public fun onUserAccountLinkingDismissAction(
    promptType: TsmEnumUserAccountLinkingPromptType,
    uiOrigin: TsmEnumUserAccountLinkingUiOrigin,
    displayValue: String? = null,
    promptStyleType: String? = null
  )
}
