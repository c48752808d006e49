/*
 * Callback contract for an onboarding close event.
 */
package com.galrotro.java.tracker

public interface OnUserOnboardingCloseAction {
  /**
   * Only onboardingType is required, and the rest default to null.
   */
  public fun onUserOnboardingCloseAction(
    onboardingType: TsmEnumUserOnboardingOnboardingType,
    ticketGroupId: String? = null,
    uiOrigin: TsmEnumUserOnboardingUiOrigin? = null
  )
}
