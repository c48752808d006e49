package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

/**
 * Each overload without an input has the same effect as its counterpart, but omits an explicit
 * input. loadMore targets one list by listId, while loadMoreVertically targets no list by id.
 */
interface BuzzfeedPaginatedController<Input : Any> {
    /**
     * Reload the data and begin emitting updated content.
     */
    fun reload(
        listId: String,
        input: Input,
        reloadRequestType: ReloadRequestType
    )

    /**
     * Remove all data
     */
    fun clear(
        listId: String,
        input: Input
    )

    /**
     * Reload the data and begin emitting updated content.
     */
    fun reload(
        listId: String,
        reloadRequestType: ReloadRequestType
    )

    /**
     * Remove all data
     */
    fun clear(
        listId: String
    )

    /**
     * Load more content for the list with the given [listId]
     */
    fun loadMore(
        listId: String,
        overrideError: Boolean = false,
        reloadRequestType: ReloadRequestType
    )

    /**
     * Load more content vertically
     * @see [loadMore]
     */
    fun loadMoreVertically(
        overrideError: Boolean = false,
        reloadRequestType: ReloadRequestType
    )
}
