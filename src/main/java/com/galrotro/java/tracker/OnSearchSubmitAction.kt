/*
 * Callback contract for a search submission, where all ten parameters are nullable and default to
 * null.
 */
package com.galrotro.java.tracker

interface OnSearchSubmitAction {
    /**
     * Several Long parameters sit side by side, so passing them by position in the wrong order
     * still compiles.
     */
    fun onSearchSubmitAction(query: String? = null, interactionMethod: TsmEnumSearchInteractionMethod? = null, pageType: TsmEnumSearchPageType? = null, uiOrigin: TsmEnumSearchUiOrigin? = null, absoluteRank: Long? = null, itemCategory: String? = null, itemRankWithinCategory: Long? = null, performerId: Long? = null, eventId: Long? = null, venueId: Long? = null)
}
