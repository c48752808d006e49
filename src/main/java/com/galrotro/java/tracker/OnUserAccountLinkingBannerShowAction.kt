package com.galrotro.java.tracker

/**
 * Callback for banner impressions. Header and body text are optional, so a banner can be logged
 * with only its origin and intent type.
 */
interface OnUserAccountLinkingBannerShowAction {
  /**
   * Record when the user account linking banner is shown
   *
   * @param uiOrigin The point in the user journey at which an action occurred
   * @param userIntentType The user intent type of the banner
   * @param headerDisplayValue The text displayed in the banner header
   * @param bodyDisplayValue The text displayed in the banner body
   */
  fun onUserAccountLinkingBannerShowAction(
    uiOrigin: TsmEnumUserAccountLinkingBannerUiOrigin,
    userIntentType: TsmEnumUserAccountLinkingBannerUserIntentType,
    headerDisplayValue: String? = null,
    bodyDisplayValue: String? = null,
  )
}
