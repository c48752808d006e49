package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.dayofevent.transfer.accept.TransferAcceptAnalytics

/**
 * The SDK's transfer-accept analytics: the embedding app does its own tracking, so nothing is sent.
 */
internal class TransferAcceptAnalyticsStub : TransferAcceptAnalytics
