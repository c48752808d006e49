package com.galrotro.java.tracker

/**
 * Tracks event and performer search list item click actions
 */
interface OnListClickAction {
    /**
     * Tracks event and performer search list item click actions
     *
     * @param listId id of the list
     * @param listQuery Standardized List Query. i.e. user_favorites
     * @param listTag The clicked type of predefined list items. i.e. teams-news
     * @param rank Rank of clicked list item.
     * @param searchQuery The search query which triggered this list.
     * @param totalResults The total number of results returned by an API servicing the data for this list.
     * @param uiOrigin List click ui origin
     */
    public fun onListClickAction(
        listId: String? = null,
        listQuery: String? = null,
        listTag: String? = null,
        rank: Long? = null,
        searchQuery: String? = null,
        totalResults: Long? = null,
        uiOrigin: TsmEnumListUiOrigin? = null
    )
}
