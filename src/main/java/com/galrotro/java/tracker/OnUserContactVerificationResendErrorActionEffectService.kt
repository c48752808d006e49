package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

/**
 * Effect service for the [OnUserContactVerificationResendErrorAction] action.
 */
public class OnUserContactVerificationResendErrorActionEffectService @Inject
/**
 * The callback is injected, so building this service has no side effect. Nothing reaches the
 * callback until an effect returned below is run, and the arguments are captured when the effect
 * is built, not when it runs.
 */
public constructor(
  private val actionCallback: OnUserContactVerificationResendErrorAction,
) {
  /**
   * @param contactType Identifies the contactType
   * @param errorCode Service code representing the error
   * @param errorMessage The error message (human-readable)
   */
  public fun <T : Any?> userContactVerificationResendErrorEffect(
    contactType: TsmEnumUserContactVerificationResendContactType,
    errorCode: Long,
    errorMessage: String,
  ): Effect<T> = effect { _ ->
    actionCallback.onUserContactVerificationResendErrorAction(
        contactType = contactType,
        errorCode = errorCode,
        errorMessage = errorMessage,
    )
  }
}
