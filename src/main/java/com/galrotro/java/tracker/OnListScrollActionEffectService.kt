/*
 * Builds an oolong effect that, once executed, hands a list scroll report to the injected
 * OnListScrollAction. Creating the effect calls nothing.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnListScrollActionEffectService
@Inject
constructor(private val actionCallback: OnListScrollAction) {
    // Every argument is passed explicitly, so the interface's null defaults never apply here. This
    // method's own defaults supply them instead.
    fun <T> listScrollEffect(
        listId: String,
        listKey: String,
        listTitle: String,
        maxItemsInView: Long,
        itemStyleType: String,
        endRank: Long,
        isEnd: Boolean,
        listRank: Long? = null,
        pageViewId: String? = null,
        page: String? = null,
    ) = effect<T> { _ ->
        actionCallback.onListScrollAction(
            listId,
            listKey,
            listTitle,
            maxItemsInView,
            itemStyleType,
            endRank,
            isEnd,
            listRank,
            pageViewId,
            page,
        )
    }
}
