package com.galrotro.java.tracker

/**
 * When the order status card is shown to the user.
 */
public interface OnUserVenueCommerceOrderStatusShowAction {
  /**
   * Takes the same arguments as the action callback.
   */
  public open fun onUserVenueCommerceOrderStatusShowAction(eventId: Long, productType:
      TsmEnumUserVenueCommerceOrderStatusProductType, status: String)
}
