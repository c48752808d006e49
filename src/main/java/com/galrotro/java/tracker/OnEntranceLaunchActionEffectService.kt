/*
 * Builds an oolong effect that passes the launch count and an optional UI origin to the launch
 * callback when it runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnEntranceLaunchActionEffectService @Inject constructor(
  private val actionCallback: OnEntranceLaunchAction
) {

  fun <T> entranceLaunchEffect(
      launchCount: Long,
      uiOrigin: TsmEnumEntranceUiOrigin? = null
    ) = effect<T> {
      actionCallback.onEntranceLaunchAction(
        launchCount,
        uiOrigin
      )
  }

}
