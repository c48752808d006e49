/*
 * Callback contract for a see-all-results click, where the UI origin is required and the request
 * id is optional.
 */
package com.galrotro.java.tracker

interface OnSearchSeeAllResultsClickAction {
    fun onSearchSeeAllResultsClickAction(uiOrigin: TsmEnumSearchSeeAllResultsUiOrigin, autocompleteRequestId: String? = null)
}
