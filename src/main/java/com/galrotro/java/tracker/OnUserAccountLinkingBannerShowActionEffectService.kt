/*
 * Defers the account-linking banner show tracking call into an oolong effect, so update logic
 * returns it rather than calling the injected callback directly.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnUserAccountLinkingBannerShowActionEffectService @Inject constructor(
  private val actionCallback: OnUserAccountLinkingBannerShowAction,
) {
  /**
   * Header and body texts default to null and reach the callback as given; the effect dispatches
   * nothing, so T is unconstrained, and the call happens only when the effect runs.
   */
  fun <T> userAccountLinkingBannerShowEffect(
    uiOrigin: TsmEnumUserAccountLinkingBannerUiOrigin,
    userIntentType: TsmEnumUserAccountLinkingBannerUserIntentType,
    headerDisplayValue: String? = null,
    bodyDisplayValue: String? = null,
  ): Effect<T> = effect { _ ->
    actionCallback.onUserAccountLinkingBannerShowAction(
      uiOrigin,
      userIntentType,
      headerDisplayValue,
      bodyDisplayValue
    )
  }
}
