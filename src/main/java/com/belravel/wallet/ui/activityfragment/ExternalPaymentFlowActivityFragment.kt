package com.belravel.wallet.ui.activityfragment

/**
 * Matches the log tag used in AddPaymentCompleteListener.
 */
private const val TAG = "ExternalPaymentFlow"
