/*
 * Callback contract the expand effect service invokes, passing all seven arguments in the same
 * order.
 */
package com.galrotro.java.tracker

public interface OnEventCollectionExpandAction {
  public fun onEventCollectionExpandAction(
    eventId: Long,
    collectionId: Long,
    collectionDisplayName: String,
    uiOrigin: TsmEnumEventCollectionUiOrigin,
    collectionType: String? = null,
    page: String? = null,
    pageViewId: String? = null,
  ): Unit
}
