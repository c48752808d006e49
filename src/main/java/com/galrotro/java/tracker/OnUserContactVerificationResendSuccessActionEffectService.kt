/*
 * Wraps the resend-success tracking callback in an oolong Effect, so the callback runs only when
 * the runtime executes the effect; the dispatch argument goes unused.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

/**
 * Effect service for the [OnUserContactVerificationResendSuccessAction] action.
 */
public class OnUserContactVerificationResendSuccessActionEffectService @Inject
/**
 * Every effect built by this service calls the callback given here.
 */
public constructor(
  private val actionCallback: OnUserContactVerificationResendSuccessAction,
) {
  /**
   * @param contactType Identifies the contactType
   */
  public fun <T : Any?> userContactVerificationResendSuccessEffect(contactType: TsmEnumUserContactVerificationResendContactType):
      Effect<T> = effect { _ ->
    actionCallback.onUserContactVerificationResendSuccessAction(contactType = contactType)
  }
}
