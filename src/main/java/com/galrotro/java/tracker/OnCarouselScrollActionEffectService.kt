/*
 * Builds oolong effects that forward carousel scroll details to the injected
 * OnCarouselScrollAction when run.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnCarouselScrollActionEffectService @Inject constructor(
  private val actionCallback: OnCarouselScrollAction
) {
  fun <T> carouselScrollEffect(
    uiOrigin: TsmEnumCarouselUiOrigin,
    carouselId: String,
    totalItemCount: Long,
    itemsInViewCount: Long,
    widgetId: String? = null
  ) = effect<T> {
    // Arguments are forwarded unchanged and in declared order, and no check on the counts happens
    // here.
    actionCallback.onCarouselScrollAction(
      uiOrigin,
      carouselId,
      totalItemCount,
      itemsInViewCount,
      widgetId
    )
  }
}
