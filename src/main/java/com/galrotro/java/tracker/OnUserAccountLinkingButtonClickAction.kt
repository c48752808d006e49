package com.galrotro.java.tracker

/**
 * Callback for account linking button clicks. Unlike the banner, the display text is required
 * here.
 */
interface OnUserAccountLinkingButtonClickAction {
  /**
   * This event is emitted whenever a user clicks a button in the account linking widget.
   *
   * @param uiOrigin Point in the user journey at which an action occurred.
   * @param displayValue The button displayed text value on the UI.
   * @param userIntentType The user intent type of the button
   */
  fun onUserAccountLinkingButtonClickAction(
    uiOrigin: TsmEnumUserAccountLinkingButtonUiOrigin,
    displayValue: String,
    userIntentType: TsmEnumUserAccountLinkingButtonUserIntentType,
  )
}
