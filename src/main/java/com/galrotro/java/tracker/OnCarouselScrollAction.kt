/*
 * Callback receiving the carousel origin, its id, two item counts and an optional widget id.
 */
package com.galrotro.java.tracker

interface OnCarouselScrollAction {

  fun onCarouselScrollAction(
    uiOrigin: TsmEnumCarouselUiOrigin,
    carouselId: String,
    totalItemCount: Long,
    itemsInViewCount: Long,
    widgetId: String? = null
  )

}
