/*
 * Contract for receiving a list view click report.
 */
package com.galrotro.java.tracker

interface OnListViewClickAction {
    /**
     * uiOrigin is the only required argument and every other field defaults to null. Kotlin
     * overrides inherit these defaults because they cannot redeclare them.
     */
    fun onListViewClickAction(
        uiOrigin: TsmEnumListViewUiOrigin,
        listId: String? = null,
        listKey: String? = null,
        listTitle: String? = null,
        itemListId: String? = null,
        itemListKey: String? = null,
        itemListTitle: String? = null,
        listQuery: String? = null,
        query: String? = null,
        absoluteRank: Long? = null,
        relativeRank: Long? = null,
        parentRank: Long? = null,
        maxItemsInView: Long? = null,
        itemStyleType: String? = null,
        listStyleType: String? = null,
        pageViewId: String? = null,
        page: String? = null,
    )
}
