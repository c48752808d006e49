package com.galrotro.android.sdk.ui

import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.transfers.TransfersListener

/**
 * When a transfer was sent or cancelled, the SDK's ticket screens refresh their data.
 */
internal class SdkTransfersListener(
    private val dayOfEventUpdateNotifier: DayOfEventUpdateNotifier,
) : TransfersListener {
    override fun onTransfersChanged() {
        dayOfEventUpdateNotifier.automaticRefresh()
    }
}
