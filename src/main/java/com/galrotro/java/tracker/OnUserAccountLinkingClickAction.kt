package com.galrotro.java.tracker

/**
 * Callback for clicks on the account linking widget. Only prompt type and UI origin are required;
 * display value, performer ID and prompt style default to null.
 */
interface OnUserAccountLinkingClickAction {
  /**
   * The action that is fired when a user clicks on the user account linking widget.
   *
   * @param promptType The prompt type of the account linking widget
   * @param uiOrigin The screen on which an action occurred
   * @param displayValue The content/text that is seen on the widget
   * @param performerId The ID of the performer relevant to the item clicked on
   * @param promptStyleType The contextual presentation type of the expanded prompt
   */
  fun onUserAccountLinkingClickAction(
    promptType: TsmEnumUserAccountLinkingPromptType,
    uiOrigin: TsmEnumUserAccountLinkingUiOrigin,
    displayValue: String? = null,
    performerId: Long? = null,
    promptStyleType: String? = null,
  )
}
