/*
 * Callback contract that receives the type of a clicked upgrade item.
 */
package com.galrotro.java.tracker

interface OnUserAccountUpgradeItemClickAction {

    fun onUserAccountUpgradeItemClickAction(itemType: TsmEnumUserAccountUpgradeItemItemType,
    )

}
