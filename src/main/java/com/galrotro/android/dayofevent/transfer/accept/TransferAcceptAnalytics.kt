package com.galrotro.android.dayofevent.transfer.accept

/**
 * Host-side analytics of the transfer accept screens, bound in the SDK UI component
 * (SdkAnalyticsModule). No caller in the tree reports through it yet, so it declares no members.
 */
interface TransferAcceptAnalytics
