/*
 * Callback contract for reporting a failed promo code application, where errorCode is optional.
 */
package com.galrotro.java.tracker

public interface OnUserPromocodeApplyErrorAction {
    public fun onUserPromocodeApplyErrorAction(
        promocode: String,
        errorMessage: String,
        errorCode: Long? = null
    )
}
