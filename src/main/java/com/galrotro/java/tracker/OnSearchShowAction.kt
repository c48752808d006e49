/*
 * Callback contract for showing search results, where the query and the total result count are
 * required.
 */
package com.galrotro.java.tracker

interface OnSearchShowAction {
    fun onSearchShowAction(query: String, totalResults: Long, uiOrigin: TsmEnumSearchUiOrigin? = null)
}
