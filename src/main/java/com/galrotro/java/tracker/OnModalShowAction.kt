/*
 * Declares the modal-show callback: the modal type is required and every other argument defaults
 * to null.
 */
package com.galrotro.java.tracker

interface OnModalShowAction {
    fun onModalShowAction(
        modalType: TsmEnumModalModalType,
        itemId: String? = null,
        itemType: String? = null,
        page: String? = null,
        pageViewId: String? = null,
        uiOrigin: TsmEnumModalUiOrigin? = null,
    )
}
