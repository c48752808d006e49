package com.galrotro.android.contract

/**
 * Loads a paged list one page at a time.
 */
interface Paginator {
    /**
     * Drops the loaded pages and loads the first one again.
     */
    fun reload()

    /**
     * Drops the loaded pages.
     */
    fun clear()

    /**
     * Loads the next page.
     */
    fun loadMore()

    /**
     * Publishes the content of the pages loaded so far again.
     */
    fun refreshContent()

    fun hasContent(): Boolean
}
