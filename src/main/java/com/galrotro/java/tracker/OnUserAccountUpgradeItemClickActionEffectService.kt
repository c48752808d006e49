/*
 * Wraps an upgrade item click in an oolong effect that passes the item type to the injected
 * callback when the effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

internal class OnUserAccountUpgradeItemClickActionEffectService @Inject constructor(
    private val actionCallback: OnUserAccountUpgradeItemClickAction
) {

    fun <T : Any> userAccountUpgradeItemClickEffect(
    itemType: TsmEnumUserAccountUpgradeItemItemType,
    ): oolong.Effect<T> = oolong.effect<T> {
        actionCallback.onUserAccountUpgradeItemClickAction(itemType)
    }
}
