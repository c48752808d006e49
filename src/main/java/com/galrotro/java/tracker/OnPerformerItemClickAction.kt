/*
 * Callback contract for performer item clicks: itemType and performerId are required, while
 * targetUrl, page, pageViewId and subtab default to null.
 */
package com.galrotro.java.tracker

public interface OnPerformerItemClickAction {
  public fun onPerformerItemClickAction(
    itemType: TsmEnumPerformerItemItemType,
    performerId: Long,
    targetUrl: String? = null,
    page: String? = null,
    pageViewId: String? = null,
    subtab: TsmEnumPerformerItemSubtab? = null
  )
}
