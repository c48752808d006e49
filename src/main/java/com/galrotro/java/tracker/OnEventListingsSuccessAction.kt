/*
 * Callback contract for a successful listings load, with three listing counts plus optional page
 * context and resale choice.
 */
package com.galrotro.java.tracker

interface OnEventListingsSuccessAction {
  fun onEventListingsSuccessAction(eventId: Long, totalListings: Long, totalListingsWithVfs: Long, totalListingsWithSeatDetails: Long, page: String? = null, pageViewId: String? = null, primaryResaleChoice: TsmEnumEventListingsPrimaryResaleChoice? = null)
}
