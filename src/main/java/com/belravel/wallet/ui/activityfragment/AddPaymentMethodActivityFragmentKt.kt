package com.belravel.wallet.ui.activityfragment

/**
 * Log tag shared by this package; internal keeps it inside the module.
 */
internal const val TAG = "AddPaymentMethod"
