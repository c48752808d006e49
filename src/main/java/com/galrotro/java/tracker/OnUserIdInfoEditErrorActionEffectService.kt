/*
 * Packages an ID-info edit error as an Oolong effect that forwards all five values to the injected
 * callback when executed. The effect's dispatch function is unused, so it adds no message to the
 * update loop.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import oolong.effect

public class OnUserIdInfoEditErrorActionEffectService @Inject constructor(
  private val `actionCallback`: OnUserIdInfoEditErrorAction,
) {
  public fun <T : Any> userIdInfoEditErrorEffect(
    editType: TsmEnumUserIdInfoEditEditType,
    errorMessage: String,
    dataField: TsmEnumUserIdInfoEditDataField? = null,
    errorCode: Long? = null,
    uiOrigin: TsmEnumUserIdInfoEditUiOrigin? = null,
  ): suspend CoroutineScope.((T) -> Unit) -> Any? = effect<T>({
    // errorCode stays null unless the caller passes one, and no default of zero is put in its
    // place.
    actionCallback.onUserIdInfoEditErrorAction(
          editType,
          errorMessage,
          dataField,
          errorCode,
          uiOrigin, 
          )
  })
}
