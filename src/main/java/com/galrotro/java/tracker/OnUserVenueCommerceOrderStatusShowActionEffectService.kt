/*
 * Builds an oolong Effect that forwards the order status card's event id, product type and status
 * to the injected callback when run.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

/**
 * When the order status card is shown to the user.
 */
public class OnUserVenueCommerceOrderStatusShowActionEffectService @Inject
constructor(private val actionCallback: OnUserVenueCommerceOrderStatusShowAction) {
  // Nothing is dispatched, so T can be any message type.
  public  fun <T> userVenueCommerceOrderStatusShowEffect(eventId: Long, productType:
      TsmEnumUserVenueCommerceOrderStatusProductType, status: String): Effect<T> = effect { _ ->
              actionCallback.onUserVenueCommerceOrderStatusShowAction(eventId, productType, status)
          }
}
