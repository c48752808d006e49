package com.galrotro.java.tracker

/**
 * When a user taps on a button or CTA in the order status card.
 */
public interface OnUserVenueCommerceOrderStatusActionAction {
  /**
   * All three arguments are non-null, so callers must supply every value.
   */
  public open fun onUserVenueCommerceOrderStatusActionAction(eventId: Long, productType:
      TsmEnumUserVenueCommerceOrderStatusProductType, status: String)
}
