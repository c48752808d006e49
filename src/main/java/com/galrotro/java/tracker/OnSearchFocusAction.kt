/*
 * Callback contract for search focus, where each argument is optional and defaults to null.
 */
package com.galrotro.java.tracker

interface OnSearchFocusAction {
    fun onSearchFocusAction(uiOrigin: TsmEnumSearchUiOrigin? = null, viewType: String? = null, interactionMethod: TsmEnumSearchInteractionMethod? = null)
}
