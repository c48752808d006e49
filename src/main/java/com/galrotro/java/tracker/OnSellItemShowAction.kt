/*
 * Declares the callback run by OnSellItemShowActionEffectService's effect; only itemType is
 * required, the rest default to null.
 */
package com.galrotro.java.tracker

interface OnSellItemShowAction {

    fun onSellItemShowAction(
        itemType: TsmEnumSellItemItemType,
        numSteps: Long? = null,
        pageType: TsmEnumSellItemPageType? = null,
        performerId: Long? = null,
        stepNumber: Long? = null,
        uiOrigin: TsmEnumSellItemUiOrigin? = null
    )
}
