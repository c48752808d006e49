package com.galrotro.android.contract

/**
 * Told when a paged list has scrolled near its end and should load more.
 */
fun interface LoadMoreListener {
    fun requestMore()
}
