package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.effect

/**A service layer for dispatching `listClickAction` in the form a `Effect`.
 * To implement this, you will need to write an interface implementation
 * `OnListClickAction` and pass it to the constructor.
 */
class OnListClickActionEffectService @Inject constructor(
    private val actionCallback: OnListClickAction,
) {
    /** Dispatches an `OnListClickAction` action for use in Oolong.
     * @param listId id of the list
     * @param listQuery Standardized List Query. i.e. user_favorites
     * @param listTag The clicked type of predefined list items. i.e. teams-news
     * @param rank Rank of clicked list item.
     * @param searchQuery The search query which triggered this list.
     * @param totalResults The total number of results returned by an API servicing the data for this list.
     * @param uiOrigin List click ui origin
     */
    fun <T> listClickEffect(
        listId: String? = null,
        listQuery: String? = null,
        listTag: String? = null,
        rank: Long? = null,
        searchQuery: String? = null,
        totalResults: Long? = null,
        uiOrigin: TsmEnumListUiOrigin? = null,
    ) = effect<T> {
        // Named arguments matter here because five parameters share String? or Long? types, and a
        // positional swap would still compile. Every value may be null, so an empty effect still
        // invokes the callback. The call happens only when Oolong runs the effect.
        actionCallback.onListClickAction(
            listId = listId,
            listQuery = listQuery,
            listTag = listTag,
            rank = rank,
            searchQuery = searchQuery,
            totalResults = totalResults,
            uiOrigin = uiOrigin,
        )
    }
}
