/*
 * Contract for receiving a list scroll report, called by OnListScrollActionEffectService when its
 * effect runs.
 */
package com.galrotro.java.tracker

interface OnListScrollAction {
  fun onListScrollAction(
    listId: String,
    listKey: String,
    listTitle: String,
    maxItemsInView: Long,
    itemStyleType: String,
    endRank: Long,
    isEnd: Boolean,
    listRank: Long? = null,
    pageViewId: String? = null,
    page: String? = null
  )
}
