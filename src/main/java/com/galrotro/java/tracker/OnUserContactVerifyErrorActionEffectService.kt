package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

/**
 * Effect service for the [OnUserContactVerifyErrorAction] action.
 */
public class OnUserContactVerifyErrorActionEffectService @Inject
/**
 * The effect captures its arguments when it is built. uiOrigin defaults to null and is passed on
 * as it is, so a caller that leaves it out reports no origin rather than some default origin.
 */
public constructor(
  private val actionCallback: OnUserContactVerifyErrorAction,
) {
  /**
   * @param contactType Identifies the contactType
   * @param errorCode Service code representing the error
   * @param errorMessage Human-readable error message
   * @param uiOrigin The UI origin of the verification flow
   */
  public fun <T : Any?> userContactVerifyErrorEffect(
    contactType: TsmEnumUserContactVerifyContactType,
    errorCode: Long,
    errorMessage: String,
    uiOrigin: TsmEnumUserContactVerifyUiOrigin? = null,
  ): Effect<T> = effect { _ ->
    actionCallback.onUserContactVerifyErrorAction(
        contactType = contactType,
        errorCode = errorCode,
        errorMessage = errorMessage,
        uiOrigin = uiOrigin,
    )
  }
}
