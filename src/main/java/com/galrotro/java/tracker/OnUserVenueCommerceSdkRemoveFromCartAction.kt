/*
 * Declares the callback that receives remove-from-cart data; the first four arguments are required
 * and the rest default to null.
 */
package com.galrotro.java.tracker

interface OnUserVenueCommerceSdkRemoveFromCartAction {
  public fun onUserVenueCommerceSdkRemoveFromCartAction(
    domainSlug: String,
    eventId: Long,
    itemId: String,
    uiOrigin: TsmEnumUserVenueCommerceSdkUiOrigin,
    itemName: String? = null,
    itemCategory: String? = null,
    variant: String? = null,
    price: java.math.BigDecimal? = null,
    quantity: Long? = null
  )
}
