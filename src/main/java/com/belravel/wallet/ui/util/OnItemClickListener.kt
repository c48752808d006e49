package com.belravel.wallet.ui.util

/**
 * a basic interface that passes an object of T
 * @hide
 */
interface OnItemClickListener<T> {
    /**
     * Receives the item that was tapped.
     */
    fun onItemClick(item: T)
}
