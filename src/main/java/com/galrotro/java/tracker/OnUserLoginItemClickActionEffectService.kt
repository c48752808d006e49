/*
 * Delays the login item click callback until the effect it returns is run, then forwards the item
 * type and client ids.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserLoginItemClickActionEffectService @Inject constructor(
    private val actionCallback: OnUserLoginItemClickAction
) {

    /**
     * Missing client ids are passed on as null.
     */
    fun <T> userLoginItemClickEffect(itemType: TsmEnumUserLoginItemItemType,clientId: String? = null,nativeSixpackclientid: String? = null) = effect<T> {
        actionCallback.onUserLoginItemClickAction(itemType,clientId,nativeSixpackclientid)
    }
}
