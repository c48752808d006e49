package com.galrotro.java.tracker

/**
 * Interface for the __Checkout Field Edit__ action.
 */
public interface OnCheckoutFieldEditAction {
    /**
     * dataField and editType are required; clickId and promocode default to null.
     */
    public fun onCheckoutFieldEditAction(
        dataField: TsmEnumCheckoutFieldDataField,
        editType: TsmEnumCheckoutFieldEditType,
        clickId: Long? = null,
        promocode: String? = null
    )
}
