package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

/**
 * When a user taps on a button or CTA in the order status card.
 */
public class OnUserVenueCommerceOrderStatusActionActionEffectService @Inject
constructor(private val actionCallback: OnUserVenueCommerceOrderStatusActionAction) {
  // Arguments are captured when the effect is built and forwarded unchanged to
  // onUserVenueCommerceOrderStatusActionAction when it runs.
  public  fun <T> userVenueCommerceOrderStatusActionEffect(eventId: Long,
    productType: TsmEnumUserVenueCommerceOrderStatusProductType, status: String): Effect<T> = effect { _ ->
              actionCallback.onUserVenueCommerceOrderStatusActionAction(eventId, productType, status)
          }
}
