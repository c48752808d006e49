/*
 * Contract for receiving a list show report. Only listId, totalResults and listStyleType are
 * required, and the rest default to null.
 */
package com.galrotro.java.tracker

interface OnListShowAction {
  fun onListShowAction(
    listId: String,
    totalResults: Long,
    listStyleType: String,
    absoluteRank: Long? = null,
    versionId: Long? = null,
    uiOrigin: TsmEnumListUiOrigin? = null,
    listKey: String? = null,
    listTitle: String? = null,
    performerId: Long? = null,
    pageViewId: String? = null,
    page: String? = null
  )
}
