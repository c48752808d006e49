package com.galrotro.android.transfers

/**
 * Told when a transfer was sent or cancelled, so screens showing the user's tickets can refresh.
 */
interface TransfersListener {
    fun onTransfersChanged()
}
