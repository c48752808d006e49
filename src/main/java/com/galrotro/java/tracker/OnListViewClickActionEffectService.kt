/*
 * Adapts OnListViewClickAction to oolong. listViewClickEffect returns an effect that, when
 * executed, forwards its seventeen arguments unchanged and in the same order to the injected
 * callback.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnListViewClickActionEffectService
/**
 * The callback is supplied by injection and held for the service's lifetime, and each effect built
 * here reuses it.
 */
@Inject
constructor(private val actionCallback: OnListViewClickAction) {
    // Running the same returned effect twice calls the callback twice with identical values, since
    // nothing is dispatched or reset.
    fun <T> listViewClickEffect(
        uiOrigin: TsmEnumListViewUiOrigin,
        listId: String? = null,
        listKey: String? = null,
        listTitle: String? = null,
        itemListId: String? = null,
        itemListKey: String? = null,
        itemListTitle: String? = null,
        listQuery: String? = null,
        query: String? = null,
        absoluteRank: Long? = null,
        relativeRank: Long? = null,
        parentRank: Long? = null,
        maxItemsInView: Long? = null,
        itemStyleType: String? = null,
        listStyleType: String? = null,
        pageViewId: String? = null,
        page: String? = null,
    ) = effect<T> { _ ->
        actionCallback.onListViewClickAction(
            uiOrigin,
            listId,
            listKey,
            listTitle,
            itemListId,
            itemListKey,
            itemListTitle,
            listQuery,
            query,
            absoluteRank,
            relativeRank,
            parentRank,
            maxItemsInView,
            itemStyleType,
            listStyleType,
            pageViewId,
            page,
        )
    }
}
