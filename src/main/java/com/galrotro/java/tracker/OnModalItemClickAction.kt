/*
 * Declares the callback that receives a modal item click, with an optional origin.
 */
package com.galrotro.java.tracker

interface OnModalItemClickAction {
    fun onModalItemClickAction(
        modalType: TsmEnumModalItemModalType,
        itemType: TsmEnumModalItemItemType,
        uiOrigin: TsmEnumModalItemUiOrigin? = null,
    )
}
