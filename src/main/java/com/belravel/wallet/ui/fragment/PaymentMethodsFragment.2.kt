package com.belravel.wallet.ui.fragment

/**
 * Log tag for this file only; it is private and does not clash with the tag in other fragment
 * files.
 */
private const val TAG = "PaymentMethods"
