package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.transfers.summary.TransferSummaryViewModel

/**
 * The SDK's transfer-summary analytics: the embedding app does its own tracking, so every event is dropped.
 */
internal class TransferSummaryAnalyticsStub : TransferSummaryViewModel.TransferSummaryAnalytics {
    override fun onCreateSuccess() {}

    override fun onCreateError() {}
}
