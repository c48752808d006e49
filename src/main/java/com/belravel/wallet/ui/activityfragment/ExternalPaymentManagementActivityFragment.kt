package com.belravel.wallet.ui.activityfragment

/**
 * Log tag for this screen. The add-payment click listener writes the same text inline, so the two
 * must be kept in step.
 */
private const val TAG = "ExPaymentManagement"
