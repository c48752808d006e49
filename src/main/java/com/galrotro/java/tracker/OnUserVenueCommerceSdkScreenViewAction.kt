/*
 * Declares the screen-view callback; all four of its arguments are required and non-null.
 */
package com.galrotro.java.tracker

interface OnUserVenueCommerceSdkScreenViewAction {
  public fun onUserVenueCommerceSdkScreenViewAction(
    domainSlug: String,
    eventId: Long,
    screenName: String,
    uiOrigin: TsmEnumUserVenueCommerceSdkUiOrigin
  )
}
