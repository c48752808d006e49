package com.belravel.wallet.payment

/**
 * Log tag shared by the Braintree processor.
 */
private const val TAG = "Braintree"
