package com.galrotro.java.tracker

import java.math.BigDecimal

/**
 * When a user clicks on the add to cart button.
 */
public interface OnUserVenueCommerceSdkAddToCartAction {
  /**
   * Only domainSlug, eventId, itemId and uiOrigin are required; the rest default to null.
   */
  public open fun onUserVenueCommerceSdkAddToCartAction(domainSlug: String, eventId: Long,
      itemId: String, uiOrigin: TsmEnumUserVenueCommerceSdkUiOrigin, itemName: String? = null,
      itemCategory: String? = null, variant: String? = null, price: BigDecimal? = null, quantity:
      Long? = null)
}
