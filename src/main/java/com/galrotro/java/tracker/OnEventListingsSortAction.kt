/*
 * Callback contract for a listings sort event; page and pageViewId are optional.
 */
package com.galrotro.java.tracker

interface OnEventListingsSortAction {
  fun onEventListingsSortAction(eventId: Long, sortType: String, uiOrigin: TsmEnumEventListingsUiOrigin, page: String? = null, pageViewId: String? = null)
}
