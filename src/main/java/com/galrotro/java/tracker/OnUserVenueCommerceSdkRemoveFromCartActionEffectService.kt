/*
 * Builds an Oolong effect that, once run, forwards remove-from-cart data to the injected
 * OnUserVenueCommerceSdkRemoveFromCartAction, passing every argument by name.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserVenueCommerceSdkRemoveFromCartActionEffectService @Inject constructor(
  private val actionCallback: OnUserVenueCommerceSdkRemoveFromCartAction
) {

  /**
   * T is the message type of the caller's loop; the defaults match the interface, so any omitted
   * field reaches the callback as null.
   */
  fun <T> userVenueCommerceSdkRemoveFromCartEffect(
    domainSlug: String,
    eventId: Long,
    itemId: String,
    uiOrigin: TsmEnumUserVenueCommerceSdkUiOrigin,
    itemName: String? = null,
    itemCategory: String? = null,
    variant: String? = null,
    price: java.math.BigDecimal? = null,
    quantity: Long? = null
  ) = effect<T> {
    actionCallback.onUserVenueCommerceSdkRemoveFromCartAction(
      domainSlug = domainSlug,
      eventId = eventId,
      itemId = itemId,
      uiOrigin = uiOrigin,
      itemName = itemName,
      itemCategory = itemCategory,
      variant = variant,
      price = price,
      quantity = quantity
    )
  }
}
