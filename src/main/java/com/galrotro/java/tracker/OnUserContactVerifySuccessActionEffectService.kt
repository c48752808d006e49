package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

/**
 * Effect service for the [OnUserContactVerifySuccessAction] action.
 */
public class OnUserContactVerifySuccessActionEffectService @Inject
/**
 * The success callback runs each time the effect runs, so running one effect twice reports twice.
 * uiOrigin is optional and is forwarded as given, including null.
 */
public constructor(
  private val actionCallback: OnUserContactVerifySuccessAction,
) {
  /**
   * @param contactType Identifies the contactType
   * @param uiOrigin The UI origin of the verification flow
   */
  public fun <T : Any?> userContactVerifySuccessEffect(contactType: TsmEnumUserContactVerifyContactType,
      uiOrigin: TsmEnumUserContactVerifyUiOrigin? = null): Effect<T> = effect { _ ->
    actionCallback.onUserContactVerifySuccessAction(contactType = contactType,
        uiOrigin = uiOrigin)
  }
}
