/*
 * Callback contract for a login item click, with the item type required.
 */
package com.galrotro.java.tracker

interface OnUserLoginItemClickAction {
    fun onUserLoginItemClickAction(itemType: TsmEnumUserLoginItemItemType,clientId: String? = null,nativeSixpackclientid: String? = null)
}
