/*
 * Declares the shipping-load callback, with only editType required.
 */
package com.galrotro.java.tracker

interface OnUserShippingLoadAction {
  fun onUserShippingLoadAction(
    editType: TsmEnumUserShippingEditType,
    shippingMethodId: Long? = null,
    uiOrigin: TsmEnumUserShippingUiOrigin? = null,
  )
}
