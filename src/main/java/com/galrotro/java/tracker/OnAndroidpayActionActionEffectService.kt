/*
 * Wraps onAndroidpayActionAction in an oolong effect: the arguments are captured now, the callback
 * fires only when the effect runs, and no message is dispatched.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.effect

class OnAndroidpayActionActionEffectService @Inject constructor(
  private val actionCallback: OnAndroidpayActionAction
) {

  fun <T> androidpayActionEffect(clickId: Long, listingId: String, eventId: Long, marketName: String, action: TsmEnumAndroidpayAction) = effect<T> {
    actionCallback.onAndroidpayActionAction(clickId, listingId, eventId, marketName, action)
  }

}
