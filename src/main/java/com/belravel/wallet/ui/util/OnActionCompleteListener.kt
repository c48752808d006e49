package com.belravel.wallet.ui.util

/**
 * a basic interface that returns a unique object on the completion of a certain operation.
 * @hide
 */
interface OnActionCompleteListener<T> {
    /**
     * Called once with the result of the finished action.
     */
    fun onActionComplete(item: T)
}
