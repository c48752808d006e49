/*
 * Callback contract that the deselect effect service invokes, forwarding every argument unchanged.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

public interface OnEventCollectionDeselectAction {
  /**
   * Defaults here reach only direct callers; the effect service always passes all ten values.
   */
  public fun onEventCollectionDeselectAction(
    eventId: Long,
    collectionId: Long,
    collectionDisplayName: String,
    collectionType: String,
    uiOrigin: TsmEnumEventCollectionUiOrigin,
    firstListingDq: BigDecimal? = null,
    firstListingId: String? = null,
    numListings: Long? = null,
    page: String? = null,
    pageViewId: String? = null,
  ): Unit
}
