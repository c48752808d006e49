package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

/**
 * Effect service for the [OnUserContactVerifySubmitAction] action.
 */
public class OnUserContactVerifySubmitActionEffectService @Inject
/**
 * The submit callback fires only when the returned effect runs, not when this method is called. A
 * null uiOrigin is forwarded unchanged, and the dispatch argument is never used.
 */
public constructor(
  private val actionCallback: OnUserContactVerifySubmitAction,
) {
  /**
   * @param contactType Identifies the contactType
   * @param uiOrigin The UI origin of the verification flow
   */
  public fun <T : Any?> userContactVerifySubmitEffect(contactType: TsmEnumUserContactVerifyContactType,
      uiOrigin: TsmEnumUserContactVerifyUiOrigin? = null): Effect<T> = effect { _ ->
    actionCallback.onUserContactVerifySubmitAction(contactType = contactType,
        uiOrigin = uiOrigin)
  }
}
