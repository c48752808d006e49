/*
 * Declares the shipping-edit callback. dataField and editType are required, while method, click
 * and origin may be null.
 */
package com.galrotro.java.tracker

interface OnUserShippingEditAction {
  fun onUserShippingEditAction(
    dataField: TsmEnumUserShippingDataField,
    editType: TsmEnumUserShippingEditType,
    shippingMethodId: Long? = null,
    clickId: Long? = null,
    uiOrigin: TsmEnumUserShippingUiOrigin? = null,
  )
}
