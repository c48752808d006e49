/*
 * Declares the callback for the Checkout Failure Show action; only errorCode and clickId are
 * optional and default to null.
 */
package com.galrotro.java.tracker

/**
 * Interface for the __Checkout Failure Show__ action.
 */
public interface OnCheckoutFailureShowAction {
    public fun onCheckoutFailureShowAction(
        errorMessage: String,
        listingId: String,
        eventId: Long,
        eventTaxonomyName: String,
        marketName: String,
        errorCode: Long? = null,
        clickId: Long? = null
    )
}
