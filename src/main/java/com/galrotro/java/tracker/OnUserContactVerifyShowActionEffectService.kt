package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

/**
 * Effect service for the [OnUserContactVerifyShowAction] action.
 */
public class OnUserContactVerifyShowActionEffectService @Inject
/**
 * Calling the method below only builds an effect. The show callback runs once each time that
 * effect is run, and never dispatches a message, so T is unconstrained.
 */
public constructor(
  private val actionCallback: OnUserContactVerifyShowAction,
) {
  /**
   * @param contactType Identifies the contactType
   * @param uiOrigin The UI origin of the verification flow
   */
  public fun <T : Any?> userContactVerifyShowEffect(contactType: TsmEnumUserContactVerifyContactType,
      uiOrigin: TsmEnumUserContactVerifyUiOrigin? = null): Effect<T> = effect { _ ->
    actionCallback.onUserContactVerifyShowAction(contactType = contactType,
        uiOrigin = uiOrigin)
  }
}
