/*
 * Callback contract the select effect service invokes from an effect, forwarding every argument
 * unchanged.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

public interface OnEventCollectionSelectAction {
  /**
   * The nullable listing fields default to null when direct callers omit them.
   */
  public fun onEventCollectionSelectAction(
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
