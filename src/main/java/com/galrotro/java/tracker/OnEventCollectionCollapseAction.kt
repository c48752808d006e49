/*
 * Callback interface whose first four parameters are required; collectionType, page and pageViewId
 * default to null.
 */
package com.galrotro.java.tracker

interface OnEventCollectionCollapseAction {
  fun onEventCollectionCollapseAction(
      eventId: Long,
      collectionDisplayName: String,
      collectionId: Long,
      uiOrigin: TsmEnumEventCollectionUiOrigin,
      collectionType: String? = null,
      page: String? = null,
      pageViewId: String? = null,
  )
}
