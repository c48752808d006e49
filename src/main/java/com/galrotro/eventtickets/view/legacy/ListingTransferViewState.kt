/*
 * Per-listing display state that viewStateFor derives from pending cancels.
 */
package com.galrotro.eventtickets.view.legacy

enum class ListingTransferViewState {
    NONE,
    PENDING_CANCEL,
    ERROR,
}
