/*
 * Callback contract for reporting that checkout began, with domain, event and UI origin.
 */
package com.galrotro.java.tracker

interface OnUserVenueCommerceSdkBeginCheckoutAction {

  fun onUserVenueCommerceSdkBeginCheckoutAction(
      domainSlug: String,
      eventId: Long,
      uiOrigin: TsmEnumUserVenueCommerceSdkUiOrigin
  )
}
