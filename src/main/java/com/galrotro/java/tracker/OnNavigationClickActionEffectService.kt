/*
 * Wraps a navigation-click callback in an oolong Effect that forwards the item type when it runs
 * and dispatches no message.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnNavigationClickActionEffectService @Inject constructor(
    private val actionCallback: OnNavigationClickAction,
) {
    fun <T> navigationClickEffect(itemType: TsmEnumNavigationItemType): Effect<T> = effect {
        actionCallback.onNavigationClickAction(itemType = itemType)
    }
}
