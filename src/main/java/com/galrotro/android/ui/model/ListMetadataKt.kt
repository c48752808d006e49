/*
 * Tells whether a list may auto-load more: true in the NONE and LOAD_MORE states, false while
 * LOADING or in ERROR.
 */
@file:JvmName("ListMetadataKt")

package com.galrotro.android.ui.model

fun ListMetadata.State.shouldAutoLoadMore(): Boolean {
    return when (this) {
        ListMetadata.State.LOADING -> false
        ListMetadata.State.ERROR -> false

        ListMetadata.State.NONE -> true
        ListMetadata.State.LOAD_MORE -> true
    }
}

fun ListMetadata.shouldAutoLoadMore(): Boolean = state.shouldAutoLoadMore()
