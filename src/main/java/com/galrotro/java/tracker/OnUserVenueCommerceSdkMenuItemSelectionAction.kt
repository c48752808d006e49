/*
 * Callback for menu item selection reports; only itemId and the context fields are required, and
 * item details default to null.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnUserVenueCommerceSdkMenuItemSelectionAction {

  fun onUserVenueCommerceSdkMenuItemSelectionAction(
      domainSlug: String,
      eventId: Long,
      itemId: String,
      uiOrigin: TsmEnumUserVenueCommerceSdkUiOrigin,
      itemName: String? = null,
      itemCategory: String? = null,
      variant: String? = null,
      price: BigDecimal? = null
  )
}
