/*
 * Wraps an add-to-cart tracking call in an oolong Effect. The injected
 * OnUserVenueCommerceSdkAddToCartAction runs only when the runtime executes the returned effect,
 * not when the builder method is called.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnUserVenueCommerceSdkAddToCartActionEffectService @Inject constructor(
    private val actionCallback: OnUserVenueCommerceSdkAddToCartAction
) {
  /**
   * T is unconstrained because the block never dispatches a message. Omitted item details default
   * to null and are forwarded unchanged.
   */
  fun <T> userVenueCommerceSdkAddToCartEffect(
      domainSlug: String,
      eventId: Long,
      itemId: String,
      uiOrigin: TsmEnumUserVenueCommerceSdkUiOrigin,
      itemName: String? = null,
      itemCategory: String? = null,
      variant: String? = null,
      price: BigDecimal? = null,
      quantity: Long? = null,
  ): Effect<T> = effect {
    actionCallback.onUserVenueCommerceSdkAddToCartAction(
        domainSlug = domainSlug,
        eventId = eventId,
        itemId = itemId,
        uiOrigin = uiOrigin,
        itemName = itemName,
        itemCategory = itemCategory,
        variant = variant,
        price = price,
        quantity = quantity)
  }
}
