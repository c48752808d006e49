package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.eventtickets.view.legacy.transfersell.TransferCancelAnalytics

/**
 * The SDK's transfer-cancel analytics: the embedding app does its own tracking, so every event is dropped.
 */
internal class TransferCancelAnalyticsStub : TransferCancelAnalytics {
    override fun onTransferCancelSuccess() {}

    override fun onTransferCancelError() {}
}
