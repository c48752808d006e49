package com.galrotro.java.tracker

/**
 * Interface for the __Checkout Item Click__ action.
 */
public interface OnCheckoutItemClickAction {
    /**
     * Only itemType is required; the other fields default to null.
     */
    public fun onCheckoutItemClickAction(
        itemType: TsmEnumCheckoutItemItemType,
        clickId: Long? = null,
        eventId: Long? = null,
        stepName: TsmEnumCheckoutItemStepName? = null
    )
}
