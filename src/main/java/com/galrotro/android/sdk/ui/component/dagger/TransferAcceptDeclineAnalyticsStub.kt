package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.mytickets.legacy.TransferAcceptDeclineAnalytics

/**
 * The SDK's accept/decline analytics: the embedding app does its own tracking, so every event is dropped.
 */
internal class TransferAcceptDeclineAnalyticsStub : TransferAcceptDeclineAnalytics {
    override fun onTransferAcceptSuccess(fromTransferDetails: Boolean) {}

    override fun onTransferAcceptError(fromTransferDetails: Boolean) {}

    override fun onTransferDeclineSuccess(fromTransferDetails: Boolean) {}

    override fun onTransferDeclineError(fromTransferDetails: Boolean) {}
}
