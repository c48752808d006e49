/*
 * Callback for checkout progress reports; orderState is a required plain string, unlike uiOrigin.
 */
package com.galrotro.java.tracker

interface OnUserVenueCommerceSdkCheckoutProgressAction {

  fun onUserVenueCommerceSdkCheckoutProgressAction(
      domainSlug: String,
      eventId: Long,
      orderState: String,
      uiOrigin: TsmEnumUserVenueCommerceSdkUiOrigin
  )
}
